/*
 * Gives typed access to the views of the item_system_message layout, whose top view is a CardView
 * holding an icon, its rounded background, title, content and time text, and an unread marker.
 * inflate builds the tree and calls bind. bind looks up the six children in a fixed order and
 * throws a NullPointerException naming the first missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

/**
 * ItemSystemMessageBinding — 系统消息列表项ViewBinding（item_system_message.xml）。
 */
public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundRelativeLayout iconBackground;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Held as a plain View, so any view type carrying v_unread_dot satisfies the lookup.
   */
  @NonNull
  public final View unreadDot;

  public ItemSystemMessageBinding(@NonNull CardView root, @NonNull ImageView iconView,
      @NonNull RoundRelativeLayout iconBackground, @NonNull TextView content,
      @NonNull TextView time, @NonNull TextView title, @NonNull View unreadDot) {
    this.root = root;
    this.iconView = iconView;
    this.iconBackground = iconBackground;
    this.content = content;
    this.time = time;
    this.title = title;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item itself; with attachToParent
    // true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Four of the six ids, iv_icon, tv_content, tv_time and tv_title, come from the com.hw.ad R
    // class, while rrl_icon_bg and v_unread_dot come from the app's R. Each must equal the id used
    // in the inflated layout or its lookup fails.
    missingId: {
      id = com.hw.ad.R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rrl_icon_bg;
      RoundRelativeLayout iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView, otherwise it throws
      // ClassCastException.
      return new ItemSystemMessageBinding((CardView) rootView, iconView, iconBackground, content,
          time, title, unreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
