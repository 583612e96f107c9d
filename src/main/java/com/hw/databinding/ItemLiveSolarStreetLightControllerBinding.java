/*
 * Gives direct access to the on and off image buttons, the seek bar and its two labels in the
 * item_live_solar_street_light_controller layout. Both inflate overloads end in bind, which
 * resolves the five children in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first missing child. The binding only holds the views; it sets no listeners
 * or values.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemLiveSolarStreetLightControllerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSolarOff;

  @NonNull
  public final ImageButton ibSolarOn;

  @NonNull
  public final TextView leftProgressText;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * NonNull here is an annotation only and nothing checks the arguments, so a direct caller must
   * pass the real child views.
   */
  public ItemLiveSolarStreetLightControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSolarOff, @NonNull ImageButton ibSolarOn,
      @NonNull TextView leftProgressText, @NonNull SeekBar progress,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.ibSolarOff = ibSolarOff;
    this.ibSolarOn = ibSolarOn;
    this.leftProgressText = leftProgressText;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSolarStreetLightControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSolarStreetLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. If attachToParent is true, the root is then added
    // by addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_solar_street_light_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLiveSolarStreetLightControllerBinding.bind(root);
  }

  @NonNull
  public static ItemLiveSolarStreetLightControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_solar_off;
      ImageButton ibSolarOff = ViewBindings.findChildViewById(rootView, id);
      if (ibSolarOff == null) {
        break missingId;
      }

      id = R.id.ib_solar_on;
      ImageButton ibSolarOn = ViewBindings.findChildViewById(rootView, id);
      if (ibSolarOn == null) {
        break missingId;
      }

      id = R.id.left_progress_text;
      TextView leftProgressText = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressText == null) {
        break missingId;
      }

      // The seek bar id is read from com.hw.ad.R, unlike its neighbours. It must equal the id the
      // seek bar carries in the inflated layout.
      id = com.hw.ad.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ItemLiveSolarStreetLightControllerBinding((ConstraintLayout) rootView, ibSolarOff,
          ibSolarOn, leftProgressText, progress, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
