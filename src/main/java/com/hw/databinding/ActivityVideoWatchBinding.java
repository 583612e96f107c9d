/*
 * Holds typed references to the views of the activity_video_watch layout, so the video watch
 * screen can reach each child without its own lookups. Either inflate method builds the tree from
 * R.layout.activity_video_watch and hands the root to bind. bind looks up 42 required children by
 * ID, wraps the included full_screen view in its own binding, and passes everything to the
 * constructor in a fixed positional order. All fields are final and set once, so a binding
 * reflects the tree as it stood when bind ran. If any required child is absent, bind stops at the
 * first one and throws a NullPointerException naming that resource ID.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.activity.mapTrack.TrackIpcLocationView;
import com.hw.view.CloudPackageStatusView;
import com.hw.view.HwLampControlView;
import com.hw.view.HwScaleBar;
import com.hw.view.LiveStreamFuncSortView;
import com.hw.view.StarDanceLampControlView;
import com.hw.view.YunTaiView;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;

/**
 * ActivityVideoWatchBinding 视频监看界面专用布局绑定
 */
public final class ActivityVideoWatchBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind casts the view it is given to
     * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CloudPackageStatusView cloudStatusView;

    @NonNull
    public final VideoFuncLayout videoFeatureLayout;

    @NonNull
    public final FrameLayout cloudFrame;

    @NonNull
    public final FrameLayout moveScreenFrame;

    @NonNull
    public final FrameLayout titleBarFrame;

    /**
     * A nested binding for the included full_screen view rather than a view itself; views inside
     * that include are reached through this object, not through fields of this class.
     */
    @NonNull
    public final IncludeWatchVideoFullScreenBinding fullScreenBinding;

    @NonNull
    public final LiveStreamFuncSortView funcSortView;

    @NonNull
    public final HwLampControlView lampControlView;

    @NonNull
    public final HwScaleBar scaleBar;

    @NonNull
    public final VerticalRangeSeekBar brightnessSliderBar;

    @NonNull
    public final ImageView brightnessDownButton;

    @NonNull
    public final RelativeLayout brightnessSliderLayout;

    @NonNull
    public final ImageView brightnessUpButton;

    @NonNull
    public final FrameLayout titleBar35Frame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView areaAlarmBackImage;

    @NonNull
    public final ImageView areaAlarmPlaceholderImage;

    /**
     * Found by an ID taken from com.hw.ad.R instead of the app's R class, so the layout must use
     * the ID that package declares for iv_back.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView freeImage;

    @NonNull
    public final ImageView titleRightImage1;

    @NonNull
    public final ImageView titleRightImage2;

    @NonNull
    public final ImageView titleRightImage3;

    @NonNull
    public final LinearLayout controlBarLayout;

    @NonNull
    public final LinearLayout replayLayout;

    @NonNull
    public final RoundTextView cloudStatusText;

    @NonNull
    public final StarDanceLampControlView starDanceLampControlView;

    @NonNull
    public final TrackIpcLocationView trackLocationView;

    @NonNull
    public final TextView cloudText;

    @NonNull
    public final TextView osdTimeText;

    @NonNull
    public final TextView realTimeText;

    @NonNull
    public final TextView sensorZoomText;

    @NonNull
    public final TextView tfReplayText;

    @NonNull
    public final SmaintVideoGroupLayout videoGroupLayout;

    /**
     * Holds the stub exactly as found at bind time; once a stub is inflated it leaves the
     * hierarchy, so this field still points at the detached stub and the inflated content has to
     * be taken from the view that ViewStub.inflate() returns.
     */
    @NonNull
    public final ViewStub areaAlarmBarStub;

    @NonNull
    public final ViewStub commonBarStub;

    @NonNull
    public final ViewStub dualBarStub;

    @NonNull
    public final ViewStub moveScreenStub;

    @NonNull
    public final ViewStub panoramaBarStub;

    @NonNull
    public final ViewStub rolldoorBarStub;

    @NonNull
    public final ViewStub rolldoorCtlStub;

    @NonNull
    public final ViewStub rvCtrlBarStub;

    @NonNull
    public final YunTaiView yunTaiView;

    public ActivityVideoWatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull CloudPackageStatusView cloudStatusView,
            @NonNull VideoFuncLayout videoFeatureLayout,
            @NonNull FrameLayout cloudFrame,
            @NonNull FrameLayout moveScreenFrame,
            @NonNull FrameLayout titleBarFrame,
            @NonNull IncludeWatchVideoFullScreenBinding fullScreenBinding,
            @NonNull LiveStreamFuncSortView funcSortView,
            @NonNull HwLampControlView lampControlView,
            @NonNull HwScaleBar scaleBar,
            @NonNull VerticalRangeSeekBar brightnessSliderBar,
            @NonNull ImageView brightnessDownButton,
            @NonNull RelativeLayout brightnessSliderLayout,
            @NonNull ImageView brightnessUpButton,
            @NonNull FrameLayout titleBar35Frame,
            @NonNull TextView titleText,
            @NonNull ImageView areaAlarmBackImage,
            @NonNull ImageView areaAlarmPlaceholderImage,
            @NonNull ImageView backImage,
            @NonNull ImageView freeImage,
            @NonNull ImageView titleRightImage1,
            @NonNull ImageView titleRightImage2,
            @NonNull ImageView titleRightImage3,
            @NonNull LinearLayout controlBarLayout,
            @NonNull LinearLayout replayLayout,
            @NonNull RoundTextView cloudStatusText,
            @NonNull StarDanceLampControlView starDanceLampControlView,
            @NonNull TrackIpcLocationView trackLocationView,
            @NonNull TextView cloudText,
            @NonNull TextView osdTimeText,
            @NonNull TextView realTimeText,
            @NonNull TextView sensorZoomText,
            @NonNull TextView tfReplayText,
            @NonNull SmaintVideoGroupLayout videoGroupLayout,
            @NonNull ViewStub areaAlarmBarStub,
            @NonNull ViewStub commonBarStub,
            @NonNull ViewStub dualBarStub,
            @NonNull ViewStub moveScreenStub,
            @NonNull ViewStub panoramaBarStub,
            @NonNull ViewStub rolldoorBarStub,
            @NonNull ViewStub rolldoorCtlStub,
            @NonNull ViewStub rvCtrlBarStub,
            @NonNull YunTaiView yunTaiView) {
        this.rootView = rootView;
        this.cloudStatusView = cloudStatusView;
        this.videoFeatureLayout = videoFeatureLayout;
        this.cloudFrame = cloudFrame;
        this.moveScreenFrame = moveScreenFrame;
        this.titleBarFrame = titleBarFrame;
        this.fullScreenBinding = fullScreenBinding;
        this.funcSortView = funcSortView;
        this.lampControlView = lampControlView;
        this.scaleBar = scaleBar;
        this.brightnessSliderBar = brightnessSliderBar;
        this.brightnessDownButton = brightnessDownButton;
        this.brightnessSliderLayout = brightnessSliderLayout;
        this.brightnessUpButton = brightnessUpButton;
        this.titleBar35Frame = titleBar35Frame;
        this.titleText = titleText;
        this.areaAlarmBackImage = areaAlarmBackImage;
        this.areaAlarmPlaceholderImage = areaAlarmPlaceholderImage;
        this.backImage = backImage;
        this.freeImage = freeImage;
        this.titleRightImage1 = titleRightImage1;
        this.titleRightImage2 = titleRightImage2;
        this.titleRightImage3 = titleRightImage3;
        this.controlBarLayout = controlBarLayout;
        this.replayLayout = replayLayout;
        this.cloudStatusText = cloudStatusText;
        this.starDanceLampControlView = starDanceLampControlView;
        this.trackLocationView = trackLocationView;
        this.cloudText = cloudText;
        this.osdTimeText = osdTimeText;
        this.realTimeText = realTimeText;
        this.sensorZoomText = sensorZoomText;
        this.tfReplayText = tfReplayText;
        this.videoGroupLayout = videoGroupLayout;
        this.areaAlarmBarStub = areaAlarmBarStub;
        this.commonBarStub = commonBarStub;
        this.dualBarStub = dualBarStub;
        this.moveScreenStub = moveScreenStub;
        this.panoramaBarStub = panoramaBarStub;
        this.rolldoorBarStub = rolldoorBarStub;
        this.rolldoorCtlStub = rolldoorCtlStub;
        this.rvCtrlBarStub = rvCtrlBarStub;
        this.yunTaiView = yunTaiView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same rootView stored by the constructor; for a binding made by bind, every
        // other view field is a descendant of it.
        return rootView;
    }

    @NonNull
    public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching: with a null parent, LayoutInflater cannot
        // build layout params for the root, so the root's layout_ attributes are not applied until
        // the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching is wanted, because with true
        // LayoutInflater returns the parent instead of the inflated root, and bind needs the root;
        // the parent is still passed so it can build layout params from the root's layout_
        // attributes.
        View root = inflater.inflate(R.layout.activity_video_watch, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so the lookups see the same fully inflated tree in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoWatchBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID assigned just before the failing lookup
        // survives the break and can be named in the error message.
        int id;
        // Each step assigns id first and then breaks on null, so the code after the block is
        // reached only through a break; the success path always returns from inside. Example: if
        // the layout lacks fl_cloud, the third lookup breaks with id equal to R.id.fl_cloud, and
        // none of the later lookups run.
        missingId: {
            id = R.id.cl_cloud;
            // findChildViewById searches the children of rootView, not rootView itself; the result
            // is cast to the declared type at this assignment, so a view that has the right ID but
            // a different class throws ClassCastException here instead of taking the break.
            CloudPackageStatusView cloudStatusView = ViewBindings.findChildViewById(rootView, id);
            if (cloudStatusView == null) {
                break missingId;
            }

            id = R.id.cl_video_feature;
            VideoFuncLayout videoFeatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoFeatureLayout == null) {
                break missingId;
            }

            id = R.id.fl_cloud;
            FrameLayout cloudFrame = ViewBindings.findChildViewById(rootView, id);
            if (cloudFrame == null) {
                break missingId;
            }

            id = R.id.fl_move_screen;
            FrameLayout moveScreenFrame = ViewBindings.findChildViewById(rootView, id);
            if (moveScreenFrame == null) {
                break missingId;
            }

            id = R.id.fl_title_bar;
            FrameLayout titleBarFrame = ViewBindings.findChildViewById(rootView, id);
            if (titleBarFrame == null) {
                break missingId;
            }

            id = R.id.full_screen;
            // Found as a plain View because its contents are mapped by
            // IncludeWatchVideoFullScreenBinding.bind, which runs before the remaining lookups
            // here.
            View fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }
            IncludeWatchVideoFullScreenBinding fullScreenBinding = IncludeWatchVideoFullScreenBinding.bind(fullScreen);

            id = R.id.func_sort;
            LiveStreamFuncSortView funcSortView = ViewBindings.findChildViewById(rootView, id);
            if (funcSortView == null) {
                break missingId;
            }

            id = R.id.hw_lamp_control;
            HwLampControlView lampControlView = ViewBindings.findChildViewById(rootView, id);
            if (lampControlView == null) {
                break missingId;
            }

            id = R.id.hw_scale_bar;
            HwScaleBar scaleBar = ViewBindings.findChildViewById(rootView, id);
            if (scaleBar == null) {
                break missingId;
            }

            id = R.id.id_brightness_slider_bar;
            VerticalRangeSeekBar brightnessSliderBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSliderBar == null) {
                break missingId;
            }

            id = R.id.id_brightness_slider_down_btn;
            ImageView brightnessDownButton = ViewBindings.findChildViewById(rootView, id);
            if (brightnessDownButton == null) {
                break missingId;
            }

            id = R.id.id_brightness_slider_lay;
            RelativeLayout brightnessSliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSliderLayout == null) {
                break missingId;
            }

            id = R.id.id_brightness_slider_up_btn;
            ImageView brightnessUpButton = ViewBindings.findChildViewById(rootView, id);
            if (brightnessUpButton == null) {
                break missingId;
            }

            id = R.id.id_title_bar_35;
            FrameLayout titleBar35Frame = ViewBindings.findChildViewById(rootView, id);
            if (titleBar35Frame == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iv_area_alarm_back;
            ImageView areaAlarmBackImage = ViewBindings.findChildViewById(rootView, id);
            if (areaAlarmBackImage == null) {
                break missingId;
            }

            id = R.id.iv_area_alarm_placeholder;
            ImageView areaAlarmPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
            if (areaAlarmPlaceholderImage == null) {
                break missingId;
            }

            // Unlike its neighbours, this ID comes from com.hw.ad.R; on failure, the message names
            // the resource under that ID.
            id = com.hw.ad.R.id.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_free;
            ImageView freeImage = ViewBindings.findChildViewById(rootView, id);
            if (freeImage == null) {
                break missingId;
            }

            id = R.id.iv_title_r1;
            ImageView titleRightImage1 = ViewBindings.findChildViewById(rootView, id);
            if (titleRightImage1 == null) {
                break missingId;
            }

            id = R.id.iv_title_r2;
            ImageView titleRightImage2 = ViewBindings.findChildViewById(rootView, id);
            if (titleRightImage2 == null) {
                break missingId;
            }

            id = R.id.iv_title_r3;
            ImageView titleRightImage3 = ViewBindings.findChildViewById(rootView, id);
            if (titleRightImage3 == null) {
                break missingId;
            }

            id = R.id.ll_ctl_bar;
            LinearLayout controlBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlBarLayout == null) {
                break missingId;
            }

            id = R.id.ll_replay;
            LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
            if (replayLayout == null) {
                break missingId;
            }

            id = R.id.rtv_cloud_status;
            RoundTextView cloudStatusText = ViewBindings.findChildViewById(rootView, id);
            if (cloudStatusText == null) {
                break missingId;
            }

            id = R.id.star_dance_lamp_control;
            StarDanceLampControlView starDanceLampControlView = ViewBindings.findChildViewById(rootView, id);
            if (starDanceLampControlView == null) {
                break missingId;
            }

            id = R.id.track_location_control;
            TrackIpcLocationView trackLocationView = ViewBindings.findChildViewById(rootView, id);
            if (trackLocationView == null) {
                break missingId;
            }

            id = R.id.tv_cloud;
            TextView cloudText = ViewBindings.findChildViewById(rootView, id);
            if (cloudText == null) {
                break missingId;
            }

            id = R.id.tv_osd_time;
            TextView osdTimeText = ViewBindings.findChildViewById(rootView, id);
            if (osdTimeText == null) {
                break missingId;
            }

            id = R.id.tv_real_time;
            TextView realTimeText = ViewBindings.findChildViewById(rootView, id);
            if (realTimeText == null) {
                break missingId;
            }

            id = R.id.tv_sensor_zoom;
            TextView sensorZoomText = ViewBindings.findChildViewById(rootView, id);
            if (sensorZoomText == null) {
                break missingId;
            }

            id = R.id.tv_tf_replay;
            TextView tfReplayText = ViewBindings.findChildViewById(rootView, id);
            if (tfReplayText == null) {
                break missingId;
            }

            id = R.id.video_group;
            SmaintVideoGroupLayout videoGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoGroupLayout == null) {
                break missingId;
            }

            // The eight stub lookups expect the stubs to still be in place; if one has already
            // been inflated, the lookup under its ID can come back null or as a view of another
            // type, so bind fails rather than returning a binding.
            id = R.id.view_stub_area_alarm_bar;
            ViewStub areaAlarmBarStub = ViewBindings.findChildViewById(rootView, id);
            if (areaAlarmBarStub == null) {
                break missingId;
            }

            id = R.id.view_stub_common_bar;
            ViewStub commonBarStub = ViewBindings.findChildViewById(rootView, id);
            if (commonBarStub == null) {
                break missingId;
            }

            id = R.id.view_stub_dual_bar;
            ViewStub dualBarStub = ViewBindings.findChildViewById(rootView, id);
            if (dualBarStub == null) {
                break missingId;
            }

            id = R.id.view_stub_move_screen;
            ViewStub moveScreenStub = ViewBindings.findChildViewById(rootView, id);
            if (moveScreenStub == null) {
                break missingId;
            }

            id = R.id.view_stub_panorama_bar;
            ViewStub panoramaBarStub = ViewBindings.findChildViewById(rootView, id);
            if (panoramaBarStub == null) {
                break missingId;
            }

            id = R.id.view_stub_rolldoor_bar;
            ViewStub rolldoorBarStub = ViewBindings.findChildViewById(rootView, id);
            if (rolldoorBarStub == null) {
                break missingId;
            }

            id = R.id.view_stub_rolldoor_ctl;
            ViewStub rolldoorCtlStub = ViewBindings.findChildViewById(rootView, id);
            if (rolldoorCtlStub == null) {
                break missingId;
            }

            id = R.id.view_stub_rv_ctrl_bar;
            ViewStub rvCtrlBarStub = ViewBindings.findChildViewById(rootView, id);
            if (rvCtrlBarStub == null) {
                break missingId;
            }

            // Last of the 42 lookups; control reaches the constructor only when every one of them
            // found a view of the expected type.
            id = R.id.yun_tai;
            YunTaiView yunTaiView = ViewBindings.findChildViewById(rootView, id);
            if (yunTaiView == null) {
                break missingId;
            }

            // The cast enforces the ConstraintLayout root; the argument list follows the
            // constructor's parameter order exactly, which is the only thing tying each found view
            // to its field.
            return new ActivityVideoWatchBinding((ConstraintLayout) rootView, cloudStatusView, videoFeatureLayout,
                    cloudFrame, moveScreenFrame, titleBarFrame, fullScreenBinding, funcSortView, lampControlView,
                    scaleBar, brightnessSliderBar, brightnessDownButton, brightnessSliderLayout, brightnessUpButton,
                    titleBar35Frame, titleText, areaAlarmBackImage, areaAlarmPlaceholderImage, backImage, freeImage,
                    titleRightImage1, titleRightImage2, titleRightImage3, controlBarLayout, replayLayout,
                    cloudStatusText, starDanceLampControlView, trackLocationView, cloudText, osdTimeText, realTimeText,
                    sensorZoomText, tfReplayText, videoGroupLayout, areaAlarmBarStub, commonBarStub, dualBarStub,
                    moveScreenStub, panoramaBarStub, rolldoorBarStub, rolldoorCtlStub, rvCtrlBarStub, yunTaiView);
        }
        // Reached only via break; getResourceName turns the numeric ID into its package:type/name
        // form for the message and throws Resources.NotFoundException itself if these resources do
        // not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException naming the first missing view, and no
        // partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
