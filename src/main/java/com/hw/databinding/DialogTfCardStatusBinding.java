/*
 * Binds the dialog_tf_card_status layout: a LinearLayout root holding a buy button, a check box, a
 * close image, a title layout, a RoundTextView, a RecyclerView and a title text. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the seven children in field
 * order and stops at the first missing one with a NullPointerException naming its id. Two of the
 * ids come from the com.hw.ad package's R class and the rest from the app's, but all are searched
 * for inside this one tree.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class DialogTfCardStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final CheckBox notRemindCheckBox;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound as a LinearLayout, so the view with id ll_cloud_desc_title must be of that type, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cloudDescTitleLayout;

  /**
   * Typed as RoundTextView, so callers can use that class's own methods without a cast; a view of
   * another type at rtv_format_tf_card makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView formatTfCardText;

  @NonNull
  public final RecyclerView cloudDescList;

  @NonNull
  public final TextView titleText;

  public DialogTfCardStatusBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull CheckBox notRemindCheckBox, @NonNull ImageView closeImage,
      @NonNull LinearLayout cloudDescTitleLayout, @NonNull RoundTextView formatTfCardText,
      @NonNull RecyclerView cloudDescList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.notRemindCheckBox = notRemindCheckBox;
    this.closeImage = closeImage;
    this.cloudDescTitleLayout = cloudDescTitleLayout;
    this.formatTfCardText = formatTfCardText;
    this.cloudDescList = cloudDescList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTfCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTfCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind, with parent used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_tf_card_status, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTfCardStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cb_not_remind_again;
      CheckBox notRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notRemindCheckBox == null) {
        break missingId;
      }

      // This id and the one for tv_title come from the com.hw.ad R class; the lookup still
      // searches only rootView's descendants.
      id = com.hw.ad.R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_cloud_desc_title;
      LinearLayout cloudDescTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudDescTitleLayout == null) {
        break missingId;
      }

      id = R.id.rtv_format_tf_card;
      RoundTextView formatTfCardText = ViewBindings.findChildViewById(rootView, id);
      if (formatTfCardText == null) {
        break missingId;
      }

      id = R.id.rv_cloud_desc;
      RecyclerView cloudDescList = ViewBindings.findChildViewById(rootView, id);
      if (cloudDescList == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new DialogTfCardStatusBinding((LinearLayout) rootView, buyButton, notRemindCheckBox,
          closeImage, cloudDescTitleLayout, formatTfCardText, cloudDescList, titleText);
    }
    // id is the last value assigned before the break. For example, a missing rv_cloud_desc yields
    // a message naming rv_cloud_desc, not an id checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
