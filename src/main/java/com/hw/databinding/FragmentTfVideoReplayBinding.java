/*
 * Holds typed references to the views of the fragment_tf_video_replay layout so callers can reach
 * them without repeated ID lookups. A caller gets an instance through inflate, which inflates the
 * layout and then hands the tree to bind, or through bind on a view tree it already has. bind
 * resolves every child by ID, wraps the included no-data section in its own LayoutNoDataBinding,
 * and passes all references to the constructor in one call. Every field is final and set once, so
 * the binding reflects the tree as it stood when bind ran. If a required view is absent, no
 * instance is produced and a NullPointerException names the missing ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.HwScaleBar;
import com.hw.view.HwTimeRulerView;
import com.hw.view.VideoReplayVideoGroup;
import com.hw.view.aicloud.AiDateSelectorView;

/**
 * Implementing ViewBinding lets getRoot be used wherever a generic binding is accepted, while the
 * public final fields give direct typed access to each child with no further lookups.
 */
public final class FragmentTfVideoReplayBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout. bind gets it by casting the view it was handed,
   * so a tree whose root is another type passes every child lookup and then fails with
   * ClassCastException at construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CloudPackageStatusView clCloud;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final FrameLayout flVideoGroup;

  @NonNull
  public final ProgressBar hwBottomProgressbar;

  @NonNull
  public final SeekBar hwFProgress;

  @NonNull
  public final SeekBar hwProgress;

  @NonNull
  public final HwScaleBar hwScaleBar;

  /**
   * Unlike the other fields, this is a binding, not a view. bind finds the included view under
   * id_no_data_layout and wraps it with LayoutNoDataBinding.bind, so that section's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutNoDataBinding idNoDataLayout;

  @NonNull
  public final ImageView ivCruise;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFNextVideo;

  @NonNull
  public final ImageView ivFPanMode;

  @NonNull
  public final ImageView ivFPlayNoDuration;

  @NonNull
  public final ImageView ivFPreVideo;

  @NonNull
  public final ImageView ivFSound;

  @NonNull
  public final ImageView ivFSpeed;

  @NonNull
  public final ImageView ivFTakePic;

  @NonNull
  public final ImageView ivFZoom;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivNextVideo;

  @NonNull
  public final ImageView ivPanMode;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayNoDuration;

  @NonNull
  public final ImageView ivPreVideo;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSplitImg;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ConstraintLayout llCtlBar;

  @NonNull
  public final LinearLayout llFProgressBar;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RoundTextView rtvBallRecord;

  @NonNull
  public final RoundTextView rtvGunRecord;

  @NonNull
  public final FamiliarRefreshRecyclerView rvRecord;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final HwTimeRulerView timeRuler;

  /**
   * Declared as RoundTextView, so the view the layout places under tv_changed_time must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RoundTextView tvChangedTime;

  @NonNull
  public final TextView tvCurDuration;

  /**
   * Looked up with an ID from com.hw.ad.R rather than this package's R, so the lookup depends on
   * that resource ID being present in the same inflated tree.
   */
  @NonNull
  public final AiDateSelectorView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFCurDuration;

  @NonNull
  public final TextView tvFIpcName;

  @NonNull
  public final TextView tvFTotalDuration;

  @NonNull
  public final TextView tvGmsSecond;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final VideoReplayVideoGroup videoGroup;

  public FragmentTfVideoReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull CloudPackageStatusView clCloud,
      @NonNull ConstraintLayout clEdit, @NonNull FrameLayout flDate,
      @NonNull FrameLayout flVideoGroup, @NonNull ProgressBar hwBottomProgressbar,
      @NonNull SeekBar hwFProgress, @NonNull SeekBar hwProgress, @NonNull HwScaleBar hwScaleBar,
      @NonNull LayoutNoDataBinding idNoDataLayout, @NonNull ImageView ivCruise,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFNextVideo, @NonNull ImageView ivFPanMode,
      @NonNull ImageView ivFPlayNoDuration, @NonNull ImageView ivFPreVideo,
      @NonNull ImageView ivFSound, @NonNull ImageView ivFSpeed, @NonNull ImageView ivFTakePic,
      @NonNull ImageView ivFZoom, @NonNull ImageView ivFullscreen, @NonNull ImageView ivNextVideo,
      @NonNull ImageView ivPanMode, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayNoDuration,
      @NonNull ImageView ivPreVideo, @NonNull ImageView ivSound, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivSplitImg, @NonNull ImageView ivTakePic, @NonNull ImageView ivZoom,
      @NonNull ConstraintLayout llCtlBar, @NonNull LinearLayout llFProgressBar,
      @NonNull LinearLayout llFullScreen, @NonNull LinearLayout llProgressBar,
      @NonNull LinearLayout llTab, @NonNull ProgressBar pbLoading,
      @NonNull RoundTextView rtvBallRecord, @NonNull RoundTextView rtvGunRecord,
      @NonNull FamiliarRefreshRecyclerView rvRecord, @NonNull ScrollView scrollview,
      @NonNull HwTimeRulerView timeRuler, @NonNull RoundTextView tvChangedTime,
      @NonNull TextView tvCurDuration, @NonNull AiDateSelectorView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvFCurDuration, @NonNull TextView tvFIpcName,
      @NonNull TextView tvFTotalDuration, @NonNull TextView tvGmsSecond, @NonNull TextView tvHint,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvVideoCount,
      @NonNull VideoReplayVideoGroup videoGroup) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clCloud = clCloud;
    this.clEdit = clEdit;
    this.flDate = flDate;
    this.flVideoGroup = flVideoGroup;
    this.hwBottomProgressbar = hwBottomProgressbar;
    this.hwFProgress = hwFProgress;
    this.hwProgress = hwProgress;
    this.hwScaleBar = hwScaleBar;
    this.idNoDataLayout = idNoDataLayout;
    this.ivCruise = ivCruise;
    this.ivDownload = ivDownload;
    this.ivFNextVideo = ivFNextVideo;
    this.ivFPanMode = ivFPanMode;
    this.ivFPlayNoDuration = ivFPlayNoDuration;
    this.ivFPreVideo = ivFPreVideo;
    this.ivFSound = ivFSound;
    this.ivFSpeed = ivFSpeed;
    this.ivFTakePic = ivFTakePic;
    this.ivFZoom = ivFZoom;
    this.ivFullscreen = ivFullscreen;
    this.ivNextVideo = ivNextVideo;
    this.ivPanMode = ivPanMode;
    this.ivPlay = ivPlay;
    this.ivPlayNoDuration = ivPlayNoDuration;
    this.ivPreVideo = ivPreVideo;
    this.ivSound = ivSound;
    this.ivSpeed = ivSpeed;
    this.ivSplitImg = ivSplitImg;
    this.ivTakePic = ivTakePic;
    this.ivZoom = ivZoom;
    this.llCtlBar = llCtlBar;
    this.llFProgressBar = llFProgressBar;
    this.llFullScreen = llFullScreen;
    this.llProgressBar = llProgressBar;
    this.llTab = llTab;
    this.pbLoading = pbLoading;
    this.rtvBallRecord = rtvBallRecord;
    this.rtvGunRecord = rtvGunRecord;
    this.rvRecord = rvRecord;
    this.scrollview = scrollview;
    this.timeRuler = timeRuler;
    this.tvChangedTime = tvChangedTime;
    this.tvCurDuration = tvCurDuration;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvFCurDuration = tvFCurDuration;
    this.tvFIpcName = tvFIpcName;
    this.tvFTotalDuration = tvFTotalDuration;
    this.tvGmsSecond = tvGmsSecond;
    this.tvHint = tvHint;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVideoCount = tvVideoCount;
    this.videoGroup = videoGroup;
  }

  /**
   * Meets ViewBinding with the narrower ConstraintLayout return type and returns the stored root
   * without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTfVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTfVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the inflated root
    // rather than the parent. The parent is still supplied so the root's layout parameters are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_tf_video_replay, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every required ID.
   * Trace: if cb_select_all and cl_cloud are found but cl_edit is not, id holds R.id.cl_edit when
   * the block is left, and that resource name is the one reported.
   */
  @NonNull
  public static FragmentTfVideoReplayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a forward jump. break missingId skips the constructor call and
    // falls to the error path with id still holding the last ID tried, and the only normal exit is
    // the return inside the block.
    missingId: {
      // Each step assigns id before its lookup so that on failure the error path knows which ID
      // was being searched. The order of steps decides which missing view is reported when several
      // are absent.
      id = R.id.cb_select_all;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return lets the assignment pick the type, so a view
      // of the wrong class under this ID fails with ClassCastException here rather than reaching
      // the null check.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_cloud;
      // Custom view classes are looked up in exactly the same way as framework views; only the
      // declared type of the local variable differs.
      CloudPackageStatusView clCloud = ViewBindings.findChildViewById(rootView, id);
      if (clCloud == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.fl_video_group;
      FrameLayout flVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (flVideoGroup == null) {
        break missingId;
      }

      id = R.id.hw_bottom_progressbar;
      ProgressBar hwBottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hwBottomProgressbar == null) {
        break missingId;
      }

      id = R.id.hw_f_progress;
      SeekBar hwFProgress = ViewBindings.findChildViewById(rootView, id);
      if (hwFProgress == null) {
        break missingId;
      }

      id = R.id.hw_progress;
      SeekBar hwProgress = ViewBindings.findChildViewById(rootView, id);
      if (hwProgress == null) {
        break missingId;
      }

      id = R.id.hw_scale_bar;
      HwScaleBar hwScaleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwScaleBar == null) {
        break missingId;
      }

      id = R.id.id_no_data_layout;
      // Held as a plain View because it is the root of an included layout; its typed children come
      // from LayoutNoDataBinding.bind below.
      View idNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check has passed, so the nested bind always receives a non-null
      // view. Any checking of that section's own children is left to LayoutNoDataBinding.bind,
      // outside this method's missingId path.
      LayoutNoDataBinding binding_idNoDataLayout = LayoutNoDataBinding.bind(idNoDataLayout);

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

      id = R.id.iv_f_next_video;
      ImageView ivFNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFNextVideo == null) {
        break missingId;
      }

      id = R.id.iv_f_pan_mode;
      ImageView ivFPanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFPanMode == null) {
        break missingId;
      }

      id = R.id.iv_f_play_no_duration;
      ImageView ivFPlayNoDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivFPlayNoDuration == null) {
        break missingId;
      }

      id = R.id.iv_f_pre_video;
      ImageView ivFPreVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFPreVideo == null) {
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

      id = R.id.iv_f_zoom;
      ImageView ivFZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivFZoom == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_next_video;
      ImageView ivNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextVideo == null) {
        break missingId;
      }

      id = R.id.iv_pan_mode;
      ImageView ivPanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPanMode == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_no_duration;
      ImageView ivPlayNoDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNoDuration == null) {
        break missingId;
      }

      id = R.id.iv_pre_video;
      ImageView ivPreVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreVideo == null) {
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

      id = R.id.iv_take_pic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.ll_ctl_bar;
      ConstraintLayout llCtlBar = ViewBindings.findChildViewById(rootView, id);
      if (llCtlBar == null) {
        break missingId;
      }

      id = R.id.ll_f_progress_bar;
      LinearLayout llFProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llFProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_full_screen;
      LinearLayout llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rtv_ball_record;
      RoundTextView rtvBallRecord = ViewBindings.findChildViewById(rootView, id);
      if (rtvBallRecord == null) {
        break missingId;
      }

      id = R.id.rtv_gun_record;
      RoundTextView rtvGunRecord = ViewBindings.findChildViewById(rootView, id);
      if (rtvGunRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      FamiliarRefreshRecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.time_ruler;
      HwTimeRulerView timeRuler = ViewBindings.findChildViewById(rootView, id);
      if (timeRuler == null) {
        break missingId;
      }

      id = R.id.tv_changed_time;
      RoundTextView tvChangedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedTime == null) {
        break missingId;
      }

      id = R.id.tv_cur_duration;
      TextView tvCurDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDuration == null) {
        break missingId;
      }

      // The only lookup here that uses com.hw.ad.R instead of this package's R. If it fails, the
      // reported name is still resolved through rootView's resources like the others.
      id = com.hw.ad.R.id.tv_date;
      AiDateSelectorView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_f_cur_duration;
      TextView tvFCurDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFCurDuration == null) {
        break missingId;
      }

      id = R.id.tv_f_ipc_name;
      TextView tvFIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvFIpcName == null) {
        break missingId;
      }

      id = R.id.tv_f_total_duration;
      TextView tvFTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFTotalDuration == null) {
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

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.video_group;
      // The last lookup. Success here is the only way to reach the constructor call below.
      VideoReplayVideoGroup videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, because many neighbouring parameters share a type, such as the
      // long run of ImageViews, and a swap would still compile while binding the wrong view to a
      // field.
      return new FragmentTfVideoReplayBinding((ConstraintLayout) rootView, cbSelectAll, clCloud,
          clEdit, flDate, flVideoGroup, hwBottomProgressbar, hwFProgress, hwProgress, hwScaleBar,
          binding_idNoDataLayout, ivCruise, ivDownload, ivFNextVideo, ivFPanMode, ivFPlayNoDuration,
          ivFPreVideo, ivFSound, ivFSpeed, ivFTakePic, ivFZoom, ivFullscreen, ivNextVideo, ivPanMode,
          ivPlay, ivPlayNoDuration, ivPreVideo, ivSound, ivSpeed, ivSplitImg, ivTakePic, ivZoom,
          llCtlBar, llFProgressBar, llFullScreen, llProgressBar, llTab, pbLoading, rtvBallRecord,
          rtvGunRecord, rvRecord, scrollview, timeRuler, tvChangedTime, tvCurDuration, tvDate,
          tvDelete, tvFCurDuration, tvFIpcName, tvFTotalDuration, tvGmsSecond, tvHint,
          tvTotalDuration, tvVideoCount, videoGroup);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // if the ID could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
