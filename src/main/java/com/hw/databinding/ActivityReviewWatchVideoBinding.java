/*
 * Gives typed access to the views of the activity_review_watch_video layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves the fifteen
 * child IDs in order and throws with the name of the first missing one, so a returned instance has
 * every field filled. The view IDs come from this module's R class, except the back button, whose
 * ID is read from com.hw.ad.R.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class ActivityReviewWatchVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final LinearLayout idLaySurface;

  @NonNull
  public final RelativeLayout idLayVideo;

  @NonNull
  public final ProgressBar idPbLoading;

  @NonNull
  public final ImageView idPlayImg;

  @NonNull
  public final ScrollView idScrollView;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idTvLoadingText;

  @NonNull
  public final RoundTextView idTvRecordingTime;

  /**
   * Its ID comes from com.hw.ad.R, so the lookup matches only if the back button in the layout
   * carries that same ID value.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIndicatorLight;

  @NonNull
  public final TextView tvNightVision;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTakePicImg;

  /**
   * Keeps the references only, without checks; non-null fields are guaranteed only when the
   * instance is built through bind.
   */
  public ActivityReviewWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleBar, @NonNull GLSurfaceView glSurfaceView,
      @NonNull LinearLayout idLaySurface, @NonNull RelativeLayout idLayVideo,
      @NonNull ProgressBar idPbLoading, @NonNull ImageView idPlayImg,
      @NonNull ScrollView idScrollView, @NonNull TextView idTitleTv,
      @NonNull TextView idTvLoadingText, @NonNull RoundTextView idTvRecordingTime,
      @NonNull ImageView ivBack, @NonNull TextView tvIndicatorLight,
      @NonNull TextView tvNightVision, @NonNull TextView tvRecord, @NonNull TextView tvTakePicImg) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.glSurfaceView = glSurfaceView;
    this.idLaySurface = idLaySurface;
    this.idLayVideo = idLayVideo;
    this.idPbLoading = idPbLoading;
    this.idPlayImg = idPlayImg;
    this.idScrollView = idScrollView;
    this.idTitleTv = idTitleTv;
    this.idTvLoadingText = idTvLoadingText;
    this.idTvRecordingTime = idTvRecordingTime;
    this.ivBack = ivBack;
    this.tvIndicatorLight = tvIndicatorLight;
    this.tvNightVision = tvNightVision;
    this.tvRecord = tvRecord;
    this.tvTakePicImg = tvTakePicImg;
  }

  /**
   * Returns the same object bind cast to ConstraintLayout, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach. The returned view is therefore the
   * layout's own ConstraintLayout, not parent, and still gets LayoutParams generated from parent
   * when one is given.
   */
  @NonNull
  public static ActivityReviewWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_watch_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewWatchVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.gl_surface_view;
      // The assignment casts the found view to GLSurfaceView, so a view of another class under
      // this ID throws ClassCastException instead of being reported as missing.
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.id_lay_surface;
      LinearLayout idLaySurface = ViewBindings.findChildViewById(rootView, id);
      if (idLaySurface == null) {
        break missingId;
      }

      id = R.id.id_lay_video;
      RelativeLayout idLayVideo = ViewBindings.findChildViewById(rootView, id);
      if (idLayVideo == null) {
        break missingId;
      }

      id = R.id.id_pb_loading;
      ProgressBar idPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPbLoading == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView idPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (idPlayImg == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_text;
      TextView idTvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingText == null) {
        break missingId;
      }

      id = R.id.id_tv_recording_time;
      RoundTextView idTvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvRecordingTime == null) {
        break missingId;
      }

      // Although this ID comes from a different R class than the others, getResourceName still
      // resolves it for the message when this view is absent.
      id = com.hw.ad.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_indicator_light;
      TextView tvIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLight == null) {
        break missingId;
      }

      id = R.id.tv_night_vision;
      TextView tvNightVision = ViewBindings.findChildViewById(rootView, id);
      if (tvNightVision == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_img;
      TextView tvTakePicImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root class.
      return new ActivityReviewWatchVideoBinding((ConstraintLayout) rootView, flTitleBar,
          glSurfaceView, idLaySurface, idLayVideo, idPbLoading, idPlayImg, idScrollView, idTitleTv,
          idTvLoadingText, idTvRecordingTime, ivBack, tvIndicatorLight, tvNightVision, tvRecord,
          tvTakePicImg);
    }
    // Example: if tv_record is the first absent view, id holds R.id.tv_record and the thrown
    // message ends with id/tv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
