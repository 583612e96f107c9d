/*
 * Holds typed references to the views of the activity_smart_detect_prop_setting layout, so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order, wraps
 * each included sub-layout in its own binding class, and hands everything to the constructor. An
 * instance keeps no state beyond these final references, all pointing into one view tree, and
 * getRoot exposes the top RelativeLayout to use as a content view or child. If a required id is
 * absent, binding stops with an exception that names that id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class ActivitySmartDetectPropSettingBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to RelativeLayout, so the layout's root
   * element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView Textview17;

  @NonNull
  public final TextView autoFlow;

  @NonNull
  public final TextView autoFlowE;

  @NonNull
  public final LinearLayout bcdLayout;

  @NonNull
  public final RelativeLayout bcdSensitivity;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout humanFaceDetectLayout;

  /**
   * Nested binding for an included view found under id_human_face_detect_lay_lb; the included
   * layout's own children are reached through this object rather than through fields here.
   */
  @NonNull
  public final ListLineMatchBinding humanFaceDetectLayoutLb;

  /**
   * Nested binding for the included view under id_human_face_detect_lay_lt, which reuses the same
   * ListLineMatchBinding type as the Lb field.
   */
  @NonNull
  public final ListLineMatchBinding humanFaceDetectLayoutLt;

  @NonNull
  public final RelativeLayout imgDetectSensitivity;

  @NonNull
  public final TextView imgDetectSensitivityVal;

  @NonNull
  public final ImageView imgaeV;

  @NonNull
  public final TextView ipcIdTv;

  @NonNull
  public final LinearLayout laySmartTracking;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding over the included title bar view found under id_title_bar; its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView tvBcdSensitivityVal;

  @NonNull
  public final TextView tvImgDetectOptionVal;

  @NonNull
  public final TextView tvSdRectFlag;

  @NonNull
  public final LinearLayout llGunCameraConfig;

  @NonNull
  public final LinearLayout rlBallDetectMethod;

  @NonNull
  public final LinearLayout rlGunDetectMethod;

  /**
   * Same ListLineMatchBinding type as the face-detect rows, wrapping the view found under
   * R.id.sensitivity.
   */
  @NonNull
  public final ListLineMatchBinding sensitivity;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvBallCameraConfig;

  @NonNull
  public final TextView tvDualCameraLinkage;

  @NonNull
  public final TextView tvDualLinkageTips;

  @NonNull
  public final TextView tvGunCameraConfig;

  @NonNull
  public final TextView tvGunCameraFaceBorder;

  @NonNull
  public final TextView tvGunImgDetectOptionVal;

  @NonNull
  public final TextView tvSensitivityDesc;

  /**
   * Fourth ListLineMatchBinding, wrapping the view found under view_line_gun_camera.
   */
  @NonNull
  public final ListLineMatchBinding viewLineGunCamera;

  public ActivitySmartDetectPropSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Textview17, @NonNull TextView autoFlow, @NonNull TextView autoFlowE,
      @NonNull LinearLayout bcdLayout, @NonNull RelativeLayout bcdSensitivity,
      @NonNull Button confirmButton, @NonNull LinearLayout humanFaceDetectLayout,
      @NonNull ListLineMatchBinding humanFaceDetectLayoutLb,
      @NonNull ListLineMatchBinding humanFaceDetectLayoutLt,
      @NonNull RelativeLayout imgDetectSensitivity, @NonNull TextView imgDetectSensitivityVal,
      @NonNull ImageView imgaeV, @NonNull TextView ipcIdTv, @NonNull LinearLayout laySmartTracking,
      @NonNull ScrollView scrollView, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView tvBcdSensitivityVal, @NonNull TextView tvImgDetectOptionVal,
      @NonNull TextView tvSdRectFlag, @NonNull LinearLayout llGunCameraConfig,
      @NonNull LinearLayout rlBallDetectMethod, @NonNull LinearLayout rlGunDetectMethod,
      @NonNull ListLineMatchBinding sensitivity, @NonNull TextView textView22,
      @NonNull TextView textView28, @NonNull TextView textView32, @NonNull TextView tvBallCameraConfig,
      @NonNull TextView tvDualCameraLinkage, @NonNull TextView tvDualLinkageTips,
      @NonNull TextView tvGunCameraConfig, @NonNull TextView tvGunCameraFaceBorder,
      @NonNull TextView tvGunImgDetectOptionVal, @NonNull TextView tvSensitivityDesc,
      @NonNull ListLineMatchBinding viewLineGunCamera) {
    this.rootView = rootView;
    this.Textview17 = Textview17;
    this.autoFlow = autoFlow;
    this.autoFlowE = autoFlowE;
    this.bcdLayout = bcdLayout;
    this.bcdSensitivity = bcdSensitivity;
    this.confirmButton = confirmButton;
    this.humanFaceDetectLayout = humanFaceDetectLayout;
    this.humanFaceDetectLayoutLb = humanFaceDetectLayoutLb;
    this.humanFaceDetectLayoutLt = humanFaceDetectLayoutLt;
    this.imgDetectSensitivity = imgDetectSensitivity;
    this.imgDetectSensitivityVal = imgDetectSensitivityVal;
    this.imgaeV = imgaeV;
    this.ipcIdTv = ipcIdTv;
    this.laySmartTracking = laySmartTracking;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBcdSensitivityVal = tvBcdSensitivityVal;
    this.tvImgDetectOptionVal = tvImgDetectOptionVal;
    this.tvSdRectFlag = tvSdRectFlag;
    this.llGunCameraConfig = llGunCameraConfig;
    this.rlBallDetectMethod = rlBallDetectMethod;
    this.rlGunDetectMethod = rlGunDetectMethod;
    this.sensitivity = sensitivity;
    this.textView22 = textView22;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.tvBallCameraConfig = tvBallCameraConfig;
    this.tvDualCameraLinkage = tvDualCameraLinkage;
    this.tvDualLinkageTips = tvDualLinkageTips;
    this.tvGunCameraConfig = tvGunCameraConfig;
    this.tvGunCameraFaceBorder = tvGunCameraFaceBorder;
    this.tvGunImgDetectOptionVal = tvGunImgDetectOptionVal;
    this.tvSensitivityDesc = tvSensitivityDesc;
    this.viewLineGunCamera = viewLineGunCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, so the same view can be set as content or
    // added to a parent.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is not placed in any hierarchy and its
   * layout parameters are not generated from a parent.
   */
  @NonNull
  public static ActivitySmartDetectPropSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDetectPropSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout parameters for the root.
    // attachToParent is always false here because attaching during inflate would return the parent
    // instead of the layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_smart_detect_prop_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id, so it works on any tree containing them, for
   * example one inflated elsewhere. rootView must itself be a RelativeLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ActivitySmartDetectPropSettingBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so the failure path after the block can
    // report exactly which view was missing.
    int id;
    // Labeled block: every lookup that returns null breaks out of it, and the return inside is
    // reached only when all of them succeed. For example, if id_autoFlow is absent, id still
    // equals R.id.id_autoFlow at the break, the remaining lookups are skipped, and the exception
    // below names that resource.
    missingId: {
      id = R.id.Textview17;
      TextView Textview17 = ViewBindings.findChildViewById(rootView, id);
      if (Textview17 == null) {
        break missingId;
      }

      id = R.id.id_autoFlow;
      TextView autoFlow = ViewBindings.findChildViewById(rootView, id);
      if (autoFlow == null) {
        break missingId;
      }

      id = R.id.id_autoFlow_e;
      TextView autoFlowE = ViewBindings.findChildViewById(rootView, id);
      if (autoFlowE == null) {
        break missingId;
      }

      id = R.id.id_bcd_lay;
      LinearLayout bcdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcdLayout == null) {
        break missingId;
      }

      id = R.id.id_bcd_sensitivity;
      RelativeLayout bcdSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (bcdSensitivity == null) {
        break missingId;
      }

      id = R.id.id_btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_human_face_detect_lay;
      LinearLayout humanFaceDetectLayout = ViewBindings.findChildViewById(rootView, id);
      if (humanFaceDetectLayout == null) {
        break missingId;
      }

      id = R.id.id_human_face_detect_lay_lb;
      // Looked up as a plain View because it is the root of an included layout; the typed access
      // comes from the nested binding built next.
      View humanFaceDetectLayoutLb = ViewBindings.findChildViewById(rootView, id);
      if (humanFaceDetectLayoutLb == null) {
        break missingId;
      }
      // ListLineMatchBinding.bind runs its own lookups over this subtree, so a missing child
      // inside the included layout fails there rather than in this block.
      ListLineMatchBinding binding_humanFaceDetectLayoutLb = ListLineMatchBinding.bind(humanFaceDetectLayoutLb);

      id = R.id.id_human_face_detect_lay_lt;
      View humanFaceDetectLayoutLt = ViewBindings.findChildViewById(rootView, id);
      if (humanFaceDetectLayoutLt == null) {
        break missingId;
      }
      ListLineMatchBinding binding_humanFaceDetectLayoutLt = ListLineMatchBinding.bind(humanFaceDetectLayoutLt);

      id = R.id.id_img_detect_sensitivity;
      RelativeLayout imgDetectSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectSensitivity == null) {
        break missingId;
      }

      id = R.id.id_img_detect_sensitivity_val;
      TextView imgDetectSensitivityVal = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectSensitivityVal == null) {
        break missingId;
      }

      id = R.id.id_imgae_v;
      ImageView imgaeV = ViewBindings.findChildViewById(rootView, id);
      if (imgaeV == null) {
        break missingId;
      }

      id = R.id.id_ipc_id_tv;
      TextView ipcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcIdTv == null) {
        break missingId;
      }

      id = R.id.id_lay_smart_tracking;
      LinearLayout laySmartTracking = ViewBindings.findChildViewById(rootView, id);
      if (laySmartTracking == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.id_title_bar;
      // Looked up as a plain View, like the other included layouts, and then wrapped in its own
      // binding on the following lines.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the title bar here means every use of this screen gets its title bar children
      // checked and typed at the same moment as the outer views.
      LayoutTitlebar0BlueBinding binding_titleBar = LayoutTitlebar0BlueBinding.bind(titleBar);

      id = R.id.id_tv_bcd_sensitivity_val;
      TextView tvBcdSensitivityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBcdSensitivityVal == null) {
        break missingId;
      }

      id = R.id.id_tv_img_detect_option_val;
      TextView tvImgDetectOptionVal = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDetectOptionVal == null) {
        break missingId;
      }

      id = R.id.id_tv_sd_rect_flag;
      TextView tvSdRectFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSdRectFlag == null) {
        break missingId;
      }

      id = R.id.ll_gun_camera_config;
      LinearLayout llGunCameraConfig = ViewBindings.findChildViewById(rootView, id);
      if (llGunCameraConfig == null) {
        break missingId;
      }

      id = R.id.rl_ball_detect_method;
      LinearLayout rlBallDetectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlBallDetectMethod == null) {
        break missingId;
      }

      id = R.id.rl_gun_detect_method;
      LinearLayout rlGunDetectMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlGunDetectMethod == null) {
        break missingId;
      }

      id = R.id.sensitivity;
      // The id is just "sensitivity", with no prefix, which is why the field and the local
      // variable share the bare name.
      View sensitivity = ViewBindings.findChildViewById(rootView, id);
      if (sensitivity == null) {
        break missingId;
      }
      ListLineMatchBinding binding_sensitivity = ListLineMatchBinding.bind(sensitivity);

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_ball_camera_config;
      TextView tvBallCameraConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBallCameraConfig == null) {
        break missingId;
      }

      id = R.id.tv_dual_camera_linkage;
      TextView tvDualCameraLinkage = ViewBindings.findChildViewById(rootView, id);
      if (tvDualCameraLinkage == null) {
        break missingId;
      }

      id = R.id.tv_dual_linkage_tips;
      TextView tvDualLinkageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDualLinkageTips == null) {
        break missingId;
      }

      id = R.id.tv_gun_camera_config;
      TextView tvGunCameraConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvGunCameraConfig == null) {
        break missingId;
      }

      id = R.id.tv_gun_camera_face_border;
      TextView tvGunCameraFaceBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvGunCameraFaceBorder == null) {
        break missingId;
      }

      id = R.id.tv_gun_img_detect_option_val;
      TextView tvGunImgDetectOptionVal = ViewBindings.findChildViewById(rootView, id);
      if (tvGunImgDetectOptionVal == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity_desc;
      TextView tvSensitivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityDesc == null) {
        break missingId;
      }

      id = R.id.view_line_gun_camera;
      View viewLineGunCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGunCamera == null) {
        break missingId;
      }
      // The last lookup; only after this succeeds can the constructor call below be reached.
      ListLineMatchBinding binding_viewLineGunCamera = ListLineMatchBinding.bind(viewLineGunCamera);

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // TextView type, so swapping two of them would still compile but would bind fields to the
      // wrong views.
      return new ActivitySmartDetectPropSettingBinding((RelativeLayout) rootView, Textview17,
          autoFlow, autoFlowE, bcdLayout, bcdSensitivity, confirmButton, humanFaceDetectLayout,
          binding_humanFaceDetectLayoutLb, binding_humanFaceDetectLayoutLt, imgDetectSensitivity,
          imgDetectSensitivityVal, imgaeV, ipcIdTv, laySmartTracking, scrollView, binding_titleBar,
          tvBcdSensitivityVal, tvImgDetectOptionVal, tvSdRectFlag, llGunCameraConfig,
          rlBallDetectMethod, rlGunDetectMethod, binding_sensitivity, textView22, textView28,
          textView32, tvBallCameraConfig, tvDualCameraLinkage, tvDualLinkageTips, tvGunCameraConfig,
          tvGunCameraFaceBorder, tvGunImgDetectOptionVal, tvSensitivityDesc,
          binding_viewLineGunCamera);
    }
    // Reached only through a break. The resource name comes from the root view's resources, in the
    // usual package:type/entry form, so the message identifies the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the name of the missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
