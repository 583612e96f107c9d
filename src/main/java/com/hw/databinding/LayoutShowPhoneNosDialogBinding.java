/*
 * Binds layout_show_phone_nos_dialog, a RelativeLayout root with one LinearLayout and one
 * TextView, to a holder object. inflate forwards the new tree to bind. bind throws
 * NullPointerException naming whichever of the two IDs is found missing first.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutShowPhoneNosDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Only the container itself is bound; no views placed inside it are referenced by this class.
     */
    @NonNull
    public final LinearLayout phoneNoList;

    @NonNull
    public final TextView xxxxxxText;

    /**
     * Stores the root and the two children without checks; bind verifies them first.
     */
    public LayoutShowPhoneNosDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout phoneNoList,
            @NonNull TextView xxxxxxText) {
        this.rootView = rootView;
        this.phoneNoList = phoneNoList;
        this.xxxxxxText = xxxxxxText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutShowPhoneNosDialogBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, leaving the root unattached and without container layout
          // params.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowPhoneNosDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
          // Attach is false during inflation; parent.addView runs only when attachToParent is
          // true, and then parent must be non-null.
          View root = inflater.inflate(R.layout.layout_show_phone_nos_dialog, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutShowPhoneNosDialogBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // The list container is checked before id_tv_xxxxxx. If both are missing, only
                    // id_lay_phone_no_list is reported.
                    id = R.id.id_lay_phone_no_list;
                    LinearLayout phoneNoList = ViewBindings.findChildViewById(view, id);
                    if (phoneNoList == null) {
                              break missingId;
                    }

                    id = R.id.id_tv_xxxxxx;
                    TextView xxxxxxText = ViewBindings.findChildViewById(view, id);
                    if (xxxxxxText == null) {
                              break missingId;
                    }

                    // The root cast runs after both lookups, so a root of the wrong type gives
                    // ClassCastException here.
                    return new LayoutShowPhoneNosDialogBinding((RelativeLayout) view, phoneNoList, xxxxxxText);
          }
          String missingId = view.getResources().getResourceName(id);
          // The message carries the full resource name of the ID that was missing.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
