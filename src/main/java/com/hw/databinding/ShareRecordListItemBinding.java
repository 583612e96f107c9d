/*
 * Binds the share_record_list_item layout. The inflate methods create the views and pass the
 * result to bind, which finds four required child views by id and builds the binding around the
 * RelativeLayout root. A missing child stops the lookups at the first gap and raises a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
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

public final class ShareRecordListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final TextView nickName;

  /**
   * Assigns the five views unchecked; only bind guarantees that they come from one matching
   * layout.
   */
  public ShareRecordListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView artist,
      @NonNull ImageView idDelete, @NonNull ImageView listImage, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.artist = artist;
    this.idDelete = idDelete;
    this.listImage = listImage;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so attachToParent set to true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.share_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order artist, id_delete, list_image, nick_name. Breaking out leaves id
    // at the first one that was not found.
    missingId: {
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

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ShareRecordListItemBinding((RelativeLayout) rootView, artist, idDelete, listImage,
          nickName);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
