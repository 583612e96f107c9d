package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class AuthListItemBinding implements ViewBinding {
  /**
   * The top view of the item and what getRoot returns; allView is a separate child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout thumbnail;

  public AuthListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allView,
      @NonNull TextView artist, @NonNull ImageView idDelete, @NonNull TextView level,
      @NonNull ImageView listImage, @NonNull TextView nickName,
      @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.allView = allView;
    this.artist = artist;
    this.idDelete = idDelete;
    this.level = level;
    this.listImage = listImage;
    this.nickName = nickName;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so its layout parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the root enters parent at most once, through
    // addView below.
    View root = inflater.inflate(R.layout.auth_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is all_view, artist, id_delete, level, list_image, nick_name, thumbnail. If
    // both level and nick_name are absent, level fails first and is the one reported.
    missingId: {
      id = R.id.all_view;
      RelativeLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.id_delete;
      ImageView idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children were found.
      return new AuthListItemBinding((RelativeLayout) rootView, allView, artist, idDelete, level,
          listImage, nickName, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
