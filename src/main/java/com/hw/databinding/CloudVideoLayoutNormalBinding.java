/*
 * Binds the cloud video layout, which has a RelativeLayout root and fifteen required children:
 * three ImageViews, three TextViews, a ProgressBar, a SeekBar, two GLSurfaceViews, a ScrollView,
 * three LinearLayouts and an ENDownloadView. inflate builds the tree and hands it to bind, which
 * fetches each child by id in a fixed order and throws on the first id it cannot find. The
 * constructor just stores what bind found.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

import moe.codeest.enviews.ENDownloadView;

public final class CloudVideoLayoutNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * progressBar is bound to hw_bottom_progressbar and is a separate view from progressSeekBar
   * below, which comes from hw_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTime;

  /**
   * glView and subGlView are two distinct GLSurfaceViews, found under id_gl and id_sub_gl
   * respectively.
   */
  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GLSurfaceView subGlView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final ENDownloadView loadingView;

  public CloudVideoLayoutNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ProgressBar progressBar,
      @NonNull TextView currentTime, @NonNull ImageView fullscreenButton,
      @NonNull LinearLayout topLayout, @NonNull SeekBar progressSeekBar,
      @NonNull ImageView startButton, @NonNull TextView titleText, @NonNull TextView totalTime,
      @NonNull GLSurfaceView glView, @NonNull ScrollView scrollView,
      @NonNull GLSurfaceView subGlView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout videoContainer, @NonNull ENDownloadView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.currentTime = currentTime;
    this.fullscreenButton = fullscreenButton;
    this.topLayout = topLayout;
    this.progressSeekBar = progressSeekBar;
    this.startButton = startButton;
    this.titleText = titleText;
    this.totalTime = totalTime;
    this.glView = glView;
    this.scrollView = scrollView;
    this.subGlView = subGlView;
    this.bottomLayout = bottomLayout;
    this.videoContainer = videoContainer;
    this.loadingView = loadingView;
  }

  /**
   * Returns the same RelativeLayout stored by the constructor, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudVideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudVideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind needs. A
    // requested attach is done by addView right after.
    View root = inflater.inflate(R.layout.cloud_video_layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudVideoLayoutNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When a lookup returns null and the code breaks out, id still
    // names that view for the message below.
    missingId: {
      id = R.id.hw_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.hw_bottom_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.hw_current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.hw_fullscreen;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.hw_layout_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.hw_progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.hw_start;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.hw_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hw_total;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.id_gl;
      // findChildViewById returns whatever view carries the id, cast to the declared type. A view
      // of another class under id_gl therefore fails here with ClassCastException rather than the
      // missing-view error.
      GLSurfaceView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.id_sub_gl;
      GLSurfaceView subGlView = ViewBindings.findChildViewById(rootView, id);
      if (subGlView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.hw.ad.R rather than the app's R class,
      // so the loading view must carry that id to be found.
      id = com.hw.ad.R.id.loading;
      ENDownloadView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen children are found; a root of
      // another type throws ClassCastException.
      return new CloudVideoLayoutNormalBinding((RelativeLayout) rootView, backButton, progressBar,
          currentTime, fullscreenButton, topLayout, progressSeekBar, startButton, titleText,
          totalTime, glView, scrollView, subGlView, bottomLayout, videoContainer, loadingView);
    }
    // Example: a layout lacking only hw_title passes seven lookups and breaks at the eighth, and
    // the thrown message carries the resource name for hw_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
