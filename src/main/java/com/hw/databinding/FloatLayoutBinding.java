/*
 * Binds the float_layout layout: a RelativeLayout root with two ImageViews, a LinearLayout and two
 * RoundTextViews. Callers reach it through inflate, which inflates the layout and calls bind, or
 * they call bind directly on an existing root. bind looks up all five children in a fixed order
 * and throws on the first absent one. getRoot returns that RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class FloatLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView idClose;

  /**
   * Typed as a LinearLayout, so callers must treat it as a container, not as a text view.
   */
  @NonNull
  public final LinearLayout idFontCountTv;

  @NonNull
  public final RoundTextView idNum;

  @NonNull
  public final RoundTextView idTime;

  public FloatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView idClose, @NonNull LinearLayout idFontCountTv,
      @NonNull RoundTextView idNum, @NonNull RoundTextView idTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.idClose = idClose;
    this.idFontCountTv = idFontCountTv;
    this.idNum = idNum;
    this.idTime = idTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_layout, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, and needs a non-null parent, otherwise it
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon id comes from the com.hw.ad R class while the other four come from this module's
      // R, so the layout's ImageView must carry that exact id.
      id = com.hw.ad.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_font_count_tv;
      LinearLayout idFontCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idFontCountTv == null) {
        break missingId;
      }

      id = R.id.id_num;
      RoundTextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_time;
      RoundTextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; binding a view of another
      // type throws ClassCastException here, after all five lookups succeed.
      return new FloatLayoutBinding((RelativeLayout) rootView, icon, idClose, idFontCountTv, idNum,
          idTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
