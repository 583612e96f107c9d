/*
 * Wraps one inflated alarm-device list item, whose root is a CardView, and holds direct references
 * to its child views so callers avoid repeated lookups. Both inflate methods build the view tree
 * from layout_phone_alarm_device_item and then always delegate to bind. bind looks up every
 * required child by id, wraps the two divider views in nested ListLineMatchBinding objects and
 * passes everything to the constructor. Lookups run in a fixed order, and the first id that cannot
 * be found aborts with a NullPointerException naming that id, so bind returns a binding only when
 * all eighteen children exist.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutPhoneAlarmDeviceItemBinding implements ViewBinding {
  /**
   * Same object as cardView, because bind casts the one root view and passes it for both
   * parameters.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds a nested binding built over the view found under id_divider, not the view itself;
   * divider2 is the same kind of wrapper for id_divider2.
   */
  @NonNull
  public final ListLineMatchBinding divider;

  @NonNull
  public final ListLineMatchBinding divider2;

  @NonNull
  public final RelativeLayout layExpand;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvIpcName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoPackageTip;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalQuota;

  @NonNull
  public final TextView tvUsedQuota;

  /**
   * Declared as RoundedImageView, so the view under list_image must be that class or a subclass,
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView listImage;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final LinearLayout thumbnail;

  public LayoutPhoneAlarmDeviceItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ListLineMatchBinding divider, @NonNull ListLineMatchBinding divider2,
      @NonNull RelativeLayout layExpand, @NonNull LinearLayout layInfo, @NonNull TextView tvEndTime,
      @NonNull TextView tvIpcId, @NonNull TextView tvIpcName, @NonNull TextView tvMore,
      @NonNull TextView tvNoPackageTip, @NonNull TextView tvPurchase, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalQuota, @NonNull TextView tvUsedQuota,
      @NonNull RoundedImageView listImage, @NonNull TextView textView66, @NonNull TextView textView69,
      @NonNull TextView textView75, @NonNull LinearLayout thumbnail) {
    // Only stores the references: the @NonNull markers are not checked at run time, so direct
    // callers must pass real views, and bind is the path that guarantees none are null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.divider2 = divider2;
    this.layExpand = layExpand;
    this.layInfo = layInfo;
    this.tvEndTime = tvEndTime;
    this.tvIpcId = tvIpcId;
    this.tvIpcName = tvIpcName;
    this.tvMore = tvMore;
    this.tvNoPackageTip = tvNoPackageTip;
    this.tvPurchase = tvPurchase;
    this.tvStatus = tvStatus;
    this.tvTotalQuota = tvTotalQuota;
    this.tvUsedQuota = tvUsedQuota;
    this.listImage = listImage;
    this.textView66 = textView66;
    this.textView69 = textView69;
    this.textView75 = textView75;
    this.thumbnail = thumbnail;
  }

  /**
   * Returns the root that bind received, the same instance stored in cardView; callers attach this
   * view rather than any child.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent-derived layout params and the view
   * is not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutPhoneAlarmDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root's layout attributes
   * become layout params fitting that parent; attaching is done separately below. If
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutPhoneAlarmDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an attaching inflate returns the parent instead of the
    // new root, and bind needs the item root itself.
    View root = inflater.inflate(R.layout.layout_phone_alarm_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of layout_phone_alarm_device_item; a root that is not a CardView fails at the
   * first cast with a ClassCastException before any lookup runs.
   */
  @NonNull
  public static LayoutPhoneAlarmDeviceItemBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // The root doubles as the cardView member, and because the cast comes before the lookups, a
      // wrong root type never reaches the missing-id path.
      CardView cardView = (CardView) rootView;

      // Each id is stored before its lookup so that, on a break, id still names the absent view;
      // if id_divider2 is missing, for example, id holds R.id.id_divider2 and the message reports
      // that name.
      id = R.id.id_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wraps the found divider in its own binding; any check ListLineMatchBinding.bind makes runs
      // here, after this lookup succeeded and before the next one.
      ListLineMatchBinding binding_divider = ListLineMatchBinding.bind(divider);

      id = R.id.id_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      ListLineMatchBinding binding_divider2 = ListLineMatchBinding.bind(divider2);

      id = R.id.id_lay_expand;
      // findChildViewById is generic, so the declared type RelativeLayout acts as a cast; a view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      RelativeLayout layExpand = ViewBindings.findChildViewById(rootView, id);
      if (layExpand == null) {
        break missingId;
      }

      id = R.id.id_lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.id_tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.id_tv_ipc_name;
      TextView tvIpcName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcName == null) {
        break missingId;
      }

      id = R.id.id_tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.id_tv_no_package_tip;
      TextView tvNoPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPackageTip == null) {
        break missingId;
      }

      id = R.id.id_tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.id_tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.id_tv_total_quota;
      TextView tvTotalQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuota == null) {
        break missingId;
      }

      id = R.id.id_tv_used_quota;
      TextView tvUsedQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedQuota == null) {
        break missingId;
      }

      id = R.id.list_image;
      RoundedImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; rootView is cast again and passed
      // alongside cardView, so both fields hold the same CardView.
      return new LayoutPhoneAlarmDeviceItemBinding((CardView) rootView, cardView, binding_divider,
          binding_divider2, layExpand, layInfo, tvEndTime, tvIpcId, tvIpcName, tvMore,
          tvNoPackageTip, tvPurchase, tvStatus, tvTotalQuota, tvUsedQuota, listImage, textView66,
          textView69, textView75, thumbnail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because later ids are never checked
    // once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
