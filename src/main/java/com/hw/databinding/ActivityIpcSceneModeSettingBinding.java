/*
 * Builds a typed holder for the views of the activity_ipc_scene_mode_setting layout. The two
 * inflate overloads inflate that layout and pass its root to bind, which checks twelve required
 * views in a fixed order, wraps the title bar in a nested binding and constructs the holder. A
 * missing view ends the lookups at once with a NullPointerException that names its id; otherwise
 * the holder keeps only final references to the found views.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIpcSceneModeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox mode1Check;

  @NonNull
  public final CheckBox mode2Check;

  @NonNull
  public final CheckBox mode3Check;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * label17 to label76 come from the ids textView17 to textView76 and are just as required as the
   * controls; any one of them missing fails the whole bind.
   */
  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label22;

  @NonNull
  public final TextView label73;

  @NonNull
  public final TextView label74;

  @NonNull
  public final TextView label76;

  /**
   * Assigns each reference without checking it, so building this directly skips the lookups that
   * bind performs.
   */
  public ActivityIpcSceneModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull CheckBox mode1Check, @NonNull CheckBox mode2Check,
      @NonNull CheckBox mode3Check, @NonNull TextView ipcIdText,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView label17,
      @NonNull TextView label21, @NonNull TextView label22, @NonNull TextView label73,
      @NonNull TextView label74, @NonNull TextView label76) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.mode1Check = mode1Check;
    this.mode2Check = mode2Check;
    this.mode3Check = mode3Check;
    this.ipcIdText = ipcIdText;
    this.titleBar = titleBar;
    this.label17 = label17;
    this.label21 = label21;
    this.label22 = label22;
    this.label73 = label73;
    this.label74 = label74;
    this.label76 = label76;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpcSceneModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcSceneModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, with parent
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_ipc_scene_mode_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcSceneModeSettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the exception below; a full run returns
    // from inside it.
    missingId: {
      // Lookups run top to bottom, so if both id_cb_mode1 and id_cb_mode2 are missing, only
      // id_cb_mode1 is reported, since id holds it when the block is left.
      id = R.id.configrm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_cb_mode1;
      CheckBox mode1Check = ViewBindings.findChildViewById(rootView, id);
      if (mode1Check == null) {
        break missingId;
      }

      id = R.id.id_cb_mode2;
      CheckBox mode2Check = ViewBindings.findChildViewById(rootView, id);
      if (mode2Check == null) {
        break missingId;
      }

      id = R.id.id_cb_mode3;
      CheckBox mode3Check = ViewBindings.findChildViewById(rootView, id);
      if (mode3Check == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found title bar view is wrapped in its own binding before the label lookups continue.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.textView17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView label22 = ViewBindings.findChildViewById(rootView, id);
      if (label22 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView label73 = ViewBindings.findChildViewById(rootView, id);
      if (label73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView label74 = ViewBindings.findChildViewById(rootView, id);
      if (label74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView label76 = ViewBindings.findChildViewById(rootView, id);
      if (label76 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is some other view
      // type.
      return new ActivityIpcSceneModeSettingBinding((LinearLayout) rootView, confirmButton,
          mode1Check, mode2Check, mode3Check, ipcIdText, binding_titleBar, label17, label21, label22,
          label73, label74, label76);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
