/*
 * Binds the localpic_list_item layout, whose LinearLayout root contains a date divider TextView, a
 * GridView and a second TextView for the line. inflate produces the tree, and bind resolves the
 * three children by ID before building the binding. The layout field is not looked up: it is the
 * root itself, so layout and rootView refer to the same object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LocalpicListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateDivider;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView viewLine;

  public LocalpicListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateDivider,
      @NonNull GridView gridView, @NonNull LinearLayout layout, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.dateDivider = dateDivider;
    this.gridView = gridView;
    this.layout = layout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalpicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalpicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.localpic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalpicListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date_divider;
      TextView dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.id_gridview;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // No ID is checked for layout, so no break can follow here. id still holds R.id.id_gridview,
      // but it is overwritten before the next possible break, so the error message names the right
      // view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.view_line;
      // This lookup runs last, so the message names view_line only when date_divider and
      // id_gridview were both found.
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast twice, once for layout and once here. A root that is not a LinearLayout
      // already throws ClassCastException at the earlier cast.
      return new LocalpicListItemBinding((LinearLayout) rootView, dateDivider, gridView, layout,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
