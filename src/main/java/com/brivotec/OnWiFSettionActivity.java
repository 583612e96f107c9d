/*
 * Lets the user pick one audio codec for a device and saves it. initViews reads the DeviceInfo
 * extra. initData builds three ServerInfo rows with codes 1 to 3, marks the one matching the
 * device's audio type, and binds them to a list where a tap selects one row and clears the others.
 * The confirm button runs saveAudioType, which sends the selected code to the device, stores it on
 * deviceInfo and posts an EventMessage before closing. A password-related failure can lead to
 * setPwd and a retry of the save.
 */
package com.brivotec;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ServerInfo;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnWiFSettionActivity extends BaseActivity {

    public ListView listView;
    public BaseListAdapter audioAdapter;
    public DeviceInfo deviceInfo;
    /**
     * Shared by the adapter and the click handlers; after any tap at most one item is enabled, and
     * the first enabled item is the one that gets saved.
     */
    public List<ServerInfo> serverInfoList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_onwif_setting;
    }

    @Override
    public void initViews() {

        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.onwif));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        ((TextView) findViewById(R.id.id_ipc_id_tv)).setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        listView = (ListView) findViewById(R.id.id_lv);

        initData();
    }

    private void initData() {

        // Row index i gets code i + 1, so G711A is 1, G711U is 2 and G726 is 3.
        String[] types = new String[]{"G711A", "G711U", "G726"};
        for (int i = 0; i < types.length; i++) {
            ServerInfo info = new ServerInfo();
            info.setCode(i + 1);
            info.setName(types[i]);

            if (deviceInfo.getAudioType() == (i + 1)) {
                info.setEnable(true);
            }
            serverInfoList.add(info);
        }

        // audio types of 3 and above are shown as G726
        if (deviceInfo.getAudioType() >= 3) {
            // For a device type of 5, no row matches in the loop above, so this line is what
            // selects G726; a type of 3 was already selected there.
            serverInfoList.get(2).setEnable(true);
        }

        // The adapter starts empty and receives serverInfoList through setData after it is
        // attached to the list.
        audioAdapter = new BaseListAdapter<ServerInfo>(this, R.layout.layout_onvif_audio_item, new ArrayList<ServerInfo>()) {
            @Override
            public void bindItem(ViewHolder holder, ServerInfo value, int position) {
                TextView emailTitle = (TextView) holder.findView(R.id.id_time_tv);
                emailTitle.setText(value.getName());

                CheckBox imageView = (CheckBox) holder.findView(R.id.id_time_im);
                if (value.isEnable()) {
                    imageView.setChecked(true);
                } else {
                    imageView.setChecked(false);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is matched by the code at the captured position: the tapped
                        // row is enabled, every other row is disabled, and the list redraws. The
                        // title click below does the same.
                        for (ServerInfo info : serverInfoList) {
                            if (info.getCode() == serverInfoList.get(position).getCode()) {
                                info.setEnable(true);
                            } else {
                                info.setEnable(false);
                            }
                        }
                        audioAdapter.notifyDataSetChanged();
                    }
                });

                emailTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (ServerInfo info : serverInfoList) {
                            if (info.getCode() == serverInfoList.get(position).getCode()) {
                                info.setEnable(true);
                            } else {
                                info.setEnable(false);
                            }
                        }
                        audioAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        listView.setAdapter(audioAdapter);
        audioAdapter.setData(serverInfoList);
    }


    public void clickConfirm(View view) {

        saveAudioType();
    }

    public final void saveAudioType() {
        showLoadingDialog(getString(R.string.dealing), false);

        // The value stays -1 only when no row is enabled; the dialog is then closed and nothing is
        // sent.
        int audioType = -1;
        for (ServerInfo info : serverInfoList) {
            if (info.isEnable()) {
                audioType = info.getCode();
                break;
            }
        }

        if (audioType == -1) {
            hideLoadingDialog();
            return;
        }

        // G726 is sent to the device as audio type 5
        if (audioType >= 3) {
            // After this mapping the device only ever receives 1, 2 or 5.
            audioType = 5;
        }

        // A final copy is needed because audioType is reassigned above and the anonymous callback
        // can only capture effectively final locals; it holds the value sent, for example 5 for
        // G726.
        final int audioType1 = audioType;
        IpcSettingAction.setIpcSwitch(getActivityContext(), deviceInfo, "audio_type", audioType, new ActionCallback() {
            @Override
            public void onSuccess(Object... objects) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), objects[0].toString());
                // deviceInfo keeps the value sent, and the EventMessage with code 100 carries the
                // updated device to EventBus subscribers before the screen closes.
                deviceInfo.setAudioType(audioType1);
                EventBus.getDefault().post(new EventMessage(100, deviceInfo));
                closeActivity();
            }

            @Override
            public void onFail(final String msg, final int errcode) {
                hideLoadingDialog();

                // Only codes that isNonFatalCode accepts lead to the setPwd prompt; any other
                // failure ends here with just the dialog hidden.
                if (!isNonFatalCode(errcode)) {
                    return;
                }
                setPwd(deviceInfo, errcode, new PwdCallback() {
                    @Override
                    public void success() {
                        // A successful password step reruns the whole save, reading the selection
                        // again and showing the dialog again.
                        saveAudioType();
                    }

                    @Override
                    public void onSkip() {
                        ToastUtil.showToast(getActivityContext(), msg);
                    }

                    @Override
                    public void fail() {

                    }
                });
            }
        });
    }

    public void leftClick(View view) {

        closeActivity();
    }
}
