/*
 * Holds typed references to the views of the fragment_review_fragemtn layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an already inflated root to bind directly. bind looks up each
 * required child by ID in a fixed order and wraps the nested title bar view in its own binding. It
 * builds an instance only when every lookup succeeds; otherwise it throws, naming the first absent
 * ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class FragmentReviewFragemtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView about;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final RoundTextView feedback;

  /**
   * Filled from the view with ID id_hw_id, whose ID does not match this field's name.
   */
  @NonNull
  public final TextView accountId;

  @NonNull
  public final RoundTextView infoSetting;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * A nested binding rather than a view; bind builds it from the child found under
   * id_title_bar_layout.
   */
  @NonNull
  public final LayoutTitlebar1BlueBinding titleBar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order differs from field order, and bind passes arguments in this parameter order.
   * The three RoundTextView arguments share a type, so swapping two of them would still compile
   * but bind the wrong views.
   */
  public FragmentReviewFragemtnBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout titleContainer, @NonNull ImageView avatarImg,
      @NonNull TextView accountId, @NonNull LayoutTitlebar1BlueBinding titleBar,
      @NonNull TextView userName, @NonNull RoundTextView about, @NonNull RoundTextView feedback,
      @NonNull RoundTextView infoSetting, @NonNull View viewLine) {
    this.root = root;
    this.titleContainer = titleContainer;
    this.avatarImg = avatarImg;
    this.accountId = accountId;
    this.titleBar = titleBar;
    this.userName = userName;
    this.about = about;
    this.feedback = feedback;
    this.infoSetting = infoSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReviewFragemtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFragemtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // bind needs. A non-null parent still supplies layout params, and attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.fragment_review_fragemtn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFragemtnBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the view that was
    // not found. For example, if id_avatar_img is absent, the block exits with id set to it, and
    // the title container already found is discarded.
    missingId: {
      id = R.id.fl_title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.id_avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.id_hw_id;
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.id_title_bar_layout;
      View titleBar1;
      titleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar1 == null) {
        break missingId;
      }
      // The included title bar is bound here, before the later lookups, so this runs even when a
      // view checked afterwards is absent.
      LayoutTitlebar1BlueBinding titleBar = LayoutTitlebar1BlueBinding.bind(titleBar1);

      id = R.id.id_user_name_tv;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_about;
      RoundTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      RoundTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tv_info_setting;
      RoundTextView infoSetting = ViewBindings.findChildViewById(rootView, id);
      if (infoSetting == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReviewFragemtnBinding((ConstraintLayout) rootView, titleContainer,
          avatarImg, accountId, titleBar, userName, about, feedback, infoSetting, viewLine);
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
