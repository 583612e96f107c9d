package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;

public class CalibrationOperationDialog extends Dialog {

    private final Context mContext;

    public CalibrationOperationDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_calibration_operate, null);
        TextView knowTv = view.findViewById(R.id.tv_i_know);
        knowTv.setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(), so they apply to the window that is
        // now showing, each time the dialog is shown.
        super.show();
        if (getWindow() != null) {
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_calibration_operate_dialog);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
            lp.height = (int) mContext.getResources().getDimension(R.dimen.dp_120);
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
            // A dim amount of 0 leaves the screen behind the sheet fully visible.
            getWindow().setDimAmount(0f);
        }
    }
}
