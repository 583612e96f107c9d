/*
 * Binds the layout_star_dance_lamp_control resource. inflate builds the view tree and hands it to
 * bind, which looks up twelve required children and packs them, with the root, into a binding of
 * final fields. bind runs the lookups in a fixed order inside one labeled block. The first child
 * that is missing stops the walk and becomes a NullPointerException naming that id. bind can also
 * be called directly on a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class LayoutStarDanceLampControlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundRelativeLayout lampPlusLayout;

  @NonNull
  public final RoundRelativeLayout lampMinusLayout;

  @NonNull
  public final RoundTextView offButton;

  @NonNull
  public final RoundTextView onButton;

  @NonNull
  public final RoundTextView on3hButton;

  @NonNull
  public final RoundTextView on4h4hButton;

  @NonNull
  public final RoundTextView on4h6hButton;

  @NonNull
  public final RoundTextView on4h8hButton;

  @NonNull
  public final RoundTextView on5hButton;

  @NonNull
  public final RoundTextView radarButton;

  @NonNull
  public final SeekBar barSeekBar;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures none of them is null.
   */
  public LayoutStarDanceLampControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RoundRelativeLayout lampPlusLayout,
      @NonNull RoundRelativeLayout lampMinusLayout, @NonNull RoundTextView offButton,
      @NonNull RoundTextView onButton, @NonNull RoundTextView on3hButton,
      @NonNull RoundTextView on4h4hButton, @NonNull RoundTextView on4h6hButton,
      @NonNull RoundTextView on4h8hButton, @NonNull RoundTextView on5hButton,
      @NonNull RoundTextView radarButton, @NonNull SeekBar barSeekBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lampPlusLayout = lampPlusLayout;
    this.lampMinusLayout = lampMinusLayout;
    this.offButton = offButton;
    this.onButton = onButton;
    this.on3hButton = on3hButton;
    this.on4h4hButton = on4h4hButton;
    this.on4h6hButton = on4h6hButton;
    this.on4h8hButton = on4h8hButton;
    this.on5hButton = on5hButton;
    this.radarButton = radarButton;
    this.barSeekBar = barSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarDanceLampControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the returned view is the layout's own root
   * while the parent still supplies layout params. The view is added by hand only when
   * attachToParent is true, and then parent must be non-null because addView is called on it.
   */
  public static LayoutStarDanceLampControlBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_star_dance_lamp_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStarDanceLampControlBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a null check breaks out of this block it still holds
    // the id that failed. For example, if rt_lamp_on3h is absent, the five earlier lookups
    // succeed, id holds R.id.rt_lamp_on3h at the break, and the six later lookups are never tried.
    missingId: {
      // This id comes from the com.hw.ad resource class, not the app's R, so the lookup uses that
      // package's value for iv_close.
      id = com.hw.ad.R.id.iv_close;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the assigned type, so a view of another class would throw ClassCastException.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rr_lamp_jia;
      RoundRelativeLayout lampPlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampPlusLayout == null) {
        break missingId;
      }

      id = R.id.rr_lamp_jian;
      RoundRelativeLayout lampMinusLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampMinusLayout == null) {
        break missingId;
      }

      id = R.id.rt_lamp_off;
      RoundTextView offButton = ViewBindings.findChildViewById(rootView, id);
      if (offButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on;
      RoundTextView onButton = ViewBindings.findChildViewById(rootView, id);
      if (onButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on3h;
      RoundTextView on3hButton = ViewBindings.findChildViewById(rootView, id);
      if (on3hButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on4h4h;
      RoundTextView on4h4hButton = ViewBindings.findChildViewById(rootView, id);
      if (on4h4hButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on4h6h;
      RoundTextView on4h6hButton = ViewBindings.findChildViewById(rootView, id);
      if (on4h6hButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on4h8h;
      RoundTextView on4h8hButton = ViewBindings.findChildViewById(rootView, id);
      if (on4h8hButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_on5h;
      RoundTextView on5hButton = ViewBindings.findChildViewById(rootView, id);
      if (on5hButton == null) {
        break missingId;
      }

      id = R.id.rt_lamp_radar;
      RoundTextView radarButton = ViewBindings.findChildViewById(rootView, id);
      if (radarButton == null) {
        break missingId;
      }

      id = R.id.sb_lamp_bar;
      SeekBar barSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (barSeekBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new LayoutStarDanceLampControlBinding((RelativeLayout) rootView, closeButton,
          lampPlusLayout, lampMinusLayout, offButton, onButton, on3hButton, on4h4hButton,
          on4h6hButton, on4h8hButton, on5hButton, radarButton, barSeekBar);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
