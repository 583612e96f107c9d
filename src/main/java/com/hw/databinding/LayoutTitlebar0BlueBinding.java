/*
 * Binds the layout_titlebar0_blue title bar. inflate builds the tree, and bind finds nine required
 * children: the bar frame, the title background, the left and right images, the left and right
 * containers and three text views. On the first missing view bind throws a NullPointerException
 * naming its id. Otherwise it makes the right container visible before building the binding, so
 * every binding starts with that container shown, whatever the layout resource sets.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutTitlebar0BlueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout leftBg;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout rightBg;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout titleBg;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * The constructor takes views in lookup order rather than field order, with titleBar and titleBg
   * first, so positional arguments must follow this signature.
   */
  public LayoutTitlebar0BlueBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleBar, @NonNull RelativeLayout titleBg,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout leftBg, @NonNull RelativeLayout rightBg,
      @NonNull TextView titleText, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftBg = leftBg;
    this.leftImage = leftImage;
    this.rightBg = rightBg;
    this.rightImage = rightImage;
    this.titleBg = titleBg;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebar0BlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true; a true
   * flag with a null parent fails at addView.
   */
  public static LayoutTitlebar0BlueBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar0_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitlebar0BlueBinding bind(View rootView) {
    int id;
    // id is written before each lookup so the exception after the block can name whichever of the
    // nine views was absent. A missing id_title_img_left, for instance, stops the walk at the
    // third lookup.
    missingId: {
      id = R.id.id_title_bar_35;
      // id_title_tv is required by all three title bar bindings, and id_title_bar_35 by this one
      // and the layout_titlebar1_blue binding.
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.id_title_bg;
      RelativeLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.id_title_img_left;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.id_title_img_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.id_title_left_bg;
      RelativeLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.id_title_right_bg;
      RelativeLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.id_title_tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.id_title_tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The screens that bind the bar set only the right text or image and a listener; the
      // screens that look the views up by id show or hide the right container themselves.
      rightBg.setVisibility(View.VISIBLE);
      // The cast requires the layout root to be a LinearLayout.
      return new LayoutTitlebar0BlueBinding((LinearLayout) rootView, titleBar, titleBg, leftImage,
          rightImage, leftBg, rightBg, titleText, leftText, rightText);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
