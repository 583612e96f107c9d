/*
 * A video tile built on RelativeLayout that inflates a playback layout and keeps handles to its
 * child views. It holds two surface-and-scroll-view pairs, and the mode methods show one pair and
 * hide the other. Around them sit overlays for the corner texts, the recording timer, the battery
 * state, the mobile signal and the directional arrows. A ValueAnimator drives zoom values from
 * lastScale to a target, and recordingStart and lastRecordTime carry the timer's state between
 * calls. Only the index constructor inflates and binds the views; the other two leave every view
 * field null, so only the null-checked setters tolerate them.
 */
package com.hw.view.videoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.VoidCallback;
import com.brivotec.PlayerListener;
import com.jaygoo.widget.VerticalRangeSeekBar;

import java.math.BigDecimal;

public class HouweiVideoView extends RelativeLayout {

    public GLSurfaceView surfaceView;
    public GLSurfaceView panSurface;
    public ScrollView scrollView;
    public ScrollView panScrollView;
    public RelativeLayout videoLayout1;
    public View loadingPb;
    public View playImg;
    public TextView leftTopText;
    public TextView rightTopText;
    public TextView leftBtmText;
    public TextView rightBtmText;
    public TextView gmsSecondText;
    public TextView recordingTimeText;
    public TextView recordText;
    public TextView panRecordText;
    public TextView electricityText;
    public ImageView electricityImg;
    public ImageView signal4GImg;
    public TextView progressDialog;
    public ImageView pressLeftImg;
    public ImageView pressRightImg;
    public ImageView pressUpImg;
    public ImageView pressDownImg;
    public TextView loadingText;
    public TextView zoomText;
    public ImageView chargeImg;
    /**
     * Sent back through playerListener on every click so the receiver can tell which tile was
     * tapped.
     */
    public Integer index=0;
    public PlayerListener playerListener=null;
    public View playBar;
    public View placeholderView;
    public TextView ipcNameText;
    public TextView changeIpcText;
    public VideoSelectGridView gridView;
    /**
     * At most one zoom animation runs at a time; animateScale replaces this only when it is not
     * running.
     */
    public ValueAnimator animator;
    /**
     * -1 means no baseline yet; the next setRecordingTime call takes its time as zero.
     */
    public long recordingStart=-1;
    public long lastRecordTime=0;
    /**
     * Start value of the next zoom animation, stored rounded to one decimal when an animation
     * ends.
     */
    public float lastScale = 0;

    /**
     * Does not inflate the layout, so every view field stays null after this constructor.
     */
    public HouweiVideoView(Context context) {
        super(context);
    }

    public HouweiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout into this view, binds each child, and wires the play and change clicks
     * to the listener.
     */
    public HouweiVideoView(Context context,int index) {
        super(context);
        this.index=index;
        View.inflate(getContext(), R.layout.video_play_view, this);
        surfaceView = findViewById(R.id.id_gl);
        panSurface = findViewById(R.id.id_g2);
        scrollView = findViewById(R.id.id_scroll_view);
        panScrollView = findViewById(R.id.id_scroll_view2);
        videoLayout1 = findViewById(R.id.id_video_layout1);
        loadingPb = findViewById(R.id.id_loading_pb);
        playImg = findViewById(R.id.id_play_img);
        leftTopText = findViewById(R.id.lt_show);
        rightTopText = findViewById(R.id.rt_show);
        leftBtmText = findViewById(R.id.lb_show);
        rightBtmText = findViewById(R.id.rb_show);
        gmsSecondText = findViewById(R.id.id_gms_second);
        recordingTimeText = findViewById(R.id.id_tv_recording_time);
        recordText = findViewById(R.id.id_record);
        panRecordText = findViewById(R.id.id_pan_recording);
        electricityText = findViewById(R.id.id_electricity_txt);
        electricityImg = findViewById(R.id.id_electricity_img);
        signal4GImg = findViewById(R.id.id_4g_signal);
        progressDialog = findViewById(R.id.id_tv_4g_signal_txt);
        pressLeftImg = findViewById(R.id.id_press_left);
        pressRightImg = findViewById(R.id.id_press_right);
        pressUpImg = findViewById(R.id.id_press_up);
        pressDownImg = findViewById(R.id.id_press_down);
        loadingText = findViewById(R.id.id_tv_loading_text);
        zoomText = findViewById(R.id.id_tv_zoom_1);
        chargeImg = findViewById(R.id.id_charge_img);

        playImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be attached after construction through setPlayerListener; until
                // then clicks do nothing.
                if(playerListener!=null){
                    // Reads the index field at click time, not the constructor argument.
                    playerListener.onPlayClick(HouweiVideoView.this.index);
                }
            }
        });
        playBar=findViewById(R.id.play_bar);
        ipcNameText = findViewById(R.id.ipc_name);
        changeIpcText=findViewById(R.id.change_ipc);
        changeIpcText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(playerListener!=null){
                    playerListener.onChangeIpc(HouweiVideoView.this.index);
                }
            }
        });
        gridView = findViewById(R.id.id_gridview);
        placeholderView = findViewById(R.id.view_full_placeholder);
    }

    public View getFullPlaceHolderView() {
        return placeholderView;
    }

    public Integer getIndex() {
        return index;
    }

    public TextView getTvZoomBtn() {
        return zoomText;
    }
    /**
     * Looked up on each call instead of cached in a field.
     */
    public ImageView getTvZoomInBtn() {
        return findViewById(R.id.id_iv_physical_zoom_in_btn);
    }

    public ImageView getTvZoomOutBtn() {
        return findViewById(R.id.id_iv_physical_zoom_out_btn);
    }
    public RelativeLayout getZoomLay(){
        return findViewById(R.id.id_physical_zoom_lay);
    }
    public VerticalRangeSeekBar getZoomBar(){
        return findViewById(R.id.id_zoom_seek_bar);
    }
    public GLSurfaceView getmSurfaceView() {
        return surfaceView;
    }
    public RelativeLayout getmVideoLayout1() {
        return videoLayout1;
    }

    public LinearLayout getRbViewCollectionLay(){
       return findViewById(R.id.id_rb_view_collection_lay);
    }
    /**
     * Cancelling makes the animator call onAnimationEnd, so lastScale stores the value reached at
     * the moment of cancelling.
     */
    public void cancelAnimation(){
        if(animator!=null){
            animator.cancel();
        }
    }

    /**
     * Animates from lastScale to maxScale and passes each frame's value to voidCallback; the run
     * time grows with the distance between the two scales.
     */
    public void animateScale(float maxScale, float velocity, long timeOut,VoidCallback voidCallback){

        // A request made while an animation runs is dropped, not queued.
        if(animator!=null&&animator .isRunning()){
            return;
        }
        animator = ValueAnimator.ofFloat(lastScale,maxScale);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                float end = (float) animator.getAnimatedValue();
                // Rounds half up to one decimal, so an end value of 2.46 is stored as 2.5 and
                // becomes the start of the next call.
                lastScale = BigDecimal.valueOf(end).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                Log.d("VideoView--", "end = "+HouweiVideoView.this.lastScale);

            }
        });
        animator.addUpdateListener(animation ->
                {

                        updateAnimatedValue(voidCallback, animation);

                }

        );


        // duration scales with the distance to travel at the given velocity
        float scl = Math.abs(maxScale - lastScale)/velocity;

        // timeOut is the duration for a distance equal to one velocity unit; the long cast drops
        // fractional milliseconds.
        long zoomOutTime = (long) (timeOut * scl);
        animator.setDuration(zoomOutTime);
        // Linear timing makes the values passed to the callback change at a constant rate.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
    /**
     * Called on each animation frame; it takes the Float that ofFloat produced from the animator
     * and passes it on, and it only logs when voidCallback is null.
     */
    public final void updateAnimatedValue(VoidCallback voidCallback,
                                       ValueAnimator animation) {
            Float value = (Float) animator.getAnimatedValue();
            Log.d("VideoView--","value = "+value.floatValue());
            if(voidCallback!=null) {
                voidCallback.call(value);
            }

    }

    public GLSurfaceView getSurface(){
        return this.surfaceView;
    }
    public GLSurfaceView getPanSurface(){
        return this.panSurface;
    }
    public ScrollView getScrollView(){
        return this.scrollView;
    }
    public ScrollView getPanScrollView(){
        return this.panScrollView;
    }
    /**
     * Reports GONE when the views were never bound.
     */
    public int getLoadingVis(){
        if(loadingPb!=null) {
            return loadingPb.getVisibility();
        }
        return View.GONE;
    }


    public int getPlayVis(){
        if(playImg!=null) {
            return playImg.getVisibility();
        }
        return View.GONE;
    }

    public int getTitleBarVisible(){
        if(playBar!=null) {
            return playBar.getVisibility();
        }
        return View.GONE;
    }
    public TextView getTv4GSignal(){
        return progressDialog;
    }
    public ImageView getIv4GSignal(){
        return signal4GImg;
    }

    /**
     * Not null-checked, so it needs the index constructor.
     */
    public void setmVideoLayout1Visiable(int visiabe){
        videoLayout1.setVisibility(visiabe);
    }

    public void setAreaVisiable(int visible){
        gridView.setVisibility(visible);
    }
    public VideoSelectGridView getVideoSelectGridView(){
        return gridView;
    }


    /**
     * Each show method leaves exactly one of the four arrows visible.
     */
    public void showPressLeft() {
        pressLeftImg.setVisibility(VISIBLE);
        pressRightImg.setVisibility(GONE);
        pressUpImg.setVisibility(GONE);
        pressDownImg.setVisibility(GONE);
    }

    public void showPressRight() {
        pressLeftImg.setVisibility(GONE);
        pressRightImg.setVisibility(VISIBLE);
        pressUpImg.setVisibility(GONE);
        pressDownImg.setVisibility(GONE);
    }

    public void showPressUp() {
        pressLeftImg.setVisibility(GONE);
        pressRightImg.setVisibility(GONE);
        pressUpImg.setVisibility(VISIBLE);
        pressDownImg.setVisibility(GONE);
    }

    public void showPressDown() {
        pressLeftImg.setVisibility(GONE);
        pressRightImg.setVisibility(GONE);
        pressUpImg.setVisibility(GONE);
        pressDownImg.setVisibility(VISIBLE);
    }

    public void hidePressArrows(){
        pressLeftImg.setVisibility(GONE);
        pressRightImg.setVisibility(GONE);
        pressUpImg.setVisibility(GONE);
        pressDownImg.setVisibility(GONE);
    }

    /**
     * A null or empty string keeps the previous text, but the label is still shown.
     */
    public void showLoadingText(String loadingStr){
        if(loadingStr!=null&&!loadingStr.equals("")) {
            loadingText.setText(loadingStr);
        }
        loadingText.setVisibility(VISIBLE);
    }

    public void hideLoadingText(){
        loadingText.setVisibility(GONE);
    }

    /**
     * Picks the signal icon through a chain of early returns: first the SIM state, then the
     * channel, then the network type, then a strength bucket. Example: state 1, channel 1,
     * networkType 3 and tgSignal 45 give ic_4g_w3.
     */
    public void setIconAndVisible(int state, int networkType, int channel, int gprsSignal, int tgSignal, int visible) {
        // Visibility is applied before any branch, so it takes effect even when the method returns
        // early.
        signal4GImg.setVisibility(visible);
        if(state == 0){
            signal4GImg.setImageResource(R.mipmap.sim_error);
            return;
        }
        // State 2 has its own icon; every other state except 1 falls back to the error icon, as 0
        // does.
        if(state==2){
            signal4GImg.setImageResource(R.mipmap.no_sim);
            return;
        }else if(state!=1){
            signal4GImg.setImageResource(R.mipmap.sim_error);
            return;
        }

        // With state 1 but a channel other than 1, the zero-strength 4G icon is shown.
        if(channel!=1) {
            signal4GImg.setImageResource(R.mipmap.ic_4g_w0);
            return;
        }

        switch (networkType){
            case 1://2g
                // Buckets are 20 wide: 1–20, 21–40, 41–60, 61–80, above 80. A tgSignal of 0 or
                // less matches none and keeps the previous image.
                if(tgSignal>0&&tgSignal<=20){
                    signal4GImg.setImageResource(R.mipmap.ic_2g_w1);
                }else if(tgSignal>20&&tgSignal<=40){
                    signal4GImg.setImageResource(R.mipmap.ic_2g_w2);
                }else if(tgSignal>40&&tgSignal<=60){
                    signal4GImg.setImageResource(R.mipmap.ic_2g_w3);
                }else if(tgSignal>60&&tgSignal<=80){
                    signal4GImg.setImageResource(R.mipmap.ic_2g_w4);
                }else if(tgSignal>80){
                    signal4GImg.setImageResource(R.mipmap.ic_2g_w5);
                }
                break;
            case 2://3g
                if(tgSignal>0&&tgSignal<=20){
                    signal4GImg.setImageResource(R.mipmap.ic_3g_w1);
                }else if(tgSignal>20&&tgSignal<=40){
                    signal4GImg.setImageResource(R.mipmap.ic_3g_w2);
                }else if(tgSignal>40&&tgSignal<=60){
                    signal4GImg.setImageResource(R.mipmap.ic_3g_w3);
                }else if(tgSignal>60&&tgSignal<=80){
                    signal4GImg.setImageResource(R.mipmap.ic_3g_w4);
                }else if(tgSignal>80){
                    signal4GImg.setImageResource(R.mipmap.ic_3g_w5);
                }
                break;
            case 3://4g
                if(tgSignal>0&&tgSignal<=20){
                    signal4GImg.setImageResource(R.mipmap.ic_4g_w1);
                }else if(tgSignal>20&&tgSignal<=40){
                    signal4GImg.setImageResource(R.mipmap.ic_4g_w2);
                }else if(tgSignal>40&&tgSignal<=60){
                    signal4GImg.setImageResource(R.mipmap.ic_4g_w3);
                }else if(tgSignal>60&&tgSignal<=80){
                    signal4GImg.setImageResource(R.mipmap.ic_4g_w4);
                }else if(tgSignal>80){
                    signal4GImg.setImageResource(R.mipmap.ic_4g_w5);
                }
                break;
            // Network types other than 1, 2 or 3 use the generic SIM icon set with the same
            // buckets.
            default:
                if(tgSignal>0&&tgSignal<=20){
                    signal4GImg.setImageResource(R.mipmap.ic_simsig_w1);
                }else if(tgSignal>20&&tgSignal<=40){
                    signal4GImg.setImageResource(R.mipmap.ic_simsig_w2);
                }else if(tgSignal>40&&tgSignal<=60){
                    signal4GImg.setImageResource(R.mipmap.ic_simsig_w3);
                }else if(tgSignal>60&&tgSignal<=80){
                    signal4GImg.setImageResource(R.mipmap.ic_simsig_w4);
                }else if(tgSignal>80){
                    signal4GImg.setImageResource(R.mipmap.ic_simsig_w5);
                }
        }
    }

    public void  setLeftTopText(String text){
        if(leftTopText!=null) {
            leftTopText.setText(text);
        }
    }

    public void setLeftTopVisible(int visible){
        if(leftTopText!=null) {
            leftTopText.setVisibility(visible);
        }
    }

    public void setRightTopText(String text){
        if(rightTopText!=null) {
            rightTopText.setText(text);
        }
    }

    public void setRightTopVisible(int visible){
        if(rightTopText!=null) {
            rightTopText.setVisibility(visible);
        }
    }

    public void setLeftBtmText(String text){
        if(leftBtmText!=null) {
            leftBtmText.setText(text);
        }
    }

    public void setLeftBtmVisible(int visible){
        if(leftBtmText!=null) {
            leftBtmText.setVisibility(visible);
        }
    }

    public void setRightBtmText(String text){
        if(rightBtmText!=null) {
            rightBtmText.setText(text);
        }
    }

    public void setRightBtmVisible(int visible){
        if(rightBtmText!=null) {
            rightBtmText.setVisibility(visible);
        }
    }

    public void setmGmsSecond(String gmsSecond){
        if(gmsSecondText!=null) {
            gmsSecondText.setText(gmsSecond);
        }
    }

    /**
     * Sets visibility only when it differs from the current value.
     */
    public void setGmSecondVisible(int visible){
        if(gmsSecondText!=null&&gmsSecondText.getVisibility()!=visible) {
            gmsSecondText.setVisibility(visible);
        }
    }

    /**
     * Showing the timer clears the baseline so the next time read counts as 00:00; hiding it
     * resets the text to 00:00.
     */
    public void setRecordingTimeViewVisiable(int visible){
        recordingTimeText.setVisibility(visible);
        if(visible==View.VISIBLE){
            recordingStart = -1;
        }else {
            recordingTimeText.setText("00:00");
        }
    }
    /**
     * Formats elapsed time as MM:SS from the baseline; the divide and modulo by 60 treat the units
     * as seconds.
     */
    public void setRecordingTime(long time){
       // The first call after a reset only records the baseline, and the equality check below then
       // returns without changing the text.
       if(recordingStart<0) {
           recordingStart = time;
           lastRecordTime = time;
       }
       // Repeated calls with the same time are skipped, so the text updates only when the value
       // moves.
       if(lastRecordTime==time){
           return;
       }
        lastRecordTime = time;
        // Example: baseline 1000 and time 1075 give realTime 75, m 1, s 15, shown as 01:15.
        long realTime = time - recordingStart;
        long m = realTime / 60;
        long s = realTime % 60;
        String second ;
        String minute;

        if(s<10){
            second = "0"+s;
        }else{
            second = s+"";
        }

        if(m<10){
            minute = "0"+m;
        }else{
            minute = m+"";
            // Display is capped: realTime 6000 gives m 100, shown as 99:59.
            if(m>99){
                minute = "99";
                second = "59";
            }
        }

        recordingTimeText.setText(minute + ":" + second);
    }

    public void setRecordText(String recordTxt){
        if(recordText!=null) {
            recordText.setText(recordTxt);
        }
    }

    public void setRecordVisible(int visible){
        if(recordText!=null) {
            recordText.setVisibility(visible);
        }
    }

    /**
     * batteryInfo holds the level at index 0 and the charging state at index 1, so it needs at
     * least two entries. needAnim picks the drawable icon set and hides the percentage, and the
     * plain path uses the mipmap set. Example: level 65, not charging, needAnim false gives
     * battery4 and the text 65%.
     */
    public void setElectricityState(int[] batteryInfo, int playVisible,boolean needAnim){
        int level = batteryInfo[0];
        int state = batteryInfo[1];
        if(electricityText!=null){
            // A reported 0 is shown as 1%, and because level itself changes, the icon choice below
            // also works from 1.
            if(level==0){
                level=1;
            }

            electricityText.setText(level+"%");
            electricityText.setVisibility(playVisible);
        }
        // With needAnim the percentage is blanked, except at the lowest level, which keeps 1%.
        if(electricityText !=null&&needAnim){
            if (level <= 1) {
                electricityText.setText("1%");
            }else {
                electricityText.setText("");
            }
        }
        // State 1 means charging. The plain path shows the static charging icon and stops there;
        // the animated path shows the charge overlay and still picks a level icon below.
        if(state==1){
            if(needAnim){
                chargeImg.setVisibility(VISIBLE);
            }else {
                electricityImg.setImageResource(R.mipmap.battery_charging);
            }
            electricityImg.setVisibility(playVisible);
            if(!needAnim) {
                return;
            }
        }else {
            // Any state other than 1 hides the charge overlay.
            chargeImg.setVisibility(GONE);
        }
        if(electricityImg!=null){
            // Thresholds are inclusive lower bounds: 80, 60, 40, 20, 10, and below 10 is the
            // lowest icon.
            if(level >= 80) {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_100: R.mipmap.battery5);
            }else if( level >= 60) {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_80: R.mipmap.battery4);
            }else if( level >= 40) {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_60: R.mipmap.battery3);
            }else if( level >= 20) {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_40: R.mipmap.battery2);
            }else if( level >= 10) {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_20: R.mipmap.battery1);
            }else {
                electricityImg.setImageResource(needAnim? R.drawable.icon_player_battery_10: R.mipmap.battery0);
            }
            electricityImg.setVisibility(playVisible);

        }



    }
    /**
     * The new params start with zero margins, and the copies below read back from that same
     * object. The video layout therefore ends with its current width and height, zero margins and
     * no layout rules. The scrollView check skips this when the views were never bound.
     */
    public void restoreVideoLayoutParams(){
        if(scrollView!=null) {
            ViewGroup.LayoutParams layoutParams = videoLayout1.getLayoutParams();
            int w = layoutParams.width;
            int h = layoutParams.height;
            LayoutParams layoutParams1 = new LayoutParams(w, h);
            LayoutParams fillParams = layoutParams1;
            int top = layoutParams1.topMargin;
            int le = layoutParams1.leftMargin;
            int bot = layoutParams1.bottomMargin;
            int rt = layoutParams1.rightMargin;
            fillParams.topMargin = top;
            layoutParams1.leftMargin = le;
            layoutParams1.bottomMargin = bot;
            layoutParams1.rightMargin = rt;
            videoLayout1.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Fresh params are built on each call, so the margins are 2 on every side rather than growing
     * with repeated calls; any layout rules are dropped.
     */
    public void enlargeVideoLayout(){
        if(scrollView!=null) {
            ViewGroup.LayoutParams layoutParams = videoLayout1.getLayoutParams();
            int w = layoutParams.width;
            int h = layoutParams.height;
            LayoutParams fillParams = new LayoutParams(w, h);
            fillParams.topMargin+=2;
            fillParams.leftMargin+=2;
            fillParams.bottomMargin+=2;
            fillParams.rightMargin+=2;
            videoLayout1.setLayoutParams(fillParams);
        }
    }

    public void setMd360GlView(int visible){
        if(surfaceView!=null) {
            surfaceView.setVisibility(visible);
        }
    }

    public void setPanGLView(int visible){
        if(panSurface!=null) {
            panSurface.setVisibility(visible);
        }
    }
    public void setPanScrollView(int visible){
        if(panScrollView!=null) {
            panScrollView.setVisibility(visible);
        }
    }
    public void setPanRecordVisible(int visible){
        if(panRecordText!=null) {
            panRecordText.setVisibility(visible);
        }
    }
    public void setPanRecordText(String text){
        if(panRecordText!=null) {
            panRecordText.setText(text);
        }
    }

    public void setMd360ScrollVisible(int vis){
        if(scrollView!=null) {
            scrollView.setVisibility(vis);
        }
    }

    /**
     * The same drawable is used as the background of both scroll views; a null bitmap leaves both
     * backgrounds unchanged.
     */
    public void setShowBg(Bitmap bitmap) {
        if(scrollView!=null) {
            if (bitmap == null) {
                return;
            }
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            scrollView.setBackground(drawable);
            panScrollView.setBackground(drawable);
        }
    }

    /**
     * Only the first scroll view gets the resource background.
     */
    public void setDefaultBg(int resId){
        if(scrollView!=null) {
            scrollView.setBackgroundResource(resId);
        }
    }

    public void setPlayerListener(PlayerListener playerListener){
        this.playerListener = playerListener;
    }

    /**
     * Sets both surfaces to the same visibility, unlike the mode methods, which show one and hide
     * the other.
     */
    public void setPlayViewVisible(int visibility){
        if(panSurface!=null) {
            panSurface.setVisibility(visibility);
        }
        if(surfaceView!=null) {
            surfaceView.setVisibility(visibility);
        }
    }

    public void setmLoadingPb(int visibility){
        if(loadingPb!=null){
            loadingPb.setVisibility(visibility);
        }
    }

    public void setTitleBarVisible(int visibility){
        if(playBar!=null){
            playBar.setVisibility(visibility);
        }
    }

    public void setIpcNameText(String ipcNameTxt){
        if(ipcNameText!=null){
            ipcNameText.setText(ipcNameTxt);
        }
    }

    public void setChangeTextVisible(int visibility){
        if(changeIpcText!=null){
            changeIpcText.setVisibility(visibility);
        }
    }

    public void setmImgPlay(int visibility){
        if(playImg!=null){
            playImg.setVisibility(visibility);
        }
    }

    /**
     * Sets the start point of the next animateScale run; a running animation keeps its own start,
     * and its end callback overwrites this value.
     */
    public void setLastScale(float lastScale) {
        this.lastScale = lastScale;
    }

    /**
     * Same behaviour as animateScale, including ignoring calls while an animation runs.
     */
    public void animateZoom(float maxScale, float velocity, long timeOut, VoidCallback voidCallback) {
        animateScale(maxScale, velocity, timeOut, voidCallback);
    }

    /**
     * Through cancelAnimation this also stores the reached value in lastScale.
     */
    public void finishZoom() {
        cancelAnimation();
    }

    public void onZoomTouchUp() {
        hidePressArrows();
    }

    public void stopCurrentPlay() {
        hidePressArrows();
    }

    public void showControlBar() {
        setTitleBarVisible(VISIBLE);
    }

    public void hideControlBar() {
        setTitleBarVisible(GONE);
    }

    public void onLoadFinished() {
        hideLoadingText();
    }

    public void showLoadTimeout(String loadingStr) {
        showLoadingText(loadingStr);
    }

    public void resumeView() {
        restoreVideoLayoutParams();
    }

    /**
     * Only reveals the play button; the surfaces are not touched.
     */
    public void stopPlay() {
        setmImgPlay(VISIBLE);
    }

    /**
     * Hides the second surface pair before showing the first, so only one pair is visible when it
     * returns.
     */
    public void switchToMd360() {
        setPanGLView(GONE);
        setPanScrollView(GONE);
        setMd360GlView(VISIBLE);
        setMd360ScrollVisible(VISIBLE);
    }

    public void showDefaultMode() {
        switchToMd360();
    }

    /**
     * The first through fourth modes all show the same second surface pair.
     */
    public void showFirstMode() {
        showPanMode();
    }

    public void showSecondMode() {
        showPanMode();
    }

    public void showThirdMode() {
        showPanMode();
    }

    public void showFourthMode() {
        showPanMode();
    }

    public final void showPanMode() {
        setMd360GlView(GONE);
        setMd360ScrollVisible(GONE);
        setPanGLView(VISIBLE);
        setPanScrollView(VISIBLE);
    }

    /**
     * Forwards its arguments unchanged to setElectricityState.
     */
    public void drawDetectRegions(int[] batteryInfo, int playVisible, boolean needAnim) {
        setElectricityState(batteryInfo, playVisible, needAnim);
    }
}
