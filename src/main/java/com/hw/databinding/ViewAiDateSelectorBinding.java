/*
 * Binds the view_ai_date_selector layout, whose root is a LinearLayout, to three typed child
 * fields. inflate builds the tree and hands it to bind, which looks up each id in turn and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ViewAiDateSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPrevDay;

  @NonNull
  public final TextView tvAiDate;

  /**
   * Stores the views as given; the two ImageView parameters sit side by side, so passing them in
   * swapped order still compiles.
   */
  public ViewAiDateSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNextDay,
      @NonNull ImageView ivPrevDay, @NonNull TextView tvAiDate) {
    this.rootView = rootView;
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.tvAiDate = tvAiDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the root's
    // layout parameters; attachment happens explicitly, before bind.
    View root = inflater.inflate(R.layout.view_ai_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiDateSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break from this block leaves id set to the one lookup that failed, which the code after
    // the block turns into the exception message.
    missingId: {
      // Order matters only for reporting: if both iv_next_day and tv_ai_date are absent, the
      // message names iv_next_day.
      id = R.id.iv_next_day;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_prev_day;
      ImageView ivPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevDay == null) {
        break missingId;
      }

      id = R.id.tv_ai_date;
      TextView tvAiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDate == null) {
        break missingId;
      }

      // The cast runs after all three children are found, so a root of another class raises
      // ClassCastException, not the missing-view exception.
      return new ViewAiDateSelectorBinding((LinearLayout) rootView, ivNextDay, ivPrevDay,
          tvAiDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
