/*
 * Looks up another account by the text typed into the account field and, once a match comes back,
 * grants it access to the device passed in the intent. initViews reads the intent extras, builds
 * the QRCodeAuthViewModel, starts loading its auth lists, and wires the clicks and observers. A
 * search calls searchAccount, whose result arrives through foundAuth in onAuthInfoLoaded, which
 * fills the user card and enables sharing. The authInfo field gates granting, and editing the
 * field clears it again. grantAuth sends the grant through addAuthGrant, and addedEvent leads to
 * onShareSuccess, which returns the result to the caller and closes.
 */
package com.hw.activity.ipcsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.BaseAdapterActivity;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.databinding.ActivityAccountShareBinding;
import com.hw.viewmodel.QRCodeAuthViewModel;
import com.brivotec.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按账号分享页面
 */
public class AccountShareActivity extends BaseAdapterActivity<ActivityAccountShareBinding> {

    public DeviceInfo deviceInfo;
    public QRCodeAuthViewModel viewModel;
    public AuthInfo authInfo;
    /**
     * Auth level read from the intent, defaulting to 4; grantAuth sends 16 in place of 4.
     */
    public int defaultAuthLevel = 4;
    /**
     * Defaults to 0 when the intent has no key_no, and is passed unchanged to both loadAuthLists
     * and addAuthGrant.
     */
    public int keyNo;
    /**
     * Trimmed text of the most recent submitted search; it starts empty and is set only when the
     * input was non-empty.
     */
    private String searchedAccount = "";

    @Override
    public QRCodeAuthViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarLayout.titleText.setText(R.string.share_by_account);//按账号分享
        //设备信息
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        // Every later step uses deviceInfo, so without it the page closes before the view model is
        // created or any listener is bound.
        if (deviceInfo == null) {
            finish();
            return;
        }
        defaultAuthLevel = getIntent().getIntExtra("default_auth_level", 4);
        keyNo = getIntent().getIntExtra("key_no", 0);
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(QRCodeAuthViewModel.class);
        viewModel.qrMode = defaultAuthLevel;
        // Loading starts before the observers are attached in observeViewModel; grantAuth later
        // reads viewModel.callTargets and builds no grant map while that is null.
        viewModel.loadAuthLists(deviceInfo, keyNo);


        //初始化分享按钮的状态
        updateShareButton(false);
        //初始化查询结果的显示状态
        setInfoVisible(false);

        bindListeners();

        observeViewModel();
    }

    public final void bindListeners() {
        //点击搜索
        viewBinding.tvSearch.setOnClickListener(this::onSubmitClick);
        //点击分享
        viewBinding.btnConfirm.setOnClickListener(this::onGrantClick);

        //账号输入框变化时如果已有查询结果，清除结果，需要重新查询
        viewBinding.etAccount.addTextChangedListener(
                new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    @Override public void afterTextChanged(Editable s) {
                        // Acts only when a result is shown, so typing before any search changes
                        // nothing; once cleared, grantAuth returns early until a new search
                        // succeeds.
                        if (authInfo != null) {
                            authInfo = null;
                            setInfoVisible(false);
                            updateShareButton(false);
                        }
                    }
                });
    }

    /** 搜索 */
    public final void onSubmitClick(View v) {
        submitShare();
    }

    /** 点击分享 */
    public final void onGrantClick(View v) {
        grantAuth();
    }

    private void submitShare() {
        // Null text counts as empty, and surrounding spaces are trimmed, so input of only spaces
        // shows the hint toast and sends no request.
        String account = viewBinding.etAccount.getText() == null ? "" : viewBinding.etAccount.getText().toString().trim();

        if (account.isEmpty()) {
            ToastUtil.showToast(getApplication(), getString(R.string.share_account_input_hint));
            return;
        }
        // Stored before the request so onAuthInfoLoaded shows this value rather than the current
        // field text.
        searchedAccount = account;
        viewModel.searchAccount(deviceInfo, account);
    }

    private void observeViewModel() {
        viewModel.foundAuth.observe(this, this::onAuthInfoLoaded);
        viewModel.addedEvent.observe(this, this::onShareSuccess);
    }

    public final void onAuthInfoLoaded(AuthInfo info) {
        // A null result leaves any earlier result, card and button state as they were.
        if (info == null) return;

        this.authInfo = info;
        // The grant target becomes the found user's key; grantAuth uses getGrantTo as the key of
        // grantMap.
        authInfo.setGrantTo(authInfo.getUserKey());

        //头像
        Glide.with(viewBinding.ivAvatar)
                .load(info.getAvatar())
                .placeholder(R.mipmap.ic_default_avatar)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(GenericTransitionOptions.with(R.anim.alpha_in))
                .into(viewBinding.ivAvatar);

        //昵称
        viewBinding.tvNickName.setText(getString(R.string.nick_name) + info.getNickName());
        //hwid
        viewBinding.tvHwId.setText(getString(R.string.hw_id) + info.getHwId());

        // Use the account that was searched, since the field may have been edited while the
        // search was pending.
        String contactText = getString(R.string.share_account_contact_format, searchedAccount);
        viewBinding.tvContact.setText(contactText);

        setInfoVisible(true);
        updateShareButton(true);
    }
    /** 设置信息的显示状态 */
    public final void setInfoVisible(boolean visible) {
        viewBinding.cardUserInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** 更新分享按钮的状态 */
    public final void updateShareButton(boolean enable) {
        // Enabled state and tint change together: the primary color when a result can be shared,
        // gray otherwise.
        viewBinding.btnConfirm.setEnabled(enable);
        if (enable) {
            viewBinding.btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(
                    this, com.hw.ad.R.color.colorPrimary));
        } else {
            viewBinding.btnConfirm.setBackgroundTintList(ContextCompat.getColorStateList(
                    this, R.color.gray_d5));
        }
    }

    /** 核准 */
    public final void grantAuth() {
        if (authInfo == null) return;

        // Level 4 is sent as 16; any other level passes through unchanged, so 8 stays 8.
        int level = defaultAuthLevel;
        if (level == 4) {
            level = 16;
        }

        // grantMap stays null when callTargets is null, and stays empty when there are already
        // three or more targets, so the searched user is added only while the list holds fewer
        // than three.
        Map<String, AuthInfo> grantMap = null;
        if (viewModel.callTargets != null) {
            grantMap = new HashMap<>();
            List<AuthInfo> callList = new ArrayList<>(viewModel.callTargets);
            if (callList.size() < 3) {
                boolean contains = false;
                // Targets with another user key go into the map under their getGrantTo value, and
                // the searched user is added only if no target has its key. With targets A and B,
                // searching C gives A, B and C; searching A gives only B.
                for (AuthInfo callInfo : callList) {
                    if (authInfo.getUserKey().equals(callInfo.getUserKey())) {
                        contains = true;
                    } else {
                        grantMap.put(callInfo.getGrantTo(), callInfo);
                    }
                }
                if (!contains) {
                    grantMap.put(authInfo.getGrantTo(), authInfo);
                }
            }
        }

        // grantMap may be null or empty here and is handed to the view model as it is.
        viewModel.addAuthGrant(deviceInfo, authInfo, level, grantMap, keyNo);
    }

    /** 核准成功 */
    public final void onShareSuccess(AuthInfo info) {
        // The shared info and operate "add" go back to the caller in the result intent before the
        // page closes.
        ToastUtil.showToast(R.string.shared_success);//分享成功
        Intent intent = new Intent();
        intent.putExtra("auth_info", info);
        intent.putExtra("operate", "add");
        setResult(RESULT_OK, intent);
        finish();
    }

}
