/*
 * Binds the common video view layout, whose FrameLayout root holds fifteen required children
 * looked up by id: two ProgressBars, ImageViews, TextViews, LinearLayouts, a SeekBar and a
 * MyVideoView. inflate creates the tree and passes it to bind. bind checks each id in order and
 * throws naming the first one absent; otherwise it stores the views in final fields. frameView is
 * filled from the root itself rather than from a lookup.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.recordvideoview.MyVideoView;

public final class CommonVideoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * loadingProgressBar comes from id_loading_pb in the app's R class, while progressBar below uses
   * the progressBar id from com.hw.ad.R. They are two separate lookups.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout screenStatusButton;

  @NonNull
  public final ImageView screenStatusImage;

  @NonNull
  public final ImageView touchStatusImage;

  @NonNull
  public final TextView touchTimeText;

  @NonNull
  public final LinearLayout touchView;

  @NonNull
  public final LinearLayout videoControllerLayout;

  @NonNull
  public final TextView videoCurTime;

  @NonNull
  public final LinearLayout videoPauseButton;

  @NonNull
  public final ImageView videoPauseImage;

  @NonNull
  public final ImageView videoPlayImage;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final TextView videoTotalTime;

  @NonNull
  public final MyVideoView videoView;

  /**
   * frameView is the root cast to FrameLayout, so it refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameView;

  /**
   * Takes every view ready-made and performs no checks; bind calls it only once every lookup has
   * returned non-null.
   */
  public CommonVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout screenStatusButton, @NonNull ImageView screenStatusImage,
      @NonNull ImageView touchStatusImage, @NonNull TextView touchTimeText,
      @NonNull LinearLayout touchView, @NonNull LinearLayout videoControllerLayout,
      @NonNull TextView videoCurTime, @NonNull LinearLayout videoPauseButton,
      @NonNull ImageView videoPauseImage, @NonNull ImageView videoPlayImage,
      @NonNull SeekBar videoSeekBar, @NonNull TextView videoTotalTime,
      @NonNull MyVideoView videoView, @NonNull FrameLayout frameView) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.progressBar = progressBar;
    this.screenStatusButton = screenStatusButton;
    this.screenStatusImage = screenStatusImage;
    this.touchStatusImage = touchStatusImage;
    this.touchTimeText = touchTimeText;
    this.touchView = touchView;
    this.videoControllerLayout = videoControllerLayout;
    this.videoCurTime = videoCurTime;
    this.videoPauseButton = videoPauseButton;
    this.videoPauseImage = videoPauseImage;
    this.videoPlayImage = videoPlayImage;
    this.videoSeekBar = videoSeekBar;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
    this.frameView = frameView;
  }

  /**
   * Returns the FrameLayout given to the constructor, which is the same object as frameView when
   * built by bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself. If attachToParent is set,
    // addView adds it to parent before bind reads its children.
    View root = inflater.inflate(R.layout.common_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves the first missing view's id in
    // place for the error path.
    missingId: {
      id = R.id.id_loading_pb;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // This id and the videoView id come from com.hw.ad.R, not the app's R class, so the layout's
      // views must carry those ids to be found.
      id = com.hw.ad.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_status_btn;
      LinearLayout screenStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusButton == null) {
        break missingId;
      }

      id = R.id.screen_status_img;
      ImageView screenStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusImage == null) {
        break missingId;
      }

      id = R.id.touchStatusImg;
      ImageView touchStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (touchStatusImage == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (touchTimeText == null) {
        break missingId;
      }

      id = R.id.touch_view;
      LinearLayout touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.videoControllerLayout;
      LinearLayout videoControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerLayout == null) {
        break missingId;
      }

      id = R.id.videoCurTime;
      TextView videoCurTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurTime == null) {
        break missingId;
      }

      id = R.id.videoPauseBtn;
      LinearLayout videoPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPauseButton == null) {
        break missingId;
      }

      id = R.id.videoPauseImg;
      ImageView videoPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPauseImage == null) {
        break missingId;
      }

      id = R.id.videoPlayImg;
      ImageView videoPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImage == null) {
        break missingId;
      }

      id = R.id.videoSeekBar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.videoTotalTime;
      TextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.videoView;
      // The lookup's result is cast to MyVideoView on assignment. A view of a different class
      // under this id fails with ClassCastException, not the missing-view message.
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // frameView needs no null check because it is the root, which was passed in non-null; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameView = (FrameLayout) rootView;

      return new CommonVideoViewBinding((FrameLayout) rootView, loadingProgressBar, progressBar,
          screenStatusButton, screenStatusImage, touchStatusImage, touchTimeText, touchView,
          videoControllerLayout, videoCurTime, videoPauseButton, videoPauseImage, videoPlayImage,
          videoSeekBar, videoTotalTime, videoView, frameView);
    }
    // Example: with touch_view absent, six lookups pass, the seventh breaks, and the message names
    // touch_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
