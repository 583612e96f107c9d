/*
 * Binds the views of the dialog_promot layout into typed final fields, so callers reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds twelve children by id under a ScrollView root and passes them, with the root,
 * to the constructor. A binding from bind holds only non-null references; if a required child is
 * absent, bind throws instead of returning and names the first absent id in lookup order. The
 * instance keeps no other state, so no call order matters once it exists.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class DialogPromotBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ScrollView, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Bound from R.id.id_bot_lay; the other RoundLinearLayout fields come from id_mid_lay,
   * id_top_lay and rll_btn.
   */
  @NonNull
  public final RoundLinearLayout botLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundLinearLayout midLayout;

  @NonNull
  public final RoundLinearLayout topLayout;

  /**
   * message and title come from com.hw.ad.R ids, not this app's R, so those ids must exist in this
   * layout.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RoundLinearLayout buttonLayout;

  @NonNull
  public final RecyclerView buttonList;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references with no checks; only bind ensures each argument was found, so direct
   * callers must pass non-null views themselves.
   */
  public DialogPromotBinding(@NonNull ScrollView rootView, @NonNull RoundLinearLayout botLayout,
      @NonNull View divider, @NonNull LinearLayout contentLayout,
      @NonNull RoundLinearLayout midLayout, @NonNull RoundLinearLayout topLayout,
      @NonNull TextView message, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull RoundLinearLayout buttonLayout, @NonNull RecyclerView buttonList,
      @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.botLayout = botLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.midLayout = midLayout;
    this.topLayout = topLayout;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.buttonLayout = buttonLayout;
    this.buttonList = buttonList;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView from construction, typed more narrowly than View, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogPromotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root, not the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_promot, parent, false);
    // Attaching is done here by hand; a true attachToParent needs a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that lookup. Example: id_bot_lay is found but
    // id_divider is not, so id equals R.id.id_divider when the throw below runs.
    missingId: {
      id = R.id.id_bot_lay;
      // findChildViewById is generic, so a view found under this id but of another type throws
      // ClassCastException at this assignment.
      RoundLinearLayout botLayout = ViewBindings.findChildViewById(rootView, id);
      if (botLayout == null) {
        break missingId;
      }

      id = R.id.id_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.id_lay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.id_mid_lay;
      RoundLinearLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.id_top_lay;
      RoundLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rll_btn;
      RoundLinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.rv_btn;
      RecyclerView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new DialogPromotBinding((ScrollView) rootView, botLayout, divider, contentLayout,
          midLayout, topLayout, message, negativeButton, positiveButton, buttonLayout, buttonList,
          title, viewLine);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
