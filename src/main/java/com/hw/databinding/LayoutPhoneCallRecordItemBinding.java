/*
 * Binds the call-record list item from layout_phone_call_record_item, whose CardView root holds an
 * inner LinearLayout, a status image and eight text views. inflate creates the tree and always
 * goes through bind. bind finds nine required children by id in a fixed order and builds the
 * binding only when every one is present. The first absent id ends the lookup and is reported by
 * name in a NullPointerException. A root that is not a CardView fails with a ClassCastException
 * once the first lookup has passed.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPhoneCallRecordItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout cardLay;

  /**
   * Same CardView instance as rootView; bind casts the root once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed as ImageView, so a view of another class under id_iv_alarm_status_val makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivAlarmStatusVal;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTimeVal;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvAlarmTypeVal;

  @NonNull
  public final TextView tvDeviceVal;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverVal;

  /**
   * Stores the references as given, without checks; building through bind or inflate is what
   * ensures none are null.
   */
  public LayoutPhoneCallRecordItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardLay, @NonNull CardView cardView,
      @NonNull ImageView ivAlarmStatusVal, @NonNull TextView tvAlarmStatus,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvAlarmTimeVal,
      @NonNull TextView tvAlarmType, @NonNull TextView tvAlarmTypeVal,
      @NonNull TextView tvDeviceVal, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverVal) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.cardView = cardView;
    this.ivAlarmStatusVal = ivAlarmStatusVal;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTimeVal = tvAlarmTimeVal;
    this.tvAlarmType = tvAlarmType;
    this.tvAlarmTypeVal = tvAlarmTypeVal;
    this.tvDeviceVal = tvDeviceVal;
    this.tvReceiver = tvReceiver;
    this.tvReceiverVal = tvReceiverVal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneCallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the new root, not the parent, comes back for bind. The
    // parent only supplies layout params, and attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_phone_call_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneCallRecordItemBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set before each lookup so that leaving the block keeps the id of the view not found;
      // a missing id_card_lay, for instance, leaves id equal to R.id.id_card_lay, and nothing
      // after it runs.
      id = R.id.id_card_lay;
      LinearLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing id_card_lay is reported first;
      // otherwise a root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.id_iv_alarm_status_val;
      ImageView ivAlarmStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmStatusVal == null) {
        break missingId;
      }

      id = R.id.id_tv_alarm_status;
      TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmStatus == null) {
        break missingId;
      }

      id = R.id.id_tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.id_tv_alarm_time_val;
      TextView tvAlarmTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimeVal == null) {
        break missingId;
      }

      id = R.id.id_tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.id_tv_alarm_type_val;
      TextView tvAlarmTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTypeVal == null) {
        break missingId;
      }

      id = R.id.id_tv_device_val;
      TextView tvDeviceVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVal == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver_val;
      TextView tvReceiverVal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverVal == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their views.
      return new LayoutPhoneCallRecordItemBinding((CardView) rootView, cardLay, cardView,
          ivAlarmStatusVal, tvAlarmStatus, tvAlarmTime, tvAlarmTimeVal, tvAlarmType,
          tvAlarmTypeVal, tvDeviceVal, tvReceiver, tvReceiverVal);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
