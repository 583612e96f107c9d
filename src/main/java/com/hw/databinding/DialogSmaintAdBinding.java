/*
 * Wraps the views of the dialog_smaint_ad layout so callers reach each child through a typed,
 * non-null field instead of looking it up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves twelve children in a fixed order and hands them, with the
 * root, to the constructor; bind can also be called on a tree inflated elsewhere. All fields are
 * final and set once, so an instance describes one tree for its whole life. A missing child stops
 * binding with a NullPointerException naming that id, so bind never returns a half-filled binding.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class DialogSmaintAdBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field is a view below it, because bind searches
   * only beneath the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final CheckBox doNotRemindCheckBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final RecyclerView cloudDescRecyclerView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cloudDescTitleText;

  /**
   * line1 and line2 are bound as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Stores references only and does no lookup or null check, so code calling it directly must pass
   * views from one tree itself, unlike bind, which checks each one.
   */
  public DialogSmaintAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyButton,
      @NonNull CheckBox doNotRemindCheckBox, @NonNull ImageView closeImage,
      @NonNull ImageView illustrationImage, @NonNull RecyclerView cloudDescRecyclerView,
      @NonNull TextView countdownText, @NonNull TextView descText, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull TextView cloudDescTitleText, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.doNotRemindCheckBox = doNotRemindCheckBox;
    this.closeImage = closeImage;
    this.illustrationImage = illustrationImage;
    this.cloudDescRecyclerView = cloudDescRecyclerView;
    this.countdownText = countdownText;
    this.descText = descText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.cloudDescTitleText = cloudDescTitleText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSmaintAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmaintAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind must receive; attaching is left to the addView below, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.dialog_smaint_ad, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in field order, and the first lookup that returns
   * null ends the search. Example: if tv_ad_countdown is absent, the five lookups before it
   * succeed, id still holds R.id.tv_ad_countdown when the block is left, and the exception message
   * ends with that id's resource name.
   */
  @NonNull
  public static DialogSmaintAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cb_do_not_remind_again;
      CheckBox doNotRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doNotRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_ad_illustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.rv_cloud_desc;
      RecyclerView cloudDescRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cloudDescRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ad_countdown;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_ad_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // This id comes from the com.hw.ad package's R class rather than the app's. It is still
      // searched for only inside this layout's tree, and a failure reports that id's own resource
      // name.
      id = com.hw.ad.R.id.tv_ad_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_cloud_desc_title;
      TextView cloudDescTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cloudDescTitleText == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new DialogSmaintAdBinding((ConstraintLayout) rootView, buyButton, doNotRemindCheckBox,
          closeImage, illustrationImage, cloudDescRecyclerView, countdownText, descText,
          subTitleText, titleText, cloudDescTitleText, line1, line2);
    }
    // id holds the value assigned just before the failing lookup, and getResourceName turns it
    // into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The check fails at bind time instead of later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
