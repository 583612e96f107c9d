package com.brivotec;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.LiveStreamCtrlBarAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityVideoWatchBinding;
import com.hw.databinding.IncludeRolldoorBarBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.videoview.SmaintVideoGroupLayout;
import com.hw.view.videoview.VideoFuncLayout;
import com.hw.viewmodel.VideoWatchViewModel;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoWatchActivity extends BaseApi35AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, VideoFuncLayout.OnItemActionListener {
    public VideoWatchViewModel viewModel;
    public ActivityVideoWatchBinding binding;
    public IncludeRolldoorBarBinding rolldoorBarBinding;
    public int hdLabelRes;
    public int lastSelectedIndex;
    public AudioRouteManager mediaHost;
    public float zoomScale;
    public TextView brightnessButton;
    public int pendingZoom;
    public LiveStreamCtrlBarAdapter ctrlBarAdapter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long baseSecond = -1L;
    public long lastWifiSignalTime = 0L;

    public final void switchChannel(int newIndex) {
        if (newIndex == viewModel.currentIndex) {
            return;
        }

        highlightTab(newIndex);
        // The zoom views of the old channel must be hidden before currentIndex is overwritten,
        // because each getter looks them up by currentIndex.
        SmaintVideoGroupLayout videoGroupLayout = binding.videoGroupLayout;
        videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, Constant.hasBit14Bit3(viewModel.currentDevice)).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomLay2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.videoGroupLayout.getZoomBar2(viewModel.currentIndex).setVisibility(View.GONE);
        binding.scaleBar.setVisibility(View.GONE);
        viewModel.currentIndex = newIndex;
        viewModel.currentDevice = viewModel.getDevice(newIndex);

        binding.videoGroupLayout.setActiveIndex(newIndex);
        videoGroupLayout.setActiveLayout(viewModel.currentDevice.isSub(), viewModel.currentDevice.getMainIndex());
        refreshLayoutForMode();
        refreshZoomControls();
        setupVideoControls();
        setDeviceTitle(viewModel.currentDevice.getIpcName());
        setChannelViewVisibility(viewModel.currentIndex, View.VISIBLE);
        // A device group spans five slots from its main index. Every slot except the new one is
        // hidden.
        if (viewModel.currentDevice.getMainIndex() != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex(), View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 1 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 1, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 2 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 2, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 3 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 3, View.GONE);
        }
        if (viewModel.currentDevice.getMainIndex() + 4 != viewModel.currentIndex) {
            setChannelViewVisibility(viewModel.currentDevice.getMainIndex() + 4, View.GONE);
        }
        updateMainStreamMark(newIndex);
    }

    public final void saveAndClose(String pwd, DialogInterface dialog, int which) {
        AppUtils.epepwewhn(AppInfo.instance, pwd);
        closeActivity();
        dialog.dismiss();
    }

    public final void showRecordingPermissionDialog() {
        PromotDialogManager.Builder hiBuilder = new PromotDialogManager.Builder(this);
        hiBuilder.setTitle(this.getString(R.string.permission_desc));
        hiBuilder.setMessage(this.getString(R.string.recording_permissions_tips));
        hiBuilder.setNegativeButton(this.getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        hiBuilder.setPositiveButton(this.getString(com.hw.ad.R.string.confirm), this::onRecordingPermissionConfirm);
        // The user must pick a button, since back and outside taps do not close it.
        hiBuilder.setCancelable(false);
        hiBuilder.create().show();
    }

    public final void checkQualityAndStart() {
        showDealingDialog();
        // Quality 0 is switched to 1 before loading. The dealing dialog is shown in both branches.
        if (viewModel.getCurrentInfo().getQuality() == 0) {
            viewModel.mainStreamIndex = 1;
            viewModel.changeQuality(1);
        } else {
            startLoadingSequence();
        }
    }

    public final void updateWifiSignal(DeviceInfo deviceInfo, int index) {
        int wifiSignal = NetUtil.getWifiLevel(getApplicationContext());
        // A negative level is skipped and does not reset the timer. Updates are limited to one per
        // 10 s. Level 3 is shown as 60.
        if (wifiSignal >= 0 && System.currentTimeMillis() - lastWifiSignalTime > 10000) {
            lastWifiSignalTime = System.currentTimeMillis();
            binding.videoGroupLayout.getVideoView(index).setWifiSignal(wifiSignal * 20);
            viewModel.saveIpcExtraInfo(deviceInfo, 1);
        }
    }

    /**
     * 显示功能列表
     *
     * @param data
     */
    public final void updateDeviceList(Object data) {
        // The hide timer starts only when the bar was hidden, so repeated updates do not restart
        // it.
        if (binding.controlBarLayout.getVisibility() == View.GONE) {
            binding.controlBarLayout.setVisibility(View.VISIBLE);
            scheduleHideControls();
        }
        // data must be a List, or the cast throws. The order is saved before the adapter shows it.
        List list = (List) data;
        AppPreferences.setLiveStreamFuncSort(list);
        ctrlBarAdapter.update(list);
    }

    /**
     * res[1] carries the zoom in tenths, so 25 shows as "2.5X". Values under 10 are not a zoom: 0
     * and 1 are status codes that may each trigger one delayed snapshot.
     */
    public final void onSensorZoomUpdate(int[] res, int index) {
        if (res[1] < 10) {
            // Bits 1/2 and 4/8 are paired: the low bit arms a snapshot, the high bit marks it
            // posted, so repeated status updates post it only once.
            if ((viewModel.errorCount & 2) == 0 && (viewModel.errorCount & 1) != 0 && res[1] == 0) {
                viewModel.errorCount |= 2;
                mainHandler.postDelayed(this::captureSnapshot, 200);
            } else if ((viewModel.errorCount & 8) == 0 && (viewModel.errorCount & 4) != 0 && res[1] == 1) {
                viewModel.errorCount |= 8;
                mainHandler.postDelayed(this::takeSnapshot, 200);
            }
        } else {
            // The first real zoom value clears every flag and hides the loading dialog once.
            if (viewModel.errorCount != 0) {
                hideLoadingDialog();
                viewModel.errorCount = 0;
            }
            ReqVideoInfo req = viewModel.getChannelManager().getVideoInfo(index);
            // When the reported zoom matches the stored one, the label hides. A new value is
            // stored and shown instead.
            if (res[1] == req.getSensorCurZoom() && binding.sensorZoomText.getVisibility() == View.VISIBLE) {
                binding.sensorZoomText.setVisibility(View.GONE);
            }
            if (res[1] != req.getSensorCurZoom()) {
                req.setSensorCurZoom(res[1]);
                binding.sensorZoomText.setVisibility(View.VISIBLE);
                binding.sensorZoomText.setText(res[1] / 10f + "X");
            }
            if (binding.sensorZoomText.getVisibility() == View.VISIBLE) {
                if (res[2] / 10f != binding.scaleBar.getCurScale()) {
                }
            }
        }
        // Anything under 1.0X, status codes included, is shown as the plain scale label rather
        // than a factor.
        int zoomVal = Math.max(10, res[1]);
        if (zoomVal == 10) {
            binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(R.string.scale);
        } else {
            binding.videoGroupLayout.getDigitalZoomTvFor(viewModel.currentIndex, viewModel.isStreamSupported(viewModel.currentIndex)).setText(zoomVal / 10f + "X");
        }
    }
}
