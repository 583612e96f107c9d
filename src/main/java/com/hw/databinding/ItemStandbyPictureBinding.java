/*
 * Binds the standby-picture item layout to typed references. inflate creates the tree from the
 * layout and passes the root to bind, which finds a checkbox and three images by ID and then
 * stores them with the root in final fields. rootView and cardView hold the same CardView object,
 * so either can be used for card-level changes.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ItemStandbyPictureBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox select;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CardView cardView;

  public ItemStandbyPictureBinding(@NonNull CardView rootView, @NonNull CheckBox select,
      @NonNull ImageView deleteIcon, @NonNull ImageView edit, @NonNull ImageView picture,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.select = select;
    this.deleteIcon = deleteIcon;
    this.edit = edit;
    this.picture = picture;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandbyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandbyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root that bind needs, with any parent only
    // supplying layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_standby_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandbyPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves the first missing view's ID for
    // the message.
    missingId: {
      id = R.id.cb_select;
      CheckBox select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Unlike a cast done before the lookups, this one comes after them, so a missing child is
      // reported before a non-CardView root raises ClassCastException.
      CardView cardView = (CardView) rootView;

      return new ItemStandbyPictureBinding((CardView) rootView, select, deleteIcon, edit, picture,
          cardView);
    }
    // getResourceName expands the ID to package:id/entry form, e.g. ending in id/iv_pic when that
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
