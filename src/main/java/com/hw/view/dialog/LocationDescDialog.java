/*
 * Shows a bottom-anchored, full-width sheet explaining a location permission request, with the app
 * name formatted into its tip text. The close icon reports close() to the listener and then
 * dismisses, while the next button only reports onNext and passes the dialog so the listener can
 * dismiss it. Window styling is applied in show(), after super.show(), and the dialog cannot be
 * cancelled by back or by an outside touch, so these two buttons are the only ways out.
 */
package com.hw.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;

public class LocationDescDialog extends Dialog {
    private final Context mContext;
    private LocationDescListener mListener;

    public LocationDescDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent because setContentView attaches it afterwards, so layout
        // params declared on the XML root are not applied.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_location_desc, null);
        contentView.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.close();
            }
            LocationDescDialog.this.dismiss();
        });

        // The dialog stays open here; the listener must dismiss it, and with no listener set a tap
        // does nothing.
        contentView.findViewById(R.id.btn_next).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNext(LocationDescDialog.this);
            }
        });
        TextView tipTv = contentView.findViewById(R.id.tv_tip);
        tipTv.setText(mContext.getString(R.string.location_permission_tip, mContext.getString(com.qq.e.R.string.app_name)));
        setContentView(contentView);
    }

    public void setListener(LocationDescListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            window.setBackgroundDrawableResource(R.drawable.bg_location_desc_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the full screen pixel width, so the sheet spans edge to edge at the bottom.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    public interface LocationDescListener {
        void onNext(LocationDescDialog locationDescDialog);

        void close();
    }
}
