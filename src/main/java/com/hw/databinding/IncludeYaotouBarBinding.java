/*
 * Wraps a LinearLayout row inflated from R.layout.include_yaotou_bar and exposes its fifteen
 * TextView children as final fields. Either inflate overload creates the view tree and hands the
 * root to bind. bind resolves each child by ID and constructs the holder only when all fifteen are
 * found; otherwise it throws before any object exists. Callers reach the views through the fields
 * and add getRoot() to their own hierarchy, unless attachToParent already did so.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a different
 * inflated tree needs a new binding.
 */
public final class IncludeYaotouBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmSound;

  @NonNull
  public final TextView tvDoorLock;

  @NonNull
  public final TextView tvDualSplit;

  @NonNull
  public final TextView tvFloatWindow;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvIndicatorLight;

  @NonNull
  public final TextView tvInfraredLight;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSiren;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTraceZoom;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvYtExpand;

  @NonNull
  public final TextView tvYuntai;

  /**
   * Stores the references as given without checking them; bind checks each one for null before it
   * calls this.
   */
  public IncludeYaotouBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlarmSound,
      @NonNull TextView tvDoorLock, @NonNull TextView tvDualSplit, @NonNull TextView tvFloatWindow,
      @NonNull TextView tvFullScreen, @NonNull TextView tvIndicatorLight,
      @NonNull TextView tvInfraredLight, @NonNull TextView tvLight, @NonNull TextView tvQuality,
      @NonNull TextView tvSiren, @NonNull TextView tvSound, @NonNull TextView tvTraceZoom,
      @NonNull TextView tvTrack, @NonNull TextView tvYtExpand, @NonNull TextView tvYuntai) {
    this.rootView = rootView;
    this.tvAlarmSound = tvAlarmSound;
    this.tvDoorLock = tvDoorLock;
    this.tvDualSplit = tvDualSplit;
    this.tvFloatWindow = tvFloatWindow;
    this.tvFullScreen = tvFullScreen;
    this.tvIndicatorLight = tvIndicatorLight;
    this.tvInfraredLight = tvInfraredLight;
    this.tvLight = tvLight;
    this.tvQuality = tvQuality;
    this.tvSiren = tvSiren;
    this.tvSound = tvSound;
    this.tvTraceZoom = tvTraceZoom;
    this.tvTrack = tvTrack;
    this.tvYtExpand = tvYtExpand;
    this.tvYuntai = tvYuntai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static IncludeYaotouBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYaotouBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and that root is what bind needs. The parent, when given, only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.include_yaotou_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYaotouBarBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, so the code after the block can name it; reaching the return inside means every
    // child was found.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the ID; id is assigned first so a miss is reported with the right ID.
      id = R.id.tv_alarm_sound;
      TextView tvAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSound == null) {
        break missingId;
      }

      id = R.id.tv_door_lock;
      TextView tvDoorLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLock == null) {
        break missingId;
      }

      id = R.id.tv_dual_split;
      TextView tvDualSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvDualSplit == null) {
        break missingId;
      }

      id = R.id.tv_float_window;
      TextView tvFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatWindow == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_indicator_light;
      TextView tvIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLight == null) {
        break missingId;
      }

      id = R.id.tv_infrared_light;
      TextView tvInfraredLight = ViewBindings.findChildViewById(rootView, id);
      if (tvInfraredLight == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_siren;
      TextView tvSiren = ViewBindings.findChildViewById(rootView, id);
      if (tvSiren == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_trace_zoom;
      TextView tvTraceZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceZoom == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.tv_yt_expand;
      TextView tvYtExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvYtExpand == null) {
        break missingId;
      }

      id = R.id.tv_yuntai;
      TextView tvYuntai = ViewBindings.findChildViewById(rootView, id);
      if (tvYuntai == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, such as the root of a different layout.
      return new IncludeYaotouBarBinding((LinearLayout) rootView, tvAlarmSound, tvDoorLock,
          tvDualSplit, tvFloatWindow, tvFullScreen, tvIndicatorLight, tvInfraredLight, tvLight,
          tvQuality, tvSiren, tvSound, tvTraceZoom, tvTrack, tvYtExpand, tvYuntai);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a tree
    // lacking only tv_siren fails here after the first nine lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
