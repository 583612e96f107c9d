/*
 * Binds the views of the activity_pir_detection_alarm layout to typed final fields. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up ten required children in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 * getRoot returns the same root object that bind received.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityPirDetectionAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView acceptListenText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView refuseListenText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView ipcText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that guarantees
   * each one came from the inflated tree.
   */
  public ActivityPirDetectionAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptListenText, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout controlLayout, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView iconImage, @NonNull TextView refuseListenText,
      @NonNull TextView appNameText, @NonNull TextView ipcText, @NonNull TextView timeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.acceptListenText = acceptListenText;
    this.avatarImage = avatarImage;
    this.controlLayout = controlLayout;
    this.emptyLayout = emptyLayout;
    this.iconImage = iconImage;
    this.refuseListenText = refuseListenText;
    this.appNameText = appNameText;
    this.ipcText = ipcText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPirDetectionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPirDetectionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false here because inflating with attach set to true returns the parent rather than the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_pir_detection_alarm, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPirDetectionAlarmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Before every break, id is set to the id just looked up, so after the block it names the view
    // that was missing. For the same reason, the compiler accepts the later use of id.
    missingId: {
      id = R.id.id_accept_lisiten;
      TextView acceptListenText = ViewBindings.findChildViewById(rootView, id);
      if (acceptListenText == null) {
        break missingId;
      }

      // Example: if id_accept_lisiten is found but id_avatar_img is not, the block breaks here
      // with id equal to R.id.id_avatar_img, and the later lookups never run.
      id = R.id.id_avatar_img;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.id_control_layout1;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.id_empty_lay;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.id_iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.id_refuse_lisiten;
      TextView refuseListenText = ViewBindings.findChildViewById(rootView, id);
      if (refuseListenText == null) {
        break missingId;
      }

      id = R.id.id_tv_appname;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc;
      TextView ipcText = ViewBindings.findChildViewById(rootView, id);
      if (ipcText == null) {
        break missingId;
      }

      id = R.id.id_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the layout root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPirDetectionAlarmBinding((RelativeLayout) rootView, acceptListenText,
          avatarImage, controlLayout, emptyLayout, iconImage, refuseListenText, appNameText,
          ipcText, timeText, statusText);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with id/id_avatar_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
