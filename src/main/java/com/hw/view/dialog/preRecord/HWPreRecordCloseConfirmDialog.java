package com.hw.view.dialog.preRecord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.DialogPreRecordCloseConfirmBinding;

/**
 * Asks whether to close the cloud pre-record: "close" tells the confirm listener, "keep" only
 * dismisses.
 */
public class HWPreRecordCloseConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;
    public final DialogPreRecordCloseConfirmBinding binding;

    public HWPreRecordCloseConfirmDialog(Context context) {
        super(context);
        binding = DialogPreRecordCloseConfirmBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.titleLabel.setText(R.string.cloud_pre_record_privacy_confirm_title);
        binding.messageLabel.setText(R.string.cloud_pre_record_privacy_confirm_msg);
        binding.cancelButton.setText(R.string.cloud_pre_record_privacy_confirm_keep);
        binding.confirmButton.setText(R.string.cloud_pre_record_privacy_confirm_close);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public HWPreRecordCloseConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }
}
