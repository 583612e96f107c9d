/*
 * Binds the country index item, a layout that is nothing but one TextView. As a result, root and
 * textView always hold the same object. inflate inflates item_country_index and forwards it to
 * bind, which only casts and wraps the view.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotec.cam.newhope.R;

public final class ItemCountryIndexBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textView;

  public ItemCountryIndexBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCountryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The explicit addView then
    // attaches when asked, so a null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.item_country_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryIndexBinding bind(@NonNull View rootView) {
    // A null root is rejected at once, since the cast below would otherwise let null through into
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView, or this cast throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemCountryIndexBinding((TextView) rootView, textView);
  }
}
