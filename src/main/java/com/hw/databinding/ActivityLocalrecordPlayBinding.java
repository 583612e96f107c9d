/*
 * Wraps the views of the activity_localrecord_play layout, whose root is a RelativeLayout, in
 * typed fields, including a StandardGSYVideoPlayer and a ScrollForeverTextView. inflate builds the
 * tree from the layout resource and passes its root to bind, and bind may also be given a tree
 * that is already inflated. bind looks up sixteen child views one by one and returns a binding
 * only when all are found. Otherwise it throws an exception naming the first absent ID. Unlike the
 * title bars held as nested bindings, the title bar here is a plain RelativeLayout field.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.ScrollForeverTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityLocalrecordPlayBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it receives to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final TextView exitSysText;

    /**
     * Although named like a button, this is a TextView found at R.id.btnGetMp3s; exitSysText
     * likewise is a TextView from R.id.btnExitSys.
     */
    @NonNull
    public final TextView getMp3sButton;

    /**
     * The player view at R.id.common_videoView must be a StandardGSYVideoPlayer or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    @NonNull
    public final RelativeLayout footlebarLayout;

    @NonNull
    public final ScrollForeverTextView ipcNameText;

    @NonNull
    public final RelativeLayout recordLayout;

    @NonNull
    public final TextView timeText;

    /**
     * Comes from R.id.id_title_bar_35, a FrameLayout separate from titleBar, which is the
     * RelativeLayout at R.id.id_titlebar.
     */
    @NonNull
    public final FrameLayout titleBar35;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * soundButton, nextButton and prevButton are ImageViews rather than Buttons, looked up by the
     * IDs iv_sound, next and prev.
     */
    @NonNull
    public final ImageView soundButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView prevButton;

    /**
     * Bound from R.id.rl_perv_and_next, the container that holds the previous and next controls by
     * its field name.
     */
    @NonNull
    public final RelativeLayout prevAndNextLayout;

    @NonNull
    public final TextView pageInfoText;

    @NonNull
    public final TextView hideText;

    /**
     * Stores each view as given, with no checks; only bind guarantees that every one is non-null.
     */
    public ActivityLocalrecordPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
            @NonNull TextView exitSysText, @NonNull TextView getMp3sButton,
            @NonNull StandardGSYVideoPlayer videoPlayer, @NonNull RelativeLayout footlebarLayout,
            @NonNull ScrollForeverTextView ipcNameText, @NonNull RelativeLayout recordLayout,
            @NonNull TextView timeText, @NonNull FrameLayout titleBar35, @NonNull RelativeLayout titleBar,
            @NonNull ImageView soundButton, @NonNull ImageView nextButton, @NonNull ImageView prevButton,
            @NonNull RelativeLayout prevAndNextLayout, @NonNull TextView pageInfoText, @NonNull TextView hideText) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.exitSysText = exitSysText;
        this.getMp3sButton = getMp3sButton;
        this.videoPlayer = videoPlayer;
        this.footlebarLayout = footlebarLayout;
        this.ipcNameText = ipcNameText;
        this.recordLayout = recordLayout;
        this.timeText = timeText;
        this.titleBar35 = titleBar35;
        this.titleBar = titleBar;
        this.soundButton = soundButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.prevAndNextLayout = prevAndNextLayout;
        this.pageInfoText = pageInfoText;
        this.hideText = hideText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalrecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalrecordPlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout params, and attaching happens by hand below. parent
        // must be non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_localrecord_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalrecordPlayBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so it names the failed view once control leaves
        // the block early.
        int id;
        missingId: {
            id = com.hw.ad.R.id.back;
            // Each lookup returns null when no view under rootView has the ID, and a null ends the
            // block at once. With sixteen checks in sequence, only the first absent view is
            // reported even if several are missing.
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.btnExitSys;
            TextView exitSysText = ViewBindings.findChildViewById(rootView, id);
            if (exitSysText == null) {
                break missingId;
            }

            id = R.id.btnGetMp3s;
            TextView getMp3sButton = ViewBindings.findChildViewById(rootView, id);
            if (getMp3sButton == null) {
                break missingId;
            }

            id = R.id.common_videoView;
            // findChildViewById is generic and casts to the variable's declared type, so a view of
            // another class at this ID throws ClassCastException here rather than breaking out.
            StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.id_footlebar;
            RelativeLayout footlebarLayout = ViewBindings.findChildViewById(rootView, id);
            if (footlebarLayout == null) {
                break missingId;
            }

            id = R.id.id_ipc_name;
            ScrollForeverTextView ipcNameText = ViewBindings.findChildViewById(rootView, id);
            if (ipcNameText == null) {
                break missingId;
            }

            id = R.id.id_record_layout;
            RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordLayout == null) {
                break missingId;
            }

            id = R.id.id_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.id_title_bar_35;
            FrameLayout titleBar35 = ViewBindings.findChildViewById(rootView, id);
            if (titleBar35 == null) {
                break missingId;
            }

            id = R.id.id_titlebar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView soundButton = ViewBindings.findChildViewById(rootView, id);
            if (soundButton == null) {
                break missingId;
            }

            id = com.zing.zalo.zalosdk.R.id.next;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.prev;
            ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.rl_perv_and_next;
            RelativeLayout prevAndNextLayout = ViewBindings.findChildViewById(rootView, id);
            if (prevAndNextLayout == null) {
                break missingId;
            }

            id = R.id.tvPageInfo;
            TextView pageInfoText = ViewBindings.findChildViewById(rootView, id);
            if (pageInfoText == null) {
                break missingId;
            }

            id = R.id.txtHide;
            TextView hideText = ViewBindings.findChildViewById(rootView, id);
            if (hideText == null) {
                break missingId;
            }

            // Casting the root here means a root that is not a RelativeLayout fails with
            // ClassCastException, not with the missing-view message.
            return new ActivityLocalrecordPlayBinding((RelativeLayout) rootView, backLayout, exitSysText,
                    getMp3sButton, videoPlayer, footlebarLayout, ipcNameText, recordLayout, timeText, titleBar35,
                    titleBar, soundButton, nextButton, prevButton, prevAndNextLayout, pageInfoText, hideText);
        }
        // Reached only through a break. For example, if R.id.txtHide alone is absent, all fifteen
        // earlier lookups succeed and the message names txtHide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
