/*
 * Wraps the SIM traffic warning popup layout, rooted in a RoundRelativeLayout, in an object with
 * typed references to its header, three text views and a ListView. inflate builds the tree and
 * delegates to bind. bind finds each child by id and throws on the first one that is missing.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutSimTrafficWarningPopupBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView doNotTv;

  @NonNull
  public final ListView warningList;

  public LayoutSimTrafficWarningPopupBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RelativeLayout head, @NonNull TextView closeTv, @NonNull TextView titleTv,
      @NonNull TextView doNotTv, @NonNull ListView warningList) {
    this.rootView = rootView;
    this.head = head;
    this.closeTv = closeTv;
    this.titleTv = titleTv;
    this.doNotTv = doNotTv;
    this.warningList = warningList;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimTrafficWarningPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimTrafficWarningPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only shapes layout params. When attachToParent is
    // true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_sim_traffic_warning_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimTrafficWarningPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Any null lookup breaks to the error path after the block. The return inside is reached only
    // when all five children exist.
    missingId: {
      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.id_close;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_do_not;
      TextView doNotTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotTv == null) {
        break missingId;
      }

      id = R.id.warning_list;
      ListView warningList = ViewBindings.findChildViewById(rootView, id);
      if (warningList == null) {
        break missingId;
      }

      // The cast runs last. A root of another type throws ClassCastException only after all five
      // lookups pass.
      return new LayoutSimTrafficWarningPopupBinding((RoundRelativeLayout) rootView, head, closeTv,
          titleTv, doNotTv, warningList);
    }
    // id still holds the failed lookup, so the message names the specific missing child, such as
    // warning_list if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
