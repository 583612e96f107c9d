/*
 * Gives typed access to the views of R.layout.activity_four_video_watch_monitoring, a
 * RelativeLayout root holding buttons, image and text views, a VideoGroupLayout, a
 * VerticalRangeSeekBar and four included layouts that are exposed as their own binding objects.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * delegate to bind. bind looks up each child by id in a fixed order and either builds the holder
 * from all of them or throws a NullPointerException naming the first id not found. The constructor
 * only stores its arguments, so a holder built directly carries whatever views it is given.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.videoview.VideoGroupLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;

public final class ActivityFourVideoWatchMonitoringBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; when built through bind, rootLayout refers
   * to this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final LinearLayout areaBar;

  @NonNull
  public final TextView back;

  /**
   * Seek bar from an external widget library, found under id_brightness_slider_bar.
   */
  @NonNull
  public final VerticalRangeSeekBar brightnessSliderBar;

  @NonNull
  public final ImageView brightnessSliderDownBtn;

  @NonNull
  public final RelativeLayout brightnessSliderLay;

  @NonNull
  public final ImageView brightnessSliderUpBtn;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout controlDirectionF;

  @NonNull
  public final RelativeLayout controlLayout0F;

  @NonNull
  public final RelativeLayout controlLayout1F;

  @NonNull
  public final ImageView doorSwitchF;

  @NonNull
  public final Button downButtonF;

  @NonNull
  public final TextView fTalkText;

  @NonNull
  public final ImageView howaidengF;

  @NonNull
  public final ImageView ivBrightnessF;

  @NonNull
  public final Button leftButtonF;

  @NonNull
  public final ImageView leftClick;

  @NonNull
  public final ImageView lightModeF;

  @NonNull
  public final ImageView multiView;

  @NonNull
  public final ImageView panoFullscreenImg;

  @NonNull
  public final ImageView panoramModeF;

  /**
   * Binding for the included layout under id_panorama, produced by LayoutPanoramaBinding.bind on
   * that child rather than the raw view, so its own children are reached through this object.
   */
  @NonNull
  public final LayoutPanoramaBinding panorama;

  @NonNull
  public final TextView qualityTvF;

  @NonNull
  public final TextView record;

  @NonNull
  public final ImageView recordImgF;

  @NonNull
  public final TextView resetAll;

  @NonNull
  public final Button rightButtonF;

  /**
   * Binding for the included layout under id_roller_door, built the same way as panorama.
   */
  @NonNull
  public final LayoutRollerDoorBinding rollerDoor;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView soundImgF;

  @NonNull
  public final ImageView speakImgF;

  @NonNull
  public final ImageView stopImgF;

  /**
   * Custom view found under id_surface_layout; the lookup is typed by this field, so a view of
   * another class under that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final VideoGroupLayout surfaceLayout;

  @NonNull
  public final ImageView takePicImgF;

  /**
   * Binding for the included layout under id_title_bar_layout, built with
   * LayoutVideotitlebarBlueBinding.bind.
   */
  @NonNull
  public final LayoutVideotitlebarBlueBinding titleBarLayout;

  @NonNull
  public final TextView titleTvF;

  @NonNull
  public final Button upButtonF;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it always
   * equals rootView for holders made by bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Binding for the included layout under id_yaotouji, built with LayoutYaotoujiBinding.bind.
   */
  @NonNull
  public final LayoutYaotoujiBinding yaotouji;

  @NonNull
  public final ImageView zhishidengF;

  @NonNull
  public final ImageView zzz;

  @NonNull
  public final ImageView zzz1;

  @NonNull
  public final TextView rbShow;

  /**
   * Assigns each argument unchanged, with rootView2 stored as rootLayout. The argument order must
   * match the call at the end of bind exactly, because many neighbouring parameters share a type,
   * so a swap would still compile and silently bind the wrong view.
   */
  public ActivityFourVideoWatchMonitoringBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull LinearLayout areaBar, @NonNull TextView back,
      @NonNull VerticalRangeSeekBar brightnessSliderBar, @NonNull ImageView brightnessSliderDownBtn,
      @NonNull RelativeLayout brightnessSliderLay, @NonNull ImageView brightnessSliderUpBtn,
      @NonNull TextView confirm, @NonNull RelativeLayout controlDirectionF,
      @NonNull RelativeLayout controlLayout0F, @NonNull RelativeLayout controlLayout1F,
      @NonNull ImageView doorSwitchF, @NonNull Button downButtonF, @NonNull TextView fTalkText,
      @NonNull ImageView howaidengF, @NonNull ImageView ivBrightnessF,
      @NonNull Button leftButtonF, @NonNull ImageView leftClick, @NonNull ImageView lightModeF,
      @NonNull ImageView multiView, @NonNull ImageView panoFullscreenImg,
      @NonNull ImageView panoramModeF, @NonNull LayoutPanoramaBinding panorama,
      @NonNull TextView qualityTvF, @NonNull TextView record, @NonNull ImageView recordImgF,
      @NonNull TextView resetAll, @NonNull Button rightButtonF,
      @NonNull LayoutRollerDoorBinding rollerDoor, @NonNull TextView selectAll,
      @NonNull ImageView soundImgF, @NonNull ImageView speakImgF, @NonNull ImageView stopImgF,
      @NonNull VideoGroupLayout surfaceLayout, @NonNull ImageView takePicImgF,
      @NonNull LayoutVideotitlebarBlueBinding titleBarLayout, @NonNull TextView titleTvF,
      @NonNull Button upButtonF, @NonNull RelativeLayout rootView2,
      @NonNull LayoutYaotoujiBinding yaotouji, @NonNull ImageView zhishidengF,
      @NonNull ImageView zzz, @NonNull ImageView zzz1, @NonNull TextView rbShow) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.areaBar = areaBar;
    this.back = back;
    this.brightnessSliderBar = brightnessSliderBar;
    this.brightnessSliderDownBtn = brightnessSliderDownBtn;
    this.brightnessSliderLay = brightnessSliderLay;
    this.brightnessSliderUpBtn = brightnessSliderUpBtn;
    this.confirm = confirm;
    this.controlDirectionF = controlDirectionF;
    this.controlLayout0F = controlLayout0F;
    this.controlLayout1F = controlLayout1F;
    this.doorSwitchF = doorSwitchF;
    this.downButtonF = downButtonF;
    this.fTalkText = fTalkText;
    this.howaidengF = howaidengF;
    this.ivBrightnessF = ivBrightnessF;
    this.leftButtonF = leftButtonF;
    this.leftClick = leftClick;
    this.lightModeF = lightModeF;
    this.multiView = multiView;
    this.panoFullscreenImg = panoFullscreenImg;
    this.panoramModeF = panoramModeF;
    this.panorama = panorama;
    this.qualityTvF = qualityTvF;
    this.record = record;
    this.recordImgF = recordImgF;
    this.resetAll = resetAll;
    this.rightButtonF = rightButtonF;
    this.rollerDoor = rollerDoor;
    this.selectAll = selectAll;
    this.soundImgF = soundImgF;
    this.speakImgF = speakImgF;
    this.stopImgF = stopImgF;
    this.surfaceLayout = surfaceLayout;
    this.takePicImgF = takePicImgF;
    this.titleBarLayout = titleBarLayout;
    this.titleTvF = titleTvF;
    this.upButtonF = upButtonF;
    this.rootLayout = rootView2;
    this.yaotouji = yaotouji;
    this.zhishidengF = zhishidengF;
    this.zzz = zzz;
    this.zzz1 = zzz1;
    this.rbShow = rbShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourVideoWatchMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent to build layout params
    // from, which the caller must supply when it adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourVideoWatchMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which is what bind expects; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_four_video_watch_monitoring, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourVideoWatchMonitoringBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw at the end; id is reassigned before every lookup, so after a break it holds exactly
    // the id that was not found.
    missingId: {
      id = R.id.id_alarm_f;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the assignment type, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the missing-id path.
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.id_area_bar;
      LinearLayout areaBar = ViewBindings.findChildViewById(rootView, id);
      if (areaBar == null) {
        break missingId;
      }

      id = R.id.id_back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_bar;
      // The external seek bar is located the same way as the plain widgets; only the cast target
      // differs.
      VerticalRangeSeekBar brightnessSliderBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderBar == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_down_btn;
      ImageView brightnessSliderDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderDownBtn == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_lay;
      RelativeLayout brightnessSliderLay = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderLay == null) {
        break missingId;
      }

      id = R.id.id_brightness_slider_up_btn;
      ImageView brightnessSliderUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderUpBtn == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_control_diretion_f;
      RelativeLayout controlDirectionF = ViewBindings.findChildViewById(rootView, id);
      if (controlDirectionF == null) {
        break missingId;
      }

      id = R.id.id_control_layout0_f;
      RelativeLayout controlLayout0F = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout0F == null) {
        break missingId;
      }

      id = R.id.id_control_layout1_f;
      RelativeLayout controlLayout1F = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout1F == null) {
        break missingId;
      }

      id = R.id.id_door_switch_f;
      ImageView doorSwitchF = ViewBindings.findChildViewById(rootView, id);
      if (doorSwitchF == null) {
        break missingId;
      }

      id = R.id.id_down_button_f;
      Button downButtonF = ViewBindings.findChildViewById(rootView, id);
      if (downButtonF == null) {
        break missingId;
      }

      id = R.id.id_f_talk_text;
      TextView fTalkText = ViewBindings.findChildViewById(rootView, id);
      if (fTalkText == null) {
        break missingId;
      }

      id = R.id.id_howaideng_f;
      ImageView howaidengF = ViewBindings.findChildViewById(rootView, id);
      if (howaidengF == null) {
        break missingId;
      }

      id = R.id.id_iv_brightness_f;
      ImageView ivBrightnessF = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessF == null) {
        break missingId;
      }

      id = R.id.id_left_button_f;
      Button leftButtonF = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonF == null) {
        break missingId;
      }

      id = R.id.id_left_click;
      ImageView leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.id_light_mode_f;
      ImageView lightModeF = ViewBindings.findChildViewById(rootView, id);
      if (lightModeF == null) {
        break missingId;
      }

      id = R.id.id_multi_view;
      ImageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.id_pano_fullscreen_img;
      ImageView panoFullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (panoFullscreenImg == null) {
        break missingId;
      }

      id = R.id.id_panoram_mode_f;
      ImageView panoramModeF = ViewBindings.findChildViewById(rootView, id);
      if (panoramModeF == null) {
        break missingId;
      }

      id = R.id.id_panorama;
      // Included layouts are fetched as plain View, because only their own binding class knows
      // what children they contain.
      View panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, and nothing here catches its exceptions, so
      // a failure inside it propagates unchanged and the lookups below never run.
      LayoutPanoramaBinding binding_panorama = LayoutPanoramaBinding.bind(panorama);

      id = R.id.id_quality_tv_f;
      TextView qualityTvF = ViewBindings.findChildViewById(rootView, id);
      if (qualityTvF == null) {
        break missingId;
      }

      id = R.id.id_record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.id_record_img_f;
      ImageView recordImgF = ViewBindings.findChildViewById(rootView, id);
      if (recordImgF == null) {
        break missingId;
      }

      id = R.id.id_reset_all;
      TextView resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.id_right_button_f;
      Button rightButtonF = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonF == null) {
        break missingId;
      }

      id = R.id.id_roller_door;
      View rollerDoor = ViewBindings.findChildViewById(rootView, id);
      if (rollerDoor == null) {
        break missingId;
      }
      // Same nested pattern as panorama: the raw child is replaced by its binding object before
      // being passed to the constructor.
      LayoutRollerDoorBinding binding_rollerDoor = LayoutRollerDoorBinding.bind(rollerDoor);

      id = R.id.id_select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.id_sound_img_f;
      ImageView soundImgF = ViewBindings.findChildViewById(rootView, id);
      if (soundImgF == null) {
        break missingId;
      }

      id = R.id.id_speak_img_f;
      ImageView speakImgF = ViewBindings.findChildViewById(rootView, id);
      if (speakImgF == null) {
        break missingId;
      }

      id = R.id.id_stop_img_f;
      ImageView stopImgF = ViewBindings.findChildViewById(rootView, id);
      if (stopImgF == null) {
        break missingId;
      }

      id = R.id.id_surface_layout;
      // A view of a type other than VideoGroupLayout under id_surface_layout fails this assignment
      // with ClassCastException.
      VideoGroupLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.id_take_pic_img_f;
      ImageView takePicImgF = ViewBindings.findChildViewById(rootView, id);
      if (takePicImgF == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Title bar children are reached through this nested binding, not through fields of this
      // class.
      LayoutVideotitlebarBlueBinding binding_titleBarLayout = LayoutVideotitlebarBlueBinding.bind(titleBarLayout);

      id = R.id.id_title_tv_f;
      TextView titleTvF = ViewBindings.findChildViewById(rootView, id);
      if (titleTvF == null) {
        break missingId;
      }

      id = R.id.id_up_button_f;
      Button upButtonF = ViewBindings.findChildViewById(rootView, id);
      if (upButtonF == null) {
        break missingId;
      }

      // The root is reused as rootLayout instead of being looked up, so there is no missing-id
      // check for it; a root that is not a RelativeLayout fails this cast with ClassCastException,
      // as does the cast in the constructor call below.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.id_yaotouji;
      View yaotouji = ViewBindings.findChildViewById(rootView, id);
      if (yaotouji == null) {
        break missingId;
      }
      // Last of the four nested bindings; after this only plain widgets remain to be looked up.
      LayoutYaotoujiBinding binding_yaotouji = LayoutYaotoujiBinding.bind(yaotouji);

      id = R.id.id_zhishideng_f;
      ImageView zhishidengF = ViewBindings.findChildViewById(rootView, id);
      if (zhishidengF == null) {
        break missingId;
      }

      id = R.id.id_zzz;
      ImageView zzz = ViewBindings.findChildViewById(rootView, id);
      if (zzz == null) {
        break missingId;
      }

      id = R.id.id_zzz1;
      ImageView zzz1 = ViewBindings.findChildViewById(rootView, id);
      if (zzz1 == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call means every required id was found with a
      // non-null view.
      id = R.id.rb_show;
      TextView rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order, with the four binding_ objects in place of
      // the raw included views and rootView2 in the rootLayout slot.
      return new ActivityFourVideoWatchMonitoringBinding((RelativeLayout) rootView, alarmIcon,
          areaBar, back, brightnessSliderBar, brightnessSliderDownBtn, brightnessSliderLay,
          brightnessSliderUpBtn, confirm, controlDirectionF, controlLayout0F, controlLayout1F,
          doorSwitchF, downButtonF, fTalkText, howaidengF, ivBrightnessF, leftButtonF, leftClick,
          lightModeF, multiView, panoFullscreenImg, panoramModeF, binding_panorama, qualityTvF,
          record, recordImgF, resetAll, rightButtonF, binding_rollerDoor, selectAll, soundImgF,
          speakImgF, stopImgF, surfaceLayout, takePicImgF, binding_titleBarLayout, titleTvF,
          upButtonF, rootView2, binding_yaotouji, zhishidengF, zzz, zzz1, rbShow);
    }
    // Reached only through a break. For example, if id_confirm is absent, id still holds
    // R.id.id_confirm and getResourceName turns it into its full package:type/entry form; an id
    // unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see the same exception type as for a null rootView
    // argument in the other binding classes' bind methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
