/*
 * Holds the cloud info layout's root LinearLayout and nine required child views: three
 * LinearLayouts, three ImageViews and three TextViews. Both inflate overloads inflate the layout
 * and pass the result to bind. bind resolves each id under the root in a fixed order, then either
 * builds the binding or throws naming the id it could not find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class CloudInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout intLayout;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView mineOrderImage;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final LinearLayout whitelightLayout;

  /**
   * Stores the views exactly as passed, with no checks; bind only calls it after every lookup has
   * returned non-null.
   */
  public CloudInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout intLayout,
      @NonNull ImageView optionImage2, @NonNull ImageView optionImage3,
      @NonNull ImageView mineOrderImage, @NonNull LinearLayout normalLayout,
      @NonNull TextView optionText1, @NonNull TextView optionText2, @NonNull TextView optionText3,
      @NonNull LinearLayout whitelightLayout) {
    this.rootView = rootView;
    this.intLayout = intLayout;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.mineOrderImage = mineOrderImage;
    this.normalLayout = normalLayout;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.whitelightLayout = whitelightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done by the
    // addView call below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.cloud_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from id_int_layout to id_whitelight_layout. id is reassigned before each one, so
    // a break carries the failing id out to the error path.
    missingId: {
      id = R.id.id_int_layout;
      LinearLayout intLayout = ViewBindings.findChildViewById(rootView, id);
      if (intLayout == null) {
        break missingId;
      }

      id = R.id.id_iv_option2;
      ImageView optionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.id_iv_option3;
      ImageView optionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.id_mine_order;
      ImageView mineOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderImage == null) {
        break missingId;
      }

      id = R.id.id_normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_option1;
      TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.id_tv_option2;
      TextView optionText2 = ViewBindings.findChildViewById(rootView, id);
      if (optionText2 == null) {
        break missingId;
      }

      id = R.id.id_tv_option3;
      TextView optionText3 = ViewBindings.findChildViewById(rootView, id);
      if (optionText3 == null) {
        break missingId;
      }

      id = R.id.id_whitelight_layout;
      LinearLayout whitelightLayout = ViewBindings.findChildViewById(rootView, id);
      if (whitelightLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new CloudInfoBinding((LinearLayout) rootView, intLayout, optionImage2, optionImage3,
          mineOrderImage, normalLayout, optionText1, optionText2, optionText3, whitelightLayout);
    }
    // getResourceName turns the int id into its readable resource name, so the
    // NullPointerException message shows which view the layout lacks. For instance, it names
    // id_tv_option2 when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
