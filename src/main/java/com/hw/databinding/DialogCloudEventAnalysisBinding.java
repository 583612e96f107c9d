/*
 * Binds the cloud event analysis dialog layout. inflate builds the tree from
 * dialog_cloud_event_analysis and passes it to bind, which looks up seven child views (a
 * FlexboxLayout, a tag LinearLayout, four TextViews and a close ImageView) and wraps them with the
 * LinearLayout root. Callers reach the views through the public final fields. bind either returns
 * an object with every field set or throws, so no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brivotec.cam.newhope.R;

public final class DialogCloudEventAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxIcons;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final TextView cameraTime;

  /**
   * Although its ID is tvClose, this view is stored as an ImageView. The layout must declare an
   * ImageView or a subclass at that ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogCloudEventAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxIcons, @NonNull LinearLayout layoutTags,
      @NonNull TextView cameraName, @NonNull TextView cameraTime, @NonNull ImageView closeIcon,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flexboxIcons = flexboxIcons;
    this.layoutTags = layoutTags;
    this.cameraName = cameraName;
    this.cameraTime = cameraTime;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudEventAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudEventAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cloud_event_analysis, parent, false);
    // When attachToParent is true, the root is added to parent after inflation, so parent must not
    // be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudEventAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in a fixed order: flexbox_icons, layoutTags, tvCameraName, tvCameraTime,
    // tvClose, tvContent, tvTitle. The first null ends the block with id still set to that view's
    // ID, so only the first missing view is reported.
    missingId: {
      id = R.id.flexbox_icons;
      FlexboxLayout flexboxIcons = ViewBindings.findChildViewById(rootView, id);
      if (flexboxIcons == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.tvCameraTime;
      TextView cameraTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraTime == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCloudEventAnalysisBinding((LinearLayout) rootView, flexboxIcons, layoutTags,
          cameraName, cameraTime, closeIcon, contentText, titleText);
    }
    // Reached only after a break. The numeric id is turned into its package:type/entry name so the
    // NullPointerException shows which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
