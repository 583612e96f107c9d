/*
 * Binds the popup_group_list layout: a LinearLayout root wrapping one ListView, lvGroup. Callers
 * inflate through either overload or pass an existing root to bind; bind succeeds only when
 * lvGroup is found below that root and the root casts to LinearLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class PopupGroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvGroup;

  public PopupGroupListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroup) {
    this.rootView = rootView;
    this.lvGroup = lvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, layout params declared on the root are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvGroup;
      ListView lvGroup = ViewBindings.findChildViewById(rootView, id);
      if (lvGroup == null) {
        break missingId;
      }

      return new PopupGroupListBinding((LinearLayout) rootView, lvGroup);
    }
    // Reached only after the break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
