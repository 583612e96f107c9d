/*
 * Binds the light_mode layout, a LinearLayout root holding three LinearLayout sections and three
 * image/text option pairs, to typed final fields. Both inflate overloads inflate
 * R.layout.light_mode and hand the tree to bind. bind finds nine children by id in a fixed order
 * and builds the binding, and it throws a NullPointerException naming the first id it cannot find.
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

public final class LightModeBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind casts the view it receives into this LinearLayout type. A root
   * of any other class throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout idIntLayout;

  @NonNull
  public final ImageView idIvOption1;

  @NonNull
  public final ImageView idIvOption2;

  @NonNull
  public final ImageView idIvOption3;

  @NonNull
  public final LinearLayout idNormalLayout;

  @NonNull
  public final TextView idTvOption1;

  @NonNull
  public final TextView idTvOption2;

  @NonNull
  public final TextView idTvOption3;

  @NonNull
  public final LinearLayout idWhitelightLayout;

  /**
   * Only assigns the fields. The non-null guarantee comes from bind, not from this constructor.
   */
  public LightModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idIntLayout,
      @NonNull ImageView idIvOption1, @NonNull ImageView idIvOption2,
      @NonNull ImageView idIvOption3, @NonNull LinearLayout idNormalLayout,
      @NonNull TextView idTvOption1, @NonNull TextView idTvOption2, @NonNull TextView idTvOption3,
      @NonNull LinearLayout idWhitelightLayout) {
    this.rootView = rootView;
    this.idIntLayout = idIntLayout;
    this.idIvOption1 = idIvOption1;
    this.idIvOption2 = idIvOption2;
    this.idIvOption3 = idIvOption3;
    this.idNormalLayout = idNormalLayout;
    this.idTvOption1 = idTvOption1;
    this.idTvOption2 = idTvOption2;
    this.idTvOption3 = idTvOption3;
    this.idWhitelightLayout = idWhitelightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout parameters but without attaching. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.light_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in the order the fields are declared, and the first missing one stops the
    // block with id set to it. For example, if id_iv_option2 is missing, id_iv_option3 and the
    // later views are never searched.
    missingId: {
      id = R.id.id_int_layout;
      LinearLayout idIntLayout = ViewBindings.findChildViewById(rootView, id);
      if (idIntLayout == null) {
        break missingId;
      }

      id = R.id.id_iv_option1;
      ImageView idIvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (idIvOption1 == null) {
        break missingId;
      }

      id = R.id.id_iv_option2;
      ImageView idIvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (idIvOption2 == null) {
        break missingId;
      }

      id = R.id.id_iv_option3;
      ImageView idIvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (idIvOption3 == null) {
        break missingId;
      }

      id = R.id.id_normal_layout;
      LinearLayout idNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNormalLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_option1;
      TextView idTvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvOption1 == null) {
        break missingId;
      }

      id = R.id.id_tv_option2;
      TextView idTvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvOption2 == null) {
        break missingId;
      }

      id = R.id.id_tv_option3;
      TextView idTvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (idTvOption3 == null) {
        break missingId;
      }

      id = R.id.id_whitelight_layout;
      LinearLayout idWhitelightLayout = ViewBindings.findChildViewById(rootView, id);
      if (idWhitelightLayout == null) {
        break missingId;
      }

      // This cast of rootView runs only after all nine lookups succeed.
      return new LightModeBinding((LinearLayout) rootView, idIntLayout, idIvOption1, idIvOption2,
          idIvOption3, idNormalLayout, idTvOption1, idTvOption2, idTvOption3, idWhitelightLayout);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
