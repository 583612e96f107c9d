/*
 * Binds the item_thrid_login layout: a ConstraintLayout with a guideline, an image and a text
 * view. inflate creates the tree, and bind looks up the three children in order. bind then either
 * returns a binding holding all of them or throws a NullPointerException naming the first id not
 * found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * ItemThridLoginBinding — 第三方登录按钮项ViewBinding（item_thrid_login.xml）。
 */
public final class ItemThridLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The guideline is bound as a field too, since bind requires guide_line to exist even though a
   * Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemThridLoginBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.root = root;
    this.guideline = guideline;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemThridLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThridLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item view itself; attaching with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_thrid_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThridLoginBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // If the top view is not a ConstraintLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new ItemThridLoginBinding((ConstraintLayout) rootView, guideline, imageView, textView);
    }
    // id still holds the value set just before the failed lookup, so guide_line is reported first
    // when both it and image_view are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
