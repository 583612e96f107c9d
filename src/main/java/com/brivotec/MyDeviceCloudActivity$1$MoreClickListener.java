package com.brivotec;

import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceCloudInfo;
import com.hw.view.dialog.ActionSheetDialog;

/**
 * "More" button on a row. It builds an action sheet whose items depend on the row's type.
 */
public class MyDeviceCloudActivity$1$MoreClickListener implements View.OnClickListener {
    public final MyDeviceCloudActivity$1 adapter;
    public final DeviceCloudInfo info;
    
    public MyDeviceCloudActivity$1$MoreClickListener(final MyDeviceCloudActivity$1 adapter, final DeviceCloudInfo info) {

        this.adapter = adapter;
        this.info = info;
    }
    
    @Override
    public void onClick(final View v) {
        final ActionSheetDialog sheetDialog = new ActionSheetDialog(this.adapter.activity.getActivityContext()).build().setCancelable(true).setCanceledOnTouchOutside(true);
        // Type 1 rows always offer renew and records.
        if (this.info.getType() == 1) {
            sheetDialog.addItem(this.adapter.activity.getString(R.string.renew), ActionSheetDialog.SheetItemColor.Blue, new MyDeviceCloudActivity$1$MoreClickListener$RenewItemListener(this)).addItem(this.adapter.activity.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new MyDeviceCloudActivity$1$MoreClickListener$RecordOnlyItemListener(this));
        }
        else {
            // Other rows offer records only when the type is 4 or the server listed the IPC as
            // having records.
            if (this.info.getType() == 4 || this.info.isMayHasVideoRecord()) {
                sheetDialog.addItem(this.adapter.activity.getString(R.string.see_record), ActionSheetDialog.SheetItemColor.Blue, new MyDeviceCloudActivity$1$MoreClickListener$RecordItemListener(this));
            }
            // Buying is offered only on rows without a package, whether or not usable packages
            // exist.
            if (this.info.getType() == 2 || this.info.getType() == 3) {
                sheetDialog.addItem(this.adapter.activity.getString(R.string.buy_package), ActionSheetDialog.SheetItemColor.Blue, new MyDeviceCloudActivity$1$MoreClickListener$BuyPackageItemListener(this));
            }
        }
        sheetDialog.show();
    }
}
