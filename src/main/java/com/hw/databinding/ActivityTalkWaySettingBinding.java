/*
 * Gives typed access to the activity_talk_way_setting layout under a RelativeLayout root. It holds
 * two RelativeLayouts, two CheckBoxes, an id text, four numbered text labels and a nested title
 * bar binding. inflate builds the tree, and bind looks up all ten children in alphabetical id
 * order, throwing a NullPointerException that names the first missing one. Nothing in this class
 * ties the two CheckBoxes together.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityTalkWaySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout halfLayout;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final RelativeLayout noHalfLayout;

  @NonNull
  public final CheckBox talkHalfCheck;

  @NonNull
  public final CheckBox talkNoHalfCheck;

  /**
   * A binding object, not a View, built from the view with id id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * label35, label36, label39 and label40 hold the views with ids textView35, textView36,
   * textView39 and textView40; the numbers only mirror those ids.
   */
  @NonNull
  public final TextView label35;

  @NonNull
  public final TextView label36;

  @NonNull
  public final TextView label39;

  @NonNull
  public final TextView label40;

  /**
   * The two CheckBoxes are adjacent and the four labels come last, all same-typed, so swapping any
   * of them still compiles; keep the order bind uses.
   */
  public ActivityTalkWaySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idHalfLay, @NonNull TextView idIpcIdTv,
      @NonNull RelativeLayout idNoHalfLay, @NonNull CheckBox idTalkHalf,
      @NonNull CheckBox idTalkNoHalf, @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView39,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.halfLayout = idHalfLay;
    this.ipcIdText = idIpcIdTv;
    this.noHalfLayout = idNoHalfLay;
    this.talkHalfCheck = idTalkHalf;
    this.talkNoHalfCheck = idTalkNoHalf;
    this.titleBar = idTitleBarLayout;
    this.label35 = textView35;
    this.label36 = textView36;
    this.label39 = textView39;
    this.label40 = textView40;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkWaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkWaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_talk_way_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkWaySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.id_half_lay;
      RelativeLayout idHalfLay = ViewBindings.findChildViewById(rootView, id);
      if (idHalfLay == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView idIpcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (idIpcIdTv == null) {
        break missingId;
      }

      id = R.id.id_no_half_lay;
      RelativeLayout idNoHalfLay = ViewBindings.findChildViewById(rootView, id);
      if (idNoHalfLay == null) {
        break missingId;
      }

      id = R.id.id_talk_half;
      CheckBox idTalkHalf = ViewBindings.findChildViewById(rootView, id);
      if (idTalkHalf == null) {
        break missingId;
      }

      id = R.id.id_talk_no_half;
      CheckBox idTalkNoHalf = ViewBindings.findChildViewById(rootView, id);
      if (idTalkNoHalf == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Built before the four label lookups, so the title bar binding already exists when a
      // missing label is reported.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityTalkWaySettingBinding((RelativeLayout) rootView, idHalfLay, idIpcIdTv,
          idNoHalfLay, idTalkHalf, idTalkNoHalf, binding_idTitleBarLayout, textView35, textView36,
          textView39, textView40);
    }
    // id holds the first lookup that failed; e.g. if only textView39 is absent, the message names
    // textView39.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
