/*
 * Shows the TF card capacity of the device passed in by intent extras and lets the user format
 * that card. initViews reads the tfInfo and deviceInfo extras and fills the labels according to
 * the card status. A format goes through three steps: the confirm dialog in clickFormatTfCard,
 * then formatTfCard, then the request to IpcSettingAction. On success, showFormatResultDialog
 * runs, and its only button returns RESULT_OK and closes the screen.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.TfInfo;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;

public class TfCardStatusActivity extends BaseActivity {
    public TextView tfCapacityText;
    public TextView remainCapacityText;
    /**
     * Both come from intent extras in initViews, which dereferences them, so the launching intent
     * must carry both.
     */
    public TfInfo tfInfo;
    public DeviceInfo deviceInfo;

    /**
     * Stops early when checkNetworkOpen fails, so no loading dialog is left open without a request
     * behind it.
     */
    private void formatTfCard() {
        if (!checkNetworkOpen()) {
            return;
        }
        // A card with status 0 is never formatted, and nothing is shown; a null tfInfo still goes
        // on to the request.
        if (tfInfo != null && tfInfo.getStatus() == 0) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        IpcSettingAction.formatTfCard(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... args) {
                hideLoadingDialog();
                showFormatResultDialog();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoadingDialog();
                // Whatever the code, the loading dialog closes; the message is shown as a toast
                // only when isNonFatalCode accepts the code.
                if (isNonFatalCode(code)) {
                    ToastUtil.showToast(getActivityContext(), message);
                }
            }
        });


    }

    /**
     * Formatting starts only from the "yes" button; "no" just closes the prompt.
     */
    public void clickFormatTfCard(View view) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(null);
        builder.setMessage(getString(R.string.format_ipc_tip));
        builder.setPositiveButton(getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The prompt is dismissed first, so formatTfCard's loading dialog does not
                        // stack on top of it.
                        dialog.dismiss();
                        formatTfCard();
                    }
                });

        builder.setNegativeButton(getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * The dialog can't be cancelled and has no negative button, so confirm is the only way out; it
     * reports RESULT_OK to the caller and finishes.
     */
    private void showFormatResultDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(
                getActivityContext());
        builder.setMessage(getString(R.string.format_tf_carding));
        builder.setTitle(getString(R.string.tip));
        builder.setPositiveButton(
                getString(com.hw.ad.R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        builder.setNegativeButton(null,
                null);
        builder.setCancelable(false);

        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tf_card_status;
    }

    @Override
    public void initViews() {
        tfInfo = (TfInfo) getIntent().getSerializableExtra("tfInfo");
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        tfCapacityText = findViewById(R.id.id_tv_tf_capacity_val);
        remainCapacityText = findViewById(R.id.id_tv_remain_capacity_val);
        TextView ipcIdText = findViewById(R.id.id_ipc_id_tv);
        ipcIdText.setText(String.format(getString(R.string.format_ipc_id), deviceInfo.getIpcId()));
        TextView titleText = findViewById(R.id.id_title_tv);
        titleText.setText(getString(R.string.tf_card_status));
        // Capacity is filled in only for status 1; other statuses leave both values as the layout
        // defines them.
        if (tfInfo.getStatus() == 1) {
            float total = tfInfo.getTfTotal();
            float free = tfInfo.getTfFree();
            // Any total above 0 is divided by 1000 and labelled GB, so 64000 shows "64.00GB" and
            // 500 shows "0.50GB"; only a total of 0 keeps the "MB" label.
            float tmpTotal = total / 1000;
            String tmpUnit = "MB";
            if (tmpTotal > 0) {
                total = tmpTotal;
                free = free / 1000;
                tmpUnit = "GB";
            }
            //隐藏
            if (!tfInfo.isHideTf()) {
                // The capacity block is made visible only here, so a card with isHideTf set shows
                // no sizes.
                findViewById(R.id.id_layout_capacity).setVisibility(View.VISIBLE);
                tfCapacityText.setText(String.format(AppUtils.getLocale(), "%.2f", total) + tmpUnit);
                remainCapacityText.setText(String.format(AppUtils.getLocale(), "%.2f", free) + tmpUnit);
            }
        }
        // Status 2 on opening goes straight to the format result dialog, whose confirm closes this
        // screen.
        if (tfInfo.getStatus() == 2) {
            showFormatResultDialog();
        }

    }
}
