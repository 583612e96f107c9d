/*
 * Binds the tf_item_detecting_event layout, whose root is a CardView with seven required children.
 * The inflate overloads inflate that layout and pass the root to bind, which looks up every child
 * by id, stopping at the first one not found. Two of the ids, container and iv_icon, are taken
 * from the com.hw.ad R class, while the rest come from the app's R. A successful bind returns a
 * binding whose final fields all hold non-null views; a failed one throws a NullPointerException
 * naming the missing id.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class TfItemDetectingEventBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundTextView rtvPoint;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Keeps the views exactly as passed; nothing here verifies they belong to the same inflated
   * layout.
   */
  public TfItemDetectingEventBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout container, @NonNull ImageView ivIcon,
      @NonNull RoundTextView rtvPoint, @NonNull TextView tvEventTime,
      @NonNull TextView tvEventType, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.container = container;
    this.ivIcon = ivIcon;
    this.rtvPoint = rtvPoint;
    this.tvEventTime = tvEventTime;
    this.tvEventType = tvEventType;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TfItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TfItemDetectingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.tf_item_detecting_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TfItemDetectingEventBinding bind(@NonNull View rootView) {
    int id;
    // Every child is required: the first null lookup breaks out of this block, leaving id set to
    // that view's id for the message below.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // This lookup and the iv_icon one use ids from com.hw.ad.R rather than the app's R, so the
      // view in the layout must carry exactly those id values to be found.
      id = com.hw.ad.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rtv_point;
      RoundTextView rtvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rtvPoint == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new TfItemDetectingEventBinding((CardView) rootView, cbSelect, container, ivIcon,
          rtvPoint, tvEventTime, tvEventType, tvFileSize);
    }
    // getResourceName produces the full resource name of the id left over from the failed lookup,
    // so the message points to the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
