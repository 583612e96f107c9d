/*
 * Binds the views of the fragment_cloud_video_replay layout to typed, final fields, so callers
 * reach each child without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind resolves every required child by resource id in a fixed
 * order. It either builds the binding from all of them or throws on the first one it cannot find,
 * so a binding returned by bind has no null fields. The constructor sets the fields once and
 * nothing reassigns them; getRoot exposes the root layout.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.HwTimeRulerView;
import com.hw.view.aicloud.AiDateSelectorView;
import com.hw.view.aicloud.HorizontalSearchListView;
import com.hw.view.videoview.EmptyGSYVideoPlayer;
import com.hw.view.videoview.RectOverlayView;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;

/**
 * Implements ViewBinding, whose contract here is only getRoot. An instance holds references to
 * views inside one inflated hierarchy, so it stays tied to the root it was built from, and keeping
 * the binding reachable keeps that whole view tree reachable as well.
 */
public final class FragmentCloudVideoReplayBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to ConstraintLayout, and is the value getRoot returns. When
   * the binding comes from bind, this is the same object as main.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiBgE;

  @NonNull
  public final LinearLayout aiCloudDate;

  /**
   * Shares its type with dateSelector but is bound under a separate id, ai_date_selector, so
   * configuring one selector leaves the other untouched.
   */
  @NonNull
  public final AiDateSelectorView aiDateSelector;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Typed as CloudPackageStatusView rather than ConstraintLayout, unlike the other fields whose
   * names start with cl, so only that view's API is available through it.
   */
  @NonNull
  public final CloudPackageStatusView clCloud;

  @NonNull
  public final ConstraintLayout clCloudVideoOverlay;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout cloudAdBg;

  /**
   * The second AiDateSelectorView field, looked up under date_selector; see aiDateSelector for the
   * other one.
   */
  @NonNull
  public final AiDateSelectorView dateSelector;

  /**
   * A RelativeLayout despite the fl prefix that the FrameLayout fields also use; layout-param code
   * for its children must use RelativeLayout params.
   */
  @NonNull
  public final RelativeLayout flAiDate;

  @NonNull
  public final FrameLayout flCloudVideoOverlayLock;

  /**
   * Also a RelativeLayout, like flAiDate, not a FrameLayout.
   */
  @NonNull
  public final RelativeLayout flDate;

  @NonNull
  public final FrameLayout flVideoGroup;

  /**
   * One of two plain GLSurfaceView fields, the other being idSubGl, each resolved from its own id.
   * The ISP and stitching surfaces below have their own specialised types.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final HorizontalSearchListView horizontalSearchListView;

  /**
   * Typed as IspOpenGLSurfaceView, so its specialised methods are reachable without a cast; the
   * layout element under hw_isp_gl_surface must be of this type.
   */
  @NonNull
  public final IspOpenGLSurfaceView hwIspGlSurface;

  /**
   * Typed as HwStitchingGLSurfaceView; as with the ISP surface, a layout element of another type
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final HwStitchingGLSurfaceView hwStitchingGlSurface;

  @NonNull
  public final GLSurfaceView idSubGl;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCloseCloudStaus;

  @NonNull
  public final ImageView ivCloudVideoOverlayLock;

  @NonNull
  public final ImageView ivCruise;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFPanMode;

  @NonNull
  public final ImageView ivFSound;

  @NonNull
  public final ImageView ivFSpeed;

  @NonNull
  public final ImageView ivFTakePic;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivGlThumbnail;

  @NonNull
  public final ImageView ivMp4Thumbnail;

  @NonNull
  public final ImageView ivPanMode;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSplitImg;

  @NonNull
  public final ImageView ivSubFloat;

  @NonNull
  public final ImageView ivSubGlThumbnail;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llCloudVideoOverlayContent;

  /**
   * Typed as a ConstraintLayout even though its name starts with ll like the LinearLayout fields.
   */
  @NonNull
  public final ConstraintLayout llCtlBar;

  @NonNull
  public final LinearLayout llFullScreen;

  /**
   * A FrameLayout despite the ll prefix; children added to it take FrameLayout params.
   */
  @NonNull
  public final FrameLayout llSurfaceGroup;

  /**
   * Not looked up by id. bind assigns it the root itself, so main and rootView name one view, and
   * changing the root's type in the layout requires changing both fields and both casts in bind
   * together.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RectOverlayView rectOverlay;

  @NonNull
  public final RoundLinearLayout rllCloudStatus;

  /**
   * A FamiliarRefreshRecyclerView from the imported recycler library; its adapter and refresh
   * handling are set elsewhere, since the binding only stores the reference.
   */
  @NonNull
  public final FamiliarRefreshRecyclerView rvEvents;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as a plain LinearLayout despite its name, so only LinearLayout and its supertypes'
   * methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout swipeRefresh;

  @NonNull
  public final TextView textAd;

  /**
   * One of two HwTimeRulerView fields, bound from time_f_ruler; timeRuler is bound from
   * time_ruler, and the two are separate references that need separate updates.
   */
  @NonNull
  public final HwTimeRulerView timeFRuler;

  @NonNull
  public final HwTimeRulerView timeRuler;

  @NonNull
  public final ImageView topSpringImage;

  @NonNull
  public final TextView tvAiVideoCount;

  @NonNull
  public final RoundTextView tvChangedTime;

  @NonNull
  public final TextView tvCloudStatus;

  @NonNull
  public final TextView tvCloudVideoOverlayAction;

  /**
   * Typed as ImageView although its name begins like the TextView fields, so callers must treat it
   * as an image view, not as text.
   */
  @NonNull
  public final ImageView tvCloudVideoOverlayBtn;

  @NonNull
  public final TextView tvCloudVideoOverlayDesc;

  @NonNull
  public final TextView tvCloudVideoOverlayTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFIpcName;

  @NonNull
  public final TextView tvGmsSecond;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTfReplay;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final EmptyGSYVideoPlayer videoPlayer;

  /**
   * Declared as plain View, so any kind of element under view_line satisfies it.
   */
  @NonNull
  public final View viewLine;

  public FragmentCloudVideoReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiBgE, @NonNull LinearLayout aiCloudDate,
      @NonNull AiDateSelectorView aiDateSelector, @NonNull CheckBox cbSelectAll,
      @NonNull CloudPackageStatusView clCloud, @NonNull ConstraintLayout clCloudVideoOverlay,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clTitleBar,
      @NonNull LinearLayout cloudAdBg, @NonNull AiDateSelectorView dateSelector,
      @NonNull RelativeLayout flAiDate, @NonNull FrameLayout flCloudVideoOverlayLock,
      @NonNull RelativeLayout flDate, @NonNull FrameLayout flVideoGroup,
      @NonNull GLSurfaceView glSurfaceView, @NonNull HorizontalSearchListView horizontalSearchListView,
      @NonNull IspOpenGLSurfaceView hwIspGlSurface,
      @NonNull HwStitchingGLSurfaceView hwStitchingGlSurface, @NonNull GLSurfaceView idSubGl,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivCloseCloudStaus,
      @NonNull ImageView ivCloudVideoOverlayLock, @NonNull ImageView ivCruise,
      @NonNull ImageView ivDownload, @NonNull ImageView ivEdit, @NonNull ImageView ivFPanMode,
      @NonNull ImageView ivFSound, @NonNull ImageView ivFSpeed, @NonNull ImageView ivFTakePic,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivGlThumbnail,
      @NonNull ImageView ivMp4Thumbnail, @NonNull ImageView ivPanMode, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull ImageView ivSound, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivSplitImg, @NonNull ImageView ivSubFloat,
      @NonNull ImageView ivSubGlThumbnail, @NonNull ImageView ivSwitch, @NonNull ImageView ivTakePic,
      @NonNull LinearLayout llCloudVideoOverlayContent, @NonNull ConstraintLayout llCtlBar,
      @NonNull LinearLayout llFullScreen, @NonNull FrameLayout llSurfaceGroup,
      @NonNull ConstraintLayout main, @NonNull ProgressBar pbLoading,
      @NonNull RectOverlayView rectOverlay, @NonNull RoundLinearLayout rllCloudStatus,
      @NonNull FamiliarRefreshRecyclerView rvEvents, @NonNull ScrollView scrollview,
      @NonNull LinearLayout swipeRefresh, @NonNull TextView textAd,
      @NonNull HwTimeRulerView timeFRuler, @NonNull HwTimeRulerView timeRuler,
      @NonNull ImageView topSpringImage, @NonNull TextView tvAiVideoCount,
      @NonNull RoundTextView tvChangedTime, @NonNull TextView tvCloudStatus,
      @NonNull TextView tvCloudVideoOverlayAction, @NonNull ImageView tvCloudVideoOverlayBtn,
      @NonNull TextView tvCloudVideoOverlayDesc, @NonNull TextView tvCloudVideoOverlayTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvFIpcName, @NonNull TextView tvGmsSecond,
      @NonNull TextView tvHint, @NonNull TextView tvIpcId, @NonNull TextView tvRead,
      @NonNull TextView tvTfReplay, @NonNull TextView tvVideoCount,
      @NonNull EmptyGSYVideoPlayer videoPlayer, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aiBgE = aiBgE;
    this.aiCloudDate = aiCloudDate;
    this.aiDateSelector = aiDateSelector;
    this.cbSelectAll = cbSelectAll;
    this.clCloud = clCloud;
    this.clCloudVideoOverlay = clCloudVideoOverlay;
    this.clEdit = clEdit;
    this.clTitleBar = clTitleBar;
    this.cloudAdBg = cloudAdBg;
    this.dateSelector = dateSelector;
    this.flAiDate = flAiDate;
    this.flCloudVideoOverlayLock = flCloudVideoOverlayLock;
    this.flDate = flDate;
    this.flVideoGroup = flVideoGroup;
    this.glSurfaceView = glSurfaceView;
    this.horizontalSearchListView = horizontalSearchListView;
    this.hwIspGlSurface = hwIspGlSurface;
    this.hwStitchingGlSurface = hwStitchingGlSurface;
    this.idSubGl = idSubGl;
    this.ivBackArrow = ivBackArrow;
    this.ivCloseCloudStaus = ivCloseCloudStaus;
    this.ivCloudVideoOverlayLock = ivCloudVideoOverlayLock;
    this.ivCruise = ivCruise;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivFPanMode = ivFPanMode;
    this.ivFSound = ivFSound;
    this.ivFSpeed = ivFSpeed;
    this.ivFTakePic = ivFTakePic;
    this.ivFullscreen = ivFullscreen;
    this.ivGlThumbnail = ivGlThumbnail;
    this.ivMp4Thumbnail = ivMp4Thumbnail;
    this.ivPanMode = ivPanMode;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.ivSpeed = ivSpeed;
    this.ivSplitImg = ivSplitImg;
    this.ivSubFloat = ivSubFloat;
    this.ivSubGlThumbnail = ivSubGlThumbnail;
    this.ivSwitch = ivSwitch;
    this.ivTakePic = ivTakePic;
    this.llCloudVideoOverlayContent = llCloudVideoOverlayContent;
    this.llCtlBar = llCtlBar;
    this.llFullScreen = llFullScreen;
    this.llSurfaceGroup = llSurfaceGroup;
    // main and rootView arrive as separate parameters, but bind passes the same root object for
    // both.
    this.main = main;
    this.pbLoading = pbLoading;
    this.rectOverlay = rectOverlay;
    this.rllCloudStatus = rllCloudStatus;
    this.rvEvents = rvEvents;
    this.scrollview = scrollview;
    this.swipeRefresh = swipeRefresh;
    this.textAd = textAd;
    this.timeFRuler = timeFRuler;
    this.timeRuler = timeRuler;
    this.topSpringImage = topSpringImage;
    this.tvAiVideoCount = tvAiVideoCount;
    this.tvChangedTime = tvChangedTime;
    this.tvCloudStatus = tvCloudStatus;
    this.tvCloudVideoOverlayAction = tvCloudVideoOverlayAction;
    this.tvCloudVideoOverlayBtn = tvCloudVideoOverlayBtn;
    this.tvCloudVideoOverlayDesc = tvCloudVideoOverlayDesc;
    this.tvCloudVideoOverlayTitle = tvCloudVideoOverlayTitle;
    this.tvDelete = tvDelete;
    this.tvFIpcName = tvFIpcName;
    this.tvGmsSecond = tvGmsSecond;
    this.tvHint = tvHint;
    this.tvIpcId = tvIpcId;
    this.tvRead = tvRead;
    this.tvTfReplay = tvTfReplay;
    this.tvVideoCount = tvVideoCount;
    this.videoPlayer = videoPlayer;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params from the XML cannot be
   * resolved against a parent, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentCloudVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentCloudVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies the root's layout
    // params here. Inflating with attach set would return parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_cloud_video_replay, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so if a required child is
    // missing the exception comes after attachment and the parent keeps the view.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout. If rootView is not a ViewGroup at
   * all, the first lookup returns null and the method fails on ai_bg_e. Layout elements of the
   * wrong type raise ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentCloudVideoReplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The labelled block gives every lookup one shared failure path: break jumps past the return
    // to the throw below. On success the method returns from inside the block, so the statements
    // after it run only when a view is missing.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed
      // and the message below can name it.
      id = R.id.ai_bg_e;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast at this assignment, so a view with this id but another type
      // throws ClassCastException here rather than breaking out.
      ImageView aiBgE = ViewBindings.findChildViewById(rootView, id);
      if (aiBgE == null) {
        break missingId;
      }

      // Each further step repeats the same pattern: set id, look up, break on null. Adding a new
      // required view means adding a step here, a field, a constructor parameter and an argument
      // in the return call, all in matching positions.
      id = R.id.ai_cloud_date;
      LinearLayout aiCloudDate = ViewBindings.findChildViewById(rootView, id);
      if (aiCloudDate == null) {
        break missingId;
      }

      id = R.id.ai_date_selector;
      AiDateSelectorView aiDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (aiDateSelector == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      CloudPackageStatusView clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cl_cloud_video_overlay;
      ConstraintLayout clCloudVideoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clCloudVideoOverlay == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cloud_ad_bg;
      LinearLayout cloudAdBg = ViewBindings.findChildViewById(rootView, id);
      if (cloudAdBg == null) {
        break missingId;
      }

      id = R.id.date_selector;
      AiDateSelectorView dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.fl_ai_date;
      RelativeLayout flAiDate = ViewBindings.findChildViewById(rootView, id);
      if (flAiDate == null) {
        break missingId;
      }

      id = R.id.fl_cloud_video_overlay_lock;
      FrameLayout flCloudVideoOverlayLock = ViewBindings.findChildViewById(rootView, id);
      if (flCloudVideoOverlayLock == null) {
        break missingId;
      }

      id = R.id.fl_date;
      RelativeLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.fl_video_group;
      FrameLayout flVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (flVideoGroup == null) {
        break missingId;
      }

      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.horizontalSearchListView;
      HorizontalSearchListView horizontalSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSearchListView == null) {
        break missingId;
      }

      id = R.id.hw_isp_gl_surface;
      IspOpenGLSurfaceView hwIspGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (hwIspGlSurface == null) {
        break missingId;
      }

      id = R.id.hw_stitching_gl_surface;
      HwStitchingGLSurfaceView hwStitchingGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (hwStitchingGlSurface == null) {
        break missingId;
      }

      id = R.id.id_sub_gl;
      GLSurfaceView idSubGl = ViewBindings.findChildViewById(rootView, id);
      if (idSubGl == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_close_cloud_staus;
      ImageView ivCloseCloudStaus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCloudStaus == null) {
        break missingId;
      }

      id = R.id.iv_cloud_video_overlay_lock;
      ImageView ivCloudVideoOverlayLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudVideoOverlayLock == null) {
        break missingId;
      }

      id = R.id.iv_cruise;
      ImageView ivCruise = ViewBindings.findChildViewById(rootView, id);
      if (ivCruise == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_f_pan_mode;
      ImageView ivFPanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFPanMode == null) {
        break missingId;
      }

      id = R.id.iv_f_sound;
      ImageView ivFSound = ViewBindings.findChildViewById(rootView, id);
      if (ivFSound == null) {
        break missingId;
      }

      id = R.id.iv_f_speed;
      ImageView ivFSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFSpeed == null) {
        break missingId;
      }

      id = R.id.iv_f_take_pic;
      ImageView ivFTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivFTakePic == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_gl_thumbnail;
      ImageView ivGlThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGlThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_mp4_thumbnail;
      ImageView ivMp4Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivMp4Thumbnail == null) {
        break missingId;
      }

      id = R.id.iv_pan_mode;
      ImageView ivPanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPanMode == null) {
        break missingId;
      }

      // Lookups stop at the first gap in this fixed order. If both iv_play and tv_hint were
      // absent, only iv_play would be named, because tv_hint is checked later and is never
      // reached.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_split_img;
      ImageView ivSplitImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitImg == null) {
        break missingId;
      }

      id = R.id.iv_sub_float;
      ImageView ivSubFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFloat == null) {
        break missingId;
      }

      id = R.id.iv_sub_gl_thumbnail;
      ImageView ivSubGlThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivSubGlThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_take_pic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.ll_cloud_video_overlay_content;
      LinearLayout llCloudVideoOverlayContent = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVideoOverlayContent == null) {
        break missingId;
      }

      id = R.id.ll_ctl_bar;
      ConstraintLayout llCtlBar = ViewBindings.findChildViewById(rootView, id);
      if (llCtlBar == null) {
        break missingId;
      }

      id = R.id.ll_full_screen;
      LinearLayout llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_surface_group;
      FrameLayout llSurfaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSurfaceGroup == null) {
        break missingId;
      }

      // The root cannot be found by id, because the search starts below it, so main is the root
      // cast directly. This throws ClassCastException if the layout's root is not a
      // ConstraintLayout, and it runs only after every lookup before it has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rect_overlay;
      RectOverlayView rectOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rectOverlay == null) {
        break missingId;
      }

      id = R.id.rll_cloud_status;
      RoundLinearLayout rllCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rllCloudStatus == null) {
        break missingId;
      }

      id = R.id.rv_events;
      FamiliarRefreshRecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      LinearLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_ad;
      TextView textAd = ViewBindings.findChildViewById(rootView, id);
      if (textAd == null) {
        break missingId;
      }

      id = R.id.time_f_ruler;
      HwTimeRulerView timeFRuler = ViewBindings.findChildViewById(rootView, id);
      if (timeFRuler == null) {
        break missingId;
      }

      id = R.id.time_ruler;
      HwTimeRulerView timeRuler = ViewBindings.findChildViewById(rootView, id);
      if (timeRuler == null) {
        break missingId;
      }

      id = R.id.top_spring_image;
      ImageView topSpringImage = ViewBindings.findChildViewById(rootView, id);
      if (topSpringImage == null) {
        break missingId;
      }

      id = R.id.tv_ai_video_count;
      TextView tvAiVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAiVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_changed_time;
      RoundTextView tvChangedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedTime == null) {
        break missingId;
      }

      id = R.id.tv_cloud_status;
      TextView tvCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_video_overlay_action;
      TextView tvCloudVideoOverlayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVideoOverlayAction == null) {
        break missingId;
      }

      id = R.id.tv_cloud_video_overlay_btn;
      // Bound as an ImageView even though the id starts with tv_; the layout element must be an
      // ImageView or this assignment fails with ClassCastException.
      ImageView tvCloudVideoOverlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVideoOverlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_cloud_video_overlay_desc;
      TextView tvCloudVideoOverlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVideoOverlayDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_video_overlay_title;
      TextView tvCloudVideoOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudVideoOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_f_ipc_name;
      TextView tvFIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvFIpcName == null) {
        break missingId;
      }

      id = R.id.tv_gms_second;
      TextView tvGmsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGmsSecond == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_tf_replay;
      TextView tvTfReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTfReplay == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The target type is View itself, so any element under view_line passes. This is the one
      // lookup in this method that cannot fail on type, only on absence.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here for the rootView
      // parameter, so the new binding's rootView and main refer to the same object.
      return new FragmentCloudVideoReplayBinding((ConstraintLayout) rootView, aiBgE, aiCloudDate,
          aiDateSelector, cbSelectAll, clCloud, clCloudVideoOverlay, clEdit, clTitleBar,
          cloudAdBg, dateSelector, flAiDate, flCloudVideoOverlayLock, flDate, flVideoGroup,
          glSurfaceView, horizontalSearchListView, hwIspGlSurface, hwStitchingGlSurface, idSubGl,
          ivBackArrow, ivCloseCloudStaus, ivCloudVideoOverlayLock, ivCruise, ivDownload, ivEdit,
          ivFPanMode, ivFSound, ivFSpeed, ivFTakePic, ivFullscreen, ivGlThumbnail, ivMp4Thumbnail,
          ivPanMode, ivPlay, ivShare, ivSound, ivSpeed, ivSplitImg, ivSubFloat, ivSubGlThumbnail,
          ivSwitch, ivTakePic, llCloudVideoOverlayContent, llCtlBar, llFullScreen, llSurfaceGroup,
          main, pbLoading, rectOverlay, rllCloudStatus, rvEvents, scrollview, swipeRefresh,
          textAd, timeFRuler, timeRuler, topSpringImage, tvAiVideoCount, tvChangedTime,
          tvCloudStatus, tvCloudVideoOverlayAction, tvCloudVideoOverlayBtn, tvCloudVideoOverlayDesc,
          tvCloudVideoOverlayTitle, tvDelete, tvFIpcName, tvGmsSecond, tvHint, tvIpcId, tvRead,
          tvTfReplay, tvVideoCount, videoPlayer, viewLine);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form; a missing tv_hint, for example, yields a name ending in id/tv_hint, so the message
    // names the layout entry rather than a bare integer. If the id had no resource name, this call
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing-view report, so callers that catch only
    // InflateException or ClassCastException will not intercept it; its message is the fixed
    // prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
