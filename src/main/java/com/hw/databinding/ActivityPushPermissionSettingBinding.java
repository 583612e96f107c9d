/*
 * Binds the LinearLayout-rooted layout activity_push_permission_setting to typed references for a
 * list of setting rows. Each row is made of some mix of a FrameLayout container, a
 * RoundLinearLayout and TextViews, plus a shared title bar. inflate builds the tree and delegates
 * to bind, which checks nineteen ids in a fixed order and stops at the first one absent. When all
 * are present, bind passes twenty arguments, the root included, to the constructor, whose
 * positional order must match exactly.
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

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class ActivityPushPermissionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Five FrameLayout containers, three RoundLinearLayouts and ten TextViews form the rows. The
   * rows are not uniform: the locking row has only a layout and a description, and the overlays
   * row has a description and a status but no label.
   */
  @NonNull
  public final FrameLayout autoStartupContainer;

  @NonNull
  public final TextView autoStartupLabel;

  @NonNull
  public final FrameLayout lockScreenDisplayContainer;

  @NonNull
  public final TextView lockScreenDisplayDesc;

  @NonNull
  public final RoundLinearLayout lockScreenDisplayLayout;

  @NonNull
  public final TextView lockScreenDisplayLabel;

  @NonNull
  public final TextView lockingBackendDesc;

  @NonNull
  public final RoundLinearLayout lockingBackendLayout;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final FrameLayout overlaysContainer;

  @NonNull
  public final TextView overlaysDesc;

  @NonNull
  public final TextView overlaysStatus;

  @NonNull
  public final FrameLayout popBackgroundContainer;

  @NonNull
  public final TextView popBackgroundDesc;

  @NonNull
  public final RoundLinearLayout popBackgroundLayout;

  @NonNull
  public final TextView popBackgroundLabel;

  /**
   * This field is the nested binding built from the title bar view, not the view itself.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  /**
   * Parameters are grouped by type rather than in field order: FrameLayouts, then
   * RoundLinearLayouts, the title bar binding, then ten TextViews. The compiler cannot tell those
   * ten TextView arguments apart, so a transposition in bind would compile and silently swap which
   * label a field points to.
   */
  public ActivityPushPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout autoStartupContainer, @NonNull FrameLayout lockScreenDisplayContainer,
      @NonNull FrameLayout notificationContainer, @NonNull FrameLayout overlaysContainer,
      @NonNull FrameLayout popBackgroundContainer, @NonNull RoundLinearLayout lockScreenDisplayLayout,
      @NonNull RoundLinearLayout lockingBackendLayout, @NonNull RoundLinearLayout popBackgroundLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding, @NonNull TextView autoStartupLabel,
      @NonNull TextView lockScreenDisplayLabel, @NonNull TextView lockScreenDisplayDesc,
      @NonNull TextView lockingBackendDesc, @NonNull TextView notificationLabel,
      @NonNull TextView notificationDesc, @NonNull TextView overlaysDesc,
      @NonNull TextView overlaysStatus, @NonNull TextView popBackgroundLabel,
      @NonNull TextView popBackgroundDesc) {
    this.rootView = rootView;
    this.autoStartupContainer = autoStartupContainer;
    this.autoStartupLabel = autoStartupLabel;
    this.lockScreenDisplayContainer = lockScreenDisplayContainer;
    this.lockScreenDisplayDesc = lockScreenDisplayDesc;
    this.lockScreenDisplayLayout = lockScreenDisplayLayout;
    this.lockScreenDisplayLabel = lockScreenDisplayLabel;
    this.lockingBackendDesc = lockingBackendDesc;
    this.lockingBackendLayout = lockingBackendLayout;
    this.notificationContainer = notificationContainer;
    this.notificationDesc = notificationDesc;
    this.notificationLabel = notificationLabel;
    this.overlaysContainer = overlaysContainer;
    this.overlaysDesc = overlaysDesc;
    this.overlaysStatus = overlaysStatus;
    this.popBackgroundContainer = popBackgroundContainer;
    this.popBackgroundDesc = popBackgroundDesc;
    this.popBackgroundLayout = popBackgroundLayout;
    this.popBackgroundLabel = popBackgroundLabel;
    this.titleBarBinding = titleBarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag yield a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated view as the value handed to bind. Attaching
    // during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_push_permission_setting, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPermissionSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in the order containers, round layouts, title bar, then text views. That order
      // decides which id is reported when several are absent.
      id = R.id.fl_auto_startup;
      FrameLayout autoStartupContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoStartupContainer == null) {
        break missingId;
      }

      id = R.id.fl_lock_screen_display;
      FrameLayout lockScreenDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenDisplayContainer == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.fl_overlays;
      FrameLayout overlaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlaysContainer == null) {
        break missingId;
      }

      id = R.id.fl_pop_background;
      FrameLayout popBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (popBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.rll_lock_screen_display;
      RoundLinearLayout lockScreenDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenDisplayLayout == null) {
        break missingId;
      }

      id = R.id.rll_locking_the_backend;
      RoundLinearLayout lockingBackendLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockingBackendLayout == null) {
        break missingId;
      }

      id = R.id.rll_pop_background;
      RoundLinearLayout popBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (popBackgroundLayout == null) {
        break missingId;
      }

      // The title bar id comes from com.hw.ad.R, unlike the app-R ids around it, though it is
      // searched under the same root.
      id = com.hw.ad.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This binding is created before the ten text views are checked, so it is discarded if any
      // of them turns out to be absent.
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.tv_auto_startup;
      TextView autoStartupLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoStartupLabel == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_display;
      TextView lockScreenDisplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenDisplayLabel == null) {
        break missingId;
      }

      id = R.id.tv_lock_screen_display_desc;
      TextView lockScreenDisplayDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenDisplayDesc == null) {
        break missingId;
      }

      // The id names here and at tv_notifacation must match the layout's ids letter for letter.
      // Renaming either side alone makes bind fail at this lookup.
      id = R.id.tv_locking_the_backgend_desc;
      TextView lockingBackendDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockingBackendDesc == null) {
        break missingId;
      }

      id = R.id.tv_notifacation;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_notification_desc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_overlays_desc;
      TextView overlaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (overlaysDesc == null) {
        break missingId;
      }

      // For example, if only tv_overlays_status were absent, sixteen lookups would succeed, the
      // seventeenth of nineteen would fail here, and the message would name id/tv_overlays_status.
      id = R.id.tv_overlays_status;
      TextView overlaysStatus = ViewBindings.findChildViewById(rootView, id);
      if (overlaysStatus == null) {
        break missingId;
      }

      id = R.id.tv_pop_background;
      TextView popBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (popBackgroundLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_background_desc;
      TextView popBackgroundDesc = ViewBindings.findChildViewById(rootView, id);
      if (popBackgroundDesc == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown after
      // all nineteen lookups have passed.
      return new ActivityPushPermissionSettingBinding((LinearLayout) rootView, autoStartupContainer,
          lockScreenDisplayContainer, notificationContainer, overlaysContainer,
          popBackgroundContainer, lockScreenDisplayLayout, lockingBackendLayout, popBackgroundLayout,
          titleBarBinding, autoStartupLabel, lockScreenDisplayLabel, lockScreenDisplayDesc,
          lockingBackendDesc, notificationLabel, notificationDesc, overlaysDesc, overlaysStatus,
          popBackgroundLabel, popBackgroundDesc);
    }
    // getResourceName renders the id left at the break as package:id/name, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
