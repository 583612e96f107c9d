/*
 * Binds the views of the shop screen. The screen holds a title bar include, a load error
 * container, a ShopeWebview and the relative layout that wraps it. inflate creates the tree from
 * the layout and passes its root to bind. bind resolves the four views by ID in order and wraps
 * the title bar in its own nested binding. The first missing view ends the lookup with an
 * exception that names its resource.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ShopeWebview;

public final class ActivityShopeActivittyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutTitlebar0BlueBinding idTitleBarLayout;

    @NonNull
    public final LinearLayout loadError;

    @NonNull
    public final ShopeWebview webview;

    @NonNull
    public final RelativeLayout webviewRelativeLayout;

    public ActivityShopeActivittyBinding(@NonNull RelativeLayout rootView,
                                          @NonNull LayoutTitlebar0BlueBinding idTitleBarLayout, @NonNull LinearLayout loadError,
                                          @NonNull ShopeWebview webview, @NonNull RelativeLayout webviewRelativeLayout) {
        this.rootView = rootView;
        this.idTitleBarLayout = idTitleBarLayout;
        this.loadError = loadError;
        this.webview = webview;
        this.webviewRelativeLayout = webviewRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopeActivittyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopeActivittyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the root gets layout params from parent without
        // being added yet. A true attachToParent adds it afterward and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shope_activitty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopeActivittyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a null result that breaks out of this block leaves the
        // failing ID available for the error message.
        missingId:
        {
            id = R.id.id_title_bar_layout;
            View idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }
            // The nested binding resolves the title bar's inner views from the include root found
            // above.
            LayoutTitlebar0BlueBinding binding_idTitleBarLayout = LayoutTitlebar0BlueBinding.bind(idTitleBarLayout);

            id = R.id.load_error;
            LinearLayout loadError = ViewBindings.findChildViewById(rootView, id);
            if (loadError == null) {
                break missingId;
            }

            id = R.id.webview;
            // findChildViewById is generic, so its result is cast to ShopeWebview on assignment. A
            // view of another class under this ID throws ClassCastException rather than reaching
            // the null check.
            ShopeWebview webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webviewRelativeLayout;
            RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (webviewRelativeLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four lookups succeed, so a missing
            // view is reported before a wrong root type would be.
            return new ActivityShopeActivittyBinding((RelativeLayout) rootView, binding_idTitleBarLayout,
                    loadError, webview, webviewRelativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
