/*
 * Gives typed, final references to every required view of the time_choose layout, so callers can
 * use the wheels, labels and containers without looking them up one by one. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first id it could not find. After that the fields never change, so one instance can be kept for
 * as long as its views live.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class TimeChooseBinding implements ViewBinding {
  /**
   * Root of the layout, typed as the rounded container so getRoot can return it without a cast at
   * the call site.
   */
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView hourEnd;

  @NonNull
  public final TextView idCancelCustom;

  @NonNull
  public final TextView idCbAllTimeRec;

  @NonNull
  public final TextView idCbBcdDetectRec;

  @NonNull
  public final TextView idCbSmartDetectRec;

  @NonNull
  public final TextView idConfirmCustom;

  @NonNull
  public final LinearLayout idCustomRecCbLay;

  /**
   * Held as its own binding instead of a raw View, because the separator is a separate layout that
   * bind wraps before storing.
   */
  @NonNull
  public final ListLineMatchBinding idSepLine1;

  @NonNull
  public final TextView idTvDialogTitle;

  @NonNull
  public final TextView idTvTime1;

  @NonNull
  public final TextView idTvTime2;

  @NonNull
  public final TextView idTvTo;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView minEnd;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final LinearLayout timepickerEnd;

  @NonNull
  public final TextView tvAdd;

  /**
   * Stores the references as given, with no lookups or checks of its own; bind is the path that
   * makes sure each one was found.
   */
  public TimeChooseBinding(@NonNull RoundLinearLayout rootView, @NonNull WheelView hour,
      @NonNull WheelView hourEnd, @NonNull TextView idCancelCustom,
      @NonNull TextView idCbAllTimeRec, @NonNull TextView idCbBcdDetectRec,
      @NonNull TextView idCbSmartDetectRec, @NonNull TextView idConfirmCustom,
      @NonNull LinearLayout idCustomRecCbLay, @NonNull ListLineMatchBinding idSepLine1,
      @NonNull TextView idTvDialogTitle, @NonNull TextView idTvTime1, @NonNull TextView idTvTime2,
      @NonNull TextView idTvTo, @NonNull WheelView min, @NonNull WheelView minEnd,
      @NonNull LinearLayout timepicker, @NonNull LinearLayout timepickerEnd,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourEnd = hourEnd;
    this.idCancelCustom = idCancelCustom;
    this.idCbAllTimeRec = idCbAllTimeRec;
    this.idCbBcdDetectRec = idCbBcdDetectRec;
    this.idCbSmartDetectRec = idCbSmartDetectRec;
    this.idConfirmCustom = idConfirmCustom;
    this.idCustomRecCbLay = idCustomRecCbLay;
    this.idSepLine1 = idSepLine1;
    this.idTvDialogTitle = idTvDialogTitle;
    this.idTvTime1 = idTvTime1;
    this.idTvTime2 = idTvTime2;
    this.idTvTo = idTvTo;
    this.min = min;
    this.minEnd = minEnd;
    this.timepicker = timepicker;
    this.timepickerEnd = timepickerEnd;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's own layout attributes take effect only once a caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeChooseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read whichever id was
    // tried last.
    int id;
    // Each break leaves this block early, skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      // This id comes from the ad module's resources.
      id = com.hw.ad.R.id.hour;
      // findChildViewById searches beneath rootView and returns null when no view there has this
      // id, which is what each null check below relies on.
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_end;
      WheelView hourEnd = ViewBindings.findChildViewById(rootView, id);
      if (hourEnd == null) {
        break missingId;
      }

      id = R.id.id_cancel_custom;
      TextView idCancelCustom = ViewBindings.findChildViewById(rootView, id);
      if (idCancelCustom == null) {
        break missingId;
      }

      id = R.id.id_cb_all_time_rec;
      TextView idCbAllTimeRec = ViewBindings.findChildViewById(rootView, id);
      if (idCbAllTimeRec == null) {
        break missingId;
      }

      id = R.id.id_cb_bcd_detect_rec;
      TextView idCbBcdDetectRec = ViewBindings.findChildViewById(rootView, id);
      if (idCbBcdDetectRec == null) {
        break missingId;
      }

      id = R.id.id_cb_smart_detect_rec;
      TextView idCbSmartDetectRec = ViewBindings.findChildViewById(rootView, id);
      if (idCbSmartDetectRec == null) {
        break missingId;
      }

      id = R.id.id_confirm_custom;
      TextView idConfirmCustom = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmCustom == null) {
        break missingId;
      }

      id = R.id.id_custom_rec_cb_lay;
      LinearLayout idCustomRecCbLay = ViewBindings.findChildViewById(rootView, id);
      if (idCustomRecCbLay == null) {
        break missingId;
      }

      id = R.id.id_sep_line1;
      View idSepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idSepLine1 == null) {
        break missingId;
      }
      // The separator is looked up as a plain View first and only then wrapped, so a missing
      // separator is reported through the same path as any other missing view.
      ListLineMatchBinding binding_idSepLine1 = ListLineMatchBinding.bind(idSepLine1);

      id = R.id.id_tv_dialog_title;
      TextView idTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_time1;
      TextView idTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTime1 == null) {
        break missingId;
      }

      id = R.id.id_tv_time2;
      TextView idTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTime2 == null) {
        break missingId;
      }

      id = R.id.id_tv_to;
      TextView idTvTo = ViewBindings.findChildViewById(rootView, id);
      if (idTvTo == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.min_end;
      WheelView minEnd = ViewBindings.findChildViewById(rootView, id);
      if (minEnd == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.timepicker_end;
      LinearLayout timepickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timepickerEnd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundLinearLayout; any other root type would
      // fail here with a ClassCastException, even when every child was found.
      return new TimeChooseBinding((RoundLinearLayout) rootView, hour, hourEnd, idCancelCustom,
          idCbAllTimeRec, idCbBcdDetectRec, idCbSmartDetectRec, idConfirmCustom, idCustomRecCbLay,
          binding_idSepLine1, idTvDialogTitle, idTvTime1, idTvTime2, idTvTo, min, minEnd, timepicker,
          timepickerEnd, tvAdd);
    }
    // Turns the failed id into its package:type/entry name; for example, if hour_end is absent the
    // message ends in ":id/hour_end". The lookups run in order, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
