/*
 * Shows the signed-in user's profile (avatar, nickname, username, sex and country region) and
 * opens editors for each field. Profile values arrive through PersonalProfileViewModel LiveData
 * observers. Sex and country changes go to the view model; nickname and username come back from
 * editor screens through onActivityResult, and country through an ActivityResultLauncher. Nickname
 * results update the cached UserInfo and save it under "loginUser", while username results only
 * patch the view model's map. Any view model error closes the screen.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.databinding.ActivityPersonalProfileBinding;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.viewmodel.PersonalProfileViewModel;

import java.util.HashMap;
import java.util.Map;

public class PersonalProfileActivity extends BaseAdapterActivity<ActivityPersonalProfileBinding> {

    /**
     * Request codes that onActivityResult uses to tell the nickname and username editor results
     * apart.
     */
    private final int requestNicknameCode = 110;
    private final int requestUsernameCode = 111;

    private PersonalProfileViewModel viewModel;

    private ActivityResultLauncher activityLauncher;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarLayout.titleText.setText(R.string.my_info);
        // AndroidViewModelFactory lets the view model receive the Application.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(PersonalProfileViewModel.class);
        observeViewModel();
        viewBinding.nickNameLayout.setOnClickListener(this::onNicknameClick);
        viewBinding.userNameLayout.setOnClickListener(this::onUserNameClick);
        viewBinding.qrCodeLayout.setOnClickListener(this::onQrClick);
        viewBinding.sexLayout.setOnClickListener(this::onSexClick);
        viewBinding.countryRegionLayout.setOnClickListener(this::onCountryClick);
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called here during setup.
        registerResultLauncher();
    }

    private void onCountryClick(View view) {
        activityLauncher.launch(new Intent(this, CountryRegionActivity.class));
    }

    private void onSexClick(View view) {
        showSexDialog();
    }

    private void onQrClick(View view) {
        openQrCode();
    }

    private void observeViewModel() {
        viewModel.errorEvent.observe(this, this::onProfileError);
        viewModel.userInfo.observe(this, this::showUserInfo);
        viewModel.sexEvent.observe(this, this::onSexChanged);
        viewModel.countryEvent.observe(this, this::showCountry);
    }

    private void showSexDialog() {
        new ActionSheetDialog(this).build()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(getString(R.string.please_select_sex_option))
                .addItem(getString(R.string.sex_man), ActionSheetDialog.SheetItemColor.Blue, this::selectMale)
                .addItem(getString(R.string.sex_woman), ActionSheetDialog.SheetItemColor.Blue, this::selectFemale)
                .show();
    }

    private void registerResultLauncher() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result carrying data passes its country_local value to updateCountry.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String localName = result.getData().getStringExtra("country_local");
                viewModel.updateCountry(localName);
            }
        });
    }

    private void onNicknameClick(View view) {
        openNicknameEditor();
    }

    private void openUsernameEditor() {
        // A null map means profile data has not loaded yet, so the click is ignored.
        HashMap userInfo = viewModel.userInfo.getValue();
        if (userInfo == null)
            return;
        // An existing username blocks editing, so a username can be set only while it is still
        // empty.
        if (!TextUtils.isEmpty((CharSequence) userInfo.get("username"))) {
            return;
        }
        // The username editor also requires a main email on the profile.
        if (TextUtils.isEmpty((CharSequence) userInfo.get("main_email"))) {
            ToastUtil.showToast(getApplication(), getString(R.string.please_set_email_first));
            return;
        }
        Intent intent = new Intent(this, ChangeUserNameActivity.class);
        startActivityForResult(intent, requestUsernameCode);
    }

    private void onUserNameClick(View view) {
        openUsernameEditor();
    }

    private void openQrCode() {
        Bundle bundle = new Bundle();
        bundle.putString("hwId", AppInfo.instance.getUserInfo().getHwId());
        bundle.putString("picUrl", AppInfo.instance.getUserInfo().getAvatar());
        // Nickname is taken from the on-screen text, so it includes any result already returned by
        // the nickname editor.
        bundle.putString("nickName", viewBinding.nickNameText.getText().toString());
        Intent intent = new Intent(this, MyQrCodeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onSexChanged(Integer sex) {
        // Converted to a String so showSex can compare it with "1" and "2"; a null Integer becomes
        // "null" and changes nothing.
        showSex(String.valueOf(sex));
    }

    private void selectFemale(int which) {
        // Codes 2 for female and 1 for male match the values showSex checks; the item index is
        // unused.
        viewModel.updateSex(2);
    }

    private void selectMale(int which) {
        viewModel.updateSex(1);
    }

    private void onProfileError(Throwable throwable) {
        finish();
    }

    private void showCountry(String local) {
        // Looked up by local code in the database; an unknown code leaves the label unchanged. The
        // short code takes priority, then the traditional name, then the English name.
        CountryInfo country = DBManager.getInstance(getApplication()).queryCountryInfoByLocal(local);
        if (country != null) {
            if (AppUtils.useShortRegionName()) {
                viewBinding.accountRegionText.setText(country.getShortCode());
            } else if (AppUtils.useLocalRegionName()) {
                viewBinding.accountRegionText.setText(country.getTraditionalName());
            } else {
                viewBinding.accountRegionText.setText(country.getEnglishName());
            }
        }
    }

    private void showUserInfo(Map userInfo) {
        // avatar
        loadAvatar();
        // display name
        String nickName = (String) userInfo.get("nickname");
        viewBinding.nickNameText.setText(nickName);
        // user name
        String username = (String) userInfo.get("username");
        if (TextUtils.isEmpty(username)) {
            username = getString(R.string.username_nots);
        }
        viewBinding.userNameText.setText(username);
        // sex
        String sex = (String) userInfo.get("sex");
        showSex(sex);
        String countryCode = (String) userInfo.get("country_code");
        // An empty country code shows the same placeholder as a missing username and skips the
        // database lookup.
        if (TextUtils.isEmpty(countryCode)) {
            viewBinding.accountRegionText.setText(R.string.username_nots);
            return;
        }
        showCountry(countryCode);
    }

    private void showSex(String sex) {
        // Any other value leaves the existing label as it is.
        if ("1".equals(sex)) {
            viewBinding.sexText.setText(R.string.sex_man);
        } else if ("2".equals(sex)) {
            viewBinding.sexText.setText(R.string.sex_woman);
        }
    }

    private void loadAvatar() {
        // Shows the default avatar while loading and rounds the corners to 20 pixels.
        Glide.with(this)
                .load(AppInfo.instance.getUserInfo().getAvatar())
                .placeholder(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(viewBinding.avatarImage);
    }

    private void openNicknameEditor() {
        Intent intent = new Intent(this, ChangeNickNameActivity.class);
        // The editor is launched with the nickname currently shown.
        intent.putExtra("nickname", viewBinding.nickNameText.getText().toString());
        startActivityForResult(intent, requestNicknameCode);
    }

    @Override
    public PersonalProfileViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nickname results update the label and the cached UserInfo, which is then saved to
        // preferences.
        if (resultCode == RESULT_OK && requestNicknameCode == requestCode) {
            String nickname = data.getStringExtra("nickname");
            viewBinding.nickNameText.setText(nickname);
            UserInfo userInfo = AppInfo.instance.getUserInfo();
            userInfo.setNickName(nickname);
            PreferenceStore.putObjectPref(getApplication(), "loginUser", userInfo);
        } else if (resultCode == RESULT_OK && requestUsernameCode == requestCode) {
            String username = data.getStringExtra("username");
            viewBinding.userNameText.setText(username);
            HashMap userInfo = viewModel.userInfo.getValue();
            if (userInfo != null) {
                // Once written into the map, the username makes openUsernameEditor refuse any
                // later change.
                userInfo.put("username", username);
            }
        }
    }
}
