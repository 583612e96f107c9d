/*
 * Binds the layout_common_prompt view tree, whose root is a ScrollView, to typed fields for an
 * image, two nested layouts and two text views. inflate creates the tree and calls bind. bind
 * checks five ids one after another and either builds the binding or throws NullPointerException
 * naming the first id not found.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutCommonPromptBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * RoundLinearLayout comes from the com.flyco.roundview library, so this field is not a framework
   * type.
   */
  @NonNull
  public final RoundLinearLayout midLayout;

  @NonNull
  public final TextView simpleText;

  /**
   * Looked up with an id constant from com.hw.ad.R rather than the app's own R.
   */
  @NonNull
  public final TextView message;

  public LayoutCommonPromptBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
      @NonNull LinearLayout contentLayout, @NonNull RoundLinearLayout midLayout,
      @NonNull TextView simpleText, @NonNull TextView message) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.midLayout = midLayout;
    this.simpleText = simpleText;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPromptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the break leaves it naming the first of the five views that
    // was not found, in the order listed here.
    missingId: {
      id = R.id.id_iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.id_lay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.id_mid_lay;
      RoundLinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.id_tv_simple_text;
      TextView simpleText = ViewBindings.findChildViewById(rootView, id);
      if (simpleText == null) {
        break missingId;
      }

      // The constant is read from com.hw.ad.R, so the lookup finds the view in this tree that
      // carries that same id value.
      id = com.hw.ad.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to ScrollView rather than
      // looked up, so a different root type throws ClassCastException.
      return new LayoutCommonPromptBinding((ScrollView) rootView, image, contentLayout, midLayout,
          simpleText, message);
    }
    // Only reached through a break. getResourceName gives the full name of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
