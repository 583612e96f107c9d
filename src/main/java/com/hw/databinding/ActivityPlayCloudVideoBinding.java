/*
 * Binds the views of the activity_play_cloud_video layout, including an HwCloudVideoPlayer and a
 * nested title bar binding, to final fields. bind resolves the title bar first and then each view
 * in order. It builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.HwCloudVideoPlayer;

public final class ActivityPlayCloudVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebar0BlueBinding titleBarBinding;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final LinearLayout prevNextLayout;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final HwCloudVideoPlayer videoPlayer;

  @NonNull
  public final TextView pageInfoText;

  public ActivityPlayCloudVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebar0BlueBinding titleBarBinding, @NonNull ImageView soundImage,
      @NonNull LinearLayout prevNextLayout, @NonNull ImageView nextImage,
      @NonNull ImageView prevImage, @NonNull HwCloudVideoPlayer videoPlayer,
      @NonNull TextView pageInfoText) {
    this.rootView = rootView;
    this.titleBarBinding = titleBarBinding;
    this.soundImage = soundImage;
    this.prevNextLayout = prevNextLayout;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.videoPlayer = videoPlayer;
    this.pageInfoText = pageInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayCloudVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayCloudVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false yields the layout's own root for bind.
    // Attaching, when requested, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_cloud_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayCloudVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The title bar is looked up as a plain View, since only its presence is checked before it
      // is handed to LayoutTitlebar0BlueBinding.bind.
      id = R.id.include_titlebar;
      View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitlebar == null) {
        break missingId;
      }
      LayoutTitlebar0BlueBinding titleBarBinding = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

      id = R.id.iv_sound;
      ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      id = R.id.ll_prev_and_next;
      LinearLayout prevNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevNextLayout == null) {
        break missingId;
      }

      id = com.zing.zalo.zalosdk.R.id.next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.standard_gsyvideo_player;
      // findChildViewById is generic, so the returned view is cast to HwCloudVideoPlayer at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // breaking out.
      HwCloudVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.tvPageInfo;
      TextView pageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pageInfoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout must have a LinearLayout root. The eight
      // fields are passed in constructor order.
      return new ActivityPlayCloudVideoBinding((LinearLayout) rootView, titleBarBinding, soundImage,
          prevNextLayout, nextImage, prevImage, videoPlayer, pageInfoText);
    }
    // If iv_sound was the missing view, id equals R.id.iv_sound here and the message names it. A
    // missing title bar is reported as include_titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
