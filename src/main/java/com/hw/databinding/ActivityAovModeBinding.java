/*
 * Holds typed references to the views of the activity_aov_mode layout: row layouts with their
 * label, value and hint texts, a button, and a nested title bar binding. inflate builds the tree
 * and hands the root to bind. bind checks each required child in a fixed order, wraps the title
 * bar in its own binding, and constructs the object only when everything was found; otherwise it
 * throws, naming the missing id. The root LinearLayout is stored twice, as rootView and as
 * rootContainer.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * {@link ViewBinding} for {@link R.layout.activity_aov_mode}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAovModeBinding implements ViewBinding {
  /**
   * Same object as rootContainer when built by bind; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button configButton;

  @NonNull
  public final LinearLayout aovEventLayout;

  @NonNull
  public final LinearLayout aovInternetLayout;

  @NonNull
  public final TextView aovInternetValue;

  @NonNull
  public final LinearLayout aovRecordAllLayout;

  @NonNull
  public final TextView eventInterValue;

  @NonNull
  public final LinearLayout eventRecordLayout;

  @NonNull
  public final TextView eventRecordTimeValue;

  @NonNull
  public final TextView ipcIdText;

  /**
   * Nested binding over the title bar subtree rather than a view; its own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  /**
   * Not a child lookup: bind fills this with the root itself, so an instance from bind always has
   * it equal to rootView, and it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView aovInternetText;

  @NonNull
  public final TextView aovInternetHint;

  @NonNull
  public final TextView aovRecordAllText;

  @NonNull
  public final TextView eventInterText;

  @NonNull
  public final TextView eventInterHint;

  @NonNull
  public final TextView eventRecordTimeText;

  @NonNull
  public final TextView eventRecordTimeHint;

  @NonNull
  public final TextView aovRecordAllHint;

  /**
   * Assigns without checks. bind passes the same root for rootView and rootContainer, and a direct
   * caller must keep all arguments from one tree.
   */
  public ActivityAovModeBinding(@NonNull LinearLayout rootView, @NonNull Button configButton,
      @NonNull LinearLayout aovEventLayout, @NonNull LinearLayout aovInternetLayout,
      @NonNull TextView aovInternetValue, @NonNull LinearLayout aovRecordAllLayout,
      @NonNull TextView eventInterValue, @NonNull LinearLayout eventRecordLayout,
      @NonNull TextView eventRecordTimeValue, @NonNull TextView ipcIdText,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull LinearLayout rootContainer,
      @NonNull TextView aovInternetText, @NonNull TextView aovInternetHint,
      @NonNull TextView aovRecordAllText, @NonNull TextView eventInterText,
      @NonNull TextView eventInterHint, @NonNull TextView eventRecordTimeText,
      @NonNull TextView eventRecordTimeHint, @NonNull TextView aovRecordAllHint) {
    this.rootView = rootView;
    this.configButton = configButton;
    this.aovEventLayout = aovEventLayout;
    this.aovInternetLayout = aovInternetLayout;
    this.aovInternetValue = aovInternetValue;
    this.aovRecordAllLayout = aovRecordAllLayout;
    this.eventInterValue = eventInterValue;
    this.eventRecordLayout = eventRecordLayout;
    this.eventRecordTimeValue = eventRecordTimeValue;
    this.ipcIdText = ipcIdText;
    this.titleBar = titleBar;
    this.rootContainer = rootContainer;
    this.aovInternetText = aovInternetText;
    this.aovInternetHint = aovInternetHint;
    this.aovRecordAllText = aovRecordAllText;
    this.eventInterText = eventInterText;
    this.eventInterHint = eventInterHint;
    this.eventRecordTimeText = eventRecordTimeText;
    this.eventRecordTimeHint = eventRecordTimeHint;
    this.aovRecordAllHint = aovRecordAllHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAovModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAovModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but attaches nothing. addView below attaches
    // only on request, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aov_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAovModeBinding bind(@NonNull View rootView) {
    // Last id tried; when a lookup breaks out, it still holds that id, which is then turned into a
    // name for the error.
    int id;
    // Every failed lookup breaks out to the throw after this block, so the constructor runs only
    // when all eighteen lookups, the title bar among them, succeed. When two views are missing,
    // the one earlier in this order is reported.
    missingId: {
      id = R.id.configrm;
      Button configButton = ViewBindings.findChildViewById(rootView, id);
      if (configButton == null) {
        break missingId;
      }

      id = R.id.id_aov_event_ll;
      LinearLayout aovEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (aovEventLayout == null) {
        break missingId;
      }

      id = R.id.id_aov_internet;
      LinearLayout aovInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (aovInternetLayout == null) {
        break missingId;
      }

      id = R.id.id_aov_internet_val;
      TextView aovInternetValue = ViewBindings.findChildViewById(rootView, id);
      if (aovInternetValue == null) {
        break missingId;
      }

      id = R.id.id_aov_record_all;
      LinearLayout aovRecordAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (aovRecordAllLayout == null) {
        break missingId;
      }

      id = R.id.id_event_inter_val;
      TextView eventInterValue = ViewBindings.findChildViewById(rootView, id);
      if (eventInterValue == null) {
        break missingId;
      }

      id = R.id.id_event_record_l;
      LinearLayout eventRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventRecordLayout == null) {
        break missingId;
      }

      id = R.id.id_event_record_time_val;
      TextView eventRecordTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (eventRecordTimeValue == null) {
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
      // Title bar children are resolved by the nested binding; any failure there happens before
      // the lookups that follow.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      // The cast happens here, midway through the lookups. A root that is not a LinearLayout
      // throws ClassCastException before the later ids are checked, even if one of them is
      // missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_aov_internet;
      TextView aovInternetText = ViewBindings.findChildViewById(rootView, id);
      if (aovInternetText == null) {
        break missingId;
      }

      id = R.id.tv_aov_internet_hint;
      TextView aovInternetHint = ViewBindings.findChildViewById(rootView, id);
      if (aovInternetHint == null) {
        break missingId;
      }

      id = R.id.tv_aov_record_all;
      TextView aovRecordAllText = ViewBindings.findChildViewById(rootView, id);
      if (aovRecordAllText == null) {
        break missingId;
      }

      id = R.id.tv_event_inter;
      TextView eventInterText = ViewBindings.findChildViewById(rootView, id);
      if (eventInterText == null) {
        break missingId;
      }

      id = R.id.tv_event_inter_hint;
      TextView eventInterHint = ViewBindings.findChildViewById(rootView, id);
      if (eventInterHint == null) {
        break missingId;
      }

      id = R.id.tv_event_record_time;
      TextView eventRecordTimeText = ViewBindings.findChildViewById(rootView, id);
      if (eventRecordTimeText == null) {
        break missingId;
      }

      id = R.id.tv_event_record_time_hint;
      TextView eventRecordTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (eventRecordTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tv_aov_record_all_hint;
      TextView aovRecordAllHint = ViewBindings.findChildViewById(rootView, id);
      if (aovRecordAllHint == null) {
        break missingId;
      }

      // rootContainer is passed twice, once as the root and once as the container field, so both
      // fields point at the same LinearLayout.
      return new ActivityAovModeBinding(rootContainer, configButton, aovEventLayout,
          aovInternetLayout, aovInternetValue, aovRecordAllLayout, eventInterValue,
          eventRecordLayout, eventRecordTimeValue, ipcIdText, binding_titleBar, rootContainer,
          aovInternetText, aovInternetHint, aovRecordAllText, eventInterText, eventInterHint,
          eventRecordTimeText, eventRecordTimeHint, aovRecordAllHint);
    }
    // Reached only after a break; the message joins a fixed prefix with the resource name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
