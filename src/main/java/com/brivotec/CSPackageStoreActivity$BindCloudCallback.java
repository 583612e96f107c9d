package com.brivotec;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.view.dialog.PromotDialogManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the cloud binding result. Failure finishes the store at once. Success shows a dialog,
 * and confirming it finishes the store 3000 ms later.
 */
public class CSPackageStoreActivity$BindCloudCallback extends ActionCallback {

        public final CSPackageStoreActivity activity;
        public final DeviceInfo deviceInfo;
        public final boolean isReceivePackage;

        public CSPackageStoreActivity$BindCloudCallback(CSPackageStoreActivity activity, DeviceInfo deviceInfo,
                          boolean isReceivePackage) {
            this.activity = activity;
            this.deviceInfo = deviceInfo;
            this.isReceivePackage = isReceivePackage;
        }

        @Override
        public void onSuccess(Object... args) {

            Log.i(CSPackageStoreActivity.getLogTag(activity), "bindCloud2 success");
            activity.hideLoadingDialog();

            // For agent purchases, events 117 and 118 and the bind record query are skipped. Event
            // 139 is posted in both cases.
            if (!CSPackageStoreActivity.isAgentPurchase(activity)) {
                EventBus.getDefault().post(new EventMessage(117, null));
                EventBus.getDefault().post(new EventMessage(118, deviceInfo.getIpcId()));
                CSPackageStoreActivity.invokeQueryBindRecord(activity);
            }

            EventBus.getDefault().post(new EventMessage(139, deviceInfo));

            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity.getActivityContext());
            View view = LayoutInflater.from(activity.getActivityContext()).inflate(R.layout.dialog_success, null);

            // isReceivePackage picks both the title and the tip, so each always comes from the
            // same pair.
            int dialogTitle = isReceivePackage ? R.string.receive_pkg_success : R.string.purchase_success;
            TextView titleTv = view.findViewById(R.id.id_tv_alert_title);
            titleTv.setText(dialogTitle);

            int dialogTip = isReceivePackage ? R.string.receive_pkg_success_tips :
                    R.string.purchase_success_tip;
            TextView tipTv = view.findViewById(R.id.id_tv_msg);
            tipTv.setText(dialogTip);

            // If the activity is already finishing, no dialog is shown and no delayed finish is
            // posted.
            if(!activity.isFinishing()) {
                builder.setCustomView(view)
                        .setBackgroundColor(com.hw.ad.R.color.colorPrimary)
                        .setCancelable(true)
                        .setPositiveButton(activity.getString(com.hw.ad.R.string.confirm),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // This loading dialog stays up until DismissAndFinishTask
                                    // hides it.
                                    activity.showLoadingDialog("", false);
                                    CSPackageStoreActivity.getHandler(activity).postDelayed(
                                            new CSPackageStoreActivity$BindCloudCallback$DismissAndFinishTask(this),
                                            3000L);
                                }).create().show();
            }
        }

        @Override
        public void onFail(String message, int code) {
            Log.i(CSPackageStoreActivity.getLogTag(activity), "fail---fail---fail---");
            activity.hideLoadingDialog();
            ToastUtil.showToast(activity.getActivityContext(), message);
            // Failure closes the store right after the toast, with no retry.
            activity.finish();
        }
    }
