/*
 * Formats a device's TF card after confirmation: reads the DeviceInfo from the "device" extra,
 * shows its id, and asks for confirmation in a dialog that cannot be cancelled. On confirm it
 * subscribes to DeviceRequests.getAuthList, and on a result it posts two EventBus messages, then
 * sets RESULT_OK and finishes one second later. A ServiceException whose parsed result code is
 * 10050 is treated as success too, while other errors show a toast. The subscription is kept so
 * onDestroy can dispose it.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.databinding.ActivityFormatTfCardBinding;
import com.hw.http.internet.ServiceException;
import com.hw.view.dialog.PromotDialogManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;

public class FormatTFCardActivity extends BaseAdapterActivity<ActivityFormatTfCardBinding> {
    public Disposable subscription;
    public DeviceInfo deviceInfo;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The "device" extra is required; without it getIpcId is called on null.
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device");
        viewBinding.ipcIdText.setText(String.format("ID: %s", deviceInfo.getIpcId()));

        viewBinding.backArrowImage.setOnClickListener(this::onCloseClick);
        viewBinding.formatButton.setOnClickListener(this::onFormatClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    private void onCloseClick(View view){
        finish();
    }

    private void onFormatClick(View v){
        showFormatConfirm();
    }

    public final void showFormatConfirm() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.format_tf_card_alert));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), ((dialog, which) -> {dialog.dismiss();}));
        builder.setPositiveButton(getString(R.string.format_tf), this::onConfirmFormat);
        builder.create().show();
    }

    public final void onConfirmFormat(DialogInterface dialog, int which){
        startFormat();
        dialog.dismiss();
    }

    public final void startFormat() {
        showLoadingDialog(getString(R.string.dealing), false);
        // The work happens in doOnNext and doOnError; the subscribe consumers only ignore values
        // and print errors.
        subscription = DeviceRequests.getAuthList(deviceInfo)
                .doOnNext(this::onFormatSuccess)
                .doOnError(this::handleFormatError)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void handleFormatError(Throwable e) {
        if(e instanceof ServiceException){
            BaseResult req = new ReqVideoInfo();
            // Preset to -1 so that, if parsing sets no code, the value cannot match 10050.
            req.setResultCode(-1);
            JsonResponseParser.parseResult(((ServiceException) e).getErrorJson(), req);
            if(req.getResultCode() == 10050){
                // On this path the loading dialog is left showing until the activity finishes.
                new Handler().postDelayed(this::finishWithSuccess, 1000);
                return;
            }
        }
        ToastUtil.showToast(getApplication(), e.getMessage());
        hideLoadingDialog();
    }

    public final void onFormatSuccess(Boolean result) {
        ToastUtil.showToast(getApplicationContext(), getString(R.string.formatting_tf_card));
        EventBus.getDefault().post(new EventMessage(232, deviceInfo.getIpcId()));
        EventBus.getDefault().post(new EventMessage(132, 2));
        hideLoadingDialog();

        // The result is set and the activity finished after one second.
        new Handler().postDelayed(this::onFormatDone, 1000);
    }

    public final void onFormatDone(){
        setResult(RESULT_OK);
        finish();
    }

    public final void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

}
