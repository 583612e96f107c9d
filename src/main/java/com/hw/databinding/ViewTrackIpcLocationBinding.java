/*
 * Binds R.layout.view_track_ipc_location, rooted at a RelativeLayout, and exposes thirteen child
 * views: a MapView from the AMap library, round-cornered button containers, zoom buttons, images
 * and text labels. inflate creates the tree and calls bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every one is present; otherwise it throws with the
 * first missing id. The binding holds references only and does not drive the MapView.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class ViewTrackIpcLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView batteryCharging;

  @NonNull
  public final RoundRelativeLayout followModeButton;

  /**
   * Only a reference is stored; no lifecycle call or map setup happens in this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RoundRelativeLayout myLocationButton;

  @NonNull
  public final TextView trackAddress;

  @NonNull
  public final TextView trackAddressTime;

  /**
   * Only the container itself is bound; whatever views it holds get no fields here.
   */
  @NonNull
  public final RoundLinearLayout trackControlView;

  @NonNull
  public final RoundLinearLayout trackDh;

  @NonNull
  public final TextView trackDistance;

  @NonNull
  public final RoundLinearLayout zoomButtonsContainer;

  @NonNull
  public final ImageView zoomMaxButton;

  @NonNull
  public final ImageView zoomMinButton;

  /**
   * Parameter order matches the field order and the argument list in bind. Same-typed neighbours
   * such as zoomMaxButton and zoomMinButton would still compile if swapped.
   */
  public ViewTrackIpcLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView batteryCharging,
      @NonNull RoundRelativeLayout followModeButton, @NonNull MapView mapView,
      @NonNull RoundRelativeLayout myLocationButton, @NonNull TextView trackAddress,
      @NonNull TextView trackAddressTime, @NonNull RoundLinearLayout trackControlView,
      @NonNull RoundLinearLayout trackDh, @NonNull TextView trackDistance,
      @NonNull RoundLinearLayout zoomButtonsContainer, @NonNull ImageView zoomMaxButton,
      @NonNull ImageView zoomMinButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.batteryCharging = batteryCharging;
    this.followModeButton = followModeButton;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.trackAddress = trackAddress;
    this.trackAddressTime = trackAddressTime;
    this.trackControlView = trackControlView;
    this.trackDh = trackDh;
    this.trackDistance = trackDistance;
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
  public static ViewTrackIpcLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackIpcLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_track_ipc_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackIpcLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked from backButton through zoomMinButton. The first null exits the block,
    // leaving id set for the message, and later views are not searched.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.battery_charging;
      ImageView batteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharging == null) {
        break missingId;
      }

      id = R.id.followModeButton;
      RoundRelativeLayout followModeButton = ViewBindings.findChildViewById(rootView, id);
      if (followModeButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      // MapView comes from the map library; a view with this id of any other class fails the
      // assignment's cast with ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      RoundRelativeLayout myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      // R.id.track_address is the same id name that ViewTrackControlBinding looks up. Here only
      // the first match found among this root's children is returned.
      id = R.id.track_address;
      TextView trackAddress = ViewBindings.findChildViewById(rootView, id);
      if (trackAddress == null) {
        break missingId;
      }

      id = R.id.track_address_time;
      TextView trackAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (trackAddressTime == null) {
        break missingId;
      }

      id = R.id.trackControlView;
      RoundLinearLayout trackControlView = ViewBindings.findChildViewById(rootView, id);
      if (trackControlView == null) {
        break missingId;
      }

      id = R.id.track_dh;
      RoundLinearLayout trackDh = ViewBindings.findChildViewById(rootView, id);
      if (trackDh == null) {
        break missingId;
      }

      id = R.id.track_distance;
      TextView trackDistance = ViewBindings.findChildViewById(rootView, id);
      if (trackDistance == null) {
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

      // The root cast to RelativeLayout runs last, after all thirteen lookups. A root of another
      // class throws ClassCastException instead of the missing-view exception.
      return new ViewTrackIpcLocationBinding((RelativeLayout) rootView, backButton, batteryCharging,
          followModeButton, mapView, myLocationButton, trackAddress, trackAddressTime,
          trackControlView, trackDh, trackDistance, zoomButtonsContainer, zoomMaxButton,
          zoomMinButton);
    }
    // Example: if zoomMaxButton is absent, id stays R.id.zoomMaxButton and zoomMinButton is never
    // checked. The message then names package:id/zoomMaxButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
