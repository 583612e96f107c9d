/*
 * Binds the layout_titlebar2_blue title bar. inflate builds the tree, and bind looks up fourteen
 * required children: the message frame with its icon and badge, the push permission row, the login
 * button, the network status row with networkText and fixNowText, the right layout with its image
 * and text, the title background and title text, and the menu icon. Lookups run in the order of
 * the constructor's parameters and stop at the first null, which becomes a NullPointerException
 * naming that id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTitlebar2BlueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout msgCenter;

  @NonNull
  public final LinearLayout pushPermissionLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final RelativeLayout networkStatusLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout titleBg;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final TextView fixNowText;

  @NonNull
  public final TextView msgBadge;

  /**
   * Parameters match both the field order and the order in which bind finds the views, so the
   * constructor call in bind lines up one to one.
   */
  public LayoutTitlebar2BlueBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout msgCenter, @NonNull LinearLayout pushPermissionLayout,
      @NonNull TextView loginButton, @NonNull RelativeLayout networkStatusLayout,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout titleBg,
      @NonNull ImageView rightImage, @NonNull TextView titleText, @NonNull TextView rightText,
      @NonNull ImageView menuIcon, @NonNull ImageView msgIcon, @NonNull TextView networkText,
      @NonNull TextView fixNowText, @NonNull TextView msgBadge) {
    this.rootView = rootView;
    this.msgCenter = msgCenter;
    this.pushPermissionLayout = pushPermissionLayout;
    this.loginButton = loginButton;
    this.networkStatusLayout = networkStatusLayout;
    this.rightLayout = rightLayout;
    this.titleBg = titleBg;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.rightText = rightText;
    this.menuIcon = menuIcon;
    this.msgIcon = msgIcon;
    this.networkText = networkText;
    this.fixNowText = fixNowText;
    this.msgBadge = msgBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebar2BlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout's own root is returned, then adds it to parent only when
   * attachToParent is true; parent must be non-null in that case.
   */
  public static LayoutTitlebar2BlueBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar2_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitlebar2BlueBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup so the code after this block knows which view failed. A
    // missing tv_msg_badge is found only after the thirteen other lookups succeed, while a missing
    // fl_msg_center stops the walk at once.
    missingId: {
      id = R.id.fl_msg_center;
      // findChildViewById yields null when no view under the root has the id. Its result is cast
      // to the declared type, so a view of a different class throws ClassCastException here.
      FrameLayout msgCenter = ViewBindings.findChildViewById(rootView, id);
      if (msgCenter == null) {
        break missingId;
      }

      id = R.id.fl_push_permission;
      LinearLayout pushPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionLayout == null) {
        break missingId;
      }

      id = R.id.id_login_btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.id_net_work_status_lay;
      RelativeLayout networkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusLayout == null) {
        break missingId;
      }

      id = R.id.id_right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bg;
      RelativeLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.id_title_img_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.id_title_tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.net_work;
      TextView networkText = ViewBindings.findChildViewById(rootView, id);
      if (networkText == null) {
        break missingId;
      }

      id = R.id.tv_fix_it_now;
      TextView fixNowText = ViewBindings.findChildViewById(rootView, id);
      if (fixNowText == null) {
        break missingId;
      }

      id = R.id.tv_msg_badge;
      TextView msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root must be a LinearLayout for the
      // cast.
      return new LayoutTitlebar2BlueBinding((LinearLayout) rootView, msgCenter,
          pushPermissionLayout, loginButton, networkStatusLayout, rightLayout, titleBg, rightImage,
          titleText, rightText, menuIcon, msgIcon, networkText, fixNowText, msgBadge);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
