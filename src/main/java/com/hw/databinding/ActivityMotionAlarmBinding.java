/*
 * Binds the activity_motion_alarm layout, whose RelativeLayout root holds seventeen direct
 * references: nine text views, three image views, three linear layouts, a ScrollView and a
 * HackyViewPager. The inflate overloads create the tree from the layout resource and always finish
 * in bind. bind resolves each child in sequence and stops at the first one it cannot find,
 * throwing with that id's resource name. When bind succeeds it passes all seventeen references to
 * the constructor in the same order in which the fields are declared. The binding keeps no other
 * state, and nothing is looked up after construction.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.photoview.HackyViewPager;

public final class ActivityMotionAlarmBinding implements ViewBinding {
  /**
   * This is the inflated root as a RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alarmTimeText;

  @NonNull
  public final ImageView alarmingImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView tmpImage;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final TextView ipcNameText;

  @NonNull
  public final TextView morePicText;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView noPromptText;

  @NonNull
  public final TextView pagerText;

  @NonNull
  public final TextView playLiveText;

  /**
   * This is typed as a ScrollView, so the view found under id_title_bar_35 must be one, or using
   * it as this field fails.
   */
  @NonNull
  public final ScrollView titleBarScroll;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The pager is a project class, HackyViewPager, rather than a framework widget; it is located
   * like the other children.
   */
  @NonNull
  public final HackyViewPager pagerView;

  /**
   * Several parameters share a type, nine of them TextView, so swapping two arguments still
   * compiles but wires a field to the wrong view; keep the order in step with bind.
   */
  public ActivityMotionAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmTimeText, @NonNull ImageView alarmingImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnGroup,
      @NonNull ImageView closeImage, @NonNull ImageView tmpImage, @NonNull TextView ipcIdText,
      @NonNull TextView ipcNameText, @NonNull TextView morePicText, @NonNull TextView muteText,
      @NonNull TextView noPromptText, @NonNull TextView pagerText, @NonNull TextView playLiveText,
      @NonNull ScrollView titleBarScroll, @NonNull LinearLayout topLayout,
      @NonNull HackyViewPager pagerView) {
    this.rootView = rootView;
    this.alarmTimeText = alarmTimeText;
    this.alarmingImage = alarmingImage;
    this.bottomLayout = bottomLayout;
    this.btnGroup = btnGroup;
    this.closeImage = closeImage;
    this.tmpImage = tmpImage;
    this.ipcIdText = ipcIdText;
    this.ipcNameText = ipcNameText;
    this.morePicText = morePicText;
    this.muteText = muteText;
    this.noPromptText = noPromptText;
    this.pagerText = pagerText;
    this.playLiveText = playLiveText;
    this.titleBarScroll = titleBarScroll;
    this.topLayout = topLayout;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the parent are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed only for layout params and attaching is done separately, so root
    // is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_motion_alarm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id name, from id_alarm_time to pager_view, rather
    // than in screen order, so when several views are missing the error names the alphabetically
    // first one.
    missingId: {
      id = R.id.id_alarm_time;
      TextView alarmTimeText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeText == null) {
        break missingId;
      }

      id = R.id.id_alarming_iv;
      ImageView alarmingImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmingImage == null) {
        break missingId;
      }

      id = R.id.id_bottom_lay;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.id_close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.id_image_tmp;
      ImageView tmpImage = ViewBindings.findChildViewById(rootView, id);
      if (tmpImage == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameText == null) {
        break missingId;
      }

      id = R.id.id_more_pic_tv;
      TextView morePicText = ViewBindings.findChildViewById(rootView, id);
      if (morePicText == null) {
        break missingId;
      }

      id = R.id.id_mute_tv;
      TextView muteText = ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      id = R.id.id_no_prompt_tv;
      TextView noPromptText = ViewBindings.findChildViewById(rootView, id);
      if (noPromptText == null) {
        break missingId;
      }

      id = R.id.id_pager_tv;
      TextView pagerText = ViewBindings.findChildViewById(rootView, id);
      if (pagerText == null) {
        break missingId;
      }

      id = R.id.id_play_live_tv;
      TextView playLiveText = ViewBindings.findChildViewById(rootView, id);
      if (playLiveText == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      // A ScrollView is expected under this id; the generic findChildViewById returns it as
      // whatever type the assignment asks for.
      ScrollView titleBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (titleBarScroll == null) {
        break missingId;
      }

      id = R.id.id_top_lay;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.pager_view;
      // This is the final child lookup; when it succeeds, the block falls through to construction
      // and does not reach the throw.
      HackyViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and runs only after all sixteen
      // child lookups have passed.
      return new ActivityMotionAlarmBinding((RelativeLayout) rootView, alarmTimeText, alarmingImage,
          bottomLayout, btnGroup, closeImage, tmpImage, ipcIdText, ipcNameText, morePicText,
          muteText, noPromptText, pagerText, playLiveText, titleBarScroll, topLayout, pagerView);
    }
    // This is reached only by a break, with id equal to the failed lookup, so the message names
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
