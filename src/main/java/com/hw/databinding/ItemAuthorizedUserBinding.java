/*
 * Holds the views of one item_authorized_user row: a ConstraintLayout root, a RoundedImageView,
 * two ImageViews and three TextViews. Both inflate overloads create the layout and pass the root
 * to bind, which resolves the six children in a fixed order and only then constructs the holder. A
 * missing child ends bind with a NullPointerException carrying the resource name of the first ID
 * not found. A layout edit that removes one of these IDs therefore fails at bind time, not later
 * when a field is used.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAuthorizedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and the cast happens at assignment. A view of another class under
   * iv_avatar therefore throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteAuth;

  @NonNull
  public final ImageView ivEditLevel;

  @NonNull
  public final TextView tvHwId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  public ItemAuthorizedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivDeleteAuth,
      @NonNull ImageView ivEditLevel, @NonNull TextView tvHwId, @NonNull TextView tvLevel,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDeleteAuth = ivDeleteAuth;
    this.ivEditLevel = ivEditLevel;
    this.tvHwId = tvHwId;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not the parent, reaches bind; attachToParent
   * then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static ItemAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_authorized_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizedUserBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookup order only affects the error text: with both iv_avatar and tv_level missing, the
    // message names iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_auth;
      ImageView ivDeleteAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAuth == null) {
        break missingId;
      }

      id = R.id.iv_edit_level;
      ImageView ivEditLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivEditLevel == null) {
        break missingId;
      }

      id = R.id.tv_hw_id;
      TextView tvHwId = ViewBindings.findChildViewById(rootView, id);
      if (tvHwId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemAuthorizedUserBinding((ConstraintLayout) rootView, ivAvatar, ivDeleteAuth,
          ivEditLevel, tvHwId, tvLevel, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
