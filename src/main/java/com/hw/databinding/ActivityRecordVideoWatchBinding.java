/*
 * Holds typed references to the views that the activity_record_video_watch layout must contain, so
 * callers reach them without repeated lookups. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind walks that tree, finds each child by ID, wraps the
 * included title bar in its own binding, and passes everything found to the constructor, which
 * stores it in final fields. If any lookup returns null, bind throws instead of returning a partly
 * filled object, so every field of an instance from bind refers to a found view. getRoot returns
 * the RelativeLayout the layout was inflated into.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.view.VideoReplayVideoGroup;

/**
 * Implements ViewBinding so getRoot exposes the top-level view; all fields are final, so the
 * references set at construction never change afterward.
 */
public final class ActivityRecordVideoWatchBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind casts the view it is given to RelativeLayout, so a root
     * of another type fails at that cast.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found through an ID from the com.hw.ad R class rather than the app's own R class, but looked
     * up under rootView like every other field.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout idControlLayout0F;

    @NonNull
    public final RelativeLayout idControlLayout1F;

    @NonNull
    public final TextView idGmsSecond;

    @NonNull
    public final RelativeLayout idLayCtrl;

    @NonNull
    public final ProgressBar idLoadingPb;

    @NonNull
    public final TextView idMulv;

    @NonNull
    public final LinearLayout idPanAction;

    @NonNull
    public final ImageView idPanoFullscreenImg;

    @NonNull
    public final RelativeLayout idPanoramMode;

    @NonNull
    public final ImageView idPanoramaPattern;

    @NonNull
    public final ImageView idPanoramaPatternF;

    @NonNull
    public final ImageView idPlayImg;

    @NonNull
    public final ImageView idPlaySound;

    @NonNull
    public final RelativeLayout idPlayView;

    @NonNull
    public final ImageView idPlayfast;

    @NonNull
    public final ScrollView idScrollView;

    @NonNull
    public final RelativeLayout idSeekbar;

    @NonNull
    public final ImageView idSoundImgF;

    @NonNull
    public final TextView idSpeed;

    @NonNull
    public final RelativeLayout idSurfaceLayout;

    @NonNull
    public final ImageView idTakePic;

    @NonNull
    public final ImageView idTakePicImgF;

    @NonNull
    public final TextView idTitleTvF;

    /**
     * A nested binding rather than a raw view: bind finds the included layout's root by
     * include_titlebar and hands it to LayoutTitlebar0BlueBinding.bind, which binds that layout's
     * own children.
     */
    @NonNull
    public final LayoutTitlebar0BlueBinding includeTitlebar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView next;

    @NonNull
    public final RelativeLayout odControlLayout;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView pauseF;

    @NonNull
    public final ImageView prev;

    /**
     * seedBar and seedBarF are separate SeekBars with their own IDs, seedBar and seedBar_f; the
     * same F-suffixed pairing holds for pause, the time labels and the seek bar layouts, and bind
     * requires both members of each pair.
     */
    @NonNull
    public final SeekBar seedBar;

    @NonNull
    public final SeekBar seedBarF;

    @NonNull
    public final LinearLayout seekBarLayout;

    @NonNull
    public final LinearLayout seekBarLayoutF;

    @NonNull
    public final TextView txCurrentTime;

    @NonNull
    public final TextView txCurrentTimeF;

    @NonNull
    public final TextView txMaxTime;

    @NonNull
    public final TextView txMaxTimeF;

    /**
     * Custom VideoReplayVideoGroup from com.hw.view, bound the same way as the platform widgets.
     */
    @NonNull
    public final VideoReplayVideoGroup videoGroup;

    /**
     * Stores each argument unchanged and checks none of them, so the guarantee that no reference
     * is missing holds only for instances that come from bind.
     */
    public ActivityRecordVideoWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout idControlLayout0F, @NonNull RelativeLayout idControlLayout1F,
            @NonNull TextView idGmsSecond, @NonNull RelativeLayout idLayCtrl,
            @NonNull ProgressBar idLoadingPb, @NonNull TextView idMulv,
            @NonNull LinearLayout idPanAction, @NonNull ImageView idPanoFullscreenImg,
            @NonNull RelativeLayout idPanoramMode, @NonNull ImageView idPanoramaPattern,
            @NonNull ImageView idPanoramaPatternF, @NonNull ImageView idPlayImg,
            @NonNull ImageView idPlaySound, @NonNull RelativeLayout idPlayView,
            @NonNull ImageView idPlayfast, @NonNull ScrollView idScrollView,
            @NonNull RelativeLayout idSeekbar, @NonNull ImageView idSoundImgF,
            @NonNull TextView idSpeed, @NonNull RelativeLayout idSurfaceLayout,
            @NonNull ImageView idTakePic, @NonNull ImageView idTakePicImgF,
            @NonNull TextView idTitleTvF, @NonNull LayoutTitlebar0BlueBinding includeTitlebar,
            @NonNull ImageView ivCover, @NonNull ImageView ivPause, @NonNull ImageView next,
            @NonNull RelativeLayout odControlLayout, @NonNull ImageView pause,
            @NonNull ImageView pauseF, @NonNull ImageView prev, @NonNull SeekBar seedBar,
            @NonNull SeekBar seedBarF, @NonNull LinearLayout seekBarLayout,
            @NonNull LinearLayout seekBarLayoutF, @NonNull TextView txCurrentTime,
            @NonNull TextView txCurrentTimeF, @NonNull TextView txMaxTime,
            @NonNull TextView txMaxTimeF, @NonNull VideoReplayVideoGroup videoGroup) {
        // Assignments follow the parameter order, which bind mirrors when it calls this
        // constructor; adding a view means adding a field, a parameter, an assignment and the
        // matching lookup and argument in bind together.
        this.rootView = rootView;
        this.back = back;
        this.idControlLayout0F = idControlLayout0F;
        this.idControlLayout1F = idControlLayout1F;
        this.idGmsSecond = idGmsSecond;
        this.idLayCtrl = idLayCtrl;
        this.idLoadingPb = idLoadingPb;
        this.idMulv = idMulv;
        this.idPanAction = idPanAction;
        this.idPanoFullscreenImg = idPanoFullscreenImg;
        this.idPanoramMode = idPanoramMode;
        this.idPanoramaPattern = idPanoramaPattern;
        this.idPanoramaPatternF = idPanoramaPatternF;
        this.idPlayImg = idPlayImg;
        this.idPlaySound = idPlaySound;
        this.idPlayView = idPlayView;
        this.idPlayfast = idPlayfast;
        this.idScrollView = idScrollView;
        this.idSeekbar = idSeekbar;
        this.idSoundImgF = idSoundImgF;
        this.idSpeed = idSpeed;
        this.idSurfaceLayout = idSurfaceLayout;
        this.idTakePic = idTakePic;
        this.idTakePicImgF = idTakePicImgF;
        this.idTitleTvF = idTitleTvF;
        this.includeTitlebar = includeTitlebar;
        this.ivCover = ivCover;
        this.ivPause = ivPause;
        this.next = next;
        this.odControlLayout = odControlLayout;
        this.pause = pause;
        this.pauseF = pauseF;
        this.prev = prev;
        this.seedBar = seedBar;
        this.seedBarF = seedBarF;
        this.seekBarLayout = seekBarLayout;
        this.seekBarLayoutF = seekBarLayoutF;
        this.txCurrentTime = txCurrentTime;
        this.txCurrentTimeF = txCurrentTimeF;
        this.txMaxTime = txMaxTime;
        this.txMaxTimeF = txMaxTimeF;
        this.videoGroup = videoGroup;
    }

    /**
     * Covariant override that narrows the ViewBinding return type to RelativeLayout, so callers
     * get the concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * One-argument form for callers with no container, such as an activity that will set the root
     * as its content.
     */
    @NonNull
    public static ActivityRecordVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch of the
        // three-argument form never runs and LayoutInflater gets no parent to resolve the XML
        // root's layout params against.
        return inflate(inflater, null, false);
    }

    /**
     * parent serves two roles here: it is given to LayoutInflater for the root's layout params,
     * and it receives the root through an explicit addView when attachToParent is true.
     */
    @NonNull
    public static ActivityRecordVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument matters: with true, LayoutInflater returns parent itself, and bind
        // would then search parent's subtree and cast parent to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_record_video_watch, parent, false);
        // Attaching happens after inflation and before bind; bind only searches beneath root, so
        // attaching does not change what the lookups find.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result is either a fully bound object or the NullPointerException thrown by bind,
        // which propagates to the caller.
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of activity_record_video_watch, or a view with the
     * same child IDs, for every lookup and the final cast to succeed.
     */
    @NonNull
    public static ActivityRecordVideoWatchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its ID.
        int id;
        // The labeled block lets each failed lookup jump straight past the return, with id still
        // holding the ID that failed; the success path returns from inside the block, so code
        // after it runs only on failure.
        missingId: {
            id = com.hw.ad.R.id.back;
            // findChildViewById searches the views beneath rootView and returns null when no view
            // has the ID, which is what each null check tests.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Example: if back is found but id_control_layout0_f is not, the break leaves id set
            // to R.id.id_control_layout0_f, and the failure path reports that name.
            id = R.id.id_control_layout0_f;
            RelativeLayout idControlLayout0F = ViewBindings.findChildViewById(rootView, id);
            if (idControlLayout0F == null) {
                break missingId;
            }

            id = R.id.id_control_layout1_f;
            RelativeLayout idControlLayout1F = ViewBindings.findChildViewById(rootView, id);
            if (idControlLayout1F == null) {
                break missingId;
            }

            id = R.id.id_gms_second;
            TextView idGmsSecond = ViewBindings.findChildViewById(rootView, id);
            if (idGmsSecond == null) {
                break missingId;
            }

            id = R.id.id_lay_ctrl;
            RelativeLayout idLayCtrl = ViewBindings.findChildViewById(rootView, id);
            if (idLayCtrl == null) {
                break missingId;
            }

            id = R.id.id_loading_pb;
            ProgressBar idLoadingPb = ViewBindings.findChildViewById(rootView, id);
            if (idLoadingPb == null) {
                break missingId;
            }

            id = R.id.id_mulv;
            TextView idMulv = ViewBindings.findChildViewById(rootView, id);
            if (idMulv == null) {
                break missingId;
            }

            id = R.id.id_pan_action;
            LinearLayout idPanAction = ViewBindings.findChildViewById(rootView, id);
            if (idPanAction == null) {
                break missingId;
            }

            id = R.id.id_pano_fullscreen_img;
            ImageView idPanoFullscreenImg = ViewBindings.findChildViewById(rootView, id);
            if (idPanoFullscreenImg == null) {
                break missingId;
            }

            id = R.id.id_panoram_mode;
            RelativeLayout idPanoramMode = ViewBindings.findChildViewById(rootView, id);
            if (idPanoramMode == null) {
                break missingId;
            }

            id = R.id.id_panorama_pattern;
            ImageView idPanoramaPattern = ViewBindings.findChildViewById(rootView, id);
            if (idPanoramaPattern == null) {
                break missingId;
            }

            id = R.id.id_panorama_pattern_f;
            ImageView idPanoramaPatternF = ViewBindings.findChildViewById(rootView, id);
            if (idPanoramaPatternF == null) {
                break missingId;
            }

            id = R.id.id_play_img;
            ImageView idPlayImg = ViewBindings.findChildViewById(rootView, id);
            if (idPlayImg == null) {
                break missingId;
            }

            id = R.id.id_play_sound;
            ImageView idPlaySound = ViewBindings.findChildViewById(rootView, id);
            if (idPlaySound == null) {
                break missingId;
            }

            id = R.id.id_play_view;
            RelativeLayout idPlayView = ViewBindings.findChildViewById(rootView, id);
            if (idPlayView == null) {
                break missingId;
            }

            id = R.id.id_playfast;
            ImageView idPlayfast = ViewBindings.findChildViewById(rootView, id);
            if (idPlayfast == null) {
                break missingId;
            }

            id = R.id.id_scroll_view;
            ScrollView idScrollView = ViewBindings.findChildViewById(rootView, id);
            if (idScrollView == null) {
                break missingId;
            }

            id = R.id.id_seekbar;
            RelativeLayout idSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (idSeekbar == null) {
                break missingId;
            }

            id = R.id.id_sound_img_f;
            ImageView idSoundImgF = ViewBindings.findChildViewById(rootView, id);
            if (idSoundImgF == null) {
                break missingId;
            }

            id = R.id.id_speed;
            TextView idSpeed = ViewBindings.findChildViewById(rootView, id);
            if (idSpeed == null) {
                break missingId;
            }

            id = R.id.id_surface_layout;
            RelativeLayout idSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (idSurfaceLayout == null) {
                break missingId;
            }

            id = R.id.id_take_pic;
            ImageView idTakePic = ViewBindings.findChildViewById(rootView, id);
            if (idTakePic == null) {
                break missingId;
            }

            id = R.id.id_take_pic_img_f;
            ImageView idTakePicImgF = ViewBindings.findChildViewById(rootView, id);
            if (idTakePicImgF == null) {
                break missingId;
            }

            id = R.id.id_title_tv_f;
            TextView idTitleTvF = ViewBindings.findChildViewById(rootView, id);
            if (idTitleTvF == null) {
                break missingId;
            }

            // The include is looked up as a plain View because its root type belongs to the
            // included layout; only its presence is checked here.
            id = R.id.include_titlebar;
            View includeTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitlebar == null) {
                break missingId;
            }
            // The raw include root serves only as input to the nested bind and is not stored; the
            // constructor receives the resulting binding instead.
            LayoutTitlebar0BlueBinding binding_includeTitlebar = LayoutTitlebar0BlueBinding.bind(includeTitlebar);

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            // This ID comes from another package's R class rather than the app's, so the view in
            // the layout must carry the ID that class defines for next.
            id = com.zing.zalo.zalosdk.R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.od_control_layout;
            RelativeLayout odControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (odControlLayout == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageView pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.pause_f;
            ImageView pauseF = ViewBindings.findChildViewById(rootView, id);
            if (pauseF == null) {
                break missingId;
            }

            id = R.id.prev;
            ImageView prev = ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.seedBar;
            SeekBar seedBar = ViewBindings.findChildViewById(rootView, id);
            if (seedBar == null) {
                break missingId;
            }

            id = R.id.seedBar_f;
            SeekBar seedBarF = ViewBindings.findChildViewById(rootView, id);
            if (seedBarF == null) {
                break missingId;
            }

            id = R.id.seekBar_layout;
            LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLayout == null) {
                break missingId;
            }

            id = R.id.seekBar_layout_f;
            LinearLayout seekBarLayoutF = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLayoutF == null) {
                break missingId;
            }

            id = R.id.tx_currentTime;
            TextView txCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (txCurrentTime == null) {
                break missingId;
            }

            id = R.id.tx_currentTime_f;
            TextView txCurrentTimeF = ViewBindings.findChildViewById(rootView, id);
            if (txCurrentTimeF == null) {
                break missingId;
            }

            id = R.id.tx_maxTime;
            TextView txMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (txMaxTime == null) {
                break missingId;
            }

            id = R.id.tx_maxTime_f;
            TextView txMaxTimeF = ViewBindings.findChildViewById(rootView, id);
            if (txMaxTimeF == null) {
                break missingId;
            }

            id = R.id.video_group;
            // findChildViewById is generic, so the assignment casts the found view to
            // VideoReplayVideoGroup; a view of another class under video_group fails here with
            // ClassCastException rather than returning null.
            VideoReplayVideoGroup videoGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoGroup == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the cast of rootView to
            // RelativeLayout happens here, after all lookups, so a root of the wrong type passes
            // every lookup and fails at this point.
            return new ActivityRecordVideoWatchBinding((RelativeLayout) rootView, back,
                    idControlLayout0F, idControlLayout1F, idGmsSecond, idLayCtrl, idLoadingPb,
                    idMulv, idPanAction, idPanoFullscreenImg, idPanoramMode, idPanoramaPattern,
                    idPanoramaPatternF, idPlayImg, idPlaySound, idPlayView, idPlayfast, idScrollView,
                    idSeekbar, idSoundImgF, idSpeed, idSurfaceLayout, idTakePic, idTakePicImgF,
                    idTitleTvF, binding_includeTitlebar, ivCover, ivPause, next, odControlLayout,
                    pause, pauseF, prev, seedBar, seedBarF, seekBarLayout, seekBarLayoutF,
                    txCurrentTime, txCurrentTimeF, txMaxTime, txMaxTimeF, videoGroup);
        }
        // getResourceName turns the numeric ID into a name of the form package:type/entry, for
        // example ending in id/iv_cover for a missing iv_cover; it throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with an unset
        // field; the message is the fixed prefix with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
