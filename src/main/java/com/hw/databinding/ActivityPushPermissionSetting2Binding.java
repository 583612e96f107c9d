/*
 * Binds the LinearLayout-rooted layout activity_push_permission_setting2 to typed view references.
 * inflate builds the tree and delegates to bind, which looks up an icon, a RecyclerView, the title
 * bar and two text views by id. bind wraps the title bar in LayoutTitlebar0BlueBinding and hands
 * all of them to the constructor as final fields.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPushPermissionSetting2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final RecyclerView permissionsList;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView tipsText;

  /**
   * The parameter order differs from the field order. bind fills it by position, and helpText and
   * tipsText are adjacent TextViews, so swapping them would compile unnoticed.
   */
  public ActivityPushPermissionSetting2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull RecyclerView permissionsList,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding, @NonNull TextView helpText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.permissionsList = permissionsList;
    this.titleBarBinding = titleBarBinding;
    this.helpText = helpText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPermissionSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPermissionSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated view, not the parent, as the value handed to bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_push_permission_setting2, parent, false);
    // When the flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPermissionSetting2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The icon and title bar ids come from com.hw.ad.R and the rest from the app's R, but all
      // are searched under the same root.
      id = com.hw.ad.R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rv_permissions;
      RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
      if (permissionsList == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar binding is built before the text views are checked. If tv_help is absent,
      // this binding is created and then dropped when the block is left.
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException only after every lookup has succeeded.
      return new ActivityPushPermissionSetting2Binding((LinearLayout) rootView, iconView,
          permissionsList, titleBarBinding, helpText, tipsText);
    }
    // If both tv_help and tv_tips are absent, only tv_help is named, as package:id/tv_help,
    // because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
