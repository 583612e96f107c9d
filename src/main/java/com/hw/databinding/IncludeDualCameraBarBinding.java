/*
 * Binds include_dual_camera_bar, a LinearLayout root carrying ten TextView controls. inflate
 * creates the tree and calls bind, which looks up every control by ID in a fixed order. bind
 * either returns a binding holding all ten or throws, naming the first missing ID.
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

public final class IncludeDualCameraBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alarmSoundText;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView fullScreenText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView sirenText;

  @NonNull
  public final TextView splitText;

  @NonNull
  public final TextView traceZoomText;

  @NonNull
  public final TextView tripModeText;

  /**
   * All ten controls are TextView parameters, so the compiler cannot catch swapped arguments. The
   * order here, with lightText after traceZoomText, differs from the field declarations, and bind
   * passes views in exactly this order.
   */
  public IncludeDualCameraBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmSoundText, @NonNull TextView expandText,
      @NonNull TextView fullScreenText, @NonNull TextView linkText, @NonNull TextView qualityText,
      @NonNull TextView sirenText, @NonNull TextView splitText, @NonNull TextView traceZoomText,
      @NonNull TextView lightText, @NonNull TextView tripModeText) {
    this.rootView = rootView;
    this.alarmSoundText = alarmSoundText;
    this.expandText = expandText;
    this.fullScreenText = fullScreenText;
    this.linkText = linkText;
    this.qualityText = qualityText;
    this.sirenText = sirenText;
    this.splitText = splitText;
    this.traceZoomText = traceZoomText;
    this.lightText = lightText;
    this.tripModeText = tripModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDualCameraBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDualCameraBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent. The
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.include_dual_camera_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDualCameraBarBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, and a null result breaks out of the labeled block with id
    // unchanged. For example, a missing tv_dual_link is reported by name even when tv_light and
    // tv_trip_mode are also absent.
    int id;
    missingId: {
      id = R.id.tv_dual_alarm_sound;
      TextView alarmSoundText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundText == null) {
        break missingId;
      }

      id = R.id.tv_dual_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_dual_full_screen;
      TextView fullScreenText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenText == null) {
        break missingId;
      }

      id = R.id.tv_dual_link;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_dual_quality;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.tv_dual_siren;
      TextView sirenText = ViewBindings.findChildViewById(rootView, id);
      if (sirenText == null) {
        break missingId;
      }

      id = R.id.tv_dual_split;
      TextView splitText = ViewBindings.findChildViewById(rootView, id);
      if (splitText == null) {
        break missingId;
      }

      id = R.id.tv_dual_trace_zoom;
      TextView traceZoomText = ViewBindings.findChildViewById(rootView, id);
      if (traceZoomText == null) {
        break missingId;
      }

      // tv_light and tv_trip_mode lack the tv_dual_ prefix but are required like the others. A
      // layout without them still makes bind throw.
      id = R.id.tv_light;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.tv_trip_mode;
      TextView tripModeText = ViewBindings.findChildViewById(rootView, id);
      if (tripModeText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a LinearLayout, so a wrong
      // root type fails here with ClassCastException.
      return new IncludeDualCameraBarBinding((LinearLayout) rootView, alarmSoundText, expandText,
          fullScreenText, linkText, qualityText, sirenText, splitText, traceZoomText, lightText,
          tripModeText);
    }
    // The int ID is resolved to its full resource name so the message identifies the missing
    // control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
