/*
 * Shows a full-screen alarm screen for motion alarms that arrive as a JSON string in the
 * "customContent" intent extra. Each alarm becomes a LocalImgInfo in the static imageList and a
 * page in a view pager that shows the camera name, id and time. initViews builds the screen once:
 * it turns the screen on over the lock screen, reads the sound settings, plays the alarm sound up
 * to three times and starts a 250 ms blink loop. Later alarms come in through onNewIntent, which
 * calls handleNewAlarm 100 ms later. The page index, remainingRepeats and blinkState are shared
 * between the pager callbacks, the buttons and the sound and blink loops, and onDestroy clears the
 * list and frees the player.
 */
package com.brivotec;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.PreviewViewPagerAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.photoview.HackyViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MotionAlarmActivity extends BaseActivity implements ViewPager.OnPageChangeListener{


    /**
     * Created once in initViews over imageList. It stays null if the first payload fails to parse,
     * which makes handleNewAlarm run initViews again.
     */
    public PreviewViewPagerAdapter pagerAdapter;

    /**
     * Built in initViews after blinkRunnable. The runnable posts itself through this handler every
     * 250 ms until onDestroy removes all callbacks.
     */
    public Handler animHandler;
    /**
     * Screen size in pixels, read once in initViews. showImage scales the pager height from
     * screenWidth and caps it at two thirds of screenHeight.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Index of the shown page. onPageSelected sets it, and the buttons use it to pick which camera
     * to open.
     */
    public int currentIndex=0;

    /**
     * Overlay that shows the loaded picture at the pager's height. A one-shot timer hides it one
     * second after initViews.
     */
    public ImageView tmpImage;
    /**
     * Alarm entries in arrival order, one per page. It is static, so it outlives a single instance
     * until onDestroy clears it.
     */
    public static ArrayList imageList= new ArrayList();
    public TextView ipcIdText;
    public TextView ipcNameText;
    public TextView pagerText;
    public TextView alarmTimeText;
    public RequestManager glideManager;
    public ImageView alarmingImage;
    public TextView playLiveText;
    public TextView muteText;
    public TextView noPromptText;
    public TextView morePicText;
    public Drawable soundActiveIcon;
    public Drawable soundDisableIcon;
    public HackyViewPager viewPager;
    public MediaPlayer mediaPlayer=null;
    public Uri soundUri;
    public Runnable blinkRunnable;
    /**
     * Plays left for the current alarm. Starting from 3, the completion listener restarts the
     * sound at 2 and 1 and stops it at 0, so it plays three times. playAlarmSound sets it back to
     * 3.
     */
    public int remainingRepeats=3;
    /**
     * Blink phase. States 1 and 0 alternate between the alarming2 and alarming3 images on each
     * tick. 2 is set when the user drags the pager: the next tick shows alarming1 and moves to 3,
     * which no branch handles, so the image holds until resetBlinkState sets 1.
     */
    public int blinkState=1;
    public boolean soundEnabled=true;    //是否开启铃声
    public int soundOrVibration=3;        //0是静音、1是铃声、2是震动、3都开启（铃声和震动）

    /**
     * True from initViews until onDestroy. Being static, it can be read without an instance.
     */
    public static boolean alarmVisible=false;
    /**
     * Settings map from AppUtils. This class reads sound_uri and sound_or_vibration, and
     * clickNoPrompt writes display_style.
     */
    public HashMap settings;
    /**
     * First holds only the ipc id used for the lookup, then the first device returned, which is
     * passed to the next activity.
     */
    public DeviceInfo deviceInfo24;

    @Override
    public int getLayoutId() {
        return R.layout.activity_motion_alarm;
    }

    @Override
    public void initViews() {

        // Both branches show the activity over the keyguard and turn the screen on. API 27 and
        // later use the activity methods and ask the keyguard to dismiss, while older versions use
        // window flags.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            km.requestDismissKeyguard(this, null);
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }


        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        settings= AppUtils.getSettings(getActivityContext());
        // A stored sound_uri string wins. Otherwise the URI points at a resource inside this
        // package.
        if(settings!=null&&settings.containsKey("sound_uri")){
            soundUri=Uri.parse((String) settings.get("sound_uri"));
        }else{
            soundUri=Uri.parse("android.resource://"+getPackageName()+"/2131755010");
        }
        if(settings!=null&&settings.containsKey("sound_or_vibration")){
            // The stored value must be an Integer, because the cast unboxes it.
            soundOrVibration= (int) settings.get("sound_or_vibration");
        }

        ipcIdText = (TextView)findViewById(R.id.id_ipc_id_tv);
        ipcNameText = (TextView)findViewById(R.id.id_ipc_name_tv);
        pagerText = (TextView)findViewById(R.id.id_pager_tv);
        alarmTimeText = (TextView)findViewById(R.id.id_alarm_time);
        alarmingImage = (ImageView)findViewById(R.id.id_alarming_iv);
        noPromptText = (TextView)findViewById(R.id.id_no_prompt_tv);
        muteText = (TextView)findViewById(R.id.id_mute_tv);
        playLiveText = (TextView)findViewById(R.id.id_play_live_tv);
        morePicText = (TextView)findViewById(R.id.id_more_pic_tv);
        // setCompoundDrawables draws with each drawable's own bounds, so the bounds are set here
        // before clickMute swaps the icons.
        soundActiveIcon= ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_sound_active_blue);
        soundActiveIcon.setBounds(0, 0, soundActiveIcon.getMinimumWidth(), soundActiveIcon.getMinimumHeight());
        soundDisableIcon=ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_sound_disable);
        soundDisableIcon.setBounds(0, 0, soundDisableIcon.getMinimumWidth(), soundDisableIcon.getMinimumHeight());

        // The payload must hold ipc_id, pictureurl and picturename, and ipc_name falls back to
        // ipc_id. A null payload or a missing key throws and returns before the pager, sound and
        // blink are set up, leaving pagerAdapter null.
        String customContent = (String) getIntent().getSerializableExtra("customContent");
        LocalImgInfo localImgInfo=null;
        try{
            JSONObject info=new JSONObject(customContent);
            localImgInfo=new LocalImgInfo();
            localImgInfo.setIpcId(info.getString("ipc_id"));
            localImgInfo.setFilePath(info.getString("pictureurl"));
            localImgInfo.setPictureName(info.getString("picturename"));
            if(info.has("ipc_name")){
                localImgInfo.setIpcName(info.getString("ipc_name"));
            }else{
                localImgInfo.setIpcName(info.getString("ipc_id"));
            }
            imageList.add(localImgInfo);
            // kept with the camera's alarm pictures, which "more pictures" opens
            AlarmPictureActivity.storePushedPicture(getActivityContext(), customContent);
        }catch(Exception e){
            e.printStackTrace();
            return;
        }

        // Bound to this activity's context and shared by the adapter and showPageInfo.
        glideManager = Glide.with(getActivityContext());
        tmpImage= (ImageView) findViewById(R.id.id_image_tmp);
        viewPager = (HackyViewPager)findViewById(R.id.pager_view);
        viewPager.setOnPageChangeListener(this);
        pagerAdapter = new PreviewViewPagerAdapter(getActivityContext(),imageList,glideManager);
        pagerAdapter.setZoomable(false);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // On a fresh pager, setting the current page to 0 reports no change, so showPageInfo is
        // called directly for the first page.
        viewPager.setCurrentItem(currentIndex);
        showPageInfo(currentIndex);


        // One-shot timer. After 1000 ms it hides tmpImage on the UI thread, since the timer thread
        // cannot touch views, then cancels itself so its thread ends.
        Timer timer1=new Timer();
        TimerTask timerTask1=new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tmpImage.setVisibility(View.GONE);
                    }
                });
                timer1.cancel();
            }
        };
        timer1.schedule(timerTask1,1000);

        alarmVisible=true;
        try{
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getActivityContext(), soundUri);
            mediaPlayer.setLooping(false);
            // Looping is off, so each finished play passes through this listener. stop() leaves
            // the player stopped, which is why playAlarmSound prepares it again before starting.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    remainingRepeats--;
                    if(remainingRepeats>0){
                        mediaPlayer.start();
                    }else{
                        mediaPlayer.stop();
                    }
                }
            });
            mediaPlayer.prepare();
            // The player is prepared in every mode but only starts for mode 1 or 3.
            if(soundOrVibration==1||soundOrVibration==3){
                mediaPlayer.start();
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        // Each tick sends message 104 and reposts itself, so the image changes about four times a
        // second.
        blinkRunnable=new Runnable() {
            @Override
            public void run() {
                Message msg=new Message();
                msg.what=104;
                animHandler.sendMessage(msg);
                animHandler.postDelayed(blinkRunnable,250);
            }
        };
        // A Handler built without a looper uses the current thread's looper, here the UI thread,
        // so handleMessage may change views.
        animHandler=new Handler(){
            @Override
            public void handleMessage(Message msg){
                if(msg.what==104){
                    if(blinkState==0){
                        blinkState=1;
                        alarmingImage.setImageResource(R.mipmap.alarming2);
                    }else if(blinkState==1) {
                        alarmingImage.setImageResource(R.mipmap.alarming3);
                        blinkState=0;
                    }else if(blinkState==2){
                        alarmingImage.setImageResource(R.mipmap.alarming1);
                        blinkState=3;
                    }


                }
            }
        };
        animHandler.postDelayed(blinkRunnable,250);
    }

    /**
     * Looks up the device by the current page's ipc id. Only a non-empty result opens
     * AlarmPictureActivity, with the first device marked online, then stops the sound and closes
     * the screen. A null or empty result leaves the screen as it is.
     */
    public void clickMorePic(View v){
        if(imageList.size()<=0){
            return;
        }
        deviceInfo24 = new DeviceInfo();
        deviceInfo24.setIpcId(((LocalImgInfo)imageList.get(currentIndex)).getIpcId());
        DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo24, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                List listDevice = (List) objs[0];
                if (listDevice != null && listDevice.size() != 0) {
                    deviceInfo24 = (DeviceInfo) listDevice.get(0);
                    deviceInfo24.setOnlineType(1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo24);
                    openActivity(AlarmPictureActivity.class,bundle);
                    stopAlarmSound();
                    closeActivity();
                }
            }
        });

    }

    /**
     * Toggles the mute state. Muting stops the player, but unmuting only swaps the icon and does
     * not restart it. The flag gates the sound for later alarms in playAlarmSound.
     */
    public void clickMute(View v){
        if(soundEnabled){
            soundEnabled=false;
            muteText.setCompoundDrawables(null,soundDisableIcon,null, null);
            stopAlarmSound();
        }else{
            soundEnabled=true;
            muteText.setCompoundDrawables(null,soundActiveIcon,null, null);
        }
    }

    /**
     * Asks for confirmation before turning off alarm popups. Confirming saves display_style 1,
     * creating the map if none exists, starts the auth check behind a loading dialog and closes
     * the screen without waiting for the callback. Cancel only dismisses the dialog.
     */
    public void clickNoPrompt(View v){
        PromotDialogManager.Builder builder=new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.no_alarm_popup_tip));
        builder.setTitle(getResources().getString(R.string.close_alarm_popup));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HashMap settings= AppUtils.getSettings(getActivityContext());
                if(settings==null){
                    settings=new HashMap();
                }
                settings.put("display_style",1);
                AppUtils.saveSettings(getActivityContext(),settings);
                dialog.dismiss();
                showLoadingDialog(getString(R.string.dealing),true);
                UserAction.checkDeviceAuth(getActivityContext(),"FUNC_SETTING",-1,"",new ActionCallback(){
                    @Override
                    public void onSuccess(Object... objs){
                        hideLoadingDialog();
                    }
                    @Override
                    public void onFailure(String msg,int code){
                        hideLoadingDialog();
                    }
                });

                closeActivity();
            }
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        // The dialog cannot be dismissed by back or an outside touch, so the user must pick a
        // button.
        builder.setCancelable(false);
        PromotDialogManager dialog = builder.create();
        dialog.show();
    }


    public void clickClose(View v){
        closeActivity();
    }

    /**
     * Uses the same device lookup as clickMorePic but opens FourVideoWatchActivity for live video.
     */
    public void clickToLive(View v){
        if(imageList.size()<=0){
            return;
        }
        deviceInfo24 = new DeviceInfo();
        deviceInfo24.setIpcId(((LocalImgInfo)imageList.get(currentIndex)).getIpcId());
        DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo24, new ActionCallback() {
            @Override
            public void onSuccess(Object... objs) {
                List listDevice = (List) objs[0];
                if (listDevice != null && listDevice.size() != 0) {
                    deviceInfo24 = (DeviceInfo) listDevice.get(0);
                    deviceInfo24.setOnlineType(1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo24);
                    openActivity(FourVideoWatchActivity.class, bundle);
                    stopAlarmSound();
                    closeActivity();
                }
            }
        });

    }

    /**
     * Does nothing while muted or in mode 0 or 2. Otherwise it resets the count to three plays
     * and, if the player is idle, prepares it again (needed after stop) and starts it. An
     * IOException is only logged.
     */
    public void playAlarmSound(){
        if(!soundEnabled){
            return;
        }
        if(soundOrVibration==0||soundOrVibration==2){
            return;
        }
        if(mediaPlayer!=null){
            remainingRepeats=3;
            if(!mediaPlayer.isPlaying()){
                try{
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }

        }
    }

    public void selectPage(int page){
        // A smooth scroll that fires onPageSelected, which updates currentIndex and the page info.
        viewPager.setCurrentItem(page,true);
    }

    public void acquireWakeLock() {
        PowerManager pm = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock is
        // released at once, so this only wakes the screen briefly.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "examplecam:power");
        wl.acquire();
        wl.release();

    }

    /**
     * If initViews never finished, it runs initViews on the current intent instead. Otherwise it
     * parses the new payload by the same rules, appends it, jumps to the last page and restarts
     * the sound, blink and screen wake. A bad payload drops the alarm after logging.
     */
    public final void handleNewAlarm(){
        if(pagerAdapter==null){
            initViews();
            return;
        }
        String customContent = (String) getIntent().getSerializableExtra("customContent");
        LocalImgInfo localImgInfo=null;
        try{
            JSONObject info=new JSONObject(customContent);
            localImgInfo=new LocalImgInfo();
            localImgInfo.setIpcId(info.getString("ipc_id"));
            localImgInfo.setFilePath(info.getString("pictureurl"));
            localImgInfo.setPictureName(info.getString("picturename"));
            if(info.has("ipc_name")){
                localImgInfo.setIpcName(info.getString("ipc_name"));
            }else{
                localImgInfo.setIpcName(info.getString("ipc_id"));
            }
            imageList.add(localImgInfo);
            AlarmPictureActivity.storePushedPicture(getActivityContext(), customContent);
            pagerAdapter.notifyDataSetChanged();
            // This uses the old index with the new size. For example, on page 1 of 1 a new alarm
            // shows "1/2" until selectPage moves on and onPageSelected writes "2/2".
            pagerText.setText((currentIndex+1)+"/"+imageList.size());
            selectPage(imageList.size()-1);
            MotionAlarmActivity.this.playAlarmSound();
            MotionAlarmActivity.this.resetBlinkState();
            MotionAlarmActivity.this.acquireWakeLock();
        }catch(Exception e){
            e.printStackTrace();
            return;
        }

    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent makes getIntent in handleNewAlarm read this payload instead of the previous
        // one. The 100 ms delay runs it on the main thread after this callback returns.
        setIntent(intent);
        new Handler().postDelayed(()->{ handleNewAlarm();},100);
    }

    public void resetBlinkState(){
        blinkState=1;
    }

    /**
     * stop() throws IllegalStateException in states such as idle or error, and that is caught
     * here. The player is kept, so playAlarmSound can use it again.
     */
    public void stopAlarmSound(){
        if(mediaPlayer!=null){
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static list makes the next instance start from an empty pager.
        imageList.clear();
        alarmVisible=false;
        if(mediaPlayer!=null){
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer=null;
        }
        if(animHandler!=null){
            // Removing all callbacks ends the self-reposting blink loop.
            animHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        // Back closes the screen and is still passed to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        currentIndex = position;
        showPageInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // State 1 is the dragging state. Touching the pager freezes the blink on alarming1 and
        // stops the sound.
        if(state==1){
            blinkState=2;
            stopAlarmSound();
        }
    }


    /**
     * Fills the text fields for the page and loads its picture with Glide into a custom target.
     * The target sizes the pager and tmpImage instead of drawing into a pager view. Any exception,
     * such as an index outside the list, hides the loading dialog and is logged.
     */
    public void showPageInfo(int position){
        try{
            String text = (position+1)+"/"+imageList.size();
            ipcNameText.setText(((LocalImgInfo)imageList.get(position)).getIpcName());
            ipcIdText.setText(((LocalImgInfo)imageList.get(position)).getIpcId());
            alarmTimeText.setText(((LocalImgInfo)imageList.get(position)).getTime());
            pagerText.setText(text);

            // The loading dialog is hidden in showImage, in onLoadFailed or in the catch below.
            showLoadingDialog(getString(R.string.dealing),true);
            glideManager.load(((LocalImgInfo)imageList.get(position)).getFilePath())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().error(R.drawable.load_fail))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            showImage(resource,transition);
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            hideLoadingDialog();
                        }
                        public void showImage(Drawable bmp,Transition<? super Drawable> transition){
                            final int imgW=bmp.getIntrinsicWidth();
                            final int imgH=bmp.getIntrinsicHeight();
                            // The height keeps the picture's aspect ratio at full screen width,
                            // capped at two thirds of the screen. On a 1080x1920 screen, a
                            // 1280x720 picture gives 720/1280*1080 = 607, under the 1280 cap. A
                            // 720x1280 picture gives 1920 and is cut to 1280.
                            int imgHeight = (int) (((float) imgH/ (float) imgW)*screenWidth);
                            int _height=screenHeight*2/3;
                            if(imgHeight>_height){
                                imgHeight=_height;
                            }
                            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                            layoutParams.height=imgHeight;
                            viewPager.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams2= tmpImage.getLayoutParams();
                            layoutParams2.height=imgHeight;
                            tmpImage.setLayoutParams(layoutParams2);
                            tmpImage.setImageDrawable(bmp);
                            hideLoadingDialog();
                            // A picture narrower than the screen gets a black background, and a
                            // wider one gets white.
                            if(bmp.getMinimumWidth()<screenWidth){
                                viewPager.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.black));
                            }else{
                                viewPager.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.white));
                            }
                        }
                    });
        }catch(Exception e){
            hideLoadingDialog();
            e.printStackTrace();

        }
    }
}
