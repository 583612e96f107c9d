/*
 * Binds the activity_record_alarm_sound layout. inflate builds the views and passes the root to
 * bind, which finds the included title bar and five text views in a fixed order and returns an
 * instance holding them. The title bar is kept as a nested LayoutTitlebar0BlueBinding rather than
 * as a view. The first required view that is not found stops bind with a NullPointerException that
 * names its id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityRecordAlarmSoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view found under include_titlebar; the field is named titleBar even though the id
   * looked up is include_titlebar.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRerecord;

  @NonNull
  public final TextView tvUpload;

  /**
   * Stores the references without checking them; null checks are done only by bind before it calls
   * this.
   */
  public ActivityRecordAlarmSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView tvFileSize,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordTime, @NonNull TextView tvRerecord,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFileSize = tvFileSize;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvRerecord = tvRerecord;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAlarmSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAlarmSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attaching is left to addView below, so bind
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_record_alarm_sound, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAlarmSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the order written. If tv_record and tv_upload are both missing, the
    // include_titlebar and tv_file_size checks pass, id stays at R.id.tv_record, and only that
    // name is reported.
    missingId: {
      id = R.id.include_titlebar;
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // The nested bind runs before the five text view lookups, so anything it throws comes before
      // they are checked.
      LayoutTitlebar0BlueBinding binding_includeTitlebar = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_rerecord;
      TextView tvRerecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRerecord == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityRecordAlarmSoundBinding((ConstraintLayout) rootView,
          binding_includeTitlebar, tvFileSize, tvRecord, tvRecordTime, tvRerecord, tvUpload);
    }
    // Turns the id left by the failing step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
