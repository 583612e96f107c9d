package com.hw.view.dialog.preRecord;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.brivotec.cam.newhope.R;

/**
 * Asks whether to close the cloud pre-record: "close" tells the confirm listener, "keep" only
 * dismisses.
 */
public class HWPreRecordCloseConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public final Context context;
    public ConfirmListener confirmListener;

    public HWPreRecordCloseConfirmDialog(Context context) {
        this.context = context;
    }

    public HWPreRecordCloseConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.cloud_pre_record_privacy_confirm_title)
                .setMessage(R.string.cloud_pre_record_privacy_confirm_msg)
                .setNegativeButton(R.string.cloud_pre_record_privacy_confirm_keep, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.cloud_pre_record_privacy_confirm_close, (dialog, which) -> {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                })
                .show();
    }
}
