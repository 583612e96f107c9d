/*
 * Binds the widgets of the layout_device_list_item card to typed final fields, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind fetches each required child by id
 * in a fixed order and creates the binding only when all are found; otherwise it throws with the
 * resource name of the first missing one. The outer CardView is stored as both rootView and root
 * and is what getRoot returns. The constructor sets every field once, and no other state is kept.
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

public final class LayoutDeviceListItemBinding implements ViewBinding {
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
   * Same instance as rootView, since both come from casting the view given to bind.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView settingImg;

  /**
   * Required here under id_share_device, so a layout without that child fails in bind.
   */
  @NonNull
  public final TextView shareDevice;

  @NonNull
  public final TextView statusTv;

  /**
   * Found under id_temp; tempText uses id_temp_, differing only by the trailing underscore.
   */
  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final RelativeLayout weatherLay;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final TextView weatherText;

  /**
   * Argument order differs from field order: root is fifth, and shareDevice sits between
   * settingImg and statusTv. Many adjacent parameters are TextViews, so a swapped pair compiles
   * silently and binds the wrong widget.
   */
  public LayoutDeviceListItemBinding(@NonNull CardView rootView, @NonNull TextView armedImg,
      @NonNull TextView bindTv, @NonNull TextView cloudImg, @NonNull CardView root,
      @NonNull TextView deleteTv, @NonNull ImageView deviceTip, @NonNull TextView doorSwitch,
      @NonNull TextView ipcNameTv, @NonNull TextView noticeImg, @NonNull ImageView playImg,
      @NonNull TextView recordImg, @NonNull TextView settingImg, @NonNull TextView shareDevice,
      @NonNull TextView statusTv, @NonNull ImageView tempImg, @NonNull TextView tempText,
      @NonNull ImageView videoImg, @NonNull RelativeLayout weatherLay, @NonNull ImageView weatherImg,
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
    this.settingImg = settingImg;
    this.shareDevice = shareDevice;
    this.statusTv = statusTv;
    this.tempImg = tempImg;
    this.tempText = tempText;
    this.videoImg = videoImg;
    this.weatherLay = weatherLay;
    this.weatherImg = weatherImg;
    this.weatherText = weatherText;
  }

  /**
   * Returns rootView, the same object as root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the card gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the card layout params that suit it, while attachToRoot false returns the
   * card instead of the parent. attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static LayoutDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the last id tried, so only the first absent child in lookup order appears in
   * the exception. rootView must be a CardView or the cast inside the block throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutDeviceListItemBinding bind(@NonNull View rootView) {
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

      // Placed after three lookups, so a non-CardView root missing id_armed_img reports that id
      // rather than failing on this cast.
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

      id = R.id.id_share_device;
      TextView shareDevice = ViewBindings.findChildViewById(rootView, id);
      if (shareDevice == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Here id_temp is looked up before id_temp_, so when both are absent the message names
      // id_temp.
      id = R.id.id_temp;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.id_temp_;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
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

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // root and the cast rootView are one object, passed as the fifth and first arguments.
      return new LayoutDeviceListItemBinding((CardView) rootView, armedImg, bindTv, cloudImg, root,
          deleteTv, deviceTip, doorSwitch, ipcNameTv, noticeImg, playImg, recordImg, settingImg,
          shareDevice, statusTv, tempImg, tempText, videoImg, weatherLay, weatherImg, weatherText);
    }
    // Reached only via a break; getResourceName converts the failing id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true on every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
