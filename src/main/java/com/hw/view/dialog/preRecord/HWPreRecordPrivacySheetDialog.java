package com.hw.view.dialog.preRecord;

import android.content.Context;
import android.view.LayoutInflater;

import com.brivotec.cam.newhope.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hw.databinding.DialogPreRecordPrivacySheetBinding;

/**
 * Bottom sheet that explains the cloud pre-record. "Know it" and the close icon only dismiss it;
 * "close pre-record" dismisses it and tells the confirm listener.
 */
public class HWPreRecordPrivacySheetDialog extends BottomSheetDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener confirmListener;
    public final DialogPreRecordPrivacySheetBinding binding;

    public HWPreRecordPrivacySheetDialog(Context context) {
        super(context);
        binding = DialogPreRecordPrivacySheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.titleLabel.setText(R.string.cloud_pre_record_privacy_sheet_title);
        binding.sectionLabel1.setText(R.string.cloud_pre_record_privacy_section1);
        binding.sectionLabel2.setText(R.string.cloud_pre_record_privacy_section2);
        binding.sectionLabel3.setText(R.string.cloud_pre_record_privacy_section3);
        binding.knowItButton.setText(R.string.cloud_pre_record_privacy_know_it);
        binding.closePreRecordLabel.setText(R.string.cloud_pre_record_privacy_close);
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.knowItButton.setOnClickListener(v -> dismiss());
        binding.closePreRecordLabel.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void showSheet() {
        show();
    }
}
