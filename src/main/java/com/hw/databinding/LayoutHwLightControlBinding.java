/*
 * Binds a view tree inflated from layout_hw_light_control, exposing its RelativeLayout root and
 * seven required children as final fields. inflate builds the root and hands it to bind. bind
 * looks up each child in a fixed order and builds the binding only if none is missing; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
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

public final class LayoutHwLightControlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ellipseWithText;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so the lookup accepts any view class placed under this id. The same holds
   * for idUnChoose.
   */
  @NonNull
  public final View idChoose;

  @NonNull
  public final LinearLayout idLightView;

  @NonNull
  public final TextView idOffText;

  @NonNull
  public final TextView idOnText;

  @NonNull
  public final View idUnChoose;

  public LayoutHwLightControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ellipseWithText, @NonNull ImageView icon, @NonNull View idChoose,
      @NonNull LinearLayout idLightView, @NonNull TextView idOffText, @NonNull TextView idOnText,
      @NonNull View idUnChoose) {
    this.rootView = rootView;
    this.ellipseWithText = ellipseWithText;
    this.icon = icon;
    this.idChoose = idChoose;
    this.idLightView = idLightView;
    this.idOffText = idOffText;
    this.idOnText = idOnText;
    this.idUnChoose = idUnChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHwLightControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHwLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root afterwards when asked. Passing a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_hw_light_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, or the cast in the final constructor call throws.
   */
  @NonNull
  public static LayoutHwLightControlBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the identifier of the current lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.ellipse_with_text;
      RelativeLayout ellipseWithText = ViewBindings.findChildViewById(rootView, id);
      if (ellipseWithText == null) {
        break missingId;
      }

      // Taken from the com.hw.ad resource class rather than this package's R. A view with that id
      // must still exist in this layout.
      id = com.hw.ad.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_choose;
      View idChoose = ViewBindings.findChildViewById(rootView, id);
      if (idChoose == null) {
        break missingId;
      }

      id = R.id.id_light_view;
      LinearLayout idLightView = ViewBindings.findChildViewById(rootView, id);
      if (idLightView == null) {
        break missingId;
      }

      id = R.id.id_off_text;
      TextView idOffText = ViewBindings.findChildViewById(rootView, id);
      if (idOffText == null) {
        break missingId;
      }

      id = R.id.id_on_text;
      TextView idOnText = ViewBindings.findChildViewById(rootView, id);
      if (idOnText == null) {
        break missingId;
      }

      id = R.id.id_unChoose;
      View idUnChoose = ViewBindings.findChildViewById(rootView, id);
      if (idUnChoose == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. This is the only place the root is cast.
      return new LayoutHwLightControlBinding((RelativeLayout) rootView, ellipseWithText, icon,
          idChoose, idLightView, idOffText, idOnText, idUnChoose);
    }
    // The resource name is built from the id left by the failed step. If id_choose is missing, for
    // example, the message ends in its package:id/id_choose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
