/*
 * Ties the views of the tour video watch screen's layout to typed final fields, so callers reach
 * each control without their own findViewById calls. Callers either use inflate, which builds the
 * tree from the layout resource and hands it to bind, or call bind directly on a tree that is
 * already built. bind looks up each required id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. Otherwise it passes every view it found to the
 * constructor. The embedded title bar is wrapped in its own LayoutTitlebar0BlueBinding rather than
 * exposed as a bare view.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * Holds one final reference per view and never looks anything up again after construction, so the
 * fields stay tied to the tree that was passed to bind even if that tree later changes.
 */
public final class ActivityTourVideoWatchBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmF;

  @NonNull
  public final RelativeLayout controlDirection;

  /**
   * Each name ending in F is a separate view found under its own id ending in _f
   * (id_control_diretion_f beside id_control_diretion, id_down_button_f beside id_down_button), so
   * both views of a pair are distinct objects in the tree at the same time.
   */
  @NonNull
  public final RelativeLayout controlDirectionF;

  @NonNull
  public final LinearLayout controlLayout0;

  @NonNull
  public final RelativeLayout controlLayout0F;

  @NonNull
  public final RelativeLayout controlLayout1F;

  @NonNull
  public final LinearLayout controlLayout2;

  @NonNull
  public final RelativeLayout defence;

  @NonNull
  public final Button downButton;

  @NonNull
  public final Button downButtonF;

  @NonNull
  public final TextView fullscreenImg;

  /**
   * Only stored here; neither the constructor nor bind sets a renderer or any other state on this
   * or any other view.
   */
  @NonNull
  public final GLSurfaceView gl;

  @NonNull
  public final TextView gmsSecond;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button leftButtonF;

  @NonNull
  public final ImageView lightMode;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout panAction;

  @NonNull
  public final ImageView panoFullscreenImg;

  @NonNull
  public final RelativeLayout panorama;

  @NonNull
  public final TextView panoramaAreaDefence;

  @NonNull
  public final TextView panoramaPattern;

  @NonNull
  public final ImageView panoramaPatternF;

  @NonNull
  public final TextView panoramaSound;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView pressDown;

  @NonNull
  public final ImageView pressLeft;

  @NonNull
  public final ImageView pressRight;

  @NonNull
  public final ImageView pressUp;

  @NonNull
  public final TextView qualityTv;

  @NonNull
  public final TextView qualityTvF;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button rightButtonF;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView soundImg;

  @NonNull
  public final ImageView soundImgF;

  @NonNull
  public final RelativeLayout surfaceLayout;

  /**
   * A nested binding over the included title bar layout rather than a view, so the title bar's own
   * children are reached through titleBar and not through fields of this class.
   */
  @NonNull
  public final LayoutTitlebar0BlueBinding titleBar;

  @NonNull
  public final TextView titleTvF;

  @NonNull
  public final Button upButton;

  @NonNull
  public final Button upButtonF;

  @NonNull
  public final RelativeLayout yaotouji;

  @NonNull
  public final TextView yaoutoujiDefence;

  /**
   * lbShow, ltShow, rbShow and rtShow come from ids without the id_ prefix that the other lookups
   * use (lb_show, lt_show, rb_show, rt_show).
   */
  @NonNull
  public final TextView lbShow;

  @NonNull
  public final TextView ltShow;

  @NonNull
  public final TextView rbShow;

  @NonNull
  public final TextView rtShow;

  /**
   * Only stores the given references and checks none of them for null or for belonging to one
   * tree; going through bind is what guarantees both, since bind finds every view under the same
   * root and rejects any that is missing.
   */
  public ActivityTourVideoWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmF,
      @NonNull RelativeLayout controlDirection, @NonNull RelativeLayout controlDirectionF,
      @NonNull LinearLayout controlLayout0, @NonNull RelativeLayout controlLayout0F,
      @NonNull RelativeLayout controlLayout1F, @NonNull LinearLayout controlLayout2,
      @NonNull RelativeLayout defence, @NonNull Button downButton, @NonNull Button downButtonF,
      @NonNull TextView fullscreenImg, @NonNull GLSurfaceView gl, @NonNull TextView gmsSecond,
      @NonNull Button leftButton, @NonNull Button leftButtonF, @NonNull ImageView lightMode,
      @NonNull ProgressBar loadingPb, @NonNull LinearLayout panAction,
      @NonNull ImageView panoFullscreenImg, @NonNull RelativeLayout panorama,
      @NonNull TextView panoramaAreaDefence, @NonNull TextView panoramaPattern,
      @NonNull ImageView panoramaPatternF, @NonNull TextView panoramaSound,
      @NonNull ImageView playImg, @NonNull ImageView pressDown, @NonNull ImageView pressLeft,
      @NonNull ImageView pressRight, @NonNull ImageView pressUp, @NonNull TextView qualityTv,
      @NonNull TextView qualityTvF, @NonNull Button rightButton, @NonNull Button rightButtonF,
      @NonNull ScrollView scrollView, @NonNull TextView soundImg, @NonNull ImageView soundImgF,
      @NonNull RelativeLayout surfaceLayout, @NonNull LayoutTitlebar0BlueBinding titleBar,
      @NonNull TextView titleTvF, @NonNull Button upButton, @NonNull Button upButtonF,
      @NonNull RelativeLayout yaotouji, @NonNull TextView yaoutoujiDefence,
      @NonNull TextView lbShow, @NonNull TextView ltShow, @NonNull TextView rbShow,
      @NonNull TextView rtShow) {
    this.rootView = rootView;
    this.alarmF = alarmF;
    this.controlDirection = controlDirection;
    this.controlDirectionF = controlDirectionF;
    this.controlLayout0 = controlLayout0;
    this.controlLayout0F = controlLayout0F;
    this.controlLayout1F = controlLayout1F;
    this.controlLayout2 = controlLayout2;
    this.defence = defence;
    this.downButton = downButton;
    this.downButtonF = downButtonF;
    this.fullscreenImg = fullscreenImg;
    this.gl = gl;
    this.gmsSecond = gmsSecond;
    this.leftButton = leftButton;
    this.leftButtonF = leftButtonF;
    this.lightMode = lightMode;
    this.loadingPb = loadingPb;
    this.panAction = panAction;
    this.panoFullscreenImg = panoFullscreenImg;
    this.panorama = panorama;
    this.panoramaAreaDefence = panoramaAreaDefence;
    this.panoramaPattern = panoramaPattern;
    this.panoramaPatternF = panoramaPatternF;
    this.panoramaSound = panoramaSound;
    this.playImg = playImg;
    this.pressDown = pressDown;
    this.pressLeft = pressLeft;
    this.pressRight = pressRight;
    this.pressUp = pressUp;
    this.qualityTv = qualityTv;
    this.qualityTvF = qualityTvF;
    this.rightButton = rightButton;
    this.rightButtonF = rightButtonF;
    this.scrollView = scrollView;
    this.soundImg = soundImg;
    this.soundImgF = soundImgF;
    this.surfaceLayout = surfaceLayout;
    this.titleBar = titleBar;
    this.titleTvF = titleTvF;
    this.upButton = upButton;
    this.upButtonF = upButtonF;
    this.yaotouji = yaotouji;
    this.yaoutoujiDefence = yaoutoujiDefence;
    this.lbShow = lbShow;
    this.ltShow = ltShow;
    this.rbShow = rbShow;
    this.rtShow = rtShow;
  }

  /**
   * Returns the same RelativeLayout that bind cast, typed more narrowly than the View declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no container, the root's
   * layout_ attributes have nothing to produce layout parameters from.
   */
  @NonNull
  public static ActivityTourVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and not the parent; any
    // attaching is done by hand on the next lines. A parent, when given, still lets the inflater
    // build layout parameters that fit that container.
    View root = inflater.inflate(R.layout.activity_tour_video_watch, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached, and the binding it
    // returns is the same in both cases.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. Each view is
   * searched for among rootView's descendants by id, and the generic result is cast to the
   * declared type on assignment. A view of a different class under the same id therefore fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityTourVideoWatchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so both compile. Control never falls off the end of this
    // block normally, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both id_gl and lb_show were absent, the message would name id_gl, because its lookup
      // comes earlier and breaks out first.
      id = R.id.id_alarm_f;
      ImageView alarmF = ViewBindings.findChildViewById(rootView, id);
      if (alarmF == null) {
        break missingId;
      }

      // Stored in the controlDirection field: the constructor matches arguments by position, not
      // by name.
      id = R.id.id_control_diretion;
      RelativeLayout controlDiretion = ViewBindings.findChildViewById(rootView, id);
      if (controlDiretion == null) {
        break missingId;
      }

      id = R.id.id_control_diretion_f;
      RelativeLayout controlDiretionF = ViewBindings.findChildViewById(rootView, id);
      if (controlDiretionF == null) {
        break missingId;
      }

      id = R.id.id_control_layout0;
      LinearLayout controlLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout0 == null) {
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

      id = R.id.id_control_layout2;
      LinearLayout controlLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout2 == null) {
        break missingId;
      }

      id = R.id.id_defence;
      RelativeLayout defence = ViewBindings.findChildViewById(rootView, id);
      if (defence == null) {
        break missingId;
      }

      id = R.id.id_down_button;
      Button downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.id_down_button_f;
      Button downButtonF = ViewBindings.findChildViewById(rootView, id);
      if (downButtonF == null) {
        break missingId;
      }

      id = R.id.id_fullscreen_img;
      TextView fullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImg == null) {
        break missingId;
      }

      id = R.id.id_gl;
      GLSurfaceView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.id_gms_second;
      TextView gmsSecond = ViewBindings.findChildViewById(rootView, id);
      if (gmsSecond == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.id_left_button_f;
      Button leftButtonF = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonF == null) {
        break missingId;
      }

      id = R.id.id_light_mode;
      ImageView lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.id_loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.id_pan_action;
      LinearLayout panAction = ViewBindings.findChildViewById(rootView, id);
      if (panAction == null) {
        break missingId;
      }

      id = R.id.id_pano_fullscreen_img;
      ImageView panoFullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (panoFullscreenImg == null) {
        break missingId;
      }

      id = R.id.id_panorama;
      RelativeLayout panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }

      id = R.id.id_panorama_area_defence;
      TextView panoramaAreaDefence = ViewBindings.findChildViewById(rootView, id);
      if (panoramaAreaDefence == null) {
        break missingId;
      }

      id = R.id.id_panorama_pattern;
      TextView panoramaPattern = ViewBindings.findChildViewById(rootView, id);
      if (panoramaPattern == null) {
        break missingId;
      }

      id = R.id.id_panorama_pattern_f;
      ImageView panoramaPatternF = ViewBindings.findChildViewById(rootView, id);
      if (panoramaPatternF == null) {
        break missingId;
      }

      id = R.id.id_panorama_sound;
      TextView panoramaSound = ViewBindings.findChildViewById(rootView, id);
      if (panoramaSound == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.id_press_down;
      ImageView pressDown = ViewBindings.findChildViewById(rootView, id);
      if (pressDown == null) {
        break missingId;
      }

      id = R.id.id_press_left;
      ImageView pressLeft = ViewBindings.findChildViewById(rootView, id);
      if (pressLeft == null) {
        break missingId;
      }

      id = R.id.id_press_right;
      ImageView pressRight = ViewBindings.findChildViewById(rootView, id);
      if (pressRight == null) {
        break missingId;
      }

      id = R.id.id_press_up;
      ImageView pressUp = ViewBindings.findChildViewById(rootView, id);
      if (pressUp == null) {
        break missingId;
      }

      id = R.id.id_quality_tv;
      TextView qualityTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityTv == null) {
        break missingId;
      }

      id = R.id.id_quality_tv_f;
      TextView qualityTvF = ViewBindings.findChildViewById(rootView, id);
      if (qualityTvF == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.id_right_button_f;
      Button rightButtonF = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonF == null) {
        break missingId;
      }

      id = R.id.id_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.id_sound_img;
      TextView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.id_sound_img_f;
      ImageView soundImgF = ViewBindings.findChildViewById(rootView, id);
      if (soundImgF == null) {
        break missingId;
      }

      id = R.id.id_surface_layout;
      RelativeLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of the included title bar layout; if that
      // include is missing, this id is the one reported.
      id = R.id.id_title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The included root's inner views are resolved by LayoutTitlebar0BlueBinding.bind, and that
      // binding is kept in place of the bare view.
      LayoutTitlebar0BlueBinding titleBar = LayoutTitlebar0BlueBinding.bind(titleBarLayout);

      id = R.id.id_title_tv_f;
      TextView titleTvF = ViewBindings.findChildViewById(rootView, id);
      if (titleTvF == null) {
        break missingId;
      }

      id = R.id.id_up_button;
      Button upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.id_up_button_f;
      Button upButtonF = ViewBindings.findChildViewById(rootView, id);
      if (upButtonF == null) {
        break missingId;
      }

      id = R.id.id_yaotouji;
      RelativeLayout yaotouji = ViewBindings.findChildViewById(rootView, id);
      if (yaotouji == null) {
        break missingId;
      }

      id = R.id.id_yaoutouji_defence;
      TextView yaoutoujiDefence = ViewBindings.findChildViewById(rootView, id);
      if (yaoutoujiDefence == null) {
        break missingId;
      }

      id = R.id.lb_show;
      TextView lbShow = ViewBindings.findChildViewById(rootView, id);
      if (lbShow == null) {
        break missingId;
      }

      id = R.id.lt_show;
      TextView ltShow = ViewBindings.findChildViewById(rootView, id);
      if (ltShow == null) {
        break missingId;
      }

      id = R.id.rb_show;
      TextView rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.rt_show;
      TextView rtShow = ViewBindings.findChildViewById(rootView, id);
      if (rtShow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed in to be a
      // RelativeLayout; any other class throws ClassCastException here, after all the lookups have
      // already run.
      return new ActivityTourVideoWatchBinding((RelativeLayout) rootView, alarmF, controlDiretion,
          controlDiretionF, controlLayout0, controlLayout0F, controlLayout1F, controlLayout2,
          defence, downButton, downButtonF, fullscreenImg, gl, gmsSecond, leftButton, leftButtonF,
          lightMode, loadingPb, panAction, panoFullscreenImg, panorama, panoramaAreaDefence,
          panoramaPattern, panoramaPatternF, panoramaSound, playImg, pressDown, pressLeft,
          pressRight, pressUp, qualityTv, qualityTvF, rightButton, rightButtonF, scrollView,
          soundImg, soundImgF, surfaceLayout, titleBar, titleTvF, upButton, upButtonF, yaotouji,
          yaoutoujiDefence, lbShow, ltShow, rbShow, rtShow);
    }
    // Reached only through a break, so id holds the id whose lookup failed. getResourceName turns
    // it into a name of the form package:id/entry, for example one ending in id/id_gl, so the
    // message names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that
    // handle binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
