/*
 * Fills each row of the cloud storage list from a DeviceCloudInfo: name, cover image, package
 * state and toggle, expiry line and firmware support. The owning MyCloudStorageFragment supplies
 * several things: the device list for the name fallback, the context, the strings, and the start
 * and pause drawables. Each bind attaches an ItemMoreClickListener and a BindClickListener, and
 * both call back into that fragment. Rows with a bound package (type 1) show the pause or resume
 * control and the expiry line. Other rows show that no package is present.
 */
package com.hw.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CoverCache;
import com.hw.bean.DeviceCloudInfo;
import com.hw.bean.DeviceInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

class CloudDeviceAdapter extends FamiliarEasyAdapter<DeviceCloudInfo> {

    /**
     * Package-visible so the click listeners can reach the fragment through the adapter.
     */
    MyCloudStorageFragment fragment;

    public CloudDeviceAdapter(MyCloudStorageFragment fragment, Context context, int layoutId, List<DeviceCloudInfo> data) {
        super(context, layoutId, data);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int arg1) {
        DeviceCloudInfo CloudInfo = fragment.getAdapter().neeepnepnhe().get(arg1);
        TextView textView = (TextView) viewHolder.findView(R.id.ipc_id);
        String ipcName=CloudInfo.getDeviceInfo().getIpcName();
        // The name falls back first to the entry in the fragment's deviceInfos with the same ipc
        // id, then to the ipc id itself.
        if(ipcName==null || ipcName.isEmpty()){
            for(DeviceInfo info:fragment.deviceInfos){
                if(info.getIpcId().equals(CloudInfo.getIpcId())){
                    ipcName=info.getIpcName();
                    break;
                }
            }
            if(ipcName==null || ipcName.isEmpty()){
                ipcName=CloudInfo.getIpcId();
            }
        }
        textView.setText(ipcName);
        TextView ipcUse = (TextView) viewHolder.findView(R.id.ipc_use);
        TextView packInfo = (TextView) viewHolder.findView(R.id.packInfo);
        TextView validate_time = (TextView) viewHolder.findView(R.id.validate_time);
        // Views are recycled, so the expiry text and, below, every visibility are reset before
        // this row decides what to hide.
        validate_time.setText("");
        TextView moreTextView = (TextView) viewHolder.findView(R.id.id_tv_more);
        RoundedImageView videoImage = (RoundedImageView) viewHolder.findView(R.id.list_image);
        // An empty cover path means there is no cached cover, so the placeholder drawable is used.
        String cover = CoverCache.getCoverPath(fragment.getActivityContext(), CloudInfo.getIpcId());
        if (!cover.equals("")) {
            videoImage.setImageBitmap(BitmapFactory.decodeFile(cover));
        } else {
            videoImage.setImageResource(R.drawable.bg_temp_video);
        }
        ipcUse.setVisibility(View.VISIBLE);
        packInfo.setVisibility(View.VISIBLE);
        validate_time.setVisibility(View.VISIBLE);
        moreTextView.setVisibility(View.VISIBLE);

        if (CloudInfo.getType() == 1) {
            // Status 1 shows the open label with the start icon, and any other status shows the
            // stop label with the pause icon. toggleCloud flips this value.
            if (CloudInfo.getBindRecordInfo().getStatus() == 1) {
                ipcUse.setCompoundDrawables(fragment.getStartDrawable(), null, null, null);
                ipcUse.setText(R.string.open_cloud);
                ipcUse.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.cloud_switch_text));
            } else {
                ipcUse.setCompoundDrawables(fragment.getPauseDrawable(), null, null, null);
                ipcUse.setText(R.string.stop_cloud);
                ipcUse.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.orange));
            }
            packInfo.setText(CloudInfo.getBindRecordInfo().getPackageName());
            validate_time.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), com.hw.ad.R.color.colorPrimary));
            // The end time is in seconds. Example: endAt 1,000 with now 1,000 gives 0, which
            // counts as expired here. An endAt of 0 is never treated as expired.
            if(CloudInfo.getBindRecordInfo().getEndAt()>0 && (CloudInfo.getBindRecordInfo().getEndAt()-System.currentTimeMillis()/1000)<=0){
                validate_time.setText(fragment.getString(R.string.package_is_validate));
                validate_time.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), com.hw.ad.R.color.red));
            }else {
                validate_time.setText(fragment.getString(R.string.expiry_time) + ":" + CloudInfo.getBindRecordInfo().getEndAtStr());
                // The text turns orange when five or fewer days remain, e.g. remainDay 5.
                if(CloudInfo.getBindRecordInfo().getRemainDay()<=5){
                    validate_time.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.orange));
                }
            }

        } else {
            validate_time.setVisibility(View.GONE);
            packInfo.setText(fragment.getString(R.string.no_package));
            if (CloudInfo.getType()==3){
                ipcUse.setVisibility(View.GONE);
            }else {
                ipcUse.setVisibility(View.GONE);
            }


        }
        // Firmware older than the fixed threshold overrides the state set above: the toggle and
        // more views are hidden and the package line shows the not-supported text in orange.
        if (CloudInfo.getDeviceInfo().getIpcVersion() != null) {

            if (AppUtils.isVersionLessThan(CloudInfo.getDeviceInfo().getIpcVersion(), "0.1.99-20180301")) {
                ipcUse.setVisibility(View.GONE);
                moreTextView.setVisibility(View.GONE);
                packInfo.setVisibility(View.VISIBLE);
                packInfo.setText(R.string.not_support_cloud);
                packInfo.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.orange));
            } else {
                packInfo.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.gray0));
            }

        } else {
            packInfo.setTextColor(ContextCompat.getColor(fragment.getActivityContext(), R.color.gray0));
        }

        // New listeners are made on each bind so that they hold the item now in this row.
        viewHolder.findView(R.id.id_hold_view).setOnClickListener(new ItemMoreClickListener(this,CloudInfo));
        ipcUse.setOnClickListener(new BindClickListener(this,CloudInfo));

    }

}
