/*
 * Lets the user pick one locally known device and hands it back to the calling screen as the
 * "deviceInfo" extra with RESULT_OK. initViews reads an optional "filterDevices" list from the
 * launching intent, builds the list adapter and the search box, and then calls loadDevices(2),
 * whose callback fills deviceList and gives it to the adapter. deviceList is the unfiltered source
 * shared by loading and keyword search: the search watcher never changes it, only the list it
 * hands to the adapter. Tapping a row's image or its select label both end in returnDevice, which
 * sets the result and finishes.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseActivity {
    public FamiliarRefreshRecyclerView deviceListView;
    /**
     * All devices accepted by loadDevices; it stays the full set while the keyword filter hands
     * subsets of it to the adapter.
     */
    public List deviceList = null;
    public FamiliarEasyAdapter deviceAdapter;
    public EditText keywordEditText;

    /**
     * Devices passed in by the caller under "filterDevices"; any loaded device whose IpcId equals
     * one of theirs is left out. It is null when the extra is absent, and then nothing is
     * excluded.
     */
    public ArrayList filterDevices=null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_device;
    }

    @Override
    public void initViews() {
        filterDevices= (ArrayList) getIntent().getSerializableExtra("filterDevices");
        TextView noDevice=findViewById(R.id.id_tv_no_data_warning);
        noDevice.setText(getString(R.string.no_applicable_device_found));
        deviceList = new ArrayList<>();
        deviceListView = (FamiliarRefreshRecyclerView) findViewById(R.id.id_fv_device_list);
        deviceListView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        deviceListView.setLoadMoreEnabled(false);
        deviceListView.setPullRefreshEnabled(false);
        // The adapter starts with an empty list; rows appear only once loadDevices or the search
        // watcher hand it a list through pnhheeooph.
        deviceAdapter = new FamiliarEasyAdapter<DeviceInfo>(getActivityContext(), R.layout.layout_device_list_item_simple, new ArrayList<DeviceInfo>()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Reads the row's device from the adapter's own list (neeepnepnhe) at the holder's
                // adapter position, so the row follows the list last given to the adapter rather
                // than deviceList.
                final DeviceInfo deviceInfo = (DeviceInfo) deviceAdapter.neeepnepnhe().get(holder.getAdapterPosition());

                TextView ipcNameTv = (TextView) holder.findView(R.id.id_ipc_name_tv);
                // Falls back to the IpcId when the name is null or empty, so a row never shows a
                // blank title.
                ipcNameTv.setText(TextUtils.isEmpty(deviceInfo.getIpcName()) ? deviceInfo.getIpcId() : deviceInfo.getIpcName());

                ImageView tip = (ImageView) holder.findView(R.id.id_device_tip);
                AppUtils.setDeviceTip(tip, deviceInfo);

                ImageView videoImg = (ImageView) holder.findView(R.id.id_video_img);

                String coverPath = CoverCache.getCoverPath(getActivityContext(), deviceInfo.getIpcId());
                // An empty path means no cached cover for this device, and the else branch shows
                // the placeholder drawable instead.
                if (!coverPath.equals("")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
                    // Devices for which isPos1Two or isPos1Three holds get a circular crop on
                    // black, centred inside; all others get the raw bitmap on white, cropped to
                    // fill.
                    if (Constant.isPos1Two(deviceInfo) || Constant.isPos1Three(deviceInfo)) {
                        Glide.with(getActivityContext())
                                .load(bitmap)
                                .apply(new RequestOptions()
                                        .circleCrop()).into(videoImg);
                        videoImg.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.black));
                        videoImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    } else {
                        // Clearing Glide first stops an earlier circular load on this recycled
                        // view from later replacing the bitmap set directly here.
                        Glide.with(getActivityContext()).clear(videoImg);
                        videoImg.setImageBitmap(bitmap);
                        videoImg.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.white));
                        videoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                } else {
                    videoImg.setBackgroundColor(getResources().getColor(com.hw.ad.R.color.white));
                    videoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // For the same reason, a pending Glide request from a previous row must not
                    // overwrite the placeholder.
                    Glide.with(getActivityContext()).clear(videoImg);
                    videoImg.setImageResource(R.drawable.bg_temp_video);
                }

                videoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnDevice(deviceInfo);

                    }
                });
                holder.findView(R.id.id_tv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnDevice(deviceInfo);
                    }
                });
            }
        };

        deviceListView.setAdapter(deviceAdapter);


        findViewById(R.id.id_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        keywordEditText = (EditText) findViewById(R.id.id_et_keyword);
        keywordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is a case-sensitive substring test on IpcId or name, and an empty
                // keyword matches every device, so clearing the box restores the full list.
                // Example: keyword "12" keeps a device with IpcId "A123" and drops one with IpcId
                // "B45" named "Hall".
                String keyword = editable.toString();
                List<DeviceInfo> tempList = new ArrayList<>();
                for (DeviceInfo info : (List<DeviceInfo>) deviceList) {
                    if (info.getIpcId().contains(keyword) || info.getIpcName().contains(keyword)) {
                        tempList.add(info);
                    }
                }
                deviceAdapter.pnhheeooph(tempList);
            }
        });
        // Tag 2 keeps only devices bound to the same user.
        loadDevices(2);
    }

    /**
     * Loads the local device list and appends the accepted entries to deviceList. Tag 1 keeps
     * every device, tag 2 only those isSameUserBound reports true for, tag 3 only those with
     * getIsMyAuthDevice true, and any other tag adds nothing. Under tags 1 to 3, devices in
     * filterDevices are skipped, and devices for which isPos7One holds are skipped unless
     * needsPayment is true.
     */
    public final void loadDevices(int tag) {
        DeviceListAction.loadLocalDeviceList(getActivityContext(), getApp(), new ActionCallback() {
            @Override
            public void onSuccess(Object... data) {
                hideLoadingDialog();
                ArrayList<DeviceInfo> infoList = (ArrayList<DeviceInfo>) data[0];
                // Example with tag 2: a device bound to the same user, not in filterDevices and
                // not isPos7One, is added; the same device with isPos7One true and needsPayment
                // false is dropped.
                for (DeviceInfo info : infoList) {
                    // skip devices that are in the filter list
                    boolean flag = false;
                    if (filterDevices != null) {
                        for (DeviceInfo deviceInfo : (ArrayList<DeviceInfo>) filterDevices) {
                            if (deviceInfo.getIpcId().equals(info.getIpcId())) {
                                flag = true;
                                break;
                            }

                        }
                    }
                    if(flag){
                        continue;
                    }
                    boolean needsPayment = Constant.needsPayment(info, getActivityContext());

                    if (tag == 1) {
                        if (Constant.isPos7One(info) && !needsPayment ) {
                            continue;
                        }
                        deviceList.add(info);
                    } else if (tag == 2) {
                        boolean b = DeviceAuthManager.getInstance().isSameUserBound(info, getActivityContext(), getApp());

                        if (b) {
                             if (Constant.isPos7One(info) && !needsPayment) {
                                continue;
                            }
                            deviceList.add(info);
                        }

                    } else if (tag == 3) {
                        if (info.getIsMyAuthDevice()) {
                             if (Constant.isPos7One(info) && !needsPayment ) {
                                continue;
                            }
                            deviceList.add(info);
                        }

                    }

                }
                // When nothing was accepted the adapter is left untouched, so it keeps its empty
                // list and no rows show.
                if (deviceList.size() > 0) {
                    deviceAdapter.pnhheeooph(deviceList);
                }
            }

            @Override
            public void onFail(String message, int code) {
                hideLoadingDialog();
                // On failure deviceList is not changed; only the message is shown.
                ToastUtil.showToast(getActivityContext(), message);

            }
        });
    }


    /**
     * Returns the chosen device to the caller as the "deviceInfo" extra with RESULT_OK and closes
     * the screen.
     */
    public final void returnDevice(DeviceInfo deviceInfo) {
        Intent data = new Intent();
        data.putExtra("deviceInfo", deviceInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
