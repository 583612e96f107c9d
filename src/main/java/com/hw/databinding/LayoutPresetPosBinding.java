/*
 * Wraps the layout_preset_pos view tree in an object holding direct references to its root and
 * four required children, so callers read fields instead of repeating ID lookups. Both inflate
 * overloads build the tree with LayoutInflater and pass it to bind. bind checks the children in a
 * fixed order and either returns a fully filled instance or throws. Every field is final, so an
 * instance never changes after construction.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

public final class LayoutPresetPosBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root once for this field and again for rootView, and
     * both casts give the same view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GridView presetGridView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView helpButton;

    /**
     * Stores the given views without any check; bind is the path that confirms each one exists
     * before calling this.
     */
    public LayoutPresetPosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull GridView presetGridView, @NonNull ImageView closeButton, @NonNull ImageView deleteButton,
            @NonNull ImageView helpButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.presetGridView = presetGridView;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
          return rootView;
    }

    @NonNull
    public static LayoutPresetPosBinding inflate(@NonNull LayoutInflater inflater) {
          // With no parent the root gets no layout params from a container and is not attached
          // anywhere.
          return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPresetPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          // The parent is passed with attach set to false, so the inflater can size layout params
          // from it without adding the view. Attaching happens separately below, so a null parent
          // with attachToParent true fails with NullPointerException.
          View root = inflater.inflate(R.layout.layout_preset_pos, parent, false);
          if (attachToParent) {
                    parent.addView(root);
          }
          return bind(root);
    }

    @NonNull
    public static LayoutPresetPosBinding bind(@NonNull View view) {
          // On the first missing child view, leaves the block and reports that view's ID.
          int id;
          missingId: {
                    // This cast runs before any lookup, so a root that is not a LinearLayout
                    // raises ClassCastException rather than the missing-ID error.
                    LinearLayout contentLayout = (LinearLayout) view;

                    // id is reassigned just before each lookup. If the close button is absent, id
                    // still holds id_iv_close_preset_pos when the block is left, and the message
                    // names that view.
                    id = R.id.id_gv_presetpos;
                    GridView presetGridView = ViewBindings.findChildViewById(view, id);
                    if (presetGridView == null) {
                              break missingId;
                    }

                    id = R.id.id_iv_close_preset_pos;
                    ImageView closeButton = ViewBindings.findChildViewById(view, id);
                    if (closeButton == null) {
                              break missingId;
                    }

                    id = R.id.id_iv_delete_preset_pos;
                    ImageView deleteButton = ViewBindings.findChildViewById(view, id);
                    if (deleteButton == null) {
                              break missingId;
                    }

                    id = R.id.id_iv_preset_help;
                    ImageView helpButton = ViewBindings.findChildViewById(view, id);
                    if (helpButton == null) {
                              break missingId;
                    }

                    return new LayoutPresetPosBinding((LinearLayout) view, contentLayout, presetGridView, closeButton,
                              deleteButton, helpButton);
          }
          // getResourceName gives the full package:type/entry name for the ID, and that name goes
          // into the exception message.
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
