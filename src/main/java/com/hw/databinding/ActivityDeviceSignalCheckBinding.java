/*
 * Gives typed access to the sixteen views and the nested title bar binding of the
 * activity_device_signal_check layout, whose root is a RelativeLayout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves each id in turn, wraps the title bar
 * include in LayoutTitlebar0BlueBinding, and builds the instance through the constructor. No state
 * changes after construction; callers work on the referenced views directly.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.draroren.splicing.HwStitchingGLSurfaceView;

public final class ActivityDeviceSignalCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as HwStitchingGLSurfaceView rather than a platform view, so the view found under
   * hw_stitching_gl_surface must be of that class.
   */
  @NonNull
  public final HwStitchingGLSurfaceView hwStitchingGlSurface;

  @NonNull
  public final Button idBtnNextStep;

  @NonNull
  public final Button idBtnRetry;

  /**
   * This and idSubGlsurfaceVideo are both platform GLSurfaceViews, told apart only by their ids
   * id_glsurface_video and id_sub_glsurface_video.
   */
  @NonNull
  public final GLSurfaceView idGlsurfaceVideo;

  @NonNull
  public final ImageView idIvSignalCheckInfo;

  @NonNull
  public final LinearLayout idLaySurface;

  @NonNull
  public final RelativeLayout idLayVideo;

  @NonNull
  public final ProgressBar idPbLoading;

  @NonNull
  public final ScrollView idScrollView;

  @NonNull
  public final GLSurfaceView idSubGlsurfaceVideo;

  /**
   * Nested binding for the included title bar, built in bind from the View found under
   * id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  @NonNull
  public final TextView idTvLoadVideoFailed;

  @NonNull
  public final TextView idTvLoadingText;

  @NonNull
  public final TextView idTvSignalCheckInfo;

  @NonNull
  public final TextView idTvWifiCheckStatus;

  @NonNull
  public final TextView textView93;

  /**
   * Assigns the seventeen references as given, with no null or type checks; the field order
   * matches the order of the lookups in bind.
   */
  public ActivityDeviceSignalCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull HwStitchingGLSurfaceView hwStitchingGlSurface, @NonNull Button idBtnNextStep,
      @NonNull Button idBtnRetry, @NonNull GLSurfaceView idGlsurfaceVideo,
      @NonNull ImageView idIvSignalCheckInfo, @NonNull LinearLayout idLaySurface,
      @NonNull RelativeLayout idLayVideo, @NonNull ProgressBar idPbLoading,
      @NonNull ScrollView idScrollView, @NonNull GLSurfaceView idSubGlsurfaceVideo,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull TextView idTvLoadVideoFailed,
      @NonNull TextView idTvLoadingText, @NonNull TextView idTvSignalCheckInfo,
      @NonNull TextView idTvWifiCheckStatus, @NonNull TextView textView93) {
    this.rootView = rootView;
    this.hwStitchingGlSurface = hwStitchingGlSurface;
    this.idBtnNextStep = idBtnNextStep;
    this.idBtnRetry = idBtnRetry;
    this.idGlsurfaceVideo = idGlsurfaceVideo;
    this.idIvSignalCheckInfo = idIvSignalCheckInfo;
    this.idLaySurface = idLaySurface;
    this.idLayVideo = idLayVideo;
    this.idPbLoading = idPbLoading;
    this.idScrollView = idScrollView;
    this.idSubGlsurfaceVideo = idSubGlsurfaceVideo;
    this.idTitleBarLayout = idTitleBarLayout;
    this.idTvLoadVideoFailed = idTvLoadVideoFailed;
    this.idTvLoadingText = idTvLoadingText;
    this.idTvSignalCheckInfo = idTvSignalCheckInfo;
    this.idTvWifiCheckStatus = idTvWifiCheckStatus;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSignalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSignalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout parameters; the
    // attach happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_device_signal_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSignalCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the block is left at the first null, with id still set
    // to the failed lookup. For example, if the first nine views are found but
    // id_sub_glsurface_video is not, the exception names that id and the six later views are never
    // searched for.
    missingId: {
      id = R.id.hw_stitching_gl_surface;
      // If the view under this id is of another class, the implicit cast from the generic lookup
      // throws ClassCastException instead of taking the missing-view path.
      HwStitchingGLSurfaceView hwStitchingGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (hwStitchingGlSurface == null) {
        break missingId;
      }

      id = R.id.id_btn_next_step;
      Button idBtnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (idBtnNextStep == null) {
        break missingId;
      }

      id = R.id.id_btn_retry;
      Button idBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (idBtnRetry == null) {
        break missingId;
      }

      id = R.id.id_glsurface_video;
      GLSurfaceView idGlsurfaceVideo = ViewBindings.findChildViewById(rootView, id);
      if (idGlsurfaceVideo == null) {
        break missingId;
      }

      id = R.id.id_iv_signal_check_info;
      ImageView idIvSignalCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (idIvSignalCheckInfo == null) {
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

      id = R.id.id_scroll_view;
      ScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView == null) {
        break missingId;
      }

      id = R.id.id_sub_glsurface_video;
      GLSurfaceView idSubGlsurfaceVideo = ViewBindings.findChildViewById(rootView, id);
      if (idSubGlsurfaceVideo == null) {
        break missingId;
      }

      // Unlike the title bar in the other bindings, this id comes from this module's R class.
      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to the nested binding's bind, which
      // resolves the title bar's own children.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      id = R.id.id_tv_load_video_failed;
      TextView idTvLoadVideoFailed = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadVideoFailed == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_text;
      TextView idTvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingText == null) {
        break missingId;
      }

      id = R.id.id_tv_signal_check_info;
      TextView idTvSignalCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (idTvSignalCheckInfo == null) {
        break missingId;
      }

      id = R.id.id_tv_wifi_check_status;
      TextView idTvWifiCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (idTvWifiCheckStatus == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException after all sixteen lookups have succeeded.
      return new ActivityDeviceSignalCheckBinding((RelativeLayout) rootView, hwStitchingGlSurface,
          idBtnNextStep, idBtnRetry, idGlsurfaceVideo, idIvSignalCheckInfo, idLaySurface, idLayVideo,
          idPbLoading, idScrollView, idSubGlsurfaceVideo, binding_idTitleBarLayout,
          idTvLoadVideoFailed, idTvLoadingText, idTvSignalCheckInfo, idTvWifiCheckStatus,
          textView93);
    }
    // Turns the numeric id that broke out of the block into its package:type/entry name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
