/*
 * Binds R.layout.view_track_control, rooted at a RoundLinearLayout, and exposes twenty-three of
 * its child views as final fields. These are mostly TextViews, plus three ImageViews, two
 * ImageButtons, two RoundLinearLayout containers, a SeekBar and a RoundTextView. Callers reach it
 * through the inflate overloads, which create the tree and call bind, or through bind on a tree
 * they already have. bind resolves every child by id in field-name order and constructs the
 * binding only when all are found, so code using the fields needs no null checks. Otherwise it
 * throws, naming the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

/**
 * Instances hold only final view references and do no work after construction.
 */
public final class ViewTrackControlBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout because bind casts the inflated root to that class; getRoot returns
   * this same reference.
   */
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView trackAddress;

  @NonNull
  public final ImageView trackAddressIcon;

  @NonNull
  public final ImageButton trackChangeDate;

  @NonNull
  public final TextView trackChangeDateText;

  @NonNull
  public final RoundLinearLayout trackChooseEndTime;

  @NonNull
  public final TextView trackChooseEndTimeText;

  @NonNull
  public final RoundLinearLayout trackChooseStartTime;

  @NonNull
  public final TextView trackChooseStartTimeText;

  @NonNull
  public final TextView trackEndAddressName;

  @NonNull
  public final ImageView trackEndAddressPoint;

  @NonNull
  public final TextView trackEndAddressTime;

  @NonNull
  public final TextView trackEndTimeTx;

  @NonNull
  public final TextView trackIpcNameTxt;

  @NonNull
  public final ImageButton trackPlayStopBtn;

  @NonNull
  public final SeekBar trackProgress;

  @NonNull
  public final RoundTextView trackSpeedBtn;

  @NonNull
  public final TextView trackStartAddressName;

  @NonNull
  public final ImageView trackStartAddressPoint;

  @NonNull
  public final TextView trackStartAddressTime;

  @NonNull
  public final TextView trackStartTimeTx;

  @NonNull
  public final TextView trackTagLuncheng;

  @NonNull
  public final TextView trackTagSpeed;

  @NonNull
  public final TextView trackTagTime;

  /**
   * Parameters follow the field order. Many share the TextView type, so swapping two of them still
   * compiles but binds each field to the wrong view.
   */
  public ViewTrackControlBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView trackAddress, @NonNull ImageView trackAddressIcon,
      @NonNull ImageButton trackChangeDate, @NonNull TextView trackChangeDateText,
      @NonNull RoundLinearLayout trackChooseEndTime, @NonNull TextView trackChooseEndTimeText,
      @NonNull RoundLinearLayout trackChooseStartTime,
      @NonNull TextView trackChooseStartTimeText, @NonNull TextView trackEndAddressName,
      @NonNull ImageView trackEndAddressPoint, @NonNull TextView trackEndAddressTime,
      @NonNull TextView trackEndTimeTx, @NonNull TextView trackIpcNameTxt,
      @NonNull ImageButton trackPlayStopBtn, @NonNull SeekBar trackProgress,
      @NonNull RoundTextView trackSpeedBtn, @NonNull TextView trackStartAddressName,
      @NonNull ImageView trackStartAddressPoint, @NonNull TextView trackStartAddressTime,
      @NonNull TextView trackStartTimeTx, @NonNull TextView trackTagLuncheng,
      @NonNull TextView trackTagSpeed, @NonNull TextView trackTagTime) {
    this.rootView = rootView;
    this.trackAddress = trackAddress;
    this.trackAddressIcon = trackAddressIcon;
    this.trackChangeDate = trackChangeDate;
    this.trackChangeDateText = trackChangeDateText;
    this.trackChooseEndTime = trackChooseEndTime;
    this.trackChooseEndTimeText = trackChooseEndTimeText;
    this.trackChooseStartTime = trackChooseStartTime;
    this.trackChooseStartTimeText = trackChooseStartTimeText;
    this.trackEndAddressName = trackEndAddressName;
    this.trackEndAddressPoint = trackEndAddressPoint;
    this.trackEndAddressTime = trackEndAddressTime;
    this.trackEndTimeTx = trackEndTimeTx;
    this.trackIpcNameTxt = trackIpcNameTxt;
    this.trackPlayStopBtn = trackPlayStopBtn;
    this.trackProgress = trackProgress;
    this.trackSpeedBtn = trackSpeedBtn;
    this.trackStartAddressName = trackStartAddressName;
    this.trackStartAddressPoint = trackStartAddressPoint;
    this.trackStartAddressTime = trackStartAddressTime;
    this.trackStartTimeTx = trackStartTimeTx;
    this.trackTagLuncheng = trackTagLuncheng;
    this.trackTagSpeed = trackTagSpeed;
    this.trackTagTime = trackTagTime;
  }

  /**
   * Covariant return: callers get a RoundLinearLayout without casting, while the ViewBinding
   * interface sees a plain View.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ViewTrackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's own root comes back, and a given parent only
    // shapes layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_track_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Twenty-three lookups run inside this labeled block, and the first null breaks out. At most
    // one missing id is ever reported, even if several views are absent.
    missingId: {
      id = R.id.track_address;
      // findChildViewById is generic, so the expected type comes from this assignment. A view with
      // this id but a different class throws ClassCastException here rather than yielding null.
      TextView trackAddress = ViewBindings.findChildViewById(rootView, id);
      if (trackAddress == null) {
        break missingId;
      }

      id = R.id.track_address_icon;
      ImageView trackAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackAddressIcon == null) {
        break missingId;
      }

      id = R.id.track_change_date;
      ImageButton trackChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (trackChangeDate == null) {
        break missingId;
      }

      id = R.id.track_change_date_text;
      TextView trackChangeDateText = ViewBindings.findChildViewById(rootView, id);
      if (trackChangeDateText == null) {
        break missingId;
      }

      id = R.id.track_choose_end_time;
      // The end-time container and its label are separate lookups, so the layout must give each
      // its own id.
      RoundLinearLayout trackChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trackChooseEndTime == null) {
        break missingId;
      }

      id = R.id.track_choose_end_time_text;
      TextView trackChooseEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trackChooseEndTimeText == null) {
        break missingId;
      }

      id = R.id.track_choose_start_time;
      RoundLinearLayout trackChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (trackChooseStartTime == null) {
        break missingId;
      }

      id = R.id.track_choose_start_time_text;
      TextView trackChooseStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trackChooseStartTimeText == null) {
        break missingId;
      }

      id = R.id.track_end_address_name;
      TextView trackEndAddressName = ViewBindings.findChildViewById(rootView, id);
      if (trackEndAddressName == null) {
        break missingId;
      }

      id = R.id.track_end_address_point;
      ImageView trackEndAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (trackEndAddressPoint == null) {
        break missingId;
      }

      id = R.id.track_end_address_time;
      TextView trackEndAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (trackEndAddressTime == null) {
        break missingId;
      }

      id = R.id.track_end_time_tx;
      TextView trackEndTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (trackEndTimeTx == null) {
        break missingId;
      }

      id = R.id.track_ipc_name_txt;
      TextView trackIpcNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trackIpcNameTxt == null) {
        break missingId;
      }

      id = R.id.track_play_stop_btn;
      ImageButton trackPlayStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackPlayStopBtn == null) {
        break missingId;
      }

      id = R.id.track_progress;
      // The SeekBar is only located; bind sets no range, progress or listener on it.
      SeekBar trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }

      id = R.id.track_speed_btn;
      // RoundTextView is a library class, so the view with this id must be declared as that class
      // for the assignment's cast to succeed.
      RoundTextView trackSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackSpeedBtn == null) {
        break missingId;
      }

      id = R.id.track_start_address_name;
      TextView trackStartAddressName = ViewBindings.findChildViewById(rootView, id);
      if (trackStartAddressName == null) {
        break missingId;
      }

      id = R.id.track_start_address_point;
      ImageView trackStartAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (trackStartAddressPoint == null) {
        break missingId;
      }

      id = R.id.track_start_address_time;
      TextView trackStartAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (trackStartAddressTime == null) {
        break missingId;
      }

      id = R.id.track_start_time_tx;
      // track_start_time_tx and track_choose_start_time_text are distinct ids feeding distinct
      // fields, so renaming either in the layout breaks only its own lookup.
      TextView trackStartTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (trackStartTimeTx == null) {
        break missingId;
      }

      id = R.id.track_tag_luncheng;
      TextView trackTagLuncheng = ViewBindings.findChildViewById(rootView, id);
      if (trackTagLuncheng == null) {
        break missingId;
      }

      id = R.id.track_tag_speed;
      TextView trackTagSpeed = ViewBindings.findChildViewById(rootView, id);
      if (trackTagSpeed == null) {
        break missingId;
      }

      id = R.id.track_tag_time;
      TextView trackTagTime = ViewBindings.findChildViewById(rootView, id);
      if (trackTagTime == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root cast to
      // RoundLinearLayout runs only after every child was found and throws ClassCastException for
      // any other root class.
      return new ViewTrackControlBinding((RoundLinearLayout) rootView, trackAddress,
          trackAddressIcon, trackChangeDate, trackChangeDateText, trackChooseEndTime,
          trackChooseEndTimeText, trackChooseStartTime, trackChooseStartTimeText, trackEndAddressName,
          trackEndAddressPoint, trackEndAddressTime, trackEndTimeTx, trackIpcNameTxt,
          trackPlayStopBtn, trackProgress, trackSpeedBtn, trackStartAddressName,
          trackStartAddressPoint, trackStartAddressTime, trackStartTimeTx, trackTagLuncheng,
          trackTagSpeed, trackTagTime);
    }
    // Example: with track_progress and track_tag_time both absent, the lookups stop at
    // track_progress. id then holds R.id.track_progress, and the message ends with
    // package:id/track_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
