/*
 * Wraps the dialog_message_filter layout in typed references to a close icon, reset and save
 * RoundTextViews, a device RecyclerView, three filter TextViews and the LinearLayout root. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves the seven children in
 * a fixed order and throws NullPointerException naming the first one missing. Each reference is
 * final and set only by the constructor, so a binding always refers to a single inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class DialogMessageFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView reset;

  @NonNull
  public final RoundTextView save;

  /**
   * The RecyclerView is bound with no adapter or layout manager; setting those is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView humanoid;

  @NonNull
  public final TextView typeMotion;

  public DialogMessageFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView reset, @NonNull RoundTextView save,
      @NonNull RecyclerView devicesList, @NonNull TextView car, @NonNull TextView humanoid,
      @NonNull TextView typeMotion) {
    this.rootView = rootView;
    this.close = close;
    this.reset = reset;
    this.save = save;
    this.devicesList = devicesList;
    this.car = car;
    this.humanoid = humanoid;
    this.typeMotion = typeMotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_message_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // iv_close comes from the com.hw.ad R class, unlike the other six IDs, which use the app's
      // R.
      id = com.hw.ad.R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // reset and save are RoundTextViews, so the layout views with these IDs must be of that
      // type.
      id = R.id.rtv_reset;
      RoundTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      RoundTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.tv_humanoid;
      TextView humanoid = ViewBindings.findChildViewById(rootView, id);
      if (humanoid == null) {
        break missingId;
      }

      id = R.id.tv_type_motion;
      TextView typeMotion = ViewBindings.findChildViewById(rootView, id);
      if (typeMotion == null) {
        break missingId;
      }

      // All seven children were found; the root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogMessageFilterBinding((LinearLayout) rootView, close, reset, save, devicesList,
          car, humanoid, typeMotion);
    }
    // For example, if rv_devices is absent, the three TextView lookups after it are skipped and
    // rv_devices is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
