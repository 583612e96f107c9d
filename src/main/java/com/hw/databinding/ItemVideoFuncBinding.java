/*
 * Binds the item_video_func layout, a LinearLayout with one text view; inflate builds it and hands
 * the inflated view to bind.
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

/**
 * ItemVideoFuncBinding — 视频功能项ViewBinding（item_video_func.xml）。
 *
 * 根容器LinearLayout。附加视图：tv_func（TextView）。
 */
public final class ItemVideoFuncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView funcText;

  public ItemVideoFuncBinding(@NonNull LinearLayout root, @NonNull TextView funcText) {
    this.root = root;
    this.funcText = funcText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value; adding to the parent happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFuncBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed: the lookup is checked directly, and
    // a missing tv_func throws a NullPointerException with its resource name.
    int id = R.id.tv_func;
    TextView funcText = ViewBindings.findChildViewById(rootView, id);
    if (funcText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemVideoFuncBinding((LinearLayout) rootView, funcText);
  }
}
