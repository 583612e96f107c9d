/*
 * Inflates the activity_tf_video_replay layout and keeps typed references to a title-bar
 * ConstraintLayout, two FrameLayouts, two ImageViews and two TextViews. Both inflate overloads
 * funnel into bind, which resolves seven children under the root in a set order. The first absent
 * child ends the search with a NullPointerException naming its resource. One of the IDs is read
 * from the com.hw.ad R class rather than this module's R, yet it is still searched for inside this
 * layout. Success casts the root to LinearLayout and hands everything to the constructor.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivityTfVideoReplayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvIpcId;

  @NonNull
  public final TextView tvTfReplay;

  /**
   * Performs no lookups or null checks; the non-null guarantee for these fields comes only from
   * going through bind.
   */
  public ActivityTfVideoReplayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout idTitleBar35, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivEdit, @NonNull TextView tvIpcId, @NonNull TextView tvTfReplay) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flContainer = flContainer;
    this.idTitleBar35 = idTitleBar35;
    this.ivBackArrow = ivBackArrow;
    this.ivEdit = ivEdit;
    this.tvIpcId = tvIpcId;
    this.tvTfReplay = tvTfReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfVideoReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the inflated root has no parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root pointing at the layout's top LinearLayout rather
    // than at parent. Attachment is done separately so bind always receives that top view.
    View root = inflater.inflate(R.layout.activity_tf_video_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfVideoReplayBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump straight to the shared error code after it,
    // with id left at the failing ID.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      // This ID comes from a different package's R class. The lookup succeeds only if a view with
      // that same ID value exists under rootView.
      id = com.hw.ad.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_ipc_id;
      TextView tvIpcId = ViewBindings.findChildViewById(rootView, id);
      if (tvIpcId == null) {
        break missingId;
      }

      id = R.id.tv_tf_replay;
      TextView tvTfReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTfReplay == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root element would throw
      // ClassCastException at this cast.
      return new ActivityTfVideoReplayBinding((LinearLayout) rootView, clTitleBar, flContainer,
          idTitleBar35, ivBackArrow, ivEdit, tvIpcId, tvTfReplay);
    }
    // Resolves the failing ID to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
