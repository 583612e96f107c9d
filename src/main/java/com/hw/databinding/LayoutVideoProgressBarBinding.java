/*
 * Binds the nineteen child views of the layout_video_progress_bar layout, rooted in a
 * RelativeLayout, into one holder with typed final fields. The children include ImageViews,
 * TextViews, a ProgressBar, layout containers, a PlayLoadingView, two RoundTextViews and a
 * VerticalRangeSeekBar. inflate creates the tree and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up the children by ID in a fixed order and
 * creates the holder only if every lookup succeeds; otherwise the first missing ID is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.view.PlayLoadingView;
import com.jaygoo.widget.VerticalRangeSeekBar;

public final class LayoutVideoProgressBarBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot; bind casts to RelativeLayout, so the layout's root
     * must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Its type is the custom PlayLoadingView, so bind requires the view with ID dual_play_loading
     * to be that class or a subclass.
     */
    @NonNull
    public final PlayLoadingView dualPlayLoading;

    @NonNull
    public final FrameLayout flZoom;

    @NonNull
    public final TextView idTvZoom;

    @NonNull
    public final ImageView idZoomReset;

    @NonNull
    public final ImageView ivMarkerPoints;

    @NonNull
    public final ImageView ivPhysicalZoomIn;

    @NonNull
    public final ImageView ivPhysicalZoomOut;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlPhysicalZoomLay;

    /**
     * Two fields use RoundTextView from the flyco roundview library; the views with IDs
     * rtv_global_record_time and tv_digital_zoom must be of that type.
     */
    @NonNull
    public final RoundTextView rtvGlobalRecordTime;

    @NonNull
    public final RoundTextView tvDigitalZoom;

    @NonNull
    public final TextView tvLoadingText;

    @NonNull
    public final TextView tvNormalDigitalZoom;

    @NonNull
    public final TextView tvPhysicalZoom;

    /**
     * The vertical seek bar type comes from the jaygoo widget library; the view with ID
     * zoom_seek_bar must be a VerticalRangeSeekBar or bind fails with ClassCastException.
     */
    @NonNull
    public final VerticalRangeSeekBar zoomSeekBar;

    /**
     * Stores the nineteen views without validation; bind is the path that ensures each was found
     * and has the declared type.
     */
    public LayoutVideoProgressBarBinding(@NonNull RelativeLayout rootView,
            @NonNull PlayLoadingView dualPlayLoading, @NonNull FrameLayout flZoom, @NonNull TextView idTvZoom,
            @NonNull ImageView idZoomReset, @NonNull ImageView ivMarkerPoints,
            @NonNull ImageView ivPhysicalZoomIn, @NonNull ImageView ivPhysicalZoomOut,
            @NonNull ImageView ivPlay, @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut,
            @NonNull LinearLayout llLoading, @NonNull ProgressBar pbLoading,
            @NonNull RelativeLayout rlPhysicalZoomLay, @NonNull RoundTextView rtvGlobalRecordTime,
            @NonNull RoundTextView tvDigitalZoom, @NonNull TextView tvLoadingText,
            @NonNull TextView tvNormalDigitalZoom, @NonNull TextView tvPhysicalZoom,
            @NonNull VerticalRangeSeekBar zoomSeekBar) {
        this.rootView = rootView;
        this.dualPlayLoading = dualPlayLoading;
        this.flZoom = flZoom;
        this.idTvZoom = idTvZoom;
        this.idZoomReset = idZoomReset;
        this.ivMarkerPoints = ivMarkerPoints;
        this.ivPhysicalZoomIn = ivPhysicalZoomIn;
        this.ivPhysicalZoomOut = ivPhysicalZoomOut;
        this.ivPlay = ivPlay;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.llLoading = llLoading;
        this.pbLoading = pbLoading;
        this.rlPhysicalZoomLay = rlPhysicalZoomLay;
        this.rtvGlobalRecordTime = rtvGlobalRecordTime;
        this.tvDigitalZoom = tvDigitalZoom;
        this.tvLoadingText = tvLoadingText;
        this.tvNormalDigitalZoom = tvNormalDigitalZoom;
        this.tvPhysicalZoom = tvPhysicalZoom;
        this.zoomSeekBar = zoomSeekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the RelativeLayout root itself, not
        // parent, while parent can still shape the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_video_progress_bar, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoProgressBarBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that the ID of the failed lookup survives the break
        // and reaches the error message.
        int id;
        missingId: {
            // Setting id before each lookup means a break leaves the ID that just failed; for
            // example, if dual_play_loading is missing, none of the other eighteen IDs is
            // searched.
            id = R.id.dual_play_loading;
            // findChildViewById is generic, so the type check happens at this assignment: a view
            // with the right ID but a different class throws ClassCastException here rather than
            // the missing-ID error.
            PlayLoadingView dualPlayLoading = ViewBindings.findChildViewById(rootView, id);
            if (dualPlayLoading == null) {
                break missingId;
            }

            id = R.id.fl_zoom;
            FrameLayout flZoom = ViewBindings.findChildViewById(rootView, id);
            if (flZoom == null) {
                break missingId;
            }

            id = R.id.id_tv_zoom;
            TextView idTvZoom = ViewBindings.findChildViewById(rootView, id);
            if (idTvZoom == null) {
                break missingId;
            }

            id = R.id.id_zoom_reset;
            ImageView idZoomReset = ViewBindings.findChildViewById(rootView, id);
            if (idZoomReset == null) {
                break missingId;
            }

            id = R.id.iv_marker_points;
            ImageView ivMarkerPoints = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkerPoints == null) {
                break missingId;
            }

            id = R.id.iv_physical_zoom_in;
            ImageView ivPhysicalZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivPhysicalZoomIn == null) {
                break missingId;
            }

            id = R.id.iv_physical_zoom_out;
            ImageView ivPhysicalZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivPhysicalZoomOut == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_zoom_in;
            ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomIn == null) {
                break missingId;
            }

            id = R.id.iv_zoom_out;
            ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomOut == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_physical_zoom_lay;
            RelativeLayout rlPhysicalZoomLay = ViewBindings.findChildViewById(rootView, id);
            if (rlPhysicalZoomLay == null) {
                break missingId;
            }

            id = R.id.rtv_global_record_time;
            RoundTextView rtvGlobalRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (rtvGlobalRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_digital_zoom;
            RoundTextView tvDigitalZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvDigitalZoom == null) {
                break missingId;
            }

            id = R.id.tv_loading_text;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            id = R.id.tv_normal_digital_zoom;
            TextView tvNormalDigitalZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalDigitalZoom == null) {
                break missingId;
            }

            id = R.id.tv_physical_zoom;
            TextView tvPhysicalZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysicalZoom == null) {
                break missingId;
            }

            // Last lookup; passing it means every field of the holder will receive a non-null
            // view.
            id = R.id.zoom_seek_bar;
            VerticalRangeSeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekBar == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if the layout's root is not a
            // RelativeLayout, even when all children were found.
            return new LayoutVideoProgressBarBinding((RelativeLayout) rootView, dualPlayLoading, flZoom, idTvZoom,
                    idZoomReset, ivMarkerPoints, ivPhysicalZoomIn, ivPhysicalZoomOut, ivPlay, ivZoomIn, ivZoomOut,
                    llLoading, pbLoading, rlPhysicalZoomLay, rtvGlobalRecordTime, tvDigitalZoom, tvLoadingText,
                    tvNormalDigitalZoom, tvPhysicalZoom, zoomSeekBar);
        }
        // getResourceName converts the stored integer ID to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
