/*
 * Adds a camera by broadcasting the phone's current Wi‑Fi name and password so that a device can
 * join the network. The user confirms the network and password in clickAdd, and startSmartConfig
 * sends one multicast on a background thread while showConfigProgress starts a 100-second
 * countdown and a looping prompt sound on the main-thread handler. After 15 ticks the countdown
 * starts a second thread that keeps sending packets whose sizes come from SequenceEncoder. A
 * device reports back through EventBus event 104, and a match on configFlag becomes handler
 * message 102, which ends the flow. cancelConfig is the shared stop path used by back, pause,
 * failure and timeout.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.RingtonePlayer;
import com.hw.util.network.SocketClient;
import com.hw.view.dialog.LocationDescDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fields such as wifiSsid, wifiPassword, configToken, configStopped and smartConfig are written on
 * the main thread and read or written by the sending threads, and the handler is how those threads
 * reach the views.
 */
public class ManualAddDeviceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private EditText wifiSsidEdit;/*wifi名输入框*/
    private EditText wifiPwdEdit;/*wifi密码输入框*/
    private View tabLayout = null;//上半部分的试图布局
    private View processLayout;/*进度条布局*/
    /**
     * Guards message 102 so the success UI and the follow-up steps run once, even if a second 102
     * arrives.
     */
    private boolean connectSucceeded = false;/*配网成功初始状态标记位*/
    private TextView tipTitleText;/*提示语标题*/
    private TextView tipDescText;/*提示语描述*/
    private ImageView statusImage;/*状态图片*/
    private RoundTextView countdownView;/*秒数*/
    /**
     * Starts at 1 rather than 0, so 15 ticks bring it to 16, where the second broadcast starts.
     */
    private int elapsedSeconds = 1;/*秒数*/
    private int remainingSeconds = defaultCountdown;/*过时秒数*/
    /**
     * A static field is initialised when the class loads, before any instance exists, so
     * remainingSeconds above starts at 100 despite the forward reference.
     */
    private static int defaultCountdown = 100;/*默认秒数*/
    private Handler handler;/*消息处理句柄*/
    private String wifiPassword = "";/*当前输入wifi密码*/
    private String wifiSsid = ""; /* wifi名*/
    private RingtonePlayer ringtonePlayer; /*铃声播放器*/
    /**
     * One countdown tick, posted on the handler's thread; it reposts itself every second until
     * removeCallbacksAndMessages in cancelConfig or in the 102 path removes it.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;/* 计时15秒后重新配网*/
            remainingSeconds--;
            // Fires once per countdown: elapsedSeconds goes 1→16 on the 15th tick, about 15 s
            // after showConfigProgress. Any earlier SmartConfig is released before the packet
            // thread starts.
            if (elapsedSeconds == 16) {
                if (null != smartConfig) {
                    releaseSmartConfig();
                }
                /*再次重新广播一次*/
               startConfigTask(wifiPassword);
            }
            // Message 104 updates the number on screen, or leaves for the main screen when it
            // reaches zero.
            Message msg = new Message();
            msg.what = 104;
            handler.sendMessage(msg);
            handler.postDelayed(this, 1000);//1秒后
        }
    };
    /**
     * Public and static, so one value is shared across instances. initViews sets two random
     * digits, and startSmartConfig replaces them with the numeric code of configToken; incoming
     * device reports are compared against it.
     */
    public static String configFlag ="xxxxxx";/*配网标记位用于对比设备反馈*/
    private SmartConfig smartConfig;/*智能配网实例*/
    /**
     * Set by startSmartConfig and reused by configRunnable, so both broadcasts carry the same
     * token.
     */
    private char configToken;/*配网标记字符*/
    private Thread configThread = null;
    /*是否手动取消 完成*/
    private boolean userCancelled = false;
    private int stepState = 1;/*手动添加设备第几步*/
    /**
     * Read by the sending loop before every packet, so setting it ends the loop within one send.
     */
    private boolean configStopped = false;/*停止广播*/
    private Runnable configRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                //计时超过60秒后 wifi名使用默认值
                if(elapsedSeconds>=60){
                    wifiSsid = "1";
                }
                // The password is sent with a "1_" prefix, e.g. "abc" goes out as "1_abc"; the
                // encoder's integers become packet sizes below.
                int[] ipArr =  new SequenceEncoder(wifiSsid, "1" + "_" + wifiPassword, configToken).toArray();
                while (!configStopped) {
                    for (int value : ipArr) {
                        if (configStopped) {
                            break;
                        }
                        // A negative encoded value is used by magnitude, e.g. -37 sends a 37-byte
                        // packet.
                        if (value < 0) {
                            value *= -1;
                        }
                        // The array is all zeros, so the only thing that differs between sends is
                        // its length.
                        byte[] data = new byte[value];
                        // Each packet goes through SocketClient with the phone's local IP and
                        // 10000 as arguments.
                        SocketClient.getInstance().brocatMsg(data,AppUtils.getLocalIp(), 10000);
                        Thread.sleep(4);
                    }
                    // 4 ms between packets and 1 s between full rounds; the rounds repeat until
                    // configStopped is set.
                    Thread.sleep(1000);
                }
            } catch (Throwable e) {
                // An interrupt from cancelConfig wakes a sleep with InterruptedException and ends
                // here, so stopping also posts -100; the handler shows a failure only if
                // userCancelled is still false.
                Log.e(configFlag, "stop config");
                Message msg = new Message();
                msg.what = -100;
                handler.sendMessage(msg);
            }
        }
    };
    /**
     * Makes the first matching device report the only one acted on.
     */
    private boolean deviceMatched = false;/*匹配到设备 标记位*/

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_add_device;
    }

    @Override
    public void initViews() {
      /*判断定位权限 这3个权限是必须的 wifi名获取 权限*/
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)) {
            // Asks without blocking, so initViews carries on; the answer arrives in
            // onRequestPermissionsResult with request code 100.
            EasyPermissions.requestPermissions(((Activity)getActivityContext()),getString(R.string.location_permission_need_tip), 100, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        }
        /*判断安卓10 定位开关是否开启*/
        if (android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.Q){
            // From Android 10, reading the Wi‑Fi name needs location turned on. "Go to settings"
            // opens location settings and closes this screen, while cancel leaves it open.
            if (!NetworkUtils.isLocationEnabled(this)){
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.location_switch_need__tip))
                        .setNegativeButton(getString(com.hw.ad.R.string.cancel), null)
                        .setPositiveButton(getString(R.string.go_to_set),new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                                dialog.dismiss();
                                closeActivity();
                            }
                        }).show();
            }
        }
        /*事件总线订阅 */
        EventBus.getDefault().register(this);
        /*保持屏幕常亮*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wifiSsidEdit = ((EditText) findViewById(R.id.id_device_id_et));/*WiFi名输入框*/
        wifiPwdEdit  = ((EditText) findViewById(R.id.id_device_psw_et));/*WiFi密码输入框*/
        wifiPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());/*密码展示*/
        tabLayout = findViewById(R.id.id_tab_layout);/*添加tab布局*/
        statusImage = (ImageView) findViewById(R.id.id_iv_img);/*状态图片*/
        tipTitleText = findViewById(R.id.id_tv_tip_title);/*提示标题*/
        tipDescText = findViewById(R.id.id_tv_tip_desc);/*提示描述*/
        countdownView  = (RoundTextView) findViewById(R.id.id_tv_countdown);/*倒计时*/
        countdownView.setText(String.valueOf(defaultCountdown));/*默认倒计时时间*/
        // nextInt(9) gives 0 to 8, so the flag is two such digits, e.g. 3 and 7 give "37".
        int configFlagFirst = new Random().nextInt(9);
        int configFlagLast = new Random().nextInt(9);
        configFlag= String.valueOf(configFlagFirst)+String.valueOf(configFlagLast);/*随机生成配网标记*/
        // Clears static state in DeviceListFragment so that results left from an earlier add are
        // not reused.
        DeviceListFragment.handledIpcIds.clear();/*清空已经处理的ID*/
        DeviceListFragment.cachedDeviceInfo = null;/*清空缓存的数据*/
        findViewById(R.id.gmsg_show).setVisibility(View.VISIBLE);
        ringtonePlayer = new RingtonePlayer(getActivityContext());
        TextView titleText = (TextView) findViewById(R.id.id_title_tv);
        titleText.setText(getString(R.string.intelligence_add));
        /*获取当前连接的wifi名 如果获取不到 提示打开wifi*/
        String currentWifiSsid = NetworkUtils.getWifiSsid(getActivityContext());
        // An empty name means no Wi‑Fi name was read, so the user is told to turn Wi‑Fi on, but
        // setup still continues.
        if (currentWifiSsid.equals("")){
            ToastUtil.showToast(getActivityContext(),getString(R.string.please_open_wifi));
        }
        // The broadcasts use this field, which takes the box's name again when the user confirms
        // adding; onResume and a granted permission update the box, which is disabled for editing.
        wifiSsid = currentWifiSsid;
        wifiSsidEdit.setText(currentWifiSsid);
        wifiSsidEdit.setEnabled(false);
        /*消息处理*/
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // userCancelled is set by leftClick, by event 101, by a 102 match and by every
                // countdown tick, so once the countdown has ticked, a -100 shows no failure toast.
                if ((msg.what == -100) && !userCancelled) {
                    ToastUtil.showToast(getActivityContext(),getString(R.string.config_fail));
                    cancelConfig();/*停止配网*/
                }
                // Marks the screen as connected. userCancelled is set so that the -100 posted by
                // the interrupted sending thread is ignored.
                if(msg.what == 102 && !connectSucceeded){
                    statusImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(),R.mipmap.img_scan_code_connect_success));
                    tipTitleText.setText(getString(R.string.device_connection_succeeded));
                    tipTitleText.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.green3));
                    tipDescText.setText(getString(R.string.about_to_next));
                    countdownView.setVisibility(View.GONE);
                    connectSucceeded = true;
                    userCancelled = true;
                    // With the feature flag off, the flow stops here and goes to MainActivity.
                    // This activity is itself subscribed, so the 101 it posts also reaches its own
                    // onEventMainThread, which cancels and closes it.
                    if(!Constant.featureEnabled){
                        cancelConfig();
                        ToastUtil.showToast(getActivityContext(),getString(R.string.config_success));
                        EventBus.getDefault().post(new EventMessage(101,null));
                        EventBus.getDefault().post(new EventMessage(100,null));
                        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(intent);
                        closeActivity();
                    }else{
                        /*广播结束 闹铃停止*/
                        if (null != handler ) {
                            // Stops broadcasting as cancelConfig does, but leaves the progress
                            // layout shown instead of restoring the form and warning.
                            handler.removeCallbacksAndMessages(null);
                        }
                        configStopped = true;
                        if (null != configThread) {
                            configThread.interrupt();
                            configThread = null;
                        }
                        releaseSmartConfig();
                        resetCountdown();
                        // Passes on the DeviceInfo that onEventMainThread attached to the message.
                        configDeviceNetworkSuccess((DeviceInfo)msg.obj);
                    }
                }
                // Plays the prompt and requeues itself one second later, making a loop that only
                // removeCallbacksAndMessages ends.
                if(msg.what == 103 && null != ringtonePlayer){
                    ringtonePlayer.playResource(R.raw.configing);
                    handler.sendEmptyMessageDelayed(103,1000);
                }
                if(msg.what == 104){
                    if (null != countdownView) {
                        userCancelled = true;
                        // Reaches zero on the 100th tick. goToMainActivity then calls
                        // cancelConfig, which puts the count back to 100.
                        if(remainingSeconds== 0){
                            goToMainActivity();
                        }else{
                            countdownView.setText(String.valueOf(remainingSeconds));
                        }
                    }
                }
            }
        };
        AnalyticsUtils.trackEvent(getActivityContext(),"add_device_smart_old");
    }

    /**
     * 获取焦点时获取并设置wifi名称
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs again after returning from the Wi‑Fi settings opened by clickChangeWiFi, so the box
        // shows the new network, and a password saved under its BSSID is filled in.
        if (NetworkUtils.isWifiConnected(getActivityContext())) {
            wifiSsidEdit.setText(NetworkUtils.getWifiSsid(this));
            wifiPwdEdit.setText(AppPreferences.getWiFiPwd(getActivityContext(), NetworkUtils.getWifiBssid(getActivityContext())));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        /*当前没跳转界面且在配网中 关闭广播配网任务*/
        if(remainingSeconds>0){
            cancelConfig();
        }
    }

    /**
     * 点击添加设备
     */
    public void clickAdd(View view) {
        /*点击添加  判断定位权限 这3个权限是必须的 wifi名获取 */
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)) {
            EasyPermissions.requestPermissions(((Activity)getActivityContext()),getString(R.string.location_permission_need_tip), 100, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        }else{
            // Read when Add is tapped; the dialog shows these exact values for the user to check.
            final String ssid = wifiSsidEdit.getText().toString();
            final String pwd = wifiPwdEdit.getText().toString();
            new PromotDialogManager
                    .Builder(getActivityContext())
                    .setTitle(getString(R.string.warm_tip))
                    .setMessage(getString(R.string.confirm_wifi_and_pwd) + "\n" + getString(R.string.wifi_name) + ssid + "\n" + getString(R.string.wifi_pwd) + pwd)
                    .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (pwd != null && !pwd.equals("")) {
                                // A non-empty password is stored twice, keyed by the current
                                // network's BSSID and by its name as read from the system, not by
                                // the name in the box.
                                AppPreferences.setWiFiPwd(getActivityContext(),
                                        NetworkUtils.getWifiBssid(getActivityContext()), pwd);

                                AppPreferences.setWiFiPwd(getActivityContext(),
                                        NetworkUtils.getWifiSsid(getActivityContext()), pwd);
                            }
                            dialog.dismiss();
                            // An empty name means no network was read, so nothing is started.
                            if (!TextUtils.isEmpty(ssid)) {
                                // Step 2 makes the next back press return to the form instead of
                                // closing the screen.
                                stepState = 2;
                                findViewById(R.id.id_lay_warning).setVisibility(View.GONE);
                                wifiSsid = ssid;
                                startSmartConfig(pwd);
                            } else {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.please_open_wifi));
                            }
                        }
                    })
                    .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    private void startConfigTask(String wifiPassword){
        try {
            this.wifiPassword = wifiPassword;
            /*开始配网*/
            configStopped = false;
            configThread = new Thread(configRunnable);
            configThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showConfigProgress(){
        /*开始循环播放配网提示音*/
        if(null!=countdownView){
            // Message 103 starts the one-second prompt-sound loop.
            handler.sendEmptyMessage(103);
        }
        //再次点击则图标重置
        resetCountdown();
        // 展示进度条并且隐藏 tab 界面
        processLayout = findViewById(R.id.id_process_layout);/*配网进度条布局*/
        countdownView.setVisibility(View.VISIBLE);
        processLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        //只显示按钮1 其余相关按钮隐藏
        findViewById(R.id.id_btn4).setVisibility(View.GONE);
        findViewById(R.id.id_btn1).setVisibility(View.VISIBLE);
        findViewById(R.id.id_btn2).setVisibility(View.GONE);
        findViewById(R.id.id_btn3).setVisibility(View.GONE);
        findViewById(R.id.id_tv_tip2).setVisibility(View.GONE);
        tipTitleText.setText(getString(R.string.device_connecting_to_network));
        tipTitleText.setTextColor(ContextCompat
                .getColor(getActivityContext(), com.hw.ad.R.color.black));
        tipDescText.setText(getString(R.string.qrcode_config_tip4));
        // The first tick runs one second after the progress view appears.
        handler.postDelayed(countdownTask, 1000L);/*1秒后执行倒计时 动画*/
        //输完密码点击添加就隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(wifiPwdEdit.getWindowToken(), 0);
    }
    /*取消配网*/
    private void cancelConfig() {
        // Stops broadcasting and restores the form. Every step is null-checked or idempotent, so
        // it can run repeatedly from pause, back, timeout or failure, and any exception is
        // swallowed.
        try {
            // processLayout is only found in showConfigProgress, so it is null if broadcasting
            // never began.
            if(null!=processLayout) {
                processLayout.setVisibility(View.GONE);
            }
            if (null!=tabLayout){
                tabLayout.setVisibility(View.VISIBLE);
            }
            if (null != handler ) {
                // Removes the countdown task and any queued 103 or 104, which ends both the
                // countdown and the sound loop.
                handler.removeCallbacksAndMessages(null);
            }
            configStopped = true;
            if (null != configThread) {
                // Interrupting wakes the packet thread from its sleep so it exits now rather than
                // after the current round.
                configThread.interrupt();
                configThread = null;
            }
            releaseSmartConfig();
            resetCountdown();
            findViewById(R.id.id_lay_warning).setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
        }
    }

    /**
     * 智能配网
     */
    public void startSmartConfig(final String wifiPwd) {
        // Stored so that the later packet broadcast started by the countdown sends the same
        // password.
        this.wifiPassword = wifiPwd;
         // The multicast runs on its own thread; showConfigProgress below runs at once, without
         // waiting for it.
         new Thread(new Runnable() {
            @Override
            public void run() {
             try {
                 // A name with a character from U+4E00 to U+9FA5 is replaced by "1" before
                 // sending; the field keeps the replacement for the later broadcast too.
                 if (containsChineseChar(wifiSsid)) {
                     wifiSsid = "1";
                 }
                 smartConfig = new SmartConfig();
                 smartConfig.nextRandomChar(1);
                 configToken = smartConfig.getRandomChar();
                 // The flag becomes the decimal code of the token, e.g. 'A' becomes "65", and
                 // device reports must carry this value to match.
                 configFlag        = String.valueOf((int) configToken);
                 smartConfig.sendMulticastMessage(wifiSsid,"1" + "_" + wifiPassword, smartConfig.getRandomChar());
             } catch (Throwable throwable) {
                    Log.e(configFlag,"stop config");
                    Message msg = new Message();
                    msg.what = -100;
                    handler.sendMessage(msg);
             }
            }
        },"zuBO").start();
         /*进入播放闹铃动画*/
        showConfigProgress();
    }
    /**
     * Safe to call repeatedly; after the first call the reference is null and nothing happens.
     */
    private void releaseSmartConfig() {
        if (null != smartConfig ) {
            smartConfig.setCancelled(true);
            smartConfig = null;
        }
    }
    /*倒计时结束 回到主页*/
    private void goToMainActivity() {
        // Opens the main screen first and then stops broadcasting; this screen is not closed here.
        openActivity(MainActivity.class);
        cancelConfig();
    }
    public void clickChangeWiFi(View view) {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
    /*重置倒计时*/
    private void resetCountdown() {
        // Restores the starting tick values so that the restart at elapsedSeconds 16 can fire
        // again on the next attempt.
        elapsedSeconds = 1;
        remainingSeconds = defaultCountdown;
        countdownView.setTextSize(50);
        countdownView.setText(String.valueOf(remainingSeconds));
    }
    /**点击完成 去配网帮助页面*/
    public void clickFinish(View v) {
        // Stops broadcasting before opening the help page with type 1.
        cancelConfig();
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        openActivity(WiFiConfigHelpActivity.class,bundle);
    }
    /**重新进入扫码配网*/
    public void clickRetry(View v) {
        // Stops broadcasting, then switches to the QR-code flow, telling it where the user came
        // from, and closes this screen.
        cancelConfig();
        Bundle mBundle = new Bundle();/*选择是从哪个界面跳转过来的*/
        mBundle.putString("from", "WiFiConfig");/*这里从哪个 界面来的*/
        openActivity(QRCodeConfigS1Activity.class,mBundle);
        closeActivity();
    }
    /**查看 帮助文档 类型 1*/
    public void clickHelp(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        openActivity(AddDeviceDocActivity.class,bundle);
    }
    /*左上角返回键。点击 取消配网*/
    public void leftClick(View v) {
        // Set before cancelling, so the -100 from the interrupted thread shows no failure toast.
        userCancelled = true;
        cancelConfig();
        // During broadcasting (step 2), back only returns to the form; from the form it closes the
        // screen.
        if(stepState == 2) {
            stepState = 1;
        }else{
            closeActivity();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
          // After a grant, the Wi‑Fi name can be read, so the box is refilled.
          wifiSsidEdit.setText(NetworkUtils.getWifiSsid(this));
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only when fine location is permanently denied does the explanation dialog show, and only
        // if this request had a denied result.
        if (EasyPermissions.somePermissionPermanentlyDenied(ManualAddDeviceActivity.this, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            boolean denied = false;
            for (int i : grantResults) {
                // A denied permission reports a negative result, so any value below zero counts as
                // a refusal.
                if (i < 0) {
                    denied = true;
                    break;
                }
            }
            if (denied) {
                showLocationDescDialog();
            }
        } else if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)) {
            /*这个权限全选 一开始就要求必须给*/
            EasyPermissions.requestPermissions((Activity)getActivityContext(),getString(R.string.location_permission_need_tip), 100,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        }
        // Passing the results on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /*安卓10 系统申请权限描述框*/
    private void showLocationDescDialog() {
        // Does nothing once fine location is granted; closing the dialog finishes this screen.
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationDescDialog dialog = new LocationDescDialog((Activity) ManualAddDeviceActivity.this);
            dialog.setListener(new LocationDescDialog.LocationDescListener() {
                @Override
                public void onNext(LocationDescDialog dialog) {
                    dialog.dismiss();
                    showLocationPromptDialog();
                }

                @Override
                public void close() {
                    finish();
                }
            });
            dialog.show();
            // Records that location permission is not held.
            AppPreferences.setLocationPermission(this, false);
        }
    }

    /*去获取位置权限提示框*/
    private void showLocationPromptDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.to_location_permission_open_tip));
        // Confirm opens the location settings, while cancel dismisses the prompt and finishes this
        // screen.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onConfirmLocationPrompt);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::exitOnCancel);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setCancelable(false);
        builder.create().show();
    }
    private void onConfirmLocationPrompt(DialogInterface dialogInterface, int i) {
        AppUtils.openLocationSettings(this);
        dialogInterface.dismiss();
    }
    private void exitOnCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compared against Constant.defaultPort as the request code. Without fine location, the
        // user is sent back to choose an add method.
        if (requestCode == Constant.defaultPort) {
            boolean locationPermissionGranted = EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (!locationPermissionGranted) {
                ToastUtil.showToast(this, getString(R.string.grant_permission_tip));
                startActivity(new Intent(this, SelectAddDeviceTypeActivity.class));
            }
        }
    }
    /*销毁事件总线*/
    @Override
    public void onDestroy() {
    super.onDestroy();
        // Matches the register call in initViews; the screen-on flag and the ringtone player are
        // released here too.
        EventBus.getDefault().unregister(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (null!=ringtonePlayer){
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
    }
    /*接受消息*/
    @Subscribe
    public void onEventMainThread(EventMessage eventMessage) {
        // Event 101 closes this screen; event 104 is a device reporting back with its config flag.
        int what = eventMessage.getWhat();
        switch (what) {
            case 101:
                userCancelled = true;
                cancelConfig();
                closeActivity();
                break;
            case 104:
                 DeviceInfo deviceInfo = (DeviceInfo)eventMessage.getData();
                // The event data must be a DeviceInfo whose flag is not null. Only a report
                // carrying this run's configFlag counts.
                if(deviceInfo.getConfigFlag().equals(configFlag)){
                    if(!deviceMatched){
                        deviceMatched = true;
                        try {
                            // Waits two seconds on the delivering thread before reporting the
                            // match to the handler.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message = new Message();
                        message.what = 102;
                        message.obj = deviceInfo;
                        if (null != handler) {
                            handler.sendMessage(message);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://这里重写返回键
                leftClick(null);
                // super is not called for back, so the press is handled only by leftClick.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
    private static boolean isChineseChar(char c) {
        // Characters from U+4E00 to U+9FA5 inclusive count as Chinese here; anything outside that
        // range does not.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
    public static boolean containsChineseChar(String str) {
        // A null string holds no such character, so it returns false instead of throwing.
        if (str == null) {
            return false;
        }
        char[] charArray = str.toCharArray();
        for (char c : charArray) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }
}
