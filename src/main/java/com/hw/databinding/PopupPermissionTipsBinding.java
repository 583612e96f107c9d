/*
 * Binds the popup_permission_tips layout: a RoundLinearLayout root holding one TextView,
 * tvTipsDesc. Both inflate overloads hand the new tree to bind. bind finds the text view and
 * returns the binding, or throws naming tv_tips_desc when it is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class PopupPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvTipsDesc;

  public PopupPermissionTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvTipsDesc) {
    this.rootView = rootView;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; a true value attaches via addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips_desc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; a plain LinearLayout or any other root throws
      // ClassCastException on this cast.
      return new PopupPermissionTipsBinding((RoundLinearLayout) rootView, tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
