package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ArmRecoGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final ImageView groupState;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final CheckBox idChooseAllF;

  /**
   * Like the other fields, this is set once in the constructor and never reassigned, so it stays
   * tied to the view found at bind time.
   */
  @NonNull
  public final RelativeLayout titleG;

  public ArmRecoGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull ImageView groupState,
      @NonNull TextView groupTitle, @NonNull CheckBox idChooseAllF,
      @NonNull RelativeLayout titleG) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupState = groupState;
    this.groupTitle = groupTitle;
    this.idChooseAllF = idChooseAllF;
    this.titleG = titleG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArmRecoGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArmRecoGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arm_reco_group_layout, parent, false);
    // attachToParent true with a null parent makes the next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArmRecoGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and reaches the error path with id
    // still set to the lookup that failed. The order of the lookups decides which id is reported
    // when several are missing.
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

      id = R.id.id_choose_all_f;
      CheckBox idChooseAllF = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAllF == null) {
        break missingId;
      }

      id = R.id.title_g;
      RelativeLayout titleG = ViewBindings.findChildViewById(rootView, id);
      if (titleG == null) {
        break missingId;
      }

      return new ArmRecoGroupLayoutBinding((LinearLayout) rootView, groupLayout, groupState,
          groupTitle, idChooseAllF, titleG);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
