/*
 * Gives typed access to the dialog_login_agreement layout: a RoundTextView used as the next
 * button, a close ImageView, an agreement TextView and the LinearLayout root. Both inflate
 * overloads produce the view tree and call bind, which finds the three children once and throws
 * NullPointerException naming the first missing ID. The returned binding keeps these references in
 * final fields for its lifetime.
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

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed as the roundview library's RoundTextView, so the view with btn_next in the
   * layout must be of that type for this field to hold it.
   */
  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView agreement;

  public DialogLoginAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView nextButton, @NonNull ImageView close, @NonNull TextView agreement) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.close = close;
    this.agreement = agreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the inflater returns the layout root; the attach
    // below, if requested, adds that same root to the parent.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      RoundTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // iv_close is resolved through the com.hw.ad R class, not the app's R.
      id = com.hw.ad.R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before the binding
      // is built.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, nextButton, close,
          agreement);
    }
    // This is reached only after a break; for example, a missing tv_agreement after the other two
    // are found yields a message naming tv_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
