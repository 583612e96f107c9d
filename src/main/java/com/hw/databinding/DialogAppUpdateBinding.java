/*
 * Maps the views of the app update layout onto final fields, giving callers typed access to its
 * title, version and message texts and its two images. inflate creates the layout root and passes
 * it to bind, and bind can also be called directly on an existing root. bind resolves six children
 * in sequence and stops at the first one it cannot find, throwing with that view's resource name.
 * As a result, a constructed binding never holds a null view, and getRoot returns the LinearLayout
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare this view as RoundLinearLayout (or a subtype), because bind assigns
   * the lookup result to that type.
   */
  @NonNull
  public final RoundLinearLayout idMidLay;

  @NonNull
  public final ImageView largeImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView updateVersion;

  public DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout idMidLay, @NonNull ImageView largeImage, @NonNull TextView message,
      @NonNull ImageView smallImage, @NonNull TextView updateTitle,
      @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.idMidLay = idMidLay;
    this.largeImage = largeImage;
    this.message = message;
    this.smallImage = smallImage;
    this.updateTitle = updateTitle;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent; nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the result is always the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.id_mid_lay;
      RoundLinearLayout idMidLay = ViewBindings.findChildViewById(rootView, id);
      if (idMidLay == null) {
        break missingId;
      }

      id = R.id.large_image;
      ImageView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      // message is looked up with an id from com.hw.ad.R, not from the app's own R class.
      id = com.hw.ad.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.update_version;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException.
      return new DialogAppUpdateBinding((LinearLayout) rootView, idMidLay, largeImage, message,
          smallImage, updateTitle, updateVersion);
    }
    // Builds the message from the resource name of the missing id, so the report names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
