/*
 * Wraps the views of the layout_yaotouji resource in one object of typed, final fields, so callers
 * reach each child without their own lookups. The usual path is inflate, which inflates the
 * resource and passes the root to bind. bind finds every required child by id, wraps the three
 * included sub-layouts in their own binding classes, and only then calls the constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first id it could not find, so no
 * partly filled binding ever reaches a caller.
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
import com.hw.view.videoview.CellLayout;
import com.hw.view.videoview.SixGridRelativeLayout;

/**
 * Every field is final and set once by the constructor. When built through bind, every field is
 * non-null, because bind constructs an instance only after each lookup has succeeded.
 */
public final class LayoutYaotoujiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to RelativeLayout, so the layout's root
   * element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CellLayout cellLayout;

  @NonNull
  public final TextView idAlarm;

  @NonNull
  public final TextView idAreaDefenceTv;

  @NonNull
  public final LinearLayout idBtnBarLay;

  @NonNull
  public final Button idBtnCommon;

  @NonNull
  public final RelativeLayout idBtnGroupLay1;

  @NonNull
  public final RelativeLayout idBtnGroupLay2;

  @NonNull
  public final RelativeLayout idBtnGroupLay3;

  @NonNull
  public final RelativeLayout idBtnGroupLay4;

  @NonNull
  public final Button idBtnPresetPos;

  @NonNull
  public final LinearLayout idControlLayout0;

  @NonNull
  public final RelativeLayout idControlLayout1;

  @NonNull
  public final TextView idCtrDirection;

  @NonNull
  public final TextView idDoorSwitch;

  @NonNull
  public final TextView idFullscreenImg;

  @NonNull
  public final TextView idHonWi;

  @NonNull
  public final TextView idMultiPic;

  @NonNull
  public final TextView idPause;

  @NonNull
  public final TextView idQualityTv;

  /**
   * Binding of an included layout rather than a raw view. Reach that layout's children through
   * this object; its own root is what bind looked up under id_seprator_l1.
   */
  @NonNull
  public final ListLineMatchBinding idSepratorL1;

  /**
   * Same pattern as idSepratorL1, built from the view found under id_seprator_lA.
   */
  @NonNull
  public final ListLineBinding idSepratorLA;

  @NonNull
  public final ImageView idSpeakImg;

  @NonNull
  public final TextView idSpeakText;

  @NonNull
  public final TextView idTakePicImg;

  @NonNull
  public final TextView idTvLightMode;

  @NonNull
  public final TextView idTvLightMode2;

  @NonNull
  public final TextView idTvSound;

  @NonNull
  public final TextView idTvSound2;

  @NonNull
  public final TextView idVideoRotate;

  @NonNull
  public final RelativeLayout idYaoutoujiDefence;

  /**
   * Nested binding for the included layout found under R.id.layout_yuntai. Its children are
   * reached through this object, not through rootView.
   */
  @NonNull
  public final LayoutYuntaiBinding layoutYuntai;

  @NonNull
  public final RelativeLayout qualityView;

  @NonNull
  public final SixGridRelativeLayout speakIg;

  @NonNull
  public final RelativeLayout yaotoujiDirection;

  @NonNull
  public final TextView zhishideng;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee comes from bind. The
   * parameter order must match the single call in bind, where adjacent arguments of the same type
   * would be swapped silently.
   */
  public LayoutYaotoujiBinding(@NonNull RelativeLayout rootView, @NonNull CellLayout cellLayout,
      @NonNull TextView idAlarm, @NonNull TextView idAreaDefenceTv,
      @NonNull LinearLayout idBtnBarLay, @NonNull Button idBtnCommon,
      @NonNull RelativeLayout idBtnGroupLay1, @NonNull RelativeLayout idBtnGroupLay2,
      @NonNull RelativeLayout idBtnGroupLay3, @NonNull RelativeLayout idBtnGroupLay4,
      @NonNull Button idBtnPresetPos, @NonNull LinearLayout idControlLayout0,
      @NonNull RelativeLayout idControlLayout1, @NonNull TextView idCtrDirection,
      @NonNull TextView idDoorSwitch, @NonNull TextView idFullscreenImg, @NonNull TextView idHonWi,
      @NonNull TextView idMultiPic, @NonNull TextView idPause, @NonNull TextView idQualityTv,
      @NonNull ListLineMatchBinding idSepratorL1, @NonNull ListLineBinding idSepratorLA,
      @NonNull ImageView idSpeakImg, @NonNull TextView idSpeakText, @NonNull TextView idTakePicImg,
      @NonNull TextView idTvLightMode, @NonNull TextView idTvLightMode2,
      @NonNull TextView idTvSound, @NonNull TextView idTvSound2, @NonNull TextView idVideoRotate,
      @NonNull RelativeLayout idYaoutoujiDefence, @NonNull LayoutYuntaiBinding layoutYuntai,
      @NonNull RelativeLayout qualityView, @NonNull SixGridRelativeLayout speakIg,
      @NonNull RelativeLayout yaotoujiDirection, @NonNull TextView zhishideng) {
    this.rootView = rootView;
    this.cellLayout = cellLayout;
    this.idAlarm = idAlarm;
    this.idAreaDefenceTv = idAreaDefenceTv;
    this.idBtnBarLay = idBtnBarLay;
    this.idBtnCommon = idBtnCommon;
    this.idBtnGroupLay1 = idBtnGroupLay1;
    this.idBtnGroupLay2 = idBtnGroupLay2;
    this.idBtnGroupLay3 = idBtnGroupLay3;
    this.idBtnGroupLay4 = idBtnGroupLay4;
    this.idBtnPresetPos = idBtnPresetPos;
    this.idControlLayout0 = idControlLayout0;
    this.idControlLayout1 = idControlLayout1;
    this.idCtrDirection = idCtrDirection;
    this.idDoorSwitch = idDoorSwitch;
    this.idFullscreenImg = idFullscreenImg;
    this.idHonWi = idHonWi;
    this.idMultiPic = idMultiPic;
    this.idPause = idPause;
    this.idQualityTv = idQualityTv;
    this.idSepratorL1 = idSepratorL1;
    this.idSepratorLA = idSepratorLA;
    this.idSpeakImg = idSpeakImg;
    this.idSpeakText = idSpeakText;
    this.idTakePicImg = idTakePicImg;
    this.idTvLightMode = idTvLightMode;
    this.idTvLightMode2 = idTvLightMode2;
    this.idTvSound = idTvSound;
    this.idTvSound2 = idTvSound2;
    this.idVideoRotate = idVideoRotate;
    this.idYaoutoujiDefence = idYaoutoujiDefence;
    this.layoutYuntai = layoutYuntai;
    this.qualityView = qualityView;
    this.speakIg = speakIg;
    this.yaotoujiDirection = yaotoujiDirection;
    this.zhishideng = zhishideng;
  }

  /**
   * Returns the exact RelativeLayout stored at construction. The narrower return type lets callers
   * use it without a cast, for example in setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from XML are not resolved against a container.
   * The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static LayoutYaotoujiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView below throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LayoutYaotoujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params can be generated from it, but attachment is
    // always false here. This way inflate returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_yaotouji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one from inflate. Lookups run
   * in declaration order and stop at the first failure.
   */
  @NonNull
  public static LayoutYaotoujiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Every failed lookup breaks out of this labelled block. The success path returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cellLayout;
      // The result is cast to the declared type through the generic return. A child with the right
      // id but another class fails with ClassCastException here rather than being reported as
      // missing.
      CellLayout cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      // Checks run strictly in sequence. If both id_alarm and zhishideng were absent, the
      // exception would name only id_alarm, because it is checked first.
      id = R.id.id_alarm;
      TextView idAlarm = ViewBindings.findChildViewById(rootView, id);
      if (idAlarm == null) {
        break missingId;
      }

      id = R.id.id_area_defence_tv;
      TextView idAreaDefenceTv = ViewBindings.findChildViewById(rootView, id);
      if (idAreaDefenceTv == null) {
        break missingId;
      }

      id = R.id.id_btn_bar_lay;
      LinearLayout idBtnBarLay = ViewBindings.findChildViewById(rootView, id);
      if (idBtnBarLay == null) {
        break missingId;
      }

      id = R.id.id_btn_common;
      Button idBtnCommon = ViewBindings.findChildViewById(rootView, id);
      if (idBtnCommon == null) {
        break missingId;
      }

      id = R.id.id_btn_group_lay1;
      RelativeLayout idBtnGroupLay1 = ViewBindings.findChildViewById(rootView, id);
      if (idBtnGroupLay1 == null) {
        break missingId;
      }

      id = R.id.id_btn_group_lay2;
      RelativeLayout idBtnGroupLay2 = ViewBindings.findChildViewById(rootView, id);
      if (idBtnGroupLay2 == null) {
        break missingId;
      }

      id = R.id.id_btn_group_lay3;
      RelativeLayout idBtnGroupLay3 = ViewBindings.findChildViewById(rootView, id);
      if (idBtnGroupLay3 == null) {
        break missingId;
      }

      id = R.id.id_btn_group_lay4;
      RelativeLayout idBtnGroupLay4 = ViewBindings.findChildViewById(rootView, id);
      if (idBtnGroupLay4 == null) {
        break missingId;
      }

      id = R.id.id_btn_preset_pos;
      Button idBtnPresetPos = ViewBindings.findChildViewById(rootView, id);
      if (idBtnPresetPos == null) {
        break missingId;
      }

      id = R.id.id_control_layout0;
      LinearLayout idControlLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (idControlLayout0 == null) {
        break missingId;
      }

      id = R.id.id_control_layout1;
      RelativeLayout idControlLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (idControlLayout1 == null) {
        break missingId;
      }

      id = R.id.id_ctr_direction;
      TextView idCtrDirection = ViewBindings.findChildViewById(rootView, id);
      if (idCtrDirection == null) {
        break missingId;
      }

      id = R.id.id_door_switch;
      TextView idDoorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idDoorSwitch == null) {
        break missingId;
      }

      id = R.id.id_fullscreen_img;
      TextView idFullscreenImg = ViewBindings.findChildViewById(rootView, id);
      if (idFullscreenImg == null) {
        break missingId;
      }

      id = R.id.id_hon_wi;
      TextView idHonWi = ViewBindings.findChildViewById(rootView, id);
      if (idHonWi == null) {
        break missingId;
      }

      id = R.id.id_multi_pic;
      TextView idMultiPic = ViewBindings.findChildViewById(rootView, id);
      if (idMultiPic == null) {
        break missingId;
      }

      id = R.id.id_pause;
      TextView idPause = ViewBindings.findChildViewById(rootView, id);
      if (idPause == null) {
        break missingId;
      }

      id = R.id.id_quality_tv;
      TextView idQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (idQualityTv == null) {
        break missingId;
      }

      id = R.id.id_seprator_l1;
      // Typed as plain View because only the included layout's root is needed here; the nested
      // binding below gives typed access to its children.
      View idSepratorL1 = ViewBindings.findChildViewById(rootView, id);
      if (idSepratorL1 == null) {
        break missingId;
      }
      // The nested bind runs on the found view. Any exception it throws for its own missing
      // children propagates unchanged, and its message names the nested layout's id, not one
      // listed here.
      ListLineMatchBinding binding_idSepratorL1 = ListLineMatchBinding.bind(idSepratorL1);

      id = R.id.id_seprator_lA;
      View idSepratorLA = ViewBindings.findChildViewById(rootView, id);
      if (idSepratorLA == null) {
        break missingId;
      }
      ListLineBinding binding_idSepratorLA = ListLineBinding.bind(idSepratorLA);

      id = R.id.id_speak_img;
      ImageView idSpeakImg = ViewBindings.findChildViewById(rootView, id);
      if (idSpeakImg == null) {
        break missingId;
      }

      id = R.id.id_speak_text;
      TextView idSpeakText = ViewBindings.findChildViewById(rootView, id);
      if (idSpeakText == null) {
        break missingId;
      }

      id = R.id.id_take_pic_img;
      TextView idTakePicImg = ViewBindings.findChildViewById(rootView, id);
      if (idTakePicImg == null) {
        break missingId;
      }

      id = R.id.id_tv_light_mode;
      TextView idTvLightMode = ViewBindings.findChildViewById(rootView, id);
      if (idTvLightMode == null) {
        break missingId;
      }

      id = R.id.id_tv_light_mode2;
      TextView idTvLightMode2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvLightMode2 == null) {
        break missingId;
      }

      id = R.id.id_tv_sound;
      TextView idTvSound = ViewBindings.findChildViewById(rootView, id);
      if (idTvSound == null) {
        break missingId;
      }

      id = R.id.id_tv_sound2;
      TextView idTvSound2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvSound2 == null) {
        break missingId;
      }

      id = R.id.id_video_rotate;
      TextView idVideoRotate = ViewBindings.findChildViewById(rootView, id);
      if (idVideoRotate == null) {
        break missingId;
      }

      id = R.id.id_yaoutouji_defence;
      RelativeLayout idYaoutoujiDefence = ViewBindings.findChildViewById(rootView, id);
      if (idYaoutoujiDefence == null) {
        break missingId;
      }

      // Another included layout, handled in the same two steps: find its root by id, then bind it.
      id = R.id.layout_yuntai;
      View layoutYuntai = ViewBindings.findChildViewById(rootView, id);
      if (layoutYuntai == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view is missing, this nested binding is
      // simply discarded along with the others.
      LayoutYuntaiBinding binding_layoutYuntai = LayoutYuntaiBinding.bind(layoutYuntai);

      id = R.id.quality_view;
      RelativeLayout qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }

      id = R.id.speak_ig;
      SixGridRelativeLayout speakIg = ViewBindings.findChildViewById(rootView, id);
      if (speakIg == null) {
        break missingId;
      }

      id = R.id.yaotouji_direction;
      RelativeLayout yaotoujiDirection = ViewBindings.findChildViewById(rootView, id);
      if (yaotoujiDirection == null) {
        break missingId;
      }

      id = R.id.zhishideng;
      TextView zhishideng = ViewBindings.findChildViewById(rootView, id);
      if (zhishideng == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView requires the layout root to
      // be a RelativeLayout.
      return new LayoutYaotoujiBinding((RelativeLayout) rootView, cellLayout, idAlarm,
          idAreaDefenceTv, idBtnBarLay, idBtnCommon, idBtnGroupLay1, idBtnGroupLay2,
          idBtnGroupLay3, idBtnGroupLay4, idBtnPresetPos, idControlLayout0, idControlLayout1,
          idCtrDirection, idDoorSwitch, idFullscreenImg, idHonWi, idMultiPic, idPause, idQualityTv,
          binding_idSepratorL1, binding_idSepratorLA, idSpeakImg, idSpeakText, idTakePicImg,
          idTvLightMode, idTvLightMode2, idTvSound, idTvSound2, idVideoRotate, idYaoutoujiDefence,
          binding_layoutYuntai, qualityView, speakIg, yaotoujiDirection, zhishideng);
    }
    // getResourceName gives the full form package:type/entry, for example something like
    // package:id/zhishideng, which is more useful than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind. Callers cannot
    // receive a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
