/*
 * Binds the editable phone-number row from layout_phone_no_item, holding its RelativeLayout root,
 * an edit image and text views named for delete, select, number and remark. inflate builds the
 * tree and passes it to bind. bind looks up seven required children in order and throws a
 * NullPointerException naming the first one that is missing. The root appears twice in the result,
 * as rootView and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPhoneNoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Same instance as rootView, cast from the root inside bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvPhoneNoRemark;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView70;

  /**
   * Assigns without checks; the guarantee that no view is null comes only from bind.
   */
  public LayoutPhoneNoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvDelete, @NonNull TextView tvPhoneNo,
      @NonNull TextView tvPhoneNoRemark, @NonNull TextView tvSelect, @NonNull TextView textView48,
      @NonNull TextView textView70) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.rootLayout = rootLayout;
    this.tvDelete = tvDelete;
    this.tvPhoneNo = tvPhoneNo;
    this.tvPhoneNoRemark = tvPhoneNoRemark;
    this.tvSelect = tvSelect;
    this.textView48 = textView48;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind gets the row root; adding it to the parent
    // happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_phone_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNoItemBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the missing view's id behind; if
      // id_tv_select is absent, the message names it, and textView48 and textView70 are not
      // checked.
      id = R.id.id_iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast comes after the id_iv_edit lookup, so a missing edit view is reported first;
      // otherwise a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.id_tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.id_tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.id_tv_phone_no_remark;
      TextView tvPhoneNoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNoRemark == null) {
        break missingId;
      }

      id = R.id.id_tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      return new LayoutPhoneNoItemBinding((RelativeLayout) rootView, ivEdit, rootLayout, tvDelete,
          tvPhoneNo, tvPhoneNoRemark, tvSelect, textView48, textView70);
    }
    // Resolves the leftover id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
