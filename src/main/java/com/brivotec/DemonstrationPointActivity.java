/*
 * Shows a pull-to-refresh list of the devices reported online for the stored user, each row with
 * its name or id, a status label and a play button. initViews wires up the title, colors, icons,
 * adapter and refresh listener, then loads once if a non-empty token is stored. loadDeviceList
 * fetches through DeviceListAction, refills the shared devices field with only the online entries
 * and hands it to the adapter. Tapping play checks the network, the device's online flag and the
 * record-audio permission in that order before opening TourVideoWatchMonActivity with the device
 * in a Bundle.
 */
package com.brivotec;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.DeviceListAction;

import java.util.ArrayList;

/**
 * 示范点在线设备列表
 */
public class DemonstrationPointActivity extends BaseActivity {

    public TextView titleView;
    public FamiliarRefreshRecyclerView recyclerView;
    public FamiliarEasyAdapter adapter;
    /**
     * Holds only the online entries of the latest successful fetch; it is cleared and refilled on
     * each success and then passed to the adapter.
     */
    public ArrayList<DeviceInfo> devices = new ArrayList<DeviceInfo>();
    public Drawable onlineIcon;
    public Drawable offlineIcon;
    public int onlineColor;
    public int redColor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dempoint;
    }
    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.demonstration_point));

        // Resolved once here so that row binding does not look colors up for every row.
        onlineColor = ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary);
        redColor = ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red);

        recyclerView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_rv11112);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.getFamiliarRecyclerView().wphnooeeee(findViewById(R.id.id_no_data_layout), true);

        ///设备是否在线状态显示图
        onlineIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_online);
        // setCompoundDrawables draws nothing unless bounds are set, so each icon gets bounds equal
        // to its own minimum width and height.
        onlineIcon.setBounds(0, 0, onlineIcon.getMinimumWidth(), onlineIcon.getMinimumHeight());
        offlineIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_offline);
        offlineIcon.setBounds(0, 0, offlineIcon.getMinimumWidth(), offlineIcon.getMinimumHeight());

        adapter = new FamiliarEasyAdapter<DeviceInfo>(getActivityContext(), R.layout.layout_showdevice_list_item, new ArrayList<DeviceInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Each row reads its DeviceInfo by position from the list returned by
                // adapter.neeepnepnhe(), not from the devices field.
                final DeviceInfo deviceInfo = (DeviceInfo) adapter.neeepnepnhe().get(position);
                TextView nameText = (TextView) holder.findView(R.id.id_ipc_name_tv);
                // TextUtils.isEmpty is true for both null and "", so a device with no name shows
                // its id instead.
                nameText.setText(TextUtils.isEmpty(deviceInfo.getIpcName()) ? deviceInfo.getIpcId() : deviceInfo.getIpcName());
                ImageView playView = (ImageView) holder.findView(R.id.id_play_img);
                TextView statusText = (TextView) holder.findView(R.id.id_status_tv);
                if (deviceInfo.getIsOnline()) {
                    statusText.setText(getString(R.string.online));
                    statusText.setCompoundDrawables(onlineIcon, null, null, null);
                    statusText.setTextColor(onlineColor);
                } else {
                    statusText.setText(getString(R.string.offline));
                    statusText.setCompoundDrawables(offlineIcon, null, null, null);
                }
                // Offline rows still get a click listener; startWatchingDevice rejects them with a
                // toast.
                playView.setImageResource(deviceInfo.getIsOnline() ? R.mipmap.ic_play_round_blue : R.mipmap.ic_play_round_gray);
                holder.findView(R.id.id_play_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkNetworkOpen()) return;
                        startWatchingDevice(deviceInfo);
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                if (checkNetworkOpen()) {
                    // The load and the end of the refresh spinner both run 800 ms after the pull.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadDeviceList();
                            recyclerView.setRefreshing(false);
                        }
                    }, 800);
                } else {
                    recyclerView.owoopphewee();
                }
            }
        });
        // Runs only once, at setup; later updates come from pull-to-refresh.
        checkAndLoadDevices();

    }

    private void checkAndLoadDevices() {
        // Any exception while reading the token or starting the load is printed rather than thrown
        // out of initViews.
        try {
            if (getAccessToken() != null) {
                loadDeviceList();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The signed-in user's token, or null when nobody is signed in. */
    private String getAccessToken() {
        String token = getAppInfo().getUserInfo().getToken();
        // An empty token is treated like no token, so "" returns null and checkAndLoadDevices
        // skips the load.
        return token == null || token.isEmpty() ? null : token;
    }

    public final void loadDeviceList() {
        // Without network it returns before fetching, so neither callback runs.
        if (!checkNetworkOpen()) return;
        DeviceListAction.fetchNetworkInfo(getActivityContext(), new ActionCallback() {
            @Override
            public void onFailure(String error) {
                hideLoadingDialog();
                recyclerView.owoopphewee();
                hideLoadingDialog();
                // The error string from the action is shown to the user unchanged.
                ToastUtil.showToast(getActivityContext(), error);
            }
            @Override
            public void onSuccess(Object... e) {
                // Cleared before the null check, so a null result also empties the list.
                devices.clear();
                hideLoadingDialog();
                recyclerView.owoopphewee();
                hideLoadingDialog();
                // Expects the first callback argument to be the device list; the cast is
                // unchecked.
                ArrayList<DeviceInfo> deviceInfos = (ArrayList<DeviceInfo>) e[0];
                if (deviceInfos != null) {
                    for (DeviceInfo deviceInfo : deviceInfos) {
                        // Only online devices are kept: a fetch of three devices with two online
                        // leaves two rows.
                        if (deviceInfo.getIsOnline()) {devices.add(deviceInfo);}
                    }
                }
                adapter.pnhheeooph(devices);
            }
        });
    }

    public void leftClick(View v) {
        closeActivity();
    }
    public final void startWatchingDevice(final DeviceInfo deviceInfo) {
        if (!deviceInfo.isOnline()) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.device_offline));
            return;
        }

        // The permission is only checked here, not requested; without it the user gets a toast and
        // nothing opens.
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast(getActivityContext(), "\u8bf7\u5230\u624b\u673a\u7cfb\u7edf\u754c\u9762\uff0c\u8bbe\u7f6e\u5f55\u97f3\u6743\u9650");
            return;
        }

        Bundle bundle = new Bundle();
        // The target screen receives the device under the key "DeviceInfo".
        bundle.putSerializable("DeviceInfo", deviceInfo);
                    openActivity(TourVideoWatchMonActivity.class, bundle);
    }


}
