/*
 * Gives typed field access to the views of one layout whose root is a RelativeLayout. The two
 * inflate methods create the view tree and hand its root to bind; bind can also be called alone on
 * a root inflated elsewhere. bind resolves the required children by id one after another and stops
 * at the first one it cannot find, throwing with that id's resource name, so it never returns a
 * partly filled binding. rootView and container end up as the same root object.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ShopeWebview;

public final class ActivityDailyBenefitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clyNewHeader;

    /**
     * Filled by bind with the root itself rather than through an id lookup, so it always equals
     * rootView when built by bind.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout idTitleBar351;

    @NonNull
    public final FrameLayout idTitleBarLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout loadError;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShopeWebview webview;

    @NonNull
    public final RelativeLayout webviewRelativeLayout;

    /**
     * Performs no checks; the non-null annotations are only hints, so a caller building this
     * directly instead of through bind must supply every view itself.
     */
    public ActivityDailyBenefitBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clyNewHeader, @NonNull RelativeLayout container,
            @NonNull FrameLayout idTitleBar351, @NonNull FrameLayout idTitleBarLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivMore,
            @NonNull LinearLayout loadError, @NonNull FrameLayout loadingOverlay,
            @NonNull ProgressBar progressBar, @NonNull TextView tvOrder, @NonNull TextView tvTitle,
            @NonNull ShopeWebview webview, @NonNull RelativeLayout webviewRelativeLayout) {
        this.rootView = rootView;
        this.clyNewHeader = clyNewHeader;
        this.container = container;
        this.idTitleBar351 = idTitleBar351;
        this.idTitleBarLayout = idTitleBarLayout;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.loadError = loadError;
        this.loadingOverlay = loadingOverlay;
        this.progressBar = progressBar;
        this.tvOrder = tvOrder;
        this.tvTitle = tvTitle;
        this.webview = webview;
        this.webviewRelativeLayout = webviewRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyBenefitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is always the layout's root rather
        // than parent, which bind needs to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_daily_benefit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; the root is added before
            // bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup casts the found view to the declared field type; a mismatch throws
     * ClassCastException there, while an absent view jumps to the throw after the block.
     */
    @NonNull
    public static ActivityDailyBenefitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The only normal exit is the return; every break skips it, so code after the block runs
        // only when a view was not found.
        missingId: {
            id = R.id.cly_new_header;
            ConstraintLayout clyNewHeader = ViewBindings.findChildViewById(rootView, id);
            if (clyNewHeader == null) {
                break missingId;
            }

            // Casting the root, not searching for it, so this fails with ClassCastException when
            // the layout's root is some other view type.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.id_title_bar_351;
            FrameLayout idTitleBar351 = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBar351 == null) {
                break missingId;
            }

            id = R.id.id_title_bar_layout;
            FrameLayout idTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (idTitleBarLayout == null) {
                break missingId;
            }

            id = com.hw.ad.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.hw.ad.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.load_error;
            LinearLayout loadError = ViewBindings.findChildViewById(rootView, id);
            if (loadError == null) {
                break missingId;
            }

            // loading_overlay is required like every other id; a layout lacking it makes bind
            // throw naming loading_overlay, after the earlier lookups have already succeeded.
            id = R.id.loading_overlay;
            FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            // progress_bar, like iv_back, iv_close and tv_title, uses ids from com.hw.ad.R while
            // the remaining ids come from the imported R, and each must match the layout's view id
            // exactly.
            id = com.hw.ad.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = com.hw.ad.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            ShopeWebview webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webviewRelativeLayout;
            RelativeLayout webviewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (webviewRelativeLayout == null) {
                break missingId;
            }

            return new ActivityDailyBenefitBinding((RelativeLayout) rootView, clyNewHeader,
                    container, idTitleBar351, idTitleBarLayout, ivBack, ivClose, ivMore, loadError,
                    loadingOverlay, progressBar, tvOrder, tvTitle, webview, webviewRelativeLayout);
        }
        // id holds the lookup that failed, which is the first missing view in lookup order, and
        // getResourceName converts it to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
