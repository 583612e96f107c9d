package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ArmPicGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ImageView groupState;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView idChooseAll;

  public ArmPicGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull ImageView groupState,
      @NonNull TextView groupTitle, @NonNull ImageView idChooseAll) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupState = groupState;
    this.groupTitle = groupTitle;
    this.idChooseAll = idChooseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArmPicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArmPicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the view is added at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.arm_pic_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArmPicGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's id. For example, if group_state is absent, group_layout passes and the
    // error names group_state.
    missingId: {
      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_state;
      ImageView groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.id_choose_all;
      ImageView idChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAll == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ArmPicGroupLayoutBinding((LinearLayout) rootView, groupLayout, groupState,
          groupTitle, idChooseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
