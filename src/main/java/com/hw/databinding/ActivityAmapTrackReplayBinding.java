/*
 * Holds typed references to the views of the activity_amap_track_replay layout: a map view, a
 * track control view and the buttons around them. inflate builds the tree and passes its root to
 * bind. bind looks up each of the eight required children in turn and constructs the binding only
 * when all are present; otherwise it throws, naming the first missing id. Fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.TrackControlView;

/**
 * {@link ViewBinding} for {@link R.layout.activity_amap_track_replay}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAmapTrackReplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout backButton;

  @NonNull
  public final RoundRelativeLayout followModeButton;

  /**
   * Map view found in the layout; the binding only holds the reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RoundRelativeLayout myLocationButton;

  @NonNull
  public final TrackControlView trackControlView;

  @NonNull
  public final RoundLinearLayout zoomButtonsContainer;

  @NonNull
  public final ImageView zoomMaxButton;

  @NonNull
  public final ImageView zoomMinButton;

  public ActivityAmapTrackReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout backButton, @NonNull RoundRelativeLayout followModeButton,
      @NonNull MapView mapView, @NonNull RoundRelativeLayout myLocationButton,
      @NonNull TrackControlView trackControlView,
      @NonNull RoundLinearLayout zoomButtonsContainer, @NonNull ImageView zoomMaxButton,
      @NonNull ImageView zoomMinButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.followModeButton = followModeButton;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.trackControlView = trackControlView;
    this.zoomButtonsContainer = zoomButtonsContainer;
    this.zoomMaxButton = zoomMaxButton;
    this.zoomMinButton = zoomMinButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapTrackReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapTrackReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attachment happens below when requested, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_amap_track_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapTrackReplayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the message names the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Lookups run in the order
    // written, so with both backButton and mapView missing, the error names backButton.
    missingId: {
      id = R.id.backButton;
      RoundRelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.followModeButton;
      RoundRelativeLayout followModeButton = ViewBindings.findChildViewById(rootView, id);
      if (followModeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      RoundRelativeLayout myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.trackControlView;
      TrackControlView trackControlView = ViewBindings.findChildViewById(rootView, id);
      if (trackControlView == null) {
        break missingId;
      }

      id = R.id.zoomButtonsContainer;
      RoundLinearLayout zoomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.zoomMaxButton;
      ImageView zoomMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomMaxButton == null) {
        break missingId;
      }

      id = R.id.zoomMinButton;
      ImageView zoomMinButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomMinButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityAmapTrackReplayBinding((RelativeLayout) rootView, backButton,
          followModeButton, mapView, myLocationButton, trackControlView, zoomButtonsContainer,
          zoomMaxButton, zoomMinButton);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
