/*
 * Binds the activity_video_replay layout: a LinearLayout root holding a title bar with left image,
 * title text and edit image, plus cloud and TF card record labels, an IPC id label, a split line
 * and a container FrameLayout. Callers get an instance from either inflate overload, or by passing
 * an already inflated view to bind. bind resolves ten children by id in a fixed order and throws
 * on the first one that is absent, so no binding ever holds a null field.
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

public final class ActivityVideoReplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cloudRecordText;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final FrameLayout titleBar35;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView tfCardRecordText;

  @NonNull
  public final TextView ipcIdText;

  /**
   * Typed as plain View, so the split line may be any widget class in the layout.
   */
  @NonNull
  public final View splitLine;

  public ActivityVideoReplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cloudRecordText, @NonNull FrameLayout containerLayout,
      @NonNull RelativeLayout titleBar, @NonNull FrameLayout titleBar35,
      @NonNull ImageView titleLeftImage, @NonNull TextView titleText, @NonNull ImageView editImage,
      @NonNull TextView tfCardRecordText, @NonNull TextView ipcIdText, @NonNull View splitLine) {
    this.rootView = rootView;
    this.cloudRecordText = cloudRecordText;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
    this.titleBar35 = titleBar35;
    this.titleLeftImage = titleLeftImage;
    this.titleText = titleText;
    this.editImage = editImage;
    this.tfCardRecordText = tfCardRecordText;
    this.ipcIdText = ipcIdText;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, which keeps the null parent from reaching
   * addView.
   */
  @NonNull
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only contributes layout params;
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_video_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found; the checks
    // run in declaration order, so with several missing children only the first is reported, for
    // example cloud_record_t ahead of fl_container.
    missingId: {
      id = R.id.cloud_record_t;
      TextView cloudRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordText == null) {
        break missingId;
      }

      // This id is read from com.hw.ad.R rather than the app's own R class; the lookup still
      // searches this layout's view tree.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout titleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar35 == null) {
        break missingId;
      }

      id = R.id.id_title_img_left;
      ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.tf_card_record_t;
      TextView tfCardRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tfCardRecordText == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even after all ten lookups succeed.
      return new ActivityVideoReplayBinding((LinearLayout) rootView, cloudRecordText,
          containerLayout, titleBar, titleBar35, titleLeftImage, titleText, editImage,
          tfCardRecordText, ipcIdText, splitLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
