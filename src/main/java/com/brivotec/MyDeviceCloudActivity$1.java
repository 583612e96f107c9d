package com.brivotec;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Row adapter for cloudInfos. It keeps the activity so that click listeners can call back into it.
 */
class MyDeviceCloudActivity$1 extends FamiliarEasyAdapter<DeviceCloudInfo> {
    public final MyDeviceCloudActivity activity;
    
    public MyDeviceCloudActivity$1(final MyDeviceCloudActivity activity, final Context context, final int resourceId, final List data) {

        super(context, resourceId, data);
        this.activity = activity;
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder vh, final int position) {
        final DeviceCloudInfo info = (DeviceCloudInfo)MyDeviceCloudActivity.getAdapter(this.activity).neeepnepnhe().get(position);
        final TextView ipc_id = (TextView)vh.findView(R.id.ipc_id);
        final String ipcName = info.getDeviceInfo().getIpcName();
        // Placeholder rows have no name, so they fall back to the IPC id.
        ipc_id.setText((ipcName == null || ipcName.equals("")) ? info.getIpcId() : ipcName);
        final TextView ipc_use = (TextView)vh.findView(R.id.ipc_use);
        final TextView pack_info = (TextView)vh.findView(R.id.packInfo);
        final TextView validate_time = (TextView)vh.findView(R.id.validate_time);
        validate_time.setText("");
        final TextView more = (TextView)vh.findView(R.id.id_tv_more);
        final RoundedImageView iv = (RoundedImageView)vh.findView(R.id.list_image);
        final String bit = FileUtil.getThumbnailPath(this.activity.getActivityContext(), info.getIpcId());
        // An empty thumbnail path uses the placeholder image.
        if (!bit.equals("")) {
            iv.setImageBitmap(BitmapFactory.decodeFile(bit));
        }
        else {
            iv.setImageResource(R.drawable.bg_temp_video);
        }
        ipc_use.setVisibility(View.VISIBLE);
        pack_info.setVisibility(View.VISIBLE);
        validate_time.setVisibility(View.VISIBLE);
        if (info.getType() == 1) {
            // Status 1 shows the running state; any other status shows stopped.
            if (info.getBindRecordInfo().getStatus() == 1) {
                ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getStartIcon(this.activity), null, null, null);
                ipc_use.setText(R.string.open_cloud);
                ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.colorPrimary));
            }
            else {
                ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getPauseIcon(this.activity), null, null, null);
                ipc_use.setText(R.string.stop_cloud);
                ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
            }
            pack_info.setText(info.getBindRecordInfo().getPackageName());
            validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.colorPrimary));
            boolean flag = false;
            // Here expiry includes the exact second: endAt equal to now already shows as expired.
            // An endAt of 0 or less never does.
            if (info.getBindRecordInfo().getEndAt() > 0L && info.getBindRecordInfo().getEndAt() - System.currentTimeMillis() / 1000L <= 0L) {
                flag = true;
            }
            if (flag) {
                validate_time.setText(this.activity.getString(R.string.package_is_validate));
                validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), com.hw.ad.R.color.red));
            }
            else {
                validate_time.setText(this.activity.getString(R.string.expiry_time) + ":" + info.getBindRecordInfo().getEndAtStr());
                // Five or fewer remaining days turns the date orange; otherwise it keeps the
                // colour set above.
                if (info.getBindRecordInfo().getRemainDay() <= 5) {
                    validate_time.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
                }
            }
        }
        else {
            validate_time.setVisibility(View.GONE);
            pack_info.setText(this.activity.getString(R.string.no_package));
            // Only type 3 shows the bind label; types 2 and 4 hide it.
            if (info.getType() == 3) {
                ipc_use.setCompoundDrawables(MyDeviceCloudActivity.getBindIcon(this.activity), null, null, null);
                ipc_use.setText(R.string.bind_cloud_t);
                ipc_use.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.green));
            }
            else {
                ipc_use.setVisibility(View.GONE);
            }
        }
        // Runs last, so old firmware overrides the labels set above and hides both actions.
        if (info.getDeviceInfo().getIpcVersion() != null) {
            // firmware too old for the cloud service
            if (VersionUtil.isOlderVersion(info.getDeviceInfo().getIpcVersion(), "0.1.99-20180301")) {
                ipc_use.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                pack_info.setVisibility(View.VISIBLE);
                pack_info.setText(R.string.not_support_cloud);
                pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.orange));
            }
            else {
                pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.gray0));
            }
        }
        else {
            pack_info.setTextColor(ContextCompat.getColor(this.activity.getActivityContext(), R.color.gray0));
        }
        // New listeners at each bind, so they capture the row's current info.
        more.setOnClickListener(new MyDeviceCloudActivity$1$MoreClickListener(this, info));
        ipc_use.setOnClickListener(new MyDeviceCloudActivity$1$BindClickListener(this, info));
    }
}
