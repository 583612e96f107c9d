/*
 * Binds a layout whose root is itself a TextView: inflate builds
 * R.layout.layout_auto_complate_text_view1 and bind wraps that root, so rootView and textView both
 * refer to the same TextView.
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

@SuppressWarnings("CanBeFinal")
public final class LayoutAutoComplateTextView1Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutAutoComplateTextView1Binding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoComplateTextView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoComplateTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated TextView itself is returned; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_auto_complate_text_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoComplateTextView1Binding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a TextView fails with ClassCastException.
    TextView textView = (TextView) rootView;

    return new LayoutAutoComplateTextView1Binding((TextView) rootView, textView);
  }
}
