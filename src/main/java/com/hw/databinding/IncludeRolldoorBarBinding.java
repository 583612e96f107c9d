/*
 * Binds the include_rolldoor_bar layout, a LinearLayout holding four TextViews, to the final
 * fields of one object. Both inflate overloads finish by calling bind. bind looks up the four IDs
 * in order and throws at the first one not found, so only a complete set reaches the constructor.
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

public final class IncludeRolldoorBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmSound;

  @NonNull
  public final TextView tvAreaAlarm;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvVoice;

  public IncludeRolldoorBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmSound, @NonNull TextView tvAreaAlarm, @NonNull TextView tvTalk,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.tvAlarmSound = tvAlarmSound;
    this.tvAreaAlarm = tvAreaAlarm;
    this.tvTalk = tvTalk;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRolldoorBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent, so the root's layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRolldoorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_rolldoor_bar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRolldoorBarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, control leaves this block with id at that ID. For example, if
    // tv_alarm_sound and tv_area_alarm are found but tv_talk is not, tv_talk is reported and
    // tv_voice is never searched.
    missingId: {
      id = R.id.tv_alarm_sound;
      TextView tvAlarmSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSound == null) {
        break missingId;
      }

      id = R.id.tv_area_alarm;
      TextView tvAreaAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaAlarm == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; otherwise it throws ClassCastException.
      return new IncludeRolldoorBarBinding((LinearLayout) rootView, tvAlarmSound, tvAreaAlarm,
          tvTalk, tvVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
