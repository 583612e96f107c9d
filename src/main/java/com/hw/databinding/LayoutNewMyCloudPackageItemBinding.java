/*
 * Gives typed access to the views of the layout_new_my_cloud_package_item card layout. The root is
 * a CardView, held as both rootView and cardView, and a ConstraintLayout inside it carries five
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind, which either
 * returns a fully populated binding or throws, naming the first required ID that is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutNewMyCloudPackageItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageTime;

  @NonNull
  public final TextView tvPackageTimeTitle;

  @NonNull
  public final TextView tvSurplusDayNum;

  /**
   * Performs no validation; the caller must pass views that belong to the same inflated hierarchy,
   * which is what bind does.
   */
  public LayoutNewMyCloudPackageItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardLay, @NonNull CardView cardView,
      @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageTime, @NonNull TextView tvPackageTimeTitle,
      @NonNull TextView tvSurplusDayNum) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.cardView = cardView;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
    this.tvPackageTime = tvPackageTime;
    this.tvPackageTimeTitle = tvPackageTimeTitle;
    this.tvSurplusDayNum = tvSurplusDayNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMyCloudPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes the addView call below run on null, so a parent
   * is required in that case.
   */
  @NonNull
  public static LayoutNewMyCloudPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means the root is built
    // first with the parent's layout params. bind then receives the card root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_new_my_cloud_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMyCloudPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A null result breaks to the throw below with id still
    // pointing at the missing view.
    missingId: {
      id = R.id.id_card_lay;
      ConstraintLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      // The root itself serves as the card, so there is no ID lookup for it. A non-CardView root
      // fails with a ClassCastException at this cast.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_time;
      TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTime == null) {
        break missingId;
      }

      id = R.id.tv_package_time_title;
      TextView tvPackageTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_surplus_day_num;
      TextView tvSurplusDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDayNum == null) {
        break missingId;
      }

      return new LayoutNewMyCloudPackageItemBinding((CardView) rootView, cardLay, cardView,
          tvPackageDesc, tvPackageName, tvPackageTime, tvPackageTimeTitle, tvSurplusDayNum);
    }
    // Turns the failing ID into its resource name for the message. A missing tv_package_time, for
    // example, is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
