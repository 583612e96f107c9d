/*
 * Exposes the views of the activity_personal_profile layout as public final fields: five
 * FrameLayout rows, five TextViews, a RoundedImageView and an included title bar wrapped in
 * LayoutTitlebar0BlueBinding. inflate creates the view tree from
 * R.layout.activity_personal_profile and hands its root to bind. bind checks twelve child ids in
 * sequence and only then calls the constructor. The root must be a LinearLayout, since bind casts
 * it to that type and getRoot returns it as one.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonalProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout countryRegionLayout;

  @NonNull
  public final FrameLayout nickNameLayout;

  @NonNull
  public final FrameLayout qrCodeLayout;

  @NonNull
  public final FrameLayout sexLayout;

  @NonNull
  public final FrameLayout userNameLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view; its root is
   * the child matched by the title-bar id.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarLayout;

  @NonNull
  public final TextView accountRegionText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stores the references as given, with no checks of its own. The non-null guarantee comes from
   * bind, so a direct caller must supply every view itself.
   */
  public ActivityPersonalProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout countryRegionLayout, @NonNull FrameLayout nickNameLayout,
      @NonNull FrameLayout qrCodeLayout, @NonNull FrameLayout sexLayout,
      @NonNull FrameLayout userNameLayout, @NonNull RoundedImageView avatarImage,
      @NonNull LayoutTitlebar0BlueBinding titleBarLayout, @NonNull TextView accountRegionText,
      @NonNull TextView nickNameText, @NonNull TextView qrCodeText, @NonNull TextView sexText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.countryRegionLayout = countryRegionLayout;
    this.nickNameLayout = nickNameLayout;
    this.qrCodeLayout = qrCodeLayout;
    this.sexLayout = sexLayout;
    this.userNameLayout = userNameLayout;
    this.avatarImage = avatarImage;
    this.titleBarLayout = titleBarLayout;
    this.accountRegionText = accountRegionText;
    this.nickNameText = nickNameText;
    this.qrCodeText = qrCodeText;
    this.sexText = sexText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only shapes its LayoutParams. addView then attaches
    // it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss reports the last id tried.
    int id;
    // If any of the twelve lookups returns null, the block is left early and the constructor is
    // skipped. For example, with all five FrameLayouts present but riv_avatar absent, id equals
    // R.id.riv_avatar when the exception message is built.
    missingId: {
      id = R.id.fl_country_region;
      FrameLayout countryRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionLayout == null) {
        break missingId;
      }

      id = R.id.fl_nick_name;
      FrameLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.fl_qr_code;
      FrameLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.fl_user_name;
      FrameLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This id constant comes from com.hw.ad.R instead of the app's own R class. The title bar is
      // matched by that package's id, not by one in com.brivotec.cam.newhope.R.
      id = com.hw.ad.R.id.title_bar;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The title-bar view is wrapped only after its null check passes, so the nested bind never
      // receives null here.
      LayoutTitlebar0BlueBinding binding_titleBarLayout = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.tv_account_region;
      TextView accountRegionText = ViewBindings.findChildViewById(rootView, id);
      if (accountRegionText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new ActivityPersonalProfileBinding((LinearLayout) rootView, countryRegionLayout,
          nickNameLayout, qrCodeLayout, sexLayout, userNameLayout, avatarImage,
          binding_titleBarLayout, accountRegionText, nickNameText, qrCodeText, sexText,
          userNameText);
    }
    // id holds whichever constant was assigned last before the break, including the com.hw.ad.R
    // title-bar id, and getResourceName resolves it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
