/*
 * Shows the user's name, id and avatar, and routes taps to the profile, help and about screens.
 * setupViews binds the views and listeners and calls refreshUserInfo. onResume calls it again, so
 * changes made on other screens show on return. Taps on the name, the avatar or the setting row
 * all go through openUserPage, which picks the screen by login state.
 */
package com.hw.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.brivotec.AboutActivity;
import com.brivotec.AppUtils;
import com.brivotec.CommonProblemActivity;
import com.brivotec.EventMessage;
import com.brivotec.FastLoginActivity;
import com.brivotec.MyUserInfoActivity;
import com.brivotec.StatusBarUtil;

public class ReviewMineFragment extends BaseFragment {

    public TextView userNameText;
    public TextView hwIdText;
    public ImageView avatarImage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review_fragemtn;
    }

    @Override
    public void setupViews(View view) {
        StatusBarUtil.addStatusBarPaddingTop(view.findViewById(R.id.fl_title_container));
        ((TextView)view.findViewById(R.id.id_title_tv)).setText(getString(R.string.mine));
        userNameText = view.findViewById(R.id.id_user_name_tv);
        hwIdText = view.findViewById(R.id.id_hw_id);
        avatarImage = view.findViewById(R.id.id_avatar_img);
        refreshUserInfo();
        view.findViewById(R.id.tv_info_setting).setOnClickListener(this::onSettingClick);
        avatarImage.setOnClickListener(this::onAvatarClick);
        userNameText.setOnClickListener(this::onUserNameClick);
        view.findViewById(R.id.tv_feedback).setOnClickListener(this::onFeedbackClick);
        view.findViewById(R.id.tv_about).setOnClickListener(this::onAboutClick);
    }

    private void onAboutClick(View view) {
        openActivity(AboutActivity.class);
    }

    private void onFeedbackClick(View view) {
        openActivity(CommonProblemActivity.class);
    }

    private void onUserNameClick(View view) {
        openUserPage();
    }

    private void onAvatarClick(View view) {
        openUserPage();
    }

    private void onSettingClick(View view) {
        openUserPage();
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Events are received but none are acted on here.
     */
    @Override
    public void handleEvent(EventMessage event) {
    }

    /**
     * The nickname branch needs both a non-empty nickname and a logged-in user. Otherwise the name
     * shows the not-logged-in text and the id label shows no value. A non-empty avatar URL is
     * loaded with Glide and 20 px rounded corners; an empty one gets the default image. The id row
     * is visible only when logged in. Any Throwable is printed, and the views stay as far as they
     * were updated.
     */
    private void refreshUserInfo() {
        try {
            userNameText.setText(getAppInfo().getUserInfo().getAccount());
            if (getAppInfo().getUserInfo().getNickName() != null &&
                    !getAppInfo().getUserInfo().getNickName().equals("")
                    && AppUtils.isLoggedIn(getActivityContext())) {
                userNameText.setText(getAppInfo().getUserInfo().getNickName());
                hwIdText.setText(getString(R.string.hw_id) +
                                         getAppInfo().getUserInfo()
                                                .getHwId());
            } else {
                userNameText.setText(R.string.not_login);
                hwIdText.setText(getString(R.string.hw_id));
            }

            if (!getAppInfo().getUserInfo().getAvatar().equals("")) {
                Glide.with(getActivityContext()).load(getAppInfo().getUserInfo().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(avatarImage);
            } else {
                avatarImage.setImageResource(R.mipmap.ic_default_avatar1);
            }
            if (AppUtils.isLoggedIn(getActivityContext())) {
                hwIdText.setVisibility(View.VISIBLE);
            } else {
                hwIdText.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Logged-in users go to their user info screen; everyone else goes to the fast login screen.
     */
    public final void openUserPage() {
        if (AppUtils.isLoggedIn(getActivityContext())) {
            openActivity(MyUserInfoActivity.class);
        } else {
            openActivity(FastLoginActivity.class);
        }
    }

}
