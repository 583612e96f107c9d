/*
 * Binds layout_intro_fast_login, holding its RelativeLayout root and one required TextView.
 * inflate passes the new root to bind, which either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutIntroFastLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView58;

  public LayoutIntroFastLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView58) {
    this.rootView = rootView;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_intro_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroFastLoginBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: failure is handled inline.
    int id = R.id.textView58;
    TextView textView58 = ViewBindings.findChildViewById(rootView, id);
    if (textView58 == null) {
      // The message carries the resource name of textView58, in package:id/textView58 form.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast only after the lookup succeeds, so a root of the wrong type gives a
    // ClassCastException here.
    return new LayoutIntroFastLoginBinding((RelativeLayout) rootView, textView58);
  }
}
