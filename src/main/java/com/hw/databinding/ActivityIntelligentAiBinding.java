/*
 * Holds typed references to the activity_intelligent_ai layout: a detail text, a no-data panel, a
 * daily panel and the title bar as a nested LayoutTitlebar0BlueBinding. inflate inflates the
 * layout and calls bind, which looks up four required views in order and throws on the first that
 * is absent.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityIntelligentAiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView idDailyViewDetail;

  @NonNull
  public final RelativeLayout idNoData;

  @NonNull
  public final ConstraintLayout idSecurityDaily;

  @NonNull
  public final LayoutTitlebar0BlueBinding idTitleBarLayout;

  public ActivityIntelligentAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idDailyViewDetail, @NonNull RelativeLayout idNoData,
      @NonNull ConstraintLayout idSecurityDaily,
      @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout) {
    this.rootView = rootView;
    this.idDailyViewDetail = idDailyViewDetail;
    this.idNoData = idNoData;
    this.idSecurityDaily = idSecurityDaily;
    this.idTitleBarLayout = idTitleBarLayout;
  }

  /**
   * Returns ConstraintLayout, the root type bind casts to; unlike the two bindings above, this
   * root is not a RelativeLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so a non-null parent only supplies layout parameters;
    // attaching is done by the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_intelligent_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If id_daily_view_detail is found but id_no_data is not, the break leaves id at
    // R.id.id_no_data and the exception names it.
    missingId: {
      id = R.id.id_daily_view_detail;
      TextView idDailyViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (idDailyViewDetail == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      RelativeLayout idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_security_daily;
      ConstraintLayout idSecurityDaily = ViewBindings.findChildViewById(rootView, id);
      if (idSecurityDaily == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBarLayout == null) {
        break missingId;
      }
      // Built only once all four lookups have succeeded, since the title bar is the last one.
      LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityIntelligentAiBinding((ConstraintLayout) rootView, idDailyViewDetail,
          idNoData, idSecurityDaily, binding_idTitleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
