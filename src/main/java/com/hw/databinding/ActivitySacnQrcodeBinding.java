/*
 * Binds the views of the activity_sacn_qrcode layout, whose root is a RelativeLayout, to final
 * fields. inflate creates the tree and passes its root to bind, which looks up seven child IDs and
 * either builds the binding or throws, naming the first absent ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class ActivitySacnQrcodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final TextView idAblum;

  @NonNull
  public final FrameLayout idTitleBar35;

  @NonNull
  public final RelativeLayout idTitleBg;

  @NonNull
  public final ImageView idTitleImgLeft;

  @NonNull
  public final RelativeLayout idTitleLeftBg;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Assigns without checks; bind is the path that ensures each argument is non-null.
   */
  public ActivitySacnQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull TextView idAblum,
      @NonNull FrameLayout idTitleBar35, @NonNull RelativeLayout idTitleBg,
      @NonNull ImageView idTitleImgLeft, @NonNull RelativeLayout idTitleLeftBg,
      @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.idAblum = idAblum;
    this.idTitleBar35 = idTitleBar35;
    this.idTitleBg = idTitleBg;
    this.idTitleImgLeft = idTitleImgLeft;
    this.idTitleLeftBg = idTitleLeftBg;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySacnQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML get no LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySacnQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root itself, which bind expects, while
    // parent still shapes its LayoutParams. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_sacn_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySacnQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and a break leaves id set to the ID just searched for.
    missingId: {
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.id_ablum;
      TextView idAblum = ViewBindings.findChildViewById(rootView, id);
      if (idAblum == null) {
        break missingId;
      }

      id = R.id.id_title_bar_35;
      FrameLayout idTitleBar35 = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBar35 == null) {
        break missingId;
      }

      id = R.id.id_title_bg;
      RelativeLayout idTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBg == null) {
        break missingId;
      }

      id = R.id.id_title_img_left;
      ImageView idTitleImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (idTitleImgLeft == null) {
        break missingId;
      }

      id = R.id.id_title_left_bg;
      RelativeLayout idTitleLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLeftBg == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root class,
      // even after all seven children were found.
      return new ActivitySacnQrcodeBinding((RelativeLayout) rootView, flMyContainer, idAblum,
          idTitleBar35, idTitleBg, idTitleImgLeft, idTitleLeftBg, idTitleTv);
    }
    // Example: if the first five IDs resolve but id_title_left_bg is absent, the break happens on
    // the sixth lookup and the message ends with id/id_title_left_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
