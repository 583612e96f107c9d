/*
 * Binds the children of the layout_smaint_video_play layout to typed final fields, so callers
 * reach each view without their own findViewById calls and casts. The inflate methods build the
 * view tree from that layout, optionally add it to a parent, and pass its root to bind. bind can
 * also be called alone on a tree inflated elsewhere. bind looks up every required child by
 * resource id, stops at the first one it cannot find and throws, and otherwise hands all found
 * views plus the root, cast to LinearLayout, to the constructor. An instance holds view references
 * and no other state, so each instance belongs to exactly one inflated tree.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.PlayLoadingView;
import com.hw.view.videoview.VideoSelectGridView;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.hwopengl.HwOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;
import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor. When built through bind, none of them is null, because bind
 * refuses to create an instance if any child is absent.
 */
public final class LayoutSmaintVideoPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed LinearLayout because bind casts the view it receives
   * to that class, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields from here on are children found under rootView by resource id in bind. Each is typed as
   * the class bind requires for its id, so the layout may declare that class or a subclass of it.
   */
  @NonNull
  public final TextView changeIpc;

  @NonNull
  public final LinearLayout flSmaintVideoViewBottomBar;

  /**
   * hwIspGl, hwOpenGl, idGl, idG2 and surfaceStitching are five distinct surface views, each
   * looked up under its own id. The binding only stores them and does not start, pause or
   * configure any of them.
   */
  @NonNull
  public final IspOpenGLSurfaceView hwIspGl;

  @NonNull
  public final HwOpenGLSurfaceView hwOpenGl;

  @NonNull
  public final ImageView id4gSignal;

  @NonNull
  public final ImageView idChargeImg;

  @NonNull
  public final ImageView idElectricityImg;

  @NonNull
  public final TextView idElectricityTxt;

  /**
   * Typed as the platform GLSurfaceView, unlike hwIspGl and hwOpenGl, which bind requires to be of
   * their own classes.
   */
  @NonNull
  public final GLSurfaceView idG2;

  @NonNull
  public final GLSurfaceView idGl;

  @NonNull
  public final TextView idGmsSecond;

  @NonNull
  public final VideoSelectGridView idGridview;

  @NonNull
  public final ImageView idImageBatteryTag;

  @NonNull
  public final ImageView idIvPhysicalZoomInBtn;

  @NonNull
  public final ImageView idIvPhysicalZoomOutBtn;

  @NonNull
  public final ImageView idIvZoomReset;

  @NonNull
  public final ProgressBar idLoadingPb;

  @NonNull
  public final TextView idPanRecording;

  @NonNull
  public final RelativeLayout idPhysicalZoomLay;

  @NonNull
  public final ImageView idPlayImg;

  /**
   * idPressDown, idPressLeft, idPressRight and idPressUp are four separate ImageViews, each with
   * its own id, so listeners must be attached to each one individually.
   */
  @NonNull
  public final ImageView idPressDown;

  @NonNull
  public final ImageView idPressLeft;

  @NonNull
  public final ImageView idPressRight;

  @NonNull
  public final ImageView idPressUp;

  @NonNull
  public final LinearLayout idRbViewCollectionLay;

  @NonNull
  public final TextView idRecord;

  /**
   * idScrollView and idScrollView2 are two distinct ScrollView instances, bound from
   * id_scroll_view and id_scroll_view2 respectively.
   */
  @NonNull
  public final ScrollView idScrollView;

  @NonNull
  public final ScrollView idScrollView2;

  @NonNull
  public final ImageView idSubChargeImg;

  @NonNull
  public final ImageView idSubElectricityImg;

  @NonNull
  public final TextView idSubElectricityTxt;

  @NonNull
  public final ImageView idSubImageBatteryTag;

  @NonNull
  public final TextView idTv4gSignalTxt;

  @NonNull
  public final TextView idTvLoadingText;

  @NonNull
  public final RoundTextView idTvRecordingTime;

  @NonNull
  public final RoundTextView idTvZoom;

  @NonNull
  public final TextView idTvZoomReset;

  @NonNull
  public final VerticalRangeSeekBar idZoomSeekBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecordingRec;

  @NonNull
  public final ImageView ivSelectedBorder;

  @NonNull
  public final TextView lbShow;

  @NonNull
  public final TextView ltShow;

  @NonNull
  public final PlayLoadingView playLoading;

  @NonNull
  public final TextView rbShow;

  @NonNull
  public final RelativeLayout rlVideoContent;

  @NonNull
  public final TextView rtShow;

  @NonNull
  public final HwStitchingGLSurfaceView surfaceStitching;

  @NonNull
  public final TextView tvDataFlowRate;

  @NonNull
  public final RoundTextView tvDeviceName;

  @NonNull
  public final TextView tvDualCameraTag;

  @NonNull
  public final TextView tvFakeGmsSecond;

  @NonNull
  public final RoundTextView tvHint;

  @NonNull
  public final TextView tvIpcName;

  /**
   * A separate view from tvIpcName, and of a different class: tvIpcName is a plain TextView, while
   * this one is a RoundTextView bound from tv_ipc_name_2.
   */
  @NonNull
  public final RoundTextView tvIpcName2;

  /**
   * Bound from the id tv_noraml_zoom, whose spelling differs from this field's name. Search the
   * layout XML by that id rather than by the field name.
   */
  @NonNull
  public final TextView tvNoralZoom;

  /**
   * Typed ImageView, although most other tv-prefixed fields here are text views. bind casts
   * whatever sits under tv_p2p_type to ImageView.
   */
  @NonNull
  public final ImageView tvP2pType;

  @NonNull
  public final TextView tvRealZoom;

  @NonNull
  public final TextView tvVideoCacheCount;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_full_placeholder.
   */
  @NonNull
  public final View viewFullPlaceholder;

  public LayoutSmaintVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView changeIpc,
      @NonNull LinearLayout flSmaintVideoViewBottomBar, @NonNull IspOpenGLSurfaceView hwIspGl,
      @NonNull HwOpenGLSurfaceView hwOpenGl, @NonNull ImageView id4gSignal,
      @NonNull ImageView idChargeImg, @NonNull ImageView idElectricityImg,
      @NonNull TextView idElectricityTxt, @NonNull GLSurfaceView idG2, @NonNull GLSurfaceView idGl,
      @NonNull TextView idGmsSecond, @NonNull VideoSelectGridView idGridview,
      @NonNull ImageView idImageBatteryTag, @NonNull ImageView idIvPhysicalZoomInBtn,
      @NonNull ImageView idIvPhysicalZoomOutBtn, @NonNull ImageView idIvZoomReset,
      @NonNull ProgressBar idLoadingPb, @NonNull TextView idPanRecording,
      @NonNull RelativeLayout idPhysicalZoomLay, @NonNull ImageView idPlayImg,
      @NonNull ImageView idPressDown, @NonNull ImageView idPressLeft,
      @NonNull ImageView idPressRight, @NonNull ImageView idPressUp,
      @NonNull LinearLayout idRbViewCollectionLay, @NonNull TextView idRecord,
      @NonNull ScrollView idScrollView, @NonNull ScrollView idScrollView2,
      @NonNull ImageView idSubChargeImg, @NonNull ImageView idSubElectricityImg,
      @NonNull TextView idSubElectricityTxt, @NonNull ImageView idSubImageBatteryTag,
      @NonNull TextView idTv4gSignalTxt, @NonNull TextView idTvLoadingText,
      @NonNull RoundTextView idTvRecordingTime, @NonNull RoundTextView idTvZoom,
      @NonNull TextView idTvZoomReset, @NonNull VerticalRangeSeekBar idZoomSeekBar,
      @NonNull ImageView ivCover, @NonNull ImageView ivRecordingRec,
      @NonNull ImageView ivSelectedBorder, @NonNull TextView lbShow, @NonNull TextView ltShow,
      @NonNull PlayLoadingView playLoading, @NonNull TextView rbShow,
      @NonNull RelativeLayout rlVideoContent, @NonNull TextView rtShow,
      @NonNull HwStitchingGLSurfaceView surfaceStitching, @NonNull TextView tvDataFlowRate,
      @NonNull RoundTextView tvDeviceName, @NonNull TextView tvDualCameraTag,
      @NonNull TextView tvFakeGmsSecond, @NonNull RoundTextView tvHint, @NonNull TextView tvIpcName,
      @NonNull RoundTextView tvIpcName2, @NonNull TextView tvNoralZoom,
      @NonNull ImageView tvP2pType, @NonNull TextView tvRealZoom, @NonNull TextView tvVideoCacheCount,
      @NonNull View viewFullPlaceholder) {
    // Assignments follow the parameter list one to one. Adding a view means extending the fields,
    // this list, the lookups in bind and the constructor call there in step.
    this.rootView = rootView;
    this.changeIpc = changeIpc;
    this.flSmaintVideoViewBottomBar = flSmaintVideoViewBottomBar;
    this.hwIspGl = hwIspGl;
    this.hwOpenGl = hwOpenGl;
    this.id4gSignal = id4gSignal;
    this.idChargeImg = idChargeImg;
    this.idElectricityImg = idElectricityImg;
    this.idElectricityTxt = idElectricityTxt;
    this.idG2 = idG2;
    this.idGl = idGl;
    this.idGmsSecond = idGmsSecond;
    this.idGridview = idGridview;
    this.idImageBatteryTag = idImageBatteryTag;
    this.idIvPhysicalZoomInBtn = idIvPhysicalZoomInBtn;
    this.idIvPhysicalZoomOutBtn = idIvPhysicalZoomOutBtn;
    this.idIvZoomReset = idIvZoomReset;
    this.idLoadingPb = idLoadingPb;
    this.idPanRecording = idPanRecording;
    this.idPhysicalZoomLay = idPhysicalZoomLay;
    this.idPlayImg = idPlayImg;
    this.idPressDown = idPressDown;
    this.idPressLeft = idPressLeft;
    this.idPressRight = idPressRight;
    this.idPressUp = idPressUp;
    this.idRbViewCollectionLay = idRbViewCollectionLay;
    this.idRecord = idRecord;
    this.idScrollView = idScrollView;
    this.idScrollView2 = idScrollView2;
    this.idSubChargeImg = idSubChargeImg;
    this.idSubElectricityImg = idSubElectricityImg;
    this.idSubElectricityTxt = idSubElectricityTxt;
    this.idSubImageBatteryTag = idSubImageBatteryTag;
    this.idTv4gSignalTxt = idTv4gSignalTxt;
    this.idTvLoadingText = idTvLoadingText;
    this.idTvRecordingTime = idTvRecordingTime;
    this.idTvZoom = idTvZoom;
    this.idTvZoomReset = idTvZoomReset;
    this.idZoomSeekBar = idZoomSeekBar;
    this.ivCover = ivCover;
    this.ivRecordingRec = ivRecordingRec;
    this.ivSelectedBorder = ivSelectedBorder;
    this.lbShow = lbShow;
    this.ltShow = ltShow;
    this.playLoading = playLoading;
    this.rbShow = rbShow;
    this.rlVideoContent = rlVideoContent;
    this.rtShow = rtShow;
    this.surfaceStitching = surfaceStitching;
    this.tvDataFlowRate = tvDataFlowRate;
    this.tvDeviceName = tvDeviceName;
    this.tvDualCameraTag = tvDualCameraTag;
    this.tvFakeGmsSecond = tvFakeGmsSecond;
    this.tvHint = tvHint;
    this.tvIpcName = tvIpcName;
    this.tvIpcName2 = tvIpcName2;
    this.tvNoralZoom = tvNoralZoom;
    this.tvP2pType = tvP2pType;
    this.tvRealZoom = tvRealZoom;
    this.tvVideoCacheCount = tvVideoCacheCount;
    this.viewFullPlaceholder = viewFullPlaceholder;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override. Callers therefore get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater drops the layout parameters declared on the layout's root element until the
   * view is added to a container.
   */
  @NonNull
  public static LayoutSmaintVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent only when attachToParent is true, and returns the bound
   * result. When attachToParent is true, parent must be non-null, because addView is then called
   * on it.
   */
  @NonNull
  public static LayoutSmaintVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. LayoutInflater then returns the layout's own root
    // instead of the parent, and bind needs that root. A non-null parent still supplies matching
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.layout_smaint_video_play, parent, false);
    // Attachment is done here by hand instead. addView with one argument appends the root after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up only after attachment. If a child is missing, bind throws while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a LinearLayout and every id below is present with a compatible
   * class. Otherwise it throws, and it never returns a partly filled binding.
   */
  @NonNull
  public static LayoutSmaintVideoPlayBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so that after a break it holds the resource id of the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor. The return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.change_ipc;
      // findChildViewById searches among the descendants of rootView. Assigning its result to a
      // TextView variable inserts a cast, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      TextView changeIpc = ViewBindings.findChildViewById(rootView, id);
      if (changeIpc == null) {
        break missingId;
      }

      // Lookups run in a fixed order. When several ids are absent, only the first one in this
      // order is reported.
      id = R.id.fl_smaint_video_view_bottom_bar;
      LinearLayout flSmaintVideoViewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (flSmaintVideoViewBottomBar == null) {
        break missingId;
      }

      id = R.id.hw_isp_gl;
      IspOpenGLSurfaceView hwIspGl = ViewBindings.findChildViewById(rootView, id);
      if (hwIspGl == null) {
        break missingId;
      }

      id = R.id.hw_open_gl;
      HwOpenGLSurfaceView hwOpenGl = ViewBindings.findChildViewById(rootView, id);
      if (hwOpenGl == null) {
        break missingId;
      }

      id = R.id.id_4g_signal;
      ImageView id4gSignal = ViewBindings.findChildViewById(rootView, id);
      if (id4gSignal == null) {
        break missingId;
      }

      id = R.id.id_charge_img;
      ImageView idChargeImg = ViewBindings.findChildViewById(rootView, id);
      if (idChargeImg == null) {
        break missingId;
      }

      id = R.id.id_electricity_img;
      ImageView idElectricityImg = ViewBindings.findChildViewById(rootView, id);
      if (idElectricityImg == null) {
        break missingId;
      }

      id = R.id.id_electricity_txt;
      TextView idElectricityTxt = ViewBindings.findChildViewById(rootView, id);
      if (idElectricityTxt == null) {
        break missingId;
      }

      id = R.id.id_g2;
      GLSurfaceView idG2 = ViewBindings.findChildViewById(rootView, id);
      if (idG2 == null) {
        break missingId;
      }

      id = R.id.id_gl;
      GLSurfaceView idGl = ViewBindings.findChildViewById(rootView, id);
      if (idGl == null) {
        break missingId;
      }

      id = R.id.id_gms_second;
      TextView idGmsSecond = ViewBindings.findChildViewById(rootView, id);
      if (idGmsSecond == null) {
        break missingId;
      }

      // Requires the app's own VideoSelectGridView class, or a subclass, under id_gridview. A
      // plain GridView declared in the layout would fail at this cast.
      id = R.id.id_gridview;
      VideoSelectGridView idGridview = ViewBindings.findChildViewById(rootView, id);
      if (idGridview == null) {
        break missingId;
      }

      id = R.id.id_image_battery_tag;
      ImageView idImageBatteryTag = ViewBindings.findChildViewById(rootView, id);
      if (idImageBatteryTag == null) {
        break missingId;
      }

      id = R.id.id_iv_physical_zoom_in_btn;
      ImageView idIvPhysicalZoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (idIvPhysicalZoomInBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_physical_zoom_out_btn;
      ImageView idIvPhysicalZoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (idIvPhysicalZoomOutBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_zoom_reset;
      ImageView idIvZoomReset = ViewBindings.findChildViewById(rootView, id);
      if (idIvZoomReset == null) {
        break missingId;
      }

      id = R.id.id_loading_pb;
      ProgressBar idLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingPb == null) {
        break missingId;
      }

      id = R.id.id_pan_recording;
      TextView idPanRecording = ViewBindings.findChildViewById(rootView, id);
      if (idPanRecording == null) {
        break missingId;
      }

      id = R.id.id_physical_zoom_lay;
      RelativeLayout idPhysicalZoomLay = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalZoomLay == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView idPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (idPlayImg == null) {
        break missingId;
      }

      id = R.id.id_press_down;
      ImageView idPressDown = ViewBindings.findChildViewById(rootView, id);
      if (idPressDown == null) {
        break missingId;
      }

      id = R.id.id_press_left;
      ImageView idPressLeft = ViewBindings.findChildViewById(rootView, id);
      if (idPressLeft == null) {
        break missingId;
      }

      id = R.id.id_press_right;
      ImageView idPressRight = ViewBindings.findChildViewById(rootView, id);
      if (idPressRight == null) {
        break missingId;
      }

      id = R.id.id_press_up;
      ImageView idPressUp = ViewBindings.findChildViewById(rootView, id);
      if (idPressUp == null) {
        break missingId;
      }

      id = R.id.id_rb_view_collection_lay;
      LinearLayout idRbViewCollectionLay = ViewBindings.findChildViewById(rootView, id);
      if (idRbViewCollectionLay == null) {
        break missingId;
      }

      id = R.id.id_record;
      TextView idRecord = ViewBindings.findChildViewById(rootView, id);
      if (idRecord == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView == null) {
        break missingId;
      }

      id = R.id.id_scroll_view2;
      ScrollView idScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (idScrollView2 == null) {
        break missingId;
      }

      id = R.id.id_sub_charge_img;
      ImageView idSubChargeImg = ViewBindings.findChildViewById(rootView, id);
      if (idSubChargeImg == null) {
        break missingId;
      }

      id = R.id.id_sub_electricity_img;
      ImageView idSubElectricityImg = ViewBindings.findChildViewById(rootView, id);
      if (idSubElectricityImg == null) {
        break missingId;
      }

      id = R.id.id_sub_electricity_txt;
      TextView idSubElectricityTxt = ViewBindings.findChildViewById(rootView, id);
      if (idSubElectricityTxt == null) {
        break missingId;
      }

      id = R.id.id_sub_image_battery_tag;
      ImageView idSubImageBatteryTag = ViewBindings.findChildViewById(rootView, id);
      if (idSubImageBatteryTag == null) {
        break missingId;
      }

      id = R.id.id_tv_4g_signal_txt;
      TextView idTv4gSignalTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTv4gSignalTxt == null) {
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

      id = R.id.id_tv_zoom;
      RoundTextView idTvZoom = ViewBindings.findChildViewById(rootView, id);
      if (idTvZoom == null) {
        break missingId;
      }

      id = R.id.id_tv_zoom_reset;
      TextView idTvZoomReset = ViewBindings.findChildViewById(rootView, id);
      if (idTvZoomReset == null) {
        break missingId;
      }

      // VerticalRangeSeekBar comes from the com.jaygoo.widget package. The layout must declare
      // that class, or a subclass, under id_zoom_seek_bar.
      id = R.id.id_zoom_seek_bar;
      VerticalRangeSeekBar idZoomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (idZoomSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_recording_rec;
      ImageView ivRecordingRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingRec == null) {
        break missingId;
      }

      id = R.id.iv_selected_border;
      ImageView ivSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedBorder == null) {
        break missingId;
      }

      id = R.id.lb_show;
      TextView lbShow = ViewBindings.findChildViewById(rootView, id);
      if (lbShow == null) {
        break missingId;
      }

      id = R.id.lt_show;
      TextView ltShow = ViewBindings.findChildViewById(rootView, id);
      if (ltShow == null) {
        break missingId;
      }

      // The app's own PlayLoadingView is required under play_loading. The binding does not show,
      // hide or animate it.
      id = R.id.play_loading;
      PlayLoadingView playLoading = ViewBindings.findChildViewById(rootView, id);
      if (playLoading == null) {
        break missingId;
      }

      id = R.id.rb_show;
      TextView rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.rl_video_content;
      RelativeLayout rlVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContent == null) {
        break missingId;
      }

      id = R.id.rt_show;
      TextView rtShow = ViewBindings.findChildViewById(rootView, id);
      if (rtShow == null) {
        break missingId;
      }

      // HwStitchingGLSurfaceView comes from the com.draroren.splicing package and is looked up
      // under surface_stitching.
      id = R.id.surface_stitching;
      HwStitchingGLSurfaceView surfaceStitching = ViewBindings.findChildViewById(rootView, id);
      if (surfaceStitching == null) {
        break missingId;
      }

      id = R.id.tv_data_flow_rate;
      TextView tvDataFlowRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFlowRate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      RoundTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_dual_camera_tag;
      TextView tvDualCameraTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDualCameraTag == null) {
        break missingId;
      }

      id = R.id.tv_fake_gms_second;
      TextView tvFakeGmsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeGmsSecond == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      RoundTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name;
      TextView tvIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcName == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name_2;
      RoundTextView tvIpcName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcName2 == null) {
        break missingId;
      }

      // The id tv_noraml_zoom is stored in the local tvNoralZoom, so the field name and the
      // resource name do not match.
      id = R.id.tv_noraml_zoom;
      TextView tvNoralZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoralZoom == null) {
        break missingId;
      }

      // Cast to ImageView, so under tv_p2p_type the layout must declare an image view, not a text
      // view.
      id = R.id.tv_p2p_type;
      ImageView tvP2pType = ViewBindings.findChildViewById(rootView, id);
      if (tvP2pType == null) {
        break missingId;
      }

      id = R.id.tv_real_zoom;
      TextView tvRealZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRealZoom == null) {
        break missingId;
      }

      id = R.id.tv_video_cache_count;
      TextView tvVideoCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCacheCount == null) {
        break missingId;
      }

      // Assigned to a plain View, so only presence is checked here, not class.
      id = R.id.view_full_placeholder;
      View viewFullPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewFullPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout. Arguments must stay in the constructor's
      // parameter order: many share a type, such as TextView, so a swap would still compile but
      // bind the wrong views.
      return new LayoutSmaintVideoPlayBinding((LinearLayout) rootView, changeIpc,
          flSmaintVideoViewBottomBar, hwIspGl, hwOpenGl, id4gSignal, idChargeImg, idElectricityImg,
          idElectricityTxt, idG2, idGl, idGmsSecond, idGridview, idImageBatteryTag,
          idIvPhysicalZoomInBtn, idIvPhysicalZoomOutBtn, idIvZoomReset, idLoadingPb, idPanRecording,
          idPhysicalZoomLay, idPlayImg, idPressDown, idPressLeft, idPressRight, idPressUp,
          idRbViewCollectionLay, idRecord, idScrollView, idScrollView2, idSubChargeImg,
          idSubElectricityImg, idSubElectricityTxt, idSubImageBatteryTag, idTv4gSignalTxt,
          idTvLoadingText, idTvRecordingTime, idTvZoom, idTvZoomReset, idZoomSeekBar, ivCover,
          ivRecordingRec, ivSelectedBorder, lbShow, ltShow, playLoading, rbShow, rlVideoContent,
          rtShow, surfaceStitching, tvDataFlowRate, tvDeviceName, tvDualCameraTag, tvFakeGmsSecond,
          tvHint, tvIpcName, tvIpcName2, tvNoralZoom, tvP2pType, tvRealZoom, tvVideoCacheCount,
          viewFullPlaceholder);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a readable
    // package:type/entry string. For example, if change_ipc is present but
    // fl_smaint_video_view_bottom_bar is not, id holds the second id and the name ends in
    // id/fl_smaint_video_view_bottom_bar.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so no partly bound instance escapes.
    // The view tree, and any attachment already made by inflate, are left as they were.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
