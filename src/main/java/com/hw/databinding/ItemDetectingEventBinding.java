/*
 * Binds a detected-event list item rooted at a CardView, with nineteen required children. These
 * include two CheckBoxes, two RoundTextViews, two nested CardViews, a ConstraintLayout, a
 * FlexboxLayout, several ImageViews and TextViews, and a LinearLayout. inflate builds
 * item_detecting_event and passes it to bind. bind resolves each child in turn, stops at the first
 * absent one and throws a NullPointerException with its resource name. Four of the ids come from
 * com.hw.ad.R and the rest from the app's R, so the layout has to use ids from both classes.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.brivotec.cam.newhope.R;

public final class ItemDetectingEventBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CheckBox aiCbSelect;

  @NonNull
  public final RelativeLayout aiContainer;

  @NonNull
  public final RoundTextView aiRtvPoint;

  @NonNull
  public final CardView cardImage;

  /**
   * Bound from the card_image_1 id, separate from cardImage's card_image. Both are distinct nested
   * CardViews inside the root CardView.
   */
  @NonNull
  public final CardView cardImage1;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlexboxLayout flexboxIcons;

  @NonNull
  public final ImageView idAiIcon;

  @NonNull
  public final ImageView idCover;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundTextView rtvPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTime;

  public ItemDetectingEventBinding(@NonNull CardView root, @NonNull CheckBox aiCbSelect,
      @NonNull RelativeLayout aiContainer, @NonNull RoundTextView aiRtvPoint,
      @NonNull CardView cardImage, @NonNull CardView cardImage1, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout container, @NonNull FlexboxLayout flexboxIcons,
      @NonNull ImageView idAiIcon, @NonNull ImageView idCover, @NonNull ImageView ivBadge,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull RoundTextView rtvPoint,
      @NonNull TextView tvContent, @NonNull TextView tvEventTime, @NonNull TextView tvEventType,
      @NonNull TextView tvFileSize, @NonNull TextView tvTime) {
    this.root = root;
    this.aiCbSelect = aiCbSelect;
    this.aiContainer = aiContainer;
    this.aiRtvPoint = aiRtvPoint;
    this.cardImage = cardImage;
    this.cardImage1 = cardImage1;
    this.cbSelect = cbSelect;
    this.container = container;
    this.flexboxIcons = flexboxIcons;
    this.idAiIcon = idAiIcon;
    this.idCover = idCover;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rtvPoint = rtvPoint;
    this.tvContent = tvContent;
    this.tvEventTime = tvEventTime;
    this.tvEventType = tvEventType;
    this.tvFileSize = tvFileSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes parent serve only for layout params. Attachment, if requested, happens
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_detecting_event, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required child has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemDetectingEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // The lookup order here matches the constructor's parameter order, and id is reassigned before
    // each search so the break leaves the failing id behind.
    missingId: {
      id = R.id.ai_cb_select;
      CheckBox aiCbSelect = ViewBindings.findChildViewById(rootView, id);
      if (aiCbSelect == null) {
        break missingId;
      }

      id = R.id.ai_container;
      RelativeLayout aiContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiContainer == null) {
        break missingId;
      }

      id = R.id.ai_rtv_point;
      RoundTextView aiRtvPoint = ViewBindings.findChildViewById(rootView, id);
      if (aiRtvPoint == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_image_1;
      CardView cardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage1 == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // container's id comes from com.hw.ad.R, as do iv_icon, tv_content and tv_time below. If the
      // layout used different ids, those lookups would return null.
      id = com.hw.ad.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flexbox_icons;
      // The FlexboxLayout type must match the widget in the layout, since findChildViewById
      // returns the found view as the declared type.
      FlexboxLayout flexboxIcons = ViewBindings.findChildViewById(rootView, id);
      if (flexboxIcons == null) {
        break missingId;
      }

      id = R.id.id_ai_icon;
      ImageView idAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (idAiIcon == null) {
        break missingId;
      }

      id = R.id.id_cover;
      ImageView idCover = ViewBindings.findChildViewById(rootView, id);
      if (idCover == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rtv_point;
      RoundTextView rtvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rtvPoint == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires item_detecting_event's
      // top view to be a CardView.
      return new ItemDetectingEventBinding((CardView) rootView, aiCbSelect, aiContainer, aiRtvPoint,
          cardImage, cardImage1, cbSelect, container, flexboxIcons, idAiIcon, idCover, ivBadge,
          ivIcon, llContent, rtvPoint, tvContent, tvEventTime, tvEventType, tvFileSize, tvTime);
    }
    // Only the first missing child is named. For example, if both card_image_1 and tv_time are
    // absent, card_image_1 is reported because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
