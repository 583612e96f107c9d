/*
 * Binds the activity_my_qrcode layout to typed references for its nine required children: two
 * buttons, the avatar, two texts, two images, the user-info row and a rounded container. inflate
 * creates the tree and passes it to bind. bind searches rootView's descendants in a fixed order
 * and fails on the first id it cannot find. getRoot returns the outer RelativeLayout under which
 * all lookups ran.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class ActivityMyQrcodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView hwIdText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView qrPosImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * Typed as the library's RoundRelativeLayout, so the view under qr_view must be of that class or
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final RoundRelativeLayout qrViewLayout;

  /**
   * Assigns all ten references without checks; callers that skip bind take on the non-null
   * contract of every parameter.
   */
  public ActivityMyQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ImageView avatarImage, @NonNull TextView hwIdText,
      @NonNull ImageView qrCodeImage, @NonNull ImageView qrPosImage,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userNameText,
      @NonNull RoundRelativeLayout qrViewLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.avatarImage = avatarImage;
    this.hwIdText = hwIdText;
    this.qrCodeImage = qrCodeImage;
    this.qrPosImage = qrPosImage;
    this.userInfoLayout = userInfoLayout;
    this.userNameText = userNameText;
    this.qrViewLayout = qrViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only provides layout parameters, and it is added
    // by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // This id is taken from com.hw.ad.R while the others use the layout's own R class; the
      // lookup only compares integers, so whichever view in this tree carries that value is bound.
      id = com.hw.ad.R.id.button2;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button3;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.id_hw_id;
      TextView hwIdText = ViewBindings.findChildViewById(rootView, id);
      if (hwIdText == null) {
        break missingId;
      }

      id = R.id.id_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.id_qr_pos;
      ImageView qrPosImage = ViewBindings.findChildViewById(rootView, id);
      if (qrPosImage == null) {
        break missingId;
      }

      id = R.id.id_user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.id_user_name_tv;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.qr_view;
      RoundRelativeLayout qrViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrViewLayout == null) {
        break missingId;
      }

      // Casting the root means the layout must start with a RelativeLayout; getRoot later returns
      // this same object.
      return new ActivityMyQrcodeBinding((RelativeLayout) rootView, firstButton, secondButton,
          avatarImage, hwIdText, qrCodeImage, qrPosImage, userInfoLayout, userNameText,
          qrViewLayout);
    }
    // getResourceName turns the recorded integer into a package:type/entry string, so a missing
    // button3 yields a message ending in id/button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
