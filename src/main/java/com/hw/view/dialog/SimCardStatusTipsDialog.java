/*
 * Shows a centered SIM card status tip from a layout resource, with a close icon and a buy button.
 * Each button dismisses the dialog and reports which one was pressed to the callback as a string
 * token. Window sizing, background and outside-touch handling are applied in show(), after the
 * window exists.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.brivotec.AppUtils;
import com.brivotec.VoidCallback;

public class SimCardStatusTipsDialog extends Dialog {

    /**
     * String tokens passed to the callback so one VoidCallback can tell the close path from the
     * buy path.
     */
    public static final String ACTION_DISMISS = "dismiss";
    public static final String ACTION_BUY = "buy";
    private final DeviceInfo deviceInfo;
    private final VoidCallback action;
    private final boolean isChinese;

    public SimCardStatusTipsDialog(@NonNull Context context, DeviceInfo deviceInfo, VoidCallback action) {
        super(context);
        this.deviceInfo = deviceInfo;
        this.action = action;
        this.isChinese = AppUtils.isChineseLocale() || AppUtils.isTraditionalChinese();
        initView(context);

    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sim_card_status, null);
        setContentView(rootView);
        // Close dismisses first and then reports ACTION_DISMISS, while buy reports ACTION_BUY
        // before dismissing; callers that show another screen on buy run while the dialog is still
        // up.
        rootView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (null != action) {
                action.call(ACTION_DISMISS);
            }
        });

        rootView.findViewById(R.id.btn_buy).setOnClickListener(v -> {
            if (null != action) {
                action.call(ACTION_BUY);
            }
            dismiss();
        });
    }


    @Override
    public void show() {
        // Window attributes are set after super.show(), so they apply to the window that is
        // already shown.
        super.show();
        if (null != getWindow()) {
            // Outside taps do not cancel the dialog, so it closes only through the two buttons or
            // the back key.
            setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            getWindow().setBackgroundDrawableResource(com.uuzuche.lib_zxing.R.color.transparent);
            // Fixed dp_290 width, centered, over a transparent window background so the layout's
            // own shape is what shows.
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_290);
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
