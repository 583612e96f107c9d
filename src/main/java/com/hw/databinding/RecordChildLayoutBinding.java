/*
 * Binds the views of the record_child_layout layout to typed final fields, so callers can reach
 * each child without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up eleven child views by id in a fixed order and, once all are found, hands
 * them with the root to the constructor. The first id that cannot be found stops the lookups and
 * is reported in a NullPointerException. Every field is set once in the constructor and never
 * reassigned.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecordChildLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final CheckBox idChooseAll;

  @NonNull
  public final TextView idDeleteText;

  @NonNull
  public final RelativeLayout idLayRight;

  @NonNull
  public final RelativeLayout idLeftView;

  @NonNull
  public final ImageView idRightImg;

  @NonNull
  public final TextView idRightText;

  @NonNull
  public final ImageView ivIconV;

  @NonNull
  public final RoundedImageView listImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RelativeLayout thumbnail;

  /**
   * Stores each view as given and checks nothing, so code that builds the binding directly instead
   * of through bind must supply matching views itself.
   */
  public RecordChildLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileTitle,
      @NonNull CheckBox idChooseAll, @NonNull TextView idDeleteText,
      @NonNull RelativeLayout idLayRight, @NonNull RelativeLayout idLeftView,
      @NonNull ImageView idRightImg, @NonNull TextView idRightText, @NonNull ImageView ivIconV,
      @NonNull RoundedImageView listImage, @NonNull TextView sizeText,
      @NonNull RelativeLayout thumbnail) {
    this.rootView = rootView;
    this.fileTitle = fileTitle;
    this.idChooseAll = idChooseAll;
    this.idDeleteText = idDeleteText;
    this.idLayRight = idLayRight;
    this.idLeftView = idLeftView;
    this.idRightImg = idRightImg;
    this.idRightText = idRightText;
    this.ivIconV = ivIconV;
    this.listImage = listImage;
    this.sizeText = sizeText;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to the constructor, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the view is added by hand below instead. Passing
    // parent still lets the inflater build layout params from it. If attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.record_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was just
    // searched, so the code after the block knows which view was missing. Example: if list_image
    // is absent, the eight lookups before it succeed, id is left at R.id.list_image, and the
    // size_text and thumbnail lookups are never tried.
    missingId: {
      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.id_choose_all;
      CheckBox idChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAll == null) {
        break missingId;
      }

      id = R.id.id_delete_text;
      TextView idDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (idDeleteText == null) {
        break missingId;
      }

      id = R.id.id_lay_right;
      RelativeLayout idLayRight = ViewBindings.findChildViewById(rootView, id);
      if (idLayRight == null) {
        break missingId;
      }

      id = R.id.id_left_view;
      RelativeLayout idLeftView = ViewBindings.findChildViewById(rootView, id);
      if (idLeftView == null) {
        break missingId;
      }

      id = R.id.id_right_img;
      ImageView idRightImg = ViewBindings.findChildViewById(rootView, id);
      if (idRightImg == null) {
        break missingId;
      }

      id = R.id.id_right_text;
      TextView idRightText = ViewBindings.findChildViewById(rootView, id);
      if (idRightText == null) {
        break missingId;
      }

      id = R.id.iv_icon_v;
      ImageView ivIconV = ViewBindings.findChildViewById(rootView, id);
      if (ivIconV == null) {
        break missingId;
      }

      id = R.id.list_image;
      RoundedImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RelativeLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-id error.
      return new RecordChildLayoutBinding((RelativeLayout) rootView, fileTitle, idChooseAll,
          idDeleteText, idLayRight, idLeftView, idRightImg, idRightText, ivIconV, listImage,
          sizeText, thumbnail);
    }
    // Reached only by breaking out of the block above. getResourceName turns the int id into its
    // full resource name for the message, and the binding fails as a whole rather than returning
    // with some fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
