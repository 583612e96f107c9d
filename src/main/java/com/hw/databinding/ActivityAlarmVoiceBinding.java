/*
 * Holds typed references to the views of the activity_alarm_voice layout, so callers can reach
 * them without looking each one up again. A caller gets an instance either from inflate, which
 * builds the view tree and hands its root to bind, or by passing an already inflated root straight
 * to bind. bind resolves every required child by id, wraps the nested title bar in its own
 * binding, and only then calls the constructor. If any child is absent, bind throws instead of
 * returning a partial object. All fields are final, so an instance stays tied to one view tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * {@link ViewBinding} for {@link R.layout.activity_alarm_voice}.
 */
@SuppressWarnings("unchecked")
public final class ActivityAlarmVoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object, so it is the view a caller places on
   * screen or adds to a container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ipcIdText;

  @NonNull
  public final LinearLayout talkWayLayout;

  /**
   * Not a view but a nested binding over the title bar subtree, so the title bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView speakText;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlVoiceLayout;

  @NonNull
  public final RelativeLayout speakerLayout;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final SeekBar speakerProgress;

  @NonNull
  public final TextView speakerText1;

  @NonNull
  public final TextView speakerText2;

  @NonNull
  public final TextView speakerTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView talkValue;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees each argument
   * was found, so a direct caller must supply views that all belong to one tree.
   */
  public ActivityAlarmVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ipcIdText, @NonNull LinearLayout talkWayLayout,
      @NonNull LayoutTitlebar0BlueBinding titleBar, @NonNull TextView infoText,
      @NonNull TextView speakText, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlVoiceLayout, @NonNull RelativeLayout speakerLayout,
      @NonNull TextView speakerText, @NonNull SeekBar speakerProgress,
      @NonNull TextView speakerText1, @NonNull TextView speakerText2,
      @NonNull TextView speakerTitle, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView talkValue, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceText, @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.ipcIdText = ipcIdText;
    this.talkWayLayout = talkWayLayout;
    this.titleBar = titleBar;
    this.infoText = infoText;
    this.speakText = speakText;
    this.progress = progress;
    this.rlVoiceLayout = rlVoiceLayout;
    this.speakerLayout = speakerLayout;
    this.speakerText = speakerText;
    this.speakerProgress = speakerProgress;
    this.speakerText1 = speakerText1;
    this.speakerText2 = speakerText2;
    this.speakerTitle = speakerTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.talkValue = talkValue;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here. The root still gets layout parameters
    // generated by parent, while attachment stays under this method's control, and the returned
    // view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_alarm_voice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmVoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and that is what the error message reports.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this labeled
    // block to the throw below. The constructor is reached only when all nineteen lookups succeed.
    // findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.id_ipc_id_tv;
      TextView ipcIdText = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdText == null) {
        break missingId;
      }

      id = R.id.id_talk_way_ll;
      LinearLayout talkWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkWayLayout == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar subtree is handed to its own binding; any failure there surfaces before the
      // remaining lookups here run.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.id_tv_speal;
      TextView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      // This id and the one for text2 come from com.hw.ad.R rather than the imported R; each
      // lookup still succeeds only if a view in this tree carries that id.
      id = com.hw.ad.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceLayout == null) {
        break missingId;
      }

      id = R.id.speaker_;
      RelativeLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerLayout == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speakerText = ViewBindings.findChildViewById(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      id = R.id.speaker_progress;
      SeekBar speakerProgress = ViewBindings.findChildViewById(rootView, id);
      if (speakerProgress == null) {
        break missingId;
      }

      id = R.id.speaker_text1;
      TextView speakerText1 = ViewBindings.findChildViewById(rootView, id);
      if (speakerText1 == null) {
        break missingId;
      }

      id = R.id.speaker_text2;
      TextView speakerText2 = ViewBindings.findChildViewById(rootView, id);
      if (speakerText2 == null) {
        break missingId;
      }

      id = R.id.speaker_title;
      TextView speakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_talk_val;
      TextView talkValue = ViewBindings.findChildViewById(rootView, id);
      if (talkValue == null) {
        break missingId;
      }

      id = R.id.voice_;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      id = R.id.voice_title;
      TextView voiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type ends in ClassCastException
      // even when every child was found.
      return new ActivityAlarmVoiceBinding((RelativeLayout) rootView, ipcIdText, talkWayLayout,
          binding_titleBar, infoText, speakText, progress, rlVoiceLayout, speakerLayout,
          speakerText, speakerProgress, speakerText1, speakerText2, speakerTitle, text1, text2,
          talkValue, voiceLayout, voiceText, voiceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full resource name
    // of the form package:type/entry, so a failed voice_title lookup reports an entry named
    // voice_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
