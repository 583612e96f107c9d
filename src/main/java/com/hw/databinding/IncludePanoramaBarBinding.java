/*
 * Binds the include_panorama_bar layout, a LinearLayout root with five TextView children, each
 * exposed as a final field. inflate builds the tree and calls bind. bind resolves the five IDs one
 * after another and constructs the holder only if all of them exist; otherwise it throws with the
 * name of the first absent ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class IncludePanoramaBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPanoramaAlarmSound;

  @NonNull
  public final TextView tvPanoramaFullScreen;

  @NonNull
  public final TextView tvPanoramaLightMode;

  @NonNull
  public final TextView tvPanoramaMode;

  @NonNull
  public final TextView tvPanoramaQuality;

  public IncludePanoramaBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPanoramaAlarmSound, @NonNull TextView tvPanoramaFullScreen,
      @NonNull TextView tvPanoramaLightMode, @NonNull TextView tvPanoramaMode,
      @NonNull TextView tvPanoramaQuality) {
    this.rootView = rootView;
    this.tvPanoramaAlarmSound = tvPanoramaAlarmSound;
    this.tvPanoramaFullScreen = tvPanoramaFullScreen;
    this.tvPanoramaLightMode = tvPanoramaLightMode;
    this.tvPanoramaMode = tvPanoramaMode;
    this.tvPanoramaQuality = tvPanoramaQuality;
  }

  /**
   * Hands back the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePanoramaBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePanoramaBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent; parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.include_panorama_bar, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePanoramaBarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id set to the lookup that returned null, for example
    // R.id.tv_panorama_light_mode when the first two TextViews exist but the third does not.
    missingId: {
      id = R.id.tv_panorama_alarm_sound;
      TextView tvPanoramaAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (tvPanoramaAlarmSound == null) {
        break missingId;
      }

      id = R.id.tv_panorama_full_screen;
      TextView tvPanoramaFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPanoramaFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_panorama_light_mode;
      TextView tvPanoramaLightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPanoramaLightMode == null) {
        break missingId;
      }

      id = R.id.tv_panorama_mode;
      TextView tvPanoramaMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPanoramaMode == null) {
        break missingId;
      }

      id = R.id.tv_panorama_quality;
      TextView tvPanoramaQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPanoramaQuality == null) {
        break missingId;
      }

      // Only reached with all five TextViews non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new IncludePanoramaBarBinding((LinearLayout) rootView, tvPanoramaAlarmSound,
          tvPanoramaFullScreen, tvPanoramaLightMode, tvPanoramaMode, tvPanoramaQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
