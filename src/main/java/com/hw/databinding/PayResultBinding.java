/*
 * Binds the pay_result layout, a LinearLayout root with one TextView found by
 * R.id.Pay_return_result and exposed as payReturnResult. inflate creates the tree and passes it to
 * bind. bind returns the binding when the TextView exists and otherwise throws a
 * NullPointerException that names the ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView payReturnResult;

  public PayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView payReturnResult) {
    this.rootView = rootView;
    this.payReturnResult = payReturnResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout
    // parameters. It joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.Pay_return_result;
      // Null means no descendant has this ID. The break then skips construction, and id keeps
      // R.id.Pay_return_result for the message.
      TextView payReturnResult = ViewBindings.findChildViewById(rootView, id);
      if (payReturnResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another class throws
      // ClassCastException.
      return new PayResultBinding((LinearLayout) rootView, payReturnResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
