/*
 * Binds the activity_video_call layout, a ConstraintLayout whose children include a
 * VideoCallViewGroup, a Guideline, several container layouts, a ScrollView, four direction buttons
 * and many TextViews. The inflate overloads create the layout and pass its root to bind. bind
 * searches for the 28 required children in a fixed order and, only when all are present, passes
 * them with the cast root to the constructor. The first child not found stops the search and is
 * reported by resource name in a NullPointerException, so no built instance holds a null field.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.VideoCallViewGroup;

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout directionCtrl;

  @NonNull
  public final FrameLayout flCtrlDirection;

  /**
   * Custom VideoCallViewGroup found under the id group, which does not match the field name.
   */
  @NonNull
  public final VideoCallViewGroup videoGroup;

  /**
   * A ConstraintLayout Guideline; it only positions its siblings but is still bound and required
   * like every other child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCloseDirectionCtrl;

  @NonNull
  public final LinearLayout llCalling;

  /**
   * Found under the id scroll_View, whose capital letter differs from the other all-lower-case
   * ids.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallingHangUp;

  @NonNull
  public final TextView tvCallingVoiceAnswer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCtrlDirection;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvIpcName;

  @NonNull
  public final TextView tvMicrophones;

  @NonNull
  public final TextView tvNewCtrlDirection;

  @NonNull
  public final TextView tvNewQuality;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSpeakers;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvVideoAnswer;

  @NonNull
  public final TextView tvVoiceAnswer;

  @NonNull
  public final Button viewDirDown;

  @NonNull
  public final Button viewDirLeft;

  @NonNull
  public final Button viewDirRight;

  @NonNull
  public final Button viewDirUp;

  /**
   * Takes the 28 children in the same order bind finds them and stores each reference unchanged;
   * it does no null or type checks itself.
   */
  public ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout directionCtrl,
      @NonNull FrameLayout flCtrlDirection, @NonNull VideoCallViewGroup videoGroup,
      @NonNull Guideline guideLine,
      @NonNull ImageView ivCloseDirectionCtrl, @NonNull LinearLayout llCalling,
      @NonNull ScrollView scrollView, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallingHangUp, @NonNull TextView tvCallingVoiceAnswer,
      @NonNull TextView tvCamera, @NonNull TextView tvCtrlDirection, @NonNull TextView tvDuration,
      @NonNull TextView tvHangUp, @NonNull TextView tvIpcName, @NonNull TextView tvMicrophones,
      @NonNull TextView tvNewCtrlDirection, @NonNull TextView tvNewQuality,
      @NonNull TextView tvQuality, @NonNull TextView tvSpeakers, @NonNull TextView tvSwitchCamera,
      @NonNull TextView tvVideoAnswer, @NonNull TextView tvVoiceAnswer,
      @NonNull Button viewDirDown,
      @NonNull Button viewDirLeft, @NonNull Button viewDirRight, @NonNull Button viewDirUp) {
    this.rootView = rootView;
    this.clButtons = clButtons;
    this.directionCtrl = directionCtrl;
    this.flCtrlDirection = flCtrlDirection;
    this.videoGroup = videoGroup;
    this.guideLine = guideLine;
    this.ivCloseDirectionCtrl = ivCloseDirectionCtrl;
    this.llCalling = llCalling;
    this.scrollView = scrollView;
    this.tvCallStatus = tvCallStatus;
    this.tvCallingHangUp = tvCallingHangUp;
    this.tvCallingVoiceAnswer = tvCallingVoiceAnswer;
    this.tvCamera = tvCamera;
    this.tvCtrlDirection = tvCtrlDirection;
    this.tvDuration = tvDuration;
    this.tvHangUp = tvHangUp;
    this.tvIpcName = tvIpcName;
    this.tvMicrophones = tvMicrophones;
    this.tvNewCtrlDirection = tvNewCtrlDirection;
    this.tvNewQuality = tvNewQuality;
    this.tvQuality = tvQuality;
    this.tvSpeakers = tvSpeakers;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvVideoAnswer = tvVideoAnswer;
    this.tvVoiceAnswer = tvVoiceAnswer;
    this.viewDirDown = viewDirDown;
    this.viewDirLeft = viewDirLeft;
    this.viewDirRight = viewDirRight;
    this.viewDirUp = viewDirUp;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: layout params on the root are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched, so
    // the code after the block can name it.
    missingId: {
      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.direction_ctrl;
      ConstraintLayout directionCtrl = ViewBindings.findChildViewById(rootView, id);
      if (directionCtrl == null) {
        break missingId;
      }

      id = R.id.fl_ctrl_direction;
      FrameLayout flCtrlDirection = ViewBindings.findChildViewById(rootView, id);
      if (flCtrlDirection == null) {
        break missingId;
      }

      id = R.id.group;
      VideoCallViewGroup videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      // Even the Guideline is required: a layout without it makes bind throw although it draws
      // nothing.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_close_direction_ctrl;
      ImageView ivCloseDirectionCtrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDirectionCtrl == null) {
        break missingId;
      }

      id = R.id.ll_calling;
      LinearLayout llCalling = ViewBindings.findChildViewById(rootView, id);
      if (llCalling == null) {
        break missingId;
      }

      // The id is spelled scroll_View; a layout whose ScrollView carries any other id leaves this
      // lookup null and fails the bind.
      id = R.id.scroll_View;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_calling_hang_up;
      TextView tvCallingHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingHangUp == null) {
        break missingId;
      }

      id = R.id.tv_calling_voice_answer;
      TextView tvCallingVoiceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingVoiceAnswer == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_ctrl_direction;
      TextView tvCtrlDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvCtrlDirection == null) {
        break missingId;
      }

      // tv_duration is taken from com.hw.ad.R instead of the app's R, so this TextView is looked
      // up by that module's id value.
      id = com.hw.ad.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hang_up;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name;
      TextView tvIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcName == null) {
        break missingId;
      }

      id = R.id.tv_microphones;
      TextView tvMicrophones = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophones == null) {
        break missingId;
      }

      id = R.id.tv_new_ctrl_direction;
      TextView tvNewCtrlDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCtrlDirection == null) {
        break missingId;
      }

      id = R.id.tv_new_quality;
      TextView tvNewQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvNewQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_speakers;
      TextView tvSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakers == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_video_answer;
      TextView tvVideoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_voice_answer;
      TextView tvVoiceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAnswer == null) {
        break missingId;
      }

      // The four direction buttons are checked last. If several views are missing, the message
      // names an earlier one, for example tv_call_status before view_dir_up.
      id = R.id.view_dir_down;
      Button viewDirDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDirDown == null) {
        break missingId;
      }

      id = R.id.view_dir_left;
      Button viewDirLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDirLeft == null) {
        break missingId;
      }

      id = R.id.view_dir_right;
      Button viewDirRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDirRight == null) {
        break missingId;
      }

      id = R.id.view_dir_up;
      Button viewDirUp = ViewBindings.findChildViewById(rootView, id);
      if (viewDirUp == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; casting rootView to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityVideoCallBinding((ConstraintLayout) rootView, clButtons, directionCtrl,
          flCtrlDirection, videoGroup, guideLine, ivCloseDirectionCtrl, llCalling, scrollView,
          tvCallStatus, tvCallingHangUp, tvCallingVoiceAnswer, tvCamera, tvCtrlDirection,
          tvDuration, tvHangUp, tvIpcName, tvMicrophones, tvNewCtrlDirection, tvNewQuality,
          tvQuality, tvSpeakers, tvSwitchCamera, tvVideoAnswer, tvVoiceAnswer, viewDirDown,
          viewDirLeft, viewDirRight, viewDirUp);
    }
    // Runs only after a break, with id set to the missing view's id; getResourceName gives its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
