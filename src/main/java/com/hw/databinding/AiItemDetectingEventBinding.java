/*
 * Ties the ai_item_detecting_event layout, rooted at a CardView, to typed fields. inflate creates
 * the tree and hands it to bind, which resolves ten children in a fixed order and throws a
 * NullPointerException naming the first absent id. Only after every lookup succeeds is the root
 * cast to CardView and wrapped. The bound views mix platform widgets, an AndroidX CardView, a
 * FlexboxLayout and a RoundTextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.brivotec.cam.newhope.R;

public final class AiItemDetectingEventBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox aiCbSelect;

  @NonNull
  public final RelativeLayout aiContainer;

  @NonNull
  public final RoundTextView aiRtvPoint;

  /**
   * A CardView nested inside the CardView root, found under card_image; it is a separate view from
   * rootView.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final FlexboxLayout flexboxIcons;

  @NonNull
  public final ImageView idAiIcon;

  @NonNull
  public final ImageView idCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public AiItemDetectingEventBinding(@NonNull CardView rootView, @NonNull CheckBox aiCbSelect,
      @NonNull RelativeLayout aiContainer, @NonNull RoundTextView aiRtvPoint,
      @NonNull CardView cardImage, @NonNull FlexboxLayout flexboxIcons,
      @NonNull ImageView idAiIcon, @NonNull ImageView idCover, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aiCbSelect = aiCbSelect;
    this.aiContainer = aiContainer;
    this.aiRtvPoint = aiRtvPoint;
    this.cardImage = cardImage;
    this.flexboxIcons = flexboxIcons;
    this.idAiIcon = idAiIcon;
    this.idCover = idCover;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches through the inflater; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_item_detecting_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups, each breaking out with id set to the child that was not found, before the
   * root is cast.
   */
  @NonNull
  public static AiItemDetectingEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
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

      // findChildViewById skips the root, so this finds the inner card_image view even though the
      // root is also a CardView.
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.flexbox_icons;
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // tv_content and tv_time take their ids from com.hw.ad.R, unlike the other ids here; only
      // the integer value matters to the lookup.
      id = com.hw.ad.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all ten lookups; a root that is not a CardView throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new AiItemDetectingEventBinding((CardView) rootView, aiCbSelect, aiContainer, aiRtvPoint,
          cardImage, flexboxIcons, idAiIcon, idCover, llContent, tvContent, tvTime);
    }
    // If flexbox_icons is absent, id holds R.id.flexbox_icons and the message ends in
    // id/flexbox_icons; id_ai_icon and every later id are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
