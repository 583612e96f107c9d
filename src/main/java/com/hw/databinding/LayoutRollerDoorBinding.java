/*
 * Binds layout_roller_door, a LinearLayout root with four TextViews, to a holder with one final
 * field per view. Either inflate overload creates the tree and passes it to bind. bind looks up
 * the four children in order and either builds the instance or throws NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutRollerDoorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView alarmSoundText;

    @NonNull
    public final TextView areaAlarmText;

    @NonNull
    public final TextView talkText;

    @NonNull
    public final TextView voiceText;

    /**
     * Stores the root and the four TextViews as given; validation happens only in bind.
     */
    public LayoutRollerDoorBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmSoundText,
            @NonNull TextView areaAlarmText, @NonNull TextView talkText, @NonNull TextView voiceText) {
        this.rootView = rootView;
        this.alarmSoundText = alarmSoundText;
        this.areaAlarmText = areaAlarmText;
        this.talkText = talkText;
        this.voiceText = voiceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutRollerDoorBinding inflate(@NonNull LayoutInflater inflater) {
          // No parent and no attachment, so the root gets no layout params from a container.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRollerDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
          // The parent only informs layout params here; adding to it happens below when
          // attachToParent is true, and a null parent with that flag true throws
          // NullPointerException.
          View root = inflater.inflate(R.layout.layout_roller_door, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutRollerDoorBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // Order is alarm sound, area alarm, talk, voice. If tv_talk and tv_voice are
                    // both absent, the message names only tv_talk, because the block is left at
                    // the first null.
                    id = R.id.tv_alarm_sound;
                    TextView alarmSoundText = ViewBindings.findChildViewById(view, id);
                    if (alarmSoundText == null) {
                              break missingId;
                    }

                    id = R.id.tv_area_alarm;
                    TextView areaAlarmText = ViewBindings.findChildViewById(view, id);
                    if (areaAlarmText == null) {
                              break missingId;
                    }

                    id = R.id.tv_talk;
                    TextView talkText = ViewBindings.findChildViewById(view, id);
                    if (talkText == null) {
                              break missingId;
                    }

                    id = R.id.tv_voice;
                    TextView voiceText = ViewBindings.findChildViewById(view, id);
                    if (voiceText == null) {
                              break missingId;
                    }

                    // The root is cast after the lookups, so a non-LinearLayout root gives
                    // ClassCastException rather than the missing-ID error.
                    return new LayoutRollerDoorBinding((LinearLayout) view, alarmSoundText, areaAlarmText, talkText,
                              voiceText);
          }
          String missingId = view.getResources().getResourceName(id);
          // Unchecked exception with the resource name held in id at the point the block was left.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
