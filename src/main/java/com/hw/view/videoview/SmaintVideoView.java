/*
 * Builds one video tile as a FrameLayout. initViews inflates a layout into the view and caches its
 * overlay widgets, OpenGL surfaces and scroll containers in public fields, and the many setters
 * then push playback state into them. Clicks on the play image and the change-IPC text reach
 * onClick, which forwards them with the tile's index to the PlayerListener. Some groups of methods
 * share state: animateScale, onScaleUpdate and lastScale drive a scale animation; setRecordingTime
 * keeps a base time for an mm:ss counter; updateBounds and dispatchDraw share a rectangle outlined
 * over the children; and setLoadingPb posts delayed loading-view changes on a main-thread handler.
 * initViews runs inside the constructor, so every view field is looked up before any setter can be
 * called.
 */
package com.hw.view.videoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppConfig;
import com.brivotec.PlayerListener;
import com.brivotec.VoidCallback;
import com.hw.view.PlayLoadingView;
import com.draroren.hwisp.IspOpenGLSurfaceView;
import com.draroren.hwopengl.HwOpenGLSurfaceView;
import com.draroren.splicing.HwStitchingGLSurfaceView;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class SmaintVideoView extends FrameLayout implements View.OnClickListener {
    public RelativeLayout videoContentView;
    public HwOpenGLSurfaceView openGLSurfaceView;
    public IspOpenGLSurfaceView ispOpenGLSurfaceView;
    public ViewGroup bottomBarLayout;
    public HwStitchingGLSurfaceView stitchingGLSurfaceView;
    public ImageView playImage;
    public TextView videoCacheCountTv;

    public TextView loadingText;
    public VideoSelectGridView videoSelectGridView;
    public TextView recordText;
    public TextView leftTopText;
    public TextView rightTopText;
    public TextView leftBtmText;
    public TextView rightBtmText;
    public TextView gmsSecondTv;
    public TextView panRecordText;
    public ImageView recordingIcon;
    public PlayerListener playerListener;
    public int index;
    public TextView changeIpcTv;
    public TextView batteryTextView;
    public ImageView batteryImage;
    public ImageView chargeImage;
    public ImageView batteryTagImage;

    public TextView subBatteryText;
    public ImageView subBatteryImage;
    public ImageView subChargeImage;
    public ImageView subBatteryTagImage;

    public ImageView signalImage;
    public TextView tv4GSignalText;
    public TextView ipcNameTv;
    public TextView ipcName2Tv;
    public ImageView coverImage;
    public TextView physicalZoomTv;
    public TextView zoomTv;
    public TextView normalZoomTv;
    public TextView dualCameraTag;
    public ImageView selectedBorderImage;
    public ImageView pressLeftImage;
    public ImageView pressRightImage;
    public ImageView pressUpImage;
    public ImageView pressDownImage;
    public View rightTopView;

    public View zoomRestTv;
    public View zoomResetIv;
    public TextView fakeGmsSecondTv;
    public ScrollView scrollView;
    public GLSurfaceView surfaceView;

    public ScrollView panScrollView;
    public GLSurfaceView panSurface;
    public ProgressBar loadingProgressBar;
    public TextView hintText;
    public PlayLoadingView playLoadingView;
    public TextView deviceNameTv;
    public RoundTextView recordingTimeTv ;
    /**
     * Only one scale animation runs at a time. animateScale ignores new requests while this one is
     * running, and cancelScaleAnimation stops it.
     */
    public ValueAnimator scaleAnimator;
    /**
     * Start value of the next scale animation. When an animation ends it is set to the reached
     * value, rounded to one decimal; setLastScale can override it.
     */
    public float lastScale;
    /**
     * setLoadingPb cancels this when it is asked to hide the loading view and the animator is
     * still running.
     */
    public ValueAnimator loadingAnimator;
    /**
     * Carries the delayed loading show and hide posts. setLoadingPb(GONE) removes every callback
     * and message queued on it, so anything else posted to this handler would be dropped as well.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set up in the constructor as a 1dp outline in the primary colour. dispatchDraw uses it to
     * stroke _lastRect.
     */
    public final Paint borderPaint = new Paint();
    /**
     * Rectangle that dispatchDraw outlines. Only updateBounds changes it, and it stays all zeros
     * until the first call.
     */
    public final RectF _lastRect = new RectF();
    /**
     * Time value captured on the first setRecordingTime call of a recording. -1 means no base has
     * been taken yet; setRecordingTimeViewVisiable(VISIBLE) puts it back to -1.
     */
    public long recordingBase;
    public TextView dataFlowRateTv;
    public ImageView p2pImage;

    /**
     * Last time value setRecordingTime accepted, so a repeated value can be skipped without
     * reformatting the text.
     */
    public long _tmpNow = 0;
    /**
     * Recomputed by updateBounds on every change. It is true only when all four edges of _lastRect
     * are greater than zero.
     */
    public boolean _isRectBoundsValid = true;

    /**
     * Toggled by setBorderVisible. When false, dispatchDraw skips the outline even if the bounds
     * are valid.
     */
    public boolean _isShowBorderOnPlay = true;


    public SmaintVideoView(@NonNull Context context) {
        this(context, null);
    }

    public SmaintVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The paint and the counters are prepared first, and initViews comes last. Until initViews
        // has run, every view field is still null.
        Resources resources = getContext().getResources();
        borderPaint.setStrokeWidth(resources.getDimension(R.dimen.dp_1));
        borderPaint.setColor(ContextCompat.getColor(getContext(), com.hw.ad.R.color.colorPrimary));
        borderPaint.setStyle(Paint.Style.STROKE);
        recordingBase = -1;
        _tmpNow = 0;
        lastScale = 0f;
        initViews();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the outline is painted on top of them rather than
        // hidden underneath.
        super.dispatchDraw(canvas);
        // Both flags must hold for the border to appear: the bounds must be positive and the
        // border must be switched on.
        if (_isRectBoundsValid) {
            if (_isShowBorderOnPlay) {
                canvas.drawRect(_lastRect, borderPaint);
            }
        }
    }

    public void showPressUp(){
        // Exactly one of the four press arrows is left visible. The same pattern is repeated in
        // showPressDown, showPressRight and showPressLeft.
        pressLeftImage.setVisibility(GONE);
        pressRightImage.setVisibility(GONE);
        pressUpImage.setVisibility(VISIBLE);
        pressDownImage.setVisibility(GONE);
    }

    public final void showPlayLoading() {
        // The small progress bar and the loading text are hidden so that only playLoadingView is
        // shown.
        loadingProgressBar.setVisibility(GONE);
        loadingText.setVisibility(GONE);
        playLoadingView.setVisibility(VISIBLE);
    }

    public void cancelScaleAnimation() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    public void hideP2pIcon() {
        p2pImage.setVisibility(GONE);
    }

    public void showLoadingText(String text) {
        // A null or empty text keeps whatever text was there before, but the label is still made
        // visible.
        if (text != null && !text.equals("")) {
            loadingText.setText(text);
        }
        loadingText.setVisibility(VISIBLE);
    }

    /**
     * Animates from lastScale to targetScale and hands each frame's value to cb. The duration
     * grows with the distance to cover, so a larger jump takes proportionally longer.
     */
    public void animateScale(float targetScale, float targetScaleSpeed, long scaleAnimationDurationTime, VoidCallback cb) {
        // A request made while an animation is running is dropped entirely, and cb is never called
        // for it.
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            return;
        }
        scaleAnimator = ValueAnimator.ofFloat( lastScale, targetScale);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after cancel(), so a cancelled animation
                // leaves lastScale at the value it had reached. Rounding half-up to one decimal
                // turns 2.96 into 3.0 and 1.25 into 1.3.
                float value = (float) scaleAnimator.getAnimatedValue();
                BigDecimal bd = BigDecimal.valueOf(value);
                bd = bd.setScale(1, RoundingMode.HALF_UP);
                lastScale = bd.floatValue();
            }
        });
        // Every frame goes through onScaleUpdate, which passes the current value to cb.
        scaleAnimator.addUpdateListener(animation ->  onScaleUpdate(cb, animation));
        // The distance divided by targetScaleSpeed gives the number of duration units. For
        // example, lastScale 1.0, target 3.0, speed 2 and time 500 give 2 / 2 * 500 = 1000 ms. An
        // equal start and target gives 0 ms, so the animation jumps straight to the end.
        long animationTime = (long) ((Math.abs(targetScale -  lastScale) / targetScaleSpeed) * scaleAnimationDurationTime);
        scaleAnimator.setDuration(animationTime);
        // A linear interpolator keeps the value moving at a constant rate, which matches the speed
        // used to compute the duration.
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.start();
    }

    public ImageView getCoverIv() {
        return coverImage;
    }

    public TextView getDataFlowRateTv() {
        return dataFlowRateTv;
    }

    public TextView getDualCameraTag() {
        return dualCameraTag;
    }

    public TextView getGmsSecondTv() {
        return gmsSecondTv;
    }

    public IspOpenGLSurfaceView getHwIspOpenGLSurfaceView() {
        return ispOpenGLSurfaceView;
    }

    public HwOpenGLSurfaceView getHwOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public int getIndex() {
        return index;
    }

    public TextView getIpcName2Tv() {
        return ipcName2Tv;
    }

    public int getLoadingVis() {
        // Reports GONE when there is no loading view, so callers can treat it as hidden.
        if (playLoadingView != null) {
            return playLoadingView.getVisibility();
        }
        return GONE;
    }

    public ScrollView getPanScrollView() {
        return panScrollView;
    }

    public GLSurfaceView getPanSurface() {
        return panSurface;
    }

    public TextView getPhysicalZoomTv() {
        return physicalZoomTv;
    }

    public PlayLoadingView getPlayLoadingView() {
        return playLoadingView;
    }

    public View getRightTopView() {
        return rightTopView;
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    public HwStitchingGLSurfaceView getStitchingSurfaceView() {
        return stitchingGLSurfaceView;
    }

    public GLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public TextView getTv4GSignal() {
        return tv4GSignalText;
    }

    public ImageView getTvZoomInBtn() {
        // Unlike most widgets, the zoom controls are looked up on each call instead of being
        // cached in initViews. Each lookup returns null if the layout lacks the id.
        return (ImageView) findViewById(R.id.id_iv_physical_zoom_in_btn);
    }

    public ImageView getTvZoomOutBtn() {
        return (ImageView) findViewById(R.id.id_iv_physical_zoom_out_btn);
    }

    public View getVideoContentView() {
        return videoContentView;
    }

    public VideoSelectGridView getVideoSelectGridView() {
        return videoSelectGridView;
    }

    public VerticalRangeSeekBar getZoomBar() {
        return (VerticalRangeSeekBar) findViewById(R.id.id_zoom_seek_bar);
    }

    public RelativeLayout getZoomLay() {
        return (RelativeLayout) findViewById(R.id.id_physical_zoom_lay);
    }

    public View getZoomResetIv() {
        return zoomResetIv;
    }

    public View getZoomRestTv() {
        return zoomRestTv;
    }

    public void onZoomChanged(int level) {
    }

    public void showPressDown(){
        pressLeftImage.setVisibility(GONE);
        pressRightImage.setVisibility(GONE);
        pressUpImage.setVisibility(GONE);
        pressDownImage.setVisibility(VISIBLE);
    }

    public void hideLoadingText() {
        loadingText.setVisibility(GONE);
    }

    public void showPlayIcon() {
        signalImage.setVisibility(VISIBLE);
        signalImage.setImageResource(R.drawable.icon_play_line_white);
    }

    public void showPressRight(){
        pressLeftImage.setVisibility(GONE);
        pressRightImage.setVisibility(VISIBLE);
        pressUpImage.setVisibility(GONE);
        pressDownImage.setVisibility(GONE);
    }

    public void toggleIpcName() {
        // Only VISIBLE counts as shown, so an INVISIBLE bar becomes VISIBLE on the next toggle.
        if (bottomBarLayout.getVisibility() == VISIBLE) {
            bottomBarLayout.setVisibility(GONE);
        } else {
            bottomBarLayout.setVisibility(VISIBLE);
        }
    }

    public final void onScaleUpdate(VoidCallback cb, ValueAnimator animation) {
        // Reads the value from the scaleAnimator field rather than from the animation argument. A
        // null cb simply ignores the frame.
        Float value = (Float) scaleAnimator.getAnimatedValue();
        if (cb != null) {
            cb.call(value);
        }
    }

    public final void hideLoadingView() {
        // Progress is reset to 0 before hiding, so the next time the view is shown it starts
        // empty.
        playLoadingView.setProgress(0);
        playLoadingView.setVisibility(GONE);
    }

    public void setSignalIcon(int simStatus, int netType, int netStatus, int extra, int signalLevel, int visibility) {
        // The visibility is applied before any branch, so the early returns below still get it.
        signalImage.setVisibility(visibility);
        // Only simStatus 1 goes on to the network checks. A value of 2 shows no_sim, and 0 or any
        // other value shows sim_error.
        if (simStatus == 0) {
            signalImage.setImageResource(R.mipmap.sim_error);
            return;
        } else if (2==simStatus) {
            signalImage.setImageResource(R.mipmap.no_sim);
            return;
        }else if (1!=simStatus) {
            signalImage.setImageResource(R.mipmap.sim_error);
            return;
        }
        // With a SIM present, any netStatus other than 1 shows the empty ic_4g_w0 bars, whatever
        // the type and level.
        if (netStatus != 1) {
            signalImage.setImageResource(R.mipmap.ic_4g_w0);
            return;
        }
        // netType 1, 2 and 3 pick the 2g, 3g and 4g icon families, and any other type picks
        // simsig. Levels 1–20, 21–40, 41–60 and 61–80 map to bars w1 to w4, and above 80 maps to
        // w5. For example, type 3 with level 55 shows ic_4g_w3. A level of zero or below leaves
        // the previous image in place.
        switch (netType) {
            case 1:
                if (signalLevel > 0 && signalLevel <= 20) {
                    signalImage.setImageResource(R.mipmap.ic_2g_w1);
                    return;
                } else if (signalLevel > 20 && signalLevel <= 40) {
                    signalImage.setImageResource(R.mipmap.ic_2g_w2);
                    return;
                } else if (signalLevel > 40 && signalLevel <= 60) {
                    signalImage.setImageResource(R.mipmap.ic_2g_w3);
                    return;
                } else if (signalLevel > 60 && signalLevel <= 80) {
                    signalImage.setImageResource(R.mipmap.ic_2g_w4);
                    return;
                } else if (signalLevel > 80) {
                    signalImage.setImageResource(R.mipmap.ic_2g_w5);
                    return;
                }
                return;
            case 2:
                if (signalLevel > 0 && signalLevel <= 20) {
                    signalImage.setImageResource(R.mipmap.ic_3g_w1);
                    return;
                } else if (signalLevel > 20 && signalLevel <= 40) {
                    signalImage.setImageResource(R.mipmap.ic_3g_w2);
                    return;
                } else if (signalLevel > 40 && signalLevel <= 60) {
                    signalImage.setImageResource(R.mipmap.ic_3g_w3);
                    return;
                } else if (signalLevel > 60 && signalLevel <= 80) {
                    signalImage.setImageResource(R.mipmap.ic_3g_w4);
                    return;
                } else if (signalLevel > 80) {
                    signalImage.setImageResource(R.mipmap.ic_3g_w5);
                    return;
                }
            case 3:
                if (signalLevel > 0 && signalLevel <= 20) {
                    signalImage.setImageResource(R.mipmap.ic_4g_w1);
                    return;
                } else if (signalLevel > 20 && signalLevel <= 40) {
                    signalImage.setImageResource(R.mipmap.ic_4g_w2);
                    return;
                } else if (signalLevel > 40 && signalLevel <= 60) {
                    signalImage.setImageResource(R.mipmap.ic_4g_w3);
                    return;
                } else if (signalLevel > 60 && signalLevel <= 80) {
                    signalImage.setImageResource(R.mipmap.ic_4g_w4);
                    return;
                } else if (signalLevel > 80) {
                    signalImage.setImageResource(R.mipmap.ic_4g_w5);
                    return;
                }
            default:
                if (signalLevel > 0 && signalLevel <= 20) {
                    signalImage.setImageResource(R.mipmap.ic_simsig_w1);
                } else if (signalLevel > 20 && signalLevel <= 40) {
                    signalImage.setImageResource(R.mipmap.ic_simsig_w2);
                } else if (signalLevel > 40 && signalLevel <= 60) {
                    signalImage.setImageResource(R.mipmap.ic_simsig_w3);
                } else if (signalLevel > 60 && signalLevel <= 80) {
                    signalImage.setImageResource(R.mipmap.ic_simsig_w4);
                } else if (signalLevel > 80) {
                    signalImage.setImageResource(R.mipmap.ic_simsig_w5);
                }
        }
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched by view id. Both branches pass this tile's index so the listener
        // can tell the tiles apart.
        int id = v.getId();
        if (id == R.id.id_play_img) {
            if (this.playerListener != null) {
                this.playerListener.onPlayClick(this.index);
            }
        } else if (id == R.id.change_ipc && this.playerListener != null) {
            this.playerListener.onChangeIpc(this.index);
        }
    }

    public TextView getZoomTextView(boolean b) {
        // true selects zoomTv and false selects normalZoomTv.
        return b?zoomTv:normalZoomTv;
    }

    public void showPressLeft(){
        pressLeftImage.setVisibility(VISIBLE);
        pressRightImage.setVisibility(GONE);
        pressUpImage.setVisibility(GONE);
        pressDownImage.setVisibility(GONE);
    }

    /**
     * Updates the main battery icon and text from level[0] and level[1], and an optional second
     * battery from level[2]. When rotating is true, tinted vector drawables are used instead of
     * the mipmap set, and the percentage text can be cleared.
     */
    public void updateBatteryStatus(int[] level, int visibility, boolean rotating, boolean keepText) {
        // The tinted style forces the rotating drawable set, whatever the caller passed.
        if (AppConfig.isTintedBatteryStyle()) {
            rotating=true;
        }
        // With no level data, only visibility is applied. The icons and text keep their previous
        // content.
        if (level == null) {
            if (batteryTextView != null) {
                batteryTextView.setVisibility(visibility);
                batteryImage.setVisibility(visibility);
            }
            if (subBatteryTagImage != null) {
                subBatteryTagImage.setVisibility(visibility);
            }
            if (batteryTagImage != null) {
                batteryTagImage.setVisibility(visibility);
            }
            if (subBatteryText != null) {
                subBatteryText.setVisibility(visibility);
            }
            if (subChargeImage != null) {
                subChargeImage.setVisibility(visibility);
            }
            if (subBatteryImage != null) {
                subBatteryImage.setVisibility(visibility);
            }
            // In this path the charge overlay can only be hidden, never shown.
            if (chargeImage != null && visibility != VISIBLE) {
                chargeImage.setVisibility(visibility);
            }
        } else {
            // level[0] is the percentage and level[1] is the charge state, where 1 takes the
            // charging branch. level[2], when present, is the second battery's percentage.
            int batterValue = level[0];
            int chargeState = level[1];
            if (batteryTextView != null) {
                TextView textView = batteryTextView;
                // A reading of 0 is displayed as 1%. The changed value also drives the icon choice
                // below, but only when batteryTextView exists.
                if (batterValue == 0) {
                    batterValue = 1;
                }
                textView.setText(batterValue + "%");
                batteryTextView.setVisibility(visibility);
            }
            // When the text view exists, rotating is on and keepText is false, the texts just set
            // are blanked, so only the icon remains.
            if (!(batteryTextView == null || !rotating || keepText)) {
                batteryTextView.setText("");
                subBatteryText.setText("");
            }
            if (chargeState == 1) {
                // When charging with rotating on, the charge overlay is shown and the level icon
                // is still chosen below. Without rotating, the single battery_charging image
                // stands in for the level icon.
                if (rotating) {
                    chargeImage.setVisibility(VISIBLE);
                } else {
                    batteryImage.setImageResource(R.mipmap.battery_charging);
                }
                batteryImage.setVisibility(visibility);
                // Charging without rotating ends here, so neither the level icon nor the second
                // battery is updated.
                if (!rotating) {
                    return;
                }
            } else {
                chargeImage.setVisibility(GONE);
            }
            if (batteryImage != null) {
                // The bands are: 80 and above gives 100/battery5, 60–79 gives 80/battery4, 40–59
                // gives 60/battery3, 20–39 gives 40/battery2, 10–19 gives 20/battery1, and
                // anything below 10 gives 10/battery0. For example, 65 falls through to the final
                // else and shows icon_player_battery_80 or battery4.
                if (batterValue >= 80) {
                    if (rotating) {
                        setBatteryDrawable(R.drawable.icon_player_battery_100, true);
                    } else {
                        batteryImage.setImageResource(R.mipmap.battery5);
                    }
                } else if (batterValue < 60 || batterValue >= 80) {
                    if (batterValue < 40 || batterValue >= 60) {
                        if (batterValue >= 20 && batterValue < 40) {
                            if (rotating) {
                                setBatteryDrawable(R.drawable.icon_player_battery_40, true);
                            } else {
                                batteryImage.setImageResource(R.mipmap.battery2);
                            }
                        } else if (batterValue < 10 || batterValue >= 20) {
                            // This branch is reached only for values below 10, including
                            // negatives. The 10 and 20 drawables are set directly, without the
                            // green tint that setBatteryDrawable applies.
                            batteryImage.setImageResource(rotating?R.drawable.icon_player_battery_10: R.mipmap.battery0);
                        } else {
                            batteryImage.setImageResource(rotating?R.drawable.icon_player_battery_20:R.mipmap.battery1);
                        }
                    } else if (rotating) {
                        setBatteryDrawable(R.drawable.icon_player_battery_60, true);
                    } else {
                        batteryImage.setImageResource(R.mipmap.battery3);
                    }
                } else if (rotating) {
                    setBatteryDrawable(R.drawable.icon_player_battery_80, true);
                } else {
                    batteryImage.setImageResource(R.mipmap.battery4);
                }
                batteryImage.setVisibility(visibility);
            }
            // A missing third entry, or a value of -1 or lower, means there is no second battery,
            // and its tag, text and charge icons are hidden.
            if (level.length < 3 || level[2] <= -1) {
                subBatteryTagImage.setVisibility(GONE);
                batteryTagImage.setVisibility(GONE);
                subBatteryText.setVisibility(GONE);
                subChargeImage.setVisibility(GONE);
                return;
            }
            subBatteryTagImage.setVisibility(visibility);
            batteryTagImage.setVisibility(visibility);
            subBatteryText.setVisibility(visibility);
            subChargeImage.setVisibility(visibility);
            // The second battery takes its charge state from level[1], the main battery's entry.
            // When not charging, its charge icon is hidden again right after being made visible.
            if (chargeState == 1) {
                subBatteryImage.setImageResource(R.mipmap.battery_charging);
            } else {
                subChargeImage.setVisibility(GONE);
            }
            if (subBatteryImage != null) {
                // The same bands as the main battery are applied to level[2], and
                // setBatteryDrawable(..., false) tints the second image instead of the first.
                int subLevel = level[2];
                if (subLevel >= 80) {
                    if (rotating) {
                        setBatteryDrawable(R.drawable.icon_player_battery_100, false);
                    } else {
                        subBatteryImage.setImageResource(R.mipmap.battery5);
                    }
                } else if (subLevel < 60 || subLevel >= 80) {
                    if (subLevel < 40 || subLevel >= 60) {
                        if (subLevel >= 20 && subLevel < 40) {
                            if (rotating) {
                                setBatteryDrawable(R.drawable.icon_player_battery_40, false);
                            } else {
                                subBatteryImage.setImageResource(R.mipmap.battery2);
                            }
                        } else if (subLevel < 10 || subLevel >= 20) {
                            subBatteryImage.setImageResource(rotating?R.drawable.icon_player_battery_10: R.mipmap.battery0);
                        } else {
                            subBatteryImage.setImageResource(rotating?R.drawable.icon_player_battery_20: R.mipmap.battery1);
                        }
                    } else if (rotating) {
                        setBatteryDrawable(R.drawable.icon_player_battery_60, false);
                    } else {
                        subBatteryImage.setImageResource(R.mipmap.battery3);
                    }
                } else if (rotating) {
                    setBatteryDrawable(R.drawable.icon_player_battery_80, false);
                } else {
                    subBatteryImage.setImageResource(R.mipmap.battery4);
                }
                subBatteryImage.setVisibility(visibility);
            }
        }
    }

    public void setAreaVisiable(int visibility) {
        videoSelectGridView.setVisibility(visibility);
    }

    public void setChangeTextVisible(int visibility) {
        changeIpcTv.setVisibility(visibility);
    }

    public void setContentBg(Drawable drawable) {
        this.selectedBorderImage.setImageDrawable(drawable);
    }

    public void setDataFlowRate(int rate) {
        dataFlowRateTv.setVisibility(VISIBLE);
        // The default locale formats the number, so a rate of 256 shows as 256KB/S. The label is
        // made visible on every call.
        dataFlowRateTv.setText(String.format(Locale.getDefault(), "%dKB/S", rate));
    }

    public void setDataP2PShow(int usingP2PType) {
        p2pImage.setVisibility(VISIBLE);
        // Type 1 shows the direct icon, and every other value shows the relay icon.
        if (usingP2PType == 1) {
            p2pImage.setImageResource(R.drawable.p2p_direct);
        } else {
            p2pImage.setImageResource(R.drawable.p2p_relay);
        }
    }

    public void setDefaultBg(int resId) {
        if (this.scrollView != null) {
            this.scrollView.setBackgroundResource(resId);
        }
    }

    public void setFakeGmsSecondSize(int size) {
    }

    public void setFakeGmsSecondText(String text) {
        if (this.fakeGmsSecondTv != null) {
            this.fakeGmsSecondTv.setText(text);
        }
    }

    public void setFakeGmsSecondTvVisible(boolean b) {
        if (this.fakeGmsSecondTv != null) {
            this.fakeGmsSecondTv.setVisibility(b ? VISIBLE : GONE);
        }
    }

    public void setGmSecondVisible(int gmSecondVisible) {
        View view = this.gmsSecondTv;
        // Visibility is set only when it differs from the current value.
        if (view != null && view.getVisibility() != gmSecondVisible) {
            this.gmsSecondTv.setVisibility(gmSecondVisible);
        }
    }

    public void setHint(String hint) {
        // A null or empty hint hides the label but keeps its old text.
        if (TextUtils.isEmpty(hint)) {
            this.hintText.setVisibility(GONE);
            return;
        }
        this.hintText.setText(hint);
        this.hintText.setVisibility(VISIBLE);
    }

    public void setImgPlay(int imgPlay) {
        if (this.playImage != null) {
            this.playImage.setVisibility(imgPlay);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIpcName(String name) {
        // The bottom bar is shown only for a non-empty name. The text is assigned even when the
        // name is null or empty.
        bottomBarLayout.setVisibility(name != null && !name.isEmpty() ? VISIBLE : GONE);
        ipcNameTv.setText(name);
    }

    public void setLastScale(float lastScale) {
        this.lastScale = lastScale;
    }

    public void setLeftBtmText(String leftBotStr) {
        if (this.leftBtmText != null) {
            this.leftBtmText.setText(leftBotStr);
        }
    }

    public void setLeftBtmVisible(int leftBotVisibility) {
        if (this.leftBtmText != null) {
            this.leftBtmText.setVisibility(leftBotVisibility);
        }
    }

    public void setLeftTopText(String leftTitieStr) {
        if (this.leftTopText != null) {
            this.leftTopText.setText(leftTitieStr);
        }
    }

    public void setLeftTopVisible(int leftTitieVisibility) {
        if (this.leftTopText != null) {
            this.leftTopText.setVisibility(leftTitieVisibility);
        }
    }

    /**
     * GONE finishes the loading view. Any other value hides it now and brings it back after four
     * seconds, so short loads never show it. Apart from the GONE check, the argument's value is
     * not used.
     */
    public void setLoadingPb(int loadingPb) {
        if (loadingPb == GONE) {
            // Clearing the handler first stops a pending four-second show from reappearing after
            // the load has finished.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (loadingPb == GONE) {
            if (loadingAnimator != null && loadingAnimator.isRunning()) {
                loadingAnimator.cancel();
            }
            // The bar jumps to 100 and stays full for 300 ms before hideLoadingView resets it to 0
            // and hides it.
            playLoadingView.setProgress(100);
            uiHandler.postDelayed(this::hideLoadingView, 300);
            return;
        }
        // Only a GONE call clears earlier posts, so each call with another value queues one more
        // delayed showPlayLoading.
        playLoadingView.setVisibility(GONE);
        uiHandler.postDelayed(this::showPlayLoading, 4000L);
    }

    public void setmGmsSecond(String secondStr) {
        View view = this.gmsSecondTv;
        if (view != null) {
            this.gmsSecondTv.setText(secondStr);
        }
    }

    public void setOneViewIpcName(String name) {
        deviceNameTv.setVisibility(name != null && !name.isEmpty() ? VISIBLE : GONE);
        deviceNameTv.setText(name);
    }

    public void setPanRecordText(String panRecordTxt) {
        if (this.panRecordText != null) {
            this.panRecordText.setText(panRecordTxt);
        }
    }

    public void setPanRecordVisible(int visiable) {
        if (this.panRecordText != null) {
            this.panRecordText.setVisibility(visiable);
        }
    }

    public void setPlayerListener(PlayerListener l) {
        this.playerListener = l;
    }

    public void setRecordText(String recordTxt) {
        if (recordText != null) {
            recordText.setText(recordTxt);
        }
    }

    public void setRecordVisible(int recordVis) {
        if (recordText != null) {
            recordText.setVisibility(recordVis);
        }
    }

    public void setRecordingIconVisible(int visiable) {
        if (this.recordingIcon != null) {
            this.recordingIcon.setVisibility(visiable);
        }
    }

    /**
     * Shows the time elapsed since the first value received after a reset, as mm:ss. The
     * difference is split as seconds: divided by 60 for minutes, remainder for seconds.
     */
    public void setRecordingTime(long time) {
        // The first call after a reset only captures the base. Because _tmpNow then equals time,
        // the call returns and the text keeps its 00:00.
        if (recordingBase < 0) {
            recordingBase = time;
            _tmpNow=recordingBase;
        }
        // A repeated time value returns without touching the text.
        if (_tmpNow == time) {
            return;
        }
        _tmpNow=time;
        // For example, base 1000 and time 1125 give 125, which is 2 minutes and 5 seconds, shown
        // as 02:05.
        long secondoffset = _tmpNow - recordingBase;
        long min = secondoffset / 60;
        long sec = secondoffset % 60;
        String secTxt = sec < 10 ? "0" + sec : "" + sec;
        String minTxt;
        if (min < 10) {
            minTxt = "0" + min;
        } else {
            minTxt = "" + min;
            // Above 99 minutes, the display is held at 99:59.
            if (min > 99) {
                minTxt = "99";
                secTxt = "59";
            }
        }
        recordingTimeTv.setText(minTxt + ":" + secTxt);
    }

    public void setRecordingTimeViewVisiable(int visiable) {
        // Making the counter visible clears the base so the next recording starts from zero. The
        // text returns to 00:00 for every visibility.
        recordingTimeTv.setVisibility(visiable);
        if (visiable == VISIBLE) {
            recordingBase = -1;
        }
        recordingTimeTv.setText("00:00");
    }

    public void setRightBtmText(String rightBtmTxt) {
        if (rightBtmText != null) {
            rightBtmText.setText(rightBtmTxt);
        }
    }

    public void setRightBtmVisible(int rightBtmVisiable) {
        if (rightBtmText != null) {
            rightBtmText.setVisibility(rightBtmVisiable);
        }
    }

    public void setRightTopText(String rightTitieTxt) {
        if (this.rightTopText != null) {
            this.rightTopText.setText(rightTitieTxt);
        }
    }

    public void setRightTopVisible(int rightTitieVisiable) {
        if (this.rightTopText != null) {
            this.rightTopText.setVisibility(rightTitieVisiable);
        }
    }

    public void setSelect(boolean b) {
        deviceNameTv.setEnabled(b);
    }

    public void setShowBg(Bitmap bitmap) {
        if (scrollView != null && bitmap != null) {
            // One BitmapDrawable instance becomes the background of both scroll views. A null
            // bitmap leaves both backgrounds unchanged.
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            scrollView.setBackground(drawable);
            panScrollView.setBackground(drawable);
        }
    }

    public void setSurfaceView(GLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setVideoCacheCount(String count) {
        // String.valueOf on a null String yields the text "null".
        videoCacheCountTv.setText(String.valueOf(count));
    }

    public void setVideoCacheCountVisible(int isShow) {
        // Nothing is done when the requested visibility equals the current one.
        if (isShow == videoCacheCountTv.getVisibility()) {
            return;
        }
        videoCacheCountTv.setVisibility(isShow);
    }

    public void setWifiSignal(int signal) {
        signalImage.setVisibility(VISIBLE);
        // Thresholds of 90, 65 and 50 choose four bars, three bars or two bars, and anything lower
        // shows one bar, including negative values. For example, 70 shows icon_play_wifi_3.
        if (signal >= 90) {
            signalImage.setImageResource(R.drawable.icon_play_wifi_4);
        } else if (signal >= 65) {
            signalImage.setImageResource(R.drawable.icon_play_wifi_3);
        } else if (signal >= 50) {
            signalImage.setImageResource(R.drawable.icon_play_wifi_2);
        } else {
            signalImage.setImageResource(R.drawable.icon_play_wifi_1);
        }
    }

    public void setBorderVisible(boolean show) {
        // A redraw is requested only when the flag actually changes.
        if (_isShowBorderOnPlay != show) {
            _isShowBorderOnPlay = show;
            invalidate();
        }
    }

    /**
     * Only entries 3 to 6 are read, in the order left, bottom, right, top, so the array needs at
     * least 7 elements.
     */
    public void updateBounds(float[] matrix) {
        float left = matrix[3];
        float bottom = matrix[4];
        float right = matrix[5];
        float top = matrix[6];
        // An unchanged rectangle skips the assignment and the redraw.
        if (_lastRect.left != left || _lastRect.top != top || _lastRect.right != right || _lastRect.bottom != bottom) {
            _lastRect.left = left;
            _lastRect.bottom = bottom;
            _lastRect.right = right;
            _lastRect.top = top;
            // The border is drawn only when every edge is strictly positive. A zero or negative
            // edge hides it until a later update makes all four positive.
            boolean isRectBoundsValid = _lastRect.left > 0 && _lastRect.right > 0 && _lastRect.top > 0 && _lastRect.bottom > 0;
            _isRectBoundsValid = isRectBoundsValid;
            invalidate();
        }
    }

    /**
     * Loads the resource and tints it green. The result goes to the main battery image when
     * isFirstView is true, or to the second battery image otherwise.
     */
    public final void setBatteryDrawable(int drawableRes, boolean isFirstView) {
        Drawable vectorDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (vectorDrawable != null) {
            // Drawables loaded from the same resource share state, so mutate() keeps the green
            // tint from spreading to other users of that resource.
            vectorDrawable.mutate();
            DrawableCompat.setTint(vectorDrawable, ContextCompat.getColor(getContext(), R.color.green));
        }
        // If loading failed, the resource id is set directly and no tint is applied.
        if (vectorDrawable == null) {
            if (isFirstView) {
                batteryImage.setImageResource(drawableRes);
            } else {
                subBatteryImage.setImageResource(drawableRes);
            }
        } else if (isFirstView) {
            batteryImage.setImageDrawable(vectorDrawable);
        } else {
            subBatteryImage.setImageDrawable(vectorDrawable);
        }
    }

    public void hideAllPressIcons(){
        pressLeftImage.setVisibility(GONE);
        pressRightImage.setVisibility(GONE);
        pressUpImage.setVisibility(GONE);
        pressDownImage.setVisibility(GONE);
    }

    public final void initViews() {
        // With attachToRoot set to true, the layout's children are added to this view, and inflate
        // returns this view. mView.findViewById and plain findViewById below therefore search the
        // same tree. Any id missing from the layout leaves its field null, which is why many
        // setters check for null.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_smaint_video_play, this, true);
        this.videoContentView = (RelativeLayout) mView.findViewById(R.id.rl_video_content);
        this.scrollView = (ScrollView) mView.findViewById(R.id.id_scroll_view);
        this.surfaceView = (GLSurfaceView) mView.findViewById(R.id.id_gl);
        this.panScrollView = (ScrollView) mView.findViewById(R.id.id_scroll_view2);
        this.panSurface = (GLSurfaceView) mView.findViewById(R.id.id_g2);
        this.deviceNameTv = (TextView) mView.findViewById(R.id.tv_device_name);
        this.recordingTimeTv = (RoundTextView) mView.findViewById(R.id.id_tv_recording_time);
        this.stitchingGLSurfaceView= (HwStitchingGLSurfaceView) mView.findViewById(R.id.surface_stitching);
        this.openGLSurfaceView = (HwOpenGLSurfaceView) mView.findViewById(R.id.hw_open_gl);
        ispOpenGLSurfaceView =mView.findViewById(R.id.hw_isp_gl);
        this.playImage = (ImageView) mView.findViewById(R.id.id_play_img);
        // Along with changeIpcTv and ipcName2Tv below, this routes clicks to this class's onClick.
        this.playImage.setOnClickListener(this);
        this.loadingProgressBar = (ProgressBar) mView.findViewById(R.id.id_loading_pb);
        this.playLoadingView = (PlayLoadingView) mView.findViewById(R.id.play_loading);
        this.loadingText = (TextView) mView.findViewById(R.id.id_tv_loading_text);
        this.bottomBarLayout = (ViewGroup) mView.findViewById(R.id.fl_smaint_video_view_bottom_bar);
        this.videoSelectGridView = (VideoSelectGridView) mView.findViewById(R.id.id_gridview);
        this.recordText = (TextView) findViewById(R.id.id_record);
        this.leftTopText = (TextView) findViewById(R.id.lt_show);
        this.rightTopText = (TextView) findViewById(R.id.rt_show);
        this.leftBtmText = (TextView) findViewById(R.id.lb_show);
        this.rightBtmText = (TextView) findViewById(R.id.rb_show);
        this.gmsSecondTv = (TextView) findViewById(R.id.id_gms_second);
        this.panRecordText = (TextView) findViewById(R.id.id_pan_recording);
        this.recordingIcon = (ImageView) findViewById(R.id.iv_recording_rec);

        this.changeIpcTv = (TextView) findViewById(R.id.change_ipc);
        this.changeIpcTv.setOnClickListener(this);

        this.batteryTextView = (TextView) findViewById(R.id.id_electricity_txt);
        this.batteryImage = (ImageView) findViewById(R.id.id_electricity_img);
        this.chargeImage = (ImageView) findViewById(R.id.id_charge_img);
        this.batteryTagImage = (ImageView) findViewById(R.id.id_image_battery_tag);

        this.subBatteryText = (TextView) findViewById(R.id.id_sub_electricity_txt);
        this.subBatteryImage  = (ImageView) findViewById(R.id.id_sub_electricity_img);
        this.subChargeImage = (ImageView) findViewById(R.id.id_sub_charge_img);
        this.subBatteryTagImage = (ImageView) findViewById(R.id.id_sub_image_battery_tag);
        this.signalImage  = (ImageView) findViewById(R.id.id_4g_signal);
        this.tv4GSignalText = (TextView) findViewById(R.id.id_tv_4g_signal_txt);

        this.ipcNameTv = (TextView) findViewById(R.id.tv_ipc_name);
        this.ipcName2Tv = (TextView) findViewById(R.id.tv_ipc_name_2);
        this.ipcName2Tv.setOnClickListener(this);

        coverImage = (ImageView) findViewById(R.id.iv_cover);
        this.physicalZoomTv = (TextView) findViewById(R.id.tv_real_zoom);
        this.zoomTv = (TextView) findViewById(R.id.id_tv_zoom);
        this.normalZoomTv = (TextView) findViewById(R.id.tv_noraml_zoom);

        this.dualCameraTag = (TextView) findViewById(R.id.tv_dual_camera_tag);
        this.selectedBorderImage = (ImageView) findViewById(R.id.iv_selected_border);

        this.pressLeftImage = (ImageView) findViewById(R.id.id_press_left);
        this.pressRightImage = (ImageView) findViewById(R.id.id_press_right);
        this.pressUpImage = (ImageView) findViewById(R.id.id_press_up);
        this.pressDownImage = (ImageView) findViewById(R.id.id_press_down);
        rightTopView = findViewById(R.id.view_full_placeholder);
        this.videoCacheCountTv = (TextView) findViewById(R.id.tv_video_cache_count);
        fakeGmsSecondTv = (TextView) findViewById(R.id.tv_fake_gms_second);
        hintText = (TextView) findViewById(R.id.tv_hint);
        zoomRestTv = findViewById(R.id.id_tv_zoom_reset);
        zoomResetIv = findViewById(R.id.id_iv_zoom_reset);
        this.dataFlowRateTv = (TextView) findViewById(R.id.tv_data_flow_rate);
        this.p2pImage = (ImageView) findViewById(R.id.tv_p2p_type);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        // The padding is applied to the inner content container, not to this FrameLayout.
        videoContentView.setPadding(left, top, right, bottom);
    }

    public void animateValue(float targetValue, float speed, long durationTime, VoidCallback cb) {
        // Same behaviour as animateScale, including ignoring calls while an animation is running.
        animateScale(targetValue, speed, durationTime, cb);
    }

    public void handleClick() {
        toggleIpcName();
    }

    public void pausePlayback() {
        // Pausing shows the play image, and resumePlay hides it again.
        setImgPlay(VISIBLE);
    }

    public void resumePlay() {
        setImgPlay(GONE);
    }

    public void resetSignal() {
        // Replaces any signal bars with the white play icon and makes the image visible.
        showPlayIcon();
    }

    public void setSignal(int simStatus, int netType, int netStatus, int extra, int signalLevel, int visibility) {
        setSignalIcon(simStatus, netType, netStatus, extra, signalLevel, visibility);
    }

    public void setSignalViews(int simStatus, int netType, int netStatus, int extra, int signalLevel, int visibility) {
        setSignalIcon(simStatus, netType, netStatus, extra, signalLevel, visibility);
    }

    public void setBatteryInfo(int[] level, int visibility, boolean rotating, boolean keepText) {
        updateBatteryStatus(level, visibility, rotating, keepText);
    }

    public TextView setTagEnabled(boolean enabled) {
        // The tag is returned so the caller can keep configuring it.
        dualCameraTag.setEnabled(enabled);
        return dualCameraTag;
    }

    public void setZoomPoints(float[] matrix) {
        updateBounds(matrix);
    }

    public void setSelectedState(boolean b) {
        setSelect(b);
    }

    public void showTip(String hint, int loadingVis, boolean showHint, boolean statusTip) {
        // The hint is applied first, then the loading state, with the same rules as setHint and
        // setLoadingPb.
        setHint(hint);
        setLoadingPb(loadingVis);
    }

    /**
     * The points from offset on are read as updateBounds reads its matrix.
     */
    public void updateMarkerPoints(int[] points, int offset, int markerType, boolean keep) {
        // Each int is copied into a float. For example, offset 2 makes points[5] to points[8] the
        // left, bottom, right and top edges. points.length minus offset must be at least 7.
        float[] matrix = new float[points.length - offset];
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] = points[offset + i];
        }
        updateBounds(matrix);
    }
}
