/*
 * Binds the layout_privacy_warning tree to a holder with its LinearLayout root and four TextViews,
 * each looked up by ID once. Callers inflate through either inflate overload, or call bind on an
 * existing view. They get back either an instance with every field set or a NullPointerException
 * naming the first absent view.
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

public final class LayoutPrivacyWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView readPrivacyText;

    @NonNull
    public final TextView readTermsText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView warningText;

    /**
     * Assigns the references as given; only bind checks them, so direct callers must pass the
     * right views in the right order.
     */
    public LayoutPrivacyWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView readPrivacyText,
            @NonNull TextView readTermsText, @NonNull TextView agreementText, @NonNull TextView warningText) {
        this.rootView = rootView;
        this.readPrivacyText = readPrivacyText;
        this.readTermsText = readTermsText;
        this.agreementText = agreementText;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutPrivacyWarningBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the root gets no layout params from a container and stays
          // unattached.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
          // Attach is false here; the view is added to parent below only when attachToParent is
          // true, and parent must then be non-null.
          View root = inflater.inflate(R.layout.layout_privacy_warning, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutPrivacyWarningBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // Lookups follow the order of the fields. If both the read-privacy and
                    // read-terms views are absent, only id_tv_read_privacy is reported, because
                    // the block is left at the first null.
                    id = R.id.id_tv_read_privacy;
                    TextView readPrivacyText = ViewBindings.findChildViewById(view, id);
                    if (readPrivacyText == null) {
                              break missingId;
                    }

                    id = R.id.id_tv_read_terms;
                    TextView readTermsText = ViewBindings.findChildViewById(view, id);
                    if (readTermsText == null) {
                              break missingId;
                    }

                    // textView25 and textView57 are looked up like any other ID; a layout without
                    // them fails here with their resource names in the message.
                    id = R.id.textView25;
                    TextView agreementText = ViewBindings.findChildViewById(view, id);
                    if (agreementText == null) {
                              break missingId;
                    }

                    id = R.id.textView57;
                    TextView warningText = ViewBindings.findChildViewById(view, id);
                    if (warningText == null) {
                              break missingId;
                    }

                    // The root cast comes only after all four lookups succeed, so a wrong root
                    // type shows up here as ClassCastException rather than as a missing-ID error.
                    return new LayoutPrivacyWarningBinding((LinearLayout) view, readPrivacyText, readTermsText,
                              agreementText, warningText);
          }
          String missingId = view.getResources().getResourceName(id);
          // A missing view is reported as an unchecked NullPointerException, so callers need no
          // throws clause to use bind.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
