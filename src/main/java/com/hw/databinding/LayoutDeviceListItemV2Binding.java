/*
 * Binds one list-item layout whose root is a CardView. inflate builds
 * R.layout.layout_device_list_item_v2, optionally adds it to a parent, and hands it to bind. bind
 * looks up 21 child views by id in a fixed order and passes them, with the root, to the
 * constructor. Callers then reach the item's views through the final fields. The first id that
 * cannot be found ends binding with an exception naming it, so bind never returns a partly filled
 * object.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor. rootView and card receive the same
 * CardView when the object comes from bind.
 */
public final class LayoutDeviceListItemV2Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView armedImage;

  @NonNull
  public final RoundTextView bindText;

  @NonNull
  public final TextView cloudImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView deviceTipImage;

  @NonNull
  public final TextView doorSwitchText;

  @NonNull
  public final TextView ipcNameText;

  @NonNull
  public final RelativeLayout midLayout;

  @NonNull
  public final TextView noticeImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView recordImage;

  @NonNull
  public final TextView settingImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView dataRechargeText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RoundedImageView videoImage;

  @NonNull
  public final RelativeLayout weatherLayout;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherText;

  public LayoutDeviceListItemV2Binding(@NonNull CardView rootView, @NonNull TextView armedImage,
      @NonNull RoundTextView bindText, @NonNull TextView cloudImage, @NonNull CardView card,
      @NonNull TextView deleteText, @NonNull ImageView deviceTipImage,
      @NonNull TextView doorSwitchText, @NonNull TextView ipcNameText,
      @NonNull RelativeLayout midLayout, @NonNull TextView noticeImage,
      @NonNull ImageView playImage, @NonNull TextView recordImage, @NonNull TextView settingImage,
      @NonNull TextView statusText, @NonNull ImageView tempImage, @NonNull TextView tempText,
      @NonNull TextView dataRechargeText, @NonNull TextView moreText,
      @NonNull RoundedImageView videoImage, @NonNull RelativeLayout weatherLayout,
      @NonNull ImageView weatherImage, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.armedImage = armedImage;
    this.bindText = bindText;
    this.cloudImage = cloudImage;
    this.card = card;
    this.deleteText = deleteText;
    this.deviceTipImage = deviceTipImage;
    this.doorSwitchText = doorSwitchText;
    this.ipcNameText = ipcNameText;
    this.midLayout = midLayout;
    this.noticeImage = noticeImage;
    this.playImage = playImage;
    this.recordImage = recordImage;
    this.settingImage = settingImage;
    this.statusText = statusText;
    this.tempImage = tempImage;
    this.tempText = tempText;
    this.dataRechargeText = dataRechargeText;
    this.moreText = moreText;
    this.videoImage = videoImage;
    this.weatherLayout = weatherLayout;
    this.weatherImage = weatherImage;
    this.weatherText = weatherText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The root CardView is the view to place on screen. When the object is built by bind, every
    // other field is one of its descendants, apart from card, which is this same view.
    return rootView;
  }

  @NonNull
  public static LayoutDeviceListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root rather than the
    // parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_device_list_item_v2, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before bind runs, so a missing child throws after the view is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceListItemV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only the return inside exits the method normally.
    missingId: {
      id = R.id.id_armed_img;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but is of another class fails the implicit cast with a ClassCastException.
      TextView armedImage = ViewBindings.findChildViewById(rootView, id);
      if (armedImage == null) {
        break missingId;
      }

      id = R.id.id_bind_tv;
      RoundTextView bindText = ViewBindings.findChildViewById(rootView, id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.id_cloud_img;
      TextView cloudImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. Because this cast runs after
      // three lookups, a missing armed, bind or cloud view is reported before a wrong root type.
      CardView card = (CardView) rootView;

      id = R.id.id_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.id_device_tip;
      ImageView deviceTipImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceTipImage == null) {
        break missingId;
      }

      id = R.id.id_door_switch;
      TextView doorSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (doorSwitchText == null) {
        break missingId;
      }

      id = R.id.id_ipc_name_tv;
      TextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipcNameText == null) {
        break missingId;
      }

      id = R.id.id_mid_lay;
      RelativeLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.id_notice_img;
      TextView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.id_play_img;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.id_record_img;
      TextView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.id_setting_img;
      TextView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.id_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.id_temp;
      ImageView tempImage = ViewBindings.findChildViewById(rootView, id);
      if (tempImage == null) {
        break missingId;
      }

      // id_temp_ is a separate id from id_temp, so tempImage and tempText are two different views.
      id = R.id.id_temp_;
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.id_tv_data_recharge;
      TextView dataRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (dataRechargeText == null) {
        break missingId;
      }

      id = R.id.id_tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.id_video_img;
      RoundedImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.id_weather;
      RelativeLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.id_weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the root is cast again here, giving the same
      // object as card.
      return new LayoutDeviceListItemV2Binding((CardView) rootView, armedImage, bindText, cloudImage,
          card, deleteText, deviceTipImage, doorSwitchText, ipcNameText, midLayout, noticeImage,
          playImage, recordImage, settingImage, statusText, tempImage, tempText, dataRechargeText,
          moreText, videoImage, weatherLayout, weatherImage, weatherText);
    }
    // getResourceName turns the failed id into a package:type/entry string. For example, if the
    // armed lookup passes but id_bind_tv is absent, the message ends with id/id_bind_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
