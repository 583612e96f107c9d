/*
 * Binds the popup_talk_tip layout: a LinearLayout root and one TextView stored as option1. The
 * inflate overloads create the tree and call bind. bind finds the text view and returns the
 * binding, or throws naming the absent id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class PopupTalkTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView option1;

  public PopupTalkTipBinding(@NonNull LinearLayout rootView, @NonNull TextView option1) {
    this.rootView = rootView;
    this.option1 = option1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTalkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTalkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_talk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTalkTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named option1 but the layout id is id_tv_option1; renaming either side means
      // keeping this line in step.
      id = R.id.id_tv_option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      return new PopupTalkTipBinding((LinearLayout) rootView, option1);
    }
    // The message carries the full resource name of id_tv_option1, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
