/*
 * Binds the widgets of the layout_device_list_item_app18 card to typed final fields, so callers
 * need no repeated id lookups. Both inflate overloads end in bind. bind fetches each required
 * child by id in a fixed order and builds the binding only once every one is found; otherwise it
 * throws with the resource name of the first missing id. The outer CardView is held twice, as
 * rootView and as root, and getRoot returns it. The constructor sets every field once, and
 * instances hold no other state.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutDeviceListItemApp18Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same CardView in root as well.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView armedImg;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView cloudImg;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView deviceTip;

  @NonNull
  public final TextView doorSwitch;

  @NonNull
  public final TextView ipcNameTv;

  @NonNull
  public final TextView noticeImg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView recordImg;

  /**
   * Same instance as rootView, since both come from casting the view passed to bind.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final RelativeLayout layBot;

  @NonNull
  public final RelativeLayout layMid;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout layTopFloat;

  @NonNull
  public final TextView settingImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tempText;

  /**
   * Looked up under id_temp, while tempText uses id_temp_; the two ids differ only by the trailing
   * underscore.
   */
  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final RelativeLayout weatherLay;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final TextView weatherText;

  /**
   * Argument order differs from field order: root is fifth, tempText comes before tempImg, and the
   * four lay* layouts come after weatherImg with weatherText last. Many neighbouring parameters
   * share a type, so two swapped arguments still compile and would bind the wrong widget.
   */
  public LayoutDeviceListItemApp18Binding(@NonNull CardView rootView, @NonNull TextView armedImg,
      @NonNull TextView bindTv, @NonNull TextView cloudImg, @NonNull CardView root,
      @NonNull TextView deleteTv, @NonNull ImageView deviceTip, @NonNull TextView doorSwitch,
      @NonNull TextView ipcNameTv, @NonNull TextView noticeImg, @NonNull ImageView playImg,
      @NonNull TextView recordImg, @NonNull TextView settingImg, @NonNull TextView statusTv,
      @NonNull TextView tempText, @NonNull ImageView tempImg, @NonNull RelativeLayout titleLay,
      @NonNull ImageView videoImg, @NonNull RelativeLayout weatherLay, @NonNull ImageView weatherImg,
      @NonNull RelativeLayout layBot, @NonNull RelativeLayout layMid,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout layTopFloat,
      @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.armedImg = armedImg;
    this.bindTv = bindTv;
    this.cloudImg = cloudImg;
    this.deleteTv = deleteTv;
    this.deviceTip = deviceTip;
    this.doorSwitch = doorSwitch;
    this.ipcNameTv = ipcNameTv;
    this.noticeImg = noticeImg;
    this.playImg = playImg;
    this.recordImg = recordImg;
    this.root = root;
    this.layBot = layBot;
    this.layMid = layMid;
    this.layTop = layTop;
    this.layTopFloat = layTopFloat;
    this.settingImg = settingImg;
    this.statusTv = statusTv;
    this.tempText = tempText;
    this.tempImg = tempImg;
    this.titleLay = titleLay;
    this.videoImg = videoImg;
    this.weatherLay = weatherLay;
    this.weatherImg = weatherImg;
    this.weatherText = weatherText;
  }

  /**
   * Returns rootView, the same object as the root field.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for, so the card is
   * neither attached nor given parent-specific params.
   */
  @NonNull
  public static LayoutDeviceListItemApp18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that suit it, while attachToRoot false
   * makes inflate return the card itself rather than the parent. attachToParent true then needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutDeviceListItemApp18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_item_app18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id always holds the last one tried. For example, if both
   * id_bind_tv and id_status_tv are absent, the exception names id_bind_tv only. rootView must be
   * a CardView or the cast inside the block throws ClassCastException.
   */
  @NonNull
  public static LayoutDeviceListItemApp18Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_armed_img;
      TextView armedImg = ViewBindings.findChildViewById(rootView, id);
      if (armedImg == null) {
        break missingId;
      }

      id = R.id.id_bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.id_cloud_img;
      TextView cloudImg = ViewBindings.findChildViewById(rootView, id);
      if (cloudImg == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a non-CardView root that also lacks id_armed_img
      // reports that missing id instead of failing on this cast.
      CardView root = (CardView) rootView;

      id = R.id.id_delete;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.id_device_tip;
      ImageView deviceTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceTip == null) {
        break missingId;
      }

      id = R.id.id_door_switch;
      TextView doorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doorSwitch == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameTv == null) {
        break missingId;
      }

      id = R.id.id_notice_img;
      TextView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.id_record_img;
      TextView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.id_setting_img;
      TextView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // id_temp_ with the trailing underscore maps to a TextView; id_temp, looked up next, maps to
      // an ImageView.
      id = R.id.id_temp_;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.id_temp;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.id_title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.id_weather;
      RelativeLayout weatherLay = ViewBindings.findChildViewById(rootView, id);
      if (weatherLay == null) {
        break missingId;
      }

      id = R.id.id_weather_image;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      id = R.id.lay_bot;
      RelativeLayout layBot = ViewBindings.findChildViewById(rootView, id);
      if (layBot == null) {
        break missingId;
      }

      id = R.id.lay_mid;
      RelativeLayout layMid = ViewBindings.findChildViewById(rootView, id);
      if (layMid == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lay_top_float;
      RelativeLayout layTopFloat = ViewBindings.findChildViewById(rootView, id);
      if (layTopFloat == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and the earlier root local goes fifth, so
      // both fields refer to one view.
      return new LayoutDeviceListItemApp18Binding((CardView) rootView, armedImg, bindTv, cloudImg,
          root, deleteTv, deviceTip, doorSwitch, ipcNameTv, noticeImg, playImg, recordImg,
          settingImg, statusTv, tempText, tempImg, titleLay, videoImg, weatherLay, weatherImg,
          layBot, layMid, layTop, layTopFloat, weatherText);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result true on every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
