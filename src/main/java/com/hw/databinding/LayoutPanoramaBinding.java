/*
 * Exposes thirteen views of R.layout.layout_panorama as final fields: one RelativeLayout group,
 * two LinearLayouts, nine TextViews and one ImageView, plus the RelativeLayout root. inflate
 * builds the tree and forwards it to bind. bind resolves each field by id in a fixed order, stops
 * at the first absent one with a NullPointerException that names it, and otherwise constructs the
 * binding. The root is not looked up by id; it is the view passed to bind, cast to RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPanoramaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaDefenceLayout;

  @NonNull
  public final LinearLayout panActionLayout;

  @NonNull
  public final LinearLayout panoBtnGroupLayout;

  @NonNull
  public final TextView alarmSoundText;

  @NonNull
  public final TextView areaDefenceText;

  @NonNull
  public final TextView lightModeText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView soundText;

  @NonNull
  public final ImageView spImage;

  @NonNull
  public final TextView takeText;

  @NonNull
  public final TextView talkText;

  /**
   * Looked up under R.id.textView54, the only field here whose id does not share the id_ prefix.
   */
  @NonNull
  public final TextView footerText;

  public LayoutPanoramaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaDefenceLayout, @NonNull LinearLayout panActionLayout,
      @NonNull LinearLayout panoBtnGroupLayout, @NonNull TextView alarmSoundText,
      @NonNull TextView areaDefenceText, @NonNull TextView lightModeText,
      @NonNull TextView modeText, @NonNull TextView qualityText, @NonNull TextView soundText,
      @NonNull ImageView spImage, @NonNull TextView takeText, @NonNull TextView talkText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.areaDefenceLayout = areaDefenceLayout;
    this.panActionLayout = panActionLayout;
    this.panoBtnGroupLayout = panoBtnGroupLayout;
    this.alarmSoundText = alarmSoundText;
    this.areaDefenceText = areaDefenceText;
    this.lightModeText = lightModeText;
    this.modeText = modeText;
    this.qualityText = qualityText;
    this.soundText = soundText;
    this.spImage = spImage;
    this.takeText = takeText;
    this.talkText = talkText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own RelativeLayout and not parent, which is
    // what bind must receive for its cast to succeed.
    View root = inflater.inflate(R.layout.layout_panorama, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanoramaBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Every break exits this block with id naming the failed lookup; only a complete pass reaches
    // the return, so a partly found layout never yields a binding.
    missingId: {
      id = R.id.id_lay_panorama_area_defence;
      RelativeLayout areaDefenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaDefenceLayout == null) {
        break missingId;
      }

      id = R.id.id_pan_action;
      LinearLayout panActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (panActionLayout == null) {
        break missingId;
      }

      id = R.id.id_pano_btn_group1;
      LinearLayout panoBtnGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (panoBtnGroupLayout == null) {
        break missingId;
      }

      id = R.id.id_panorama_alarm_sound;
      TextView alarmSoundText = ViewBindings.findChildViewById(rootView, id);
      if (alarmSoundText == null) {
        break missingId;
      }

      id = R.id.id_panorama_area_defence;
      TextView areaDefenceText = ViewBindings.findChildViewById(rootView, id);
      if (areaDefenceText == null) {
        break missingId;
      }

      id = R.id.id_panorama_light_mode;
      TextView lightModeText = ViewBindings.findChildViewById(rootView, id);
      if (lightModeText == null) {
        break missingId;
      }

      id = R.id.id_panorama_mode;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.id_panorama_quality;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.id_panorama_sound;
      TextView soundText = ViewBindings.findChildViewById(rootView, id);
      if (soundText == null) {
        break missingId;
      }

      id = R.id.id_panorama_sp;
      ImageView spImage = ViewBindings.findChildViewById(rootView, id);
      if (spImage == null) {
        break missingId;
      }

      id = R.id.id_panorama_take;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      id = R.id.id_panorama_talk_text;
      TextView talkText = ViewBindings.findChildViewById(rootView, id);
      if (talkText == null) {
        break missingId;
      }

      // This is the last lookup. Only if it succeeds does control reach the constructor call.
      id = R.id.textView54;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout throws ClassCastException here, after all thirteen
      // lookups have succeeded.
      return new LayoutPanoramaBinding((RelativeLayout) rootView, areaDefenceLayout,
          panActionLayout, panoBtnGroupLayout, alarmSoundText, areaDefenceText, lightModeText,
          modeText, qualityText, soundText, spImage, takeText, talkText, footerText);
    }
    // For example, if the first three lookups succeed and id_panorama_alarm_sound is absent, the
    // message ends in id/id_panorama_alarm_sound, and the nine later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
