/*
 * Takes a SIM card number typed by the user, checks it locally, then asks the cloud for the card's
 * real-name verification state and sends the user to the matching next screen. The next button's
 * listener validates the input, shows a loading dialog and sends the number with a seconds
 * timestamp through CloudAction. On success the callback either shows an informational prompt that
 * leads to WiFiConfigHelpActivity with type 2, or copies the ICCID to the clipboard and opens the
 * returned verify URL in the external browser or in MyWebViewActivity. A 5002 failure code also
 * leads to the help screen, and any other failure is shown as a toast. Every path that opens
 * another screen also closes this one.
 */
package com.brivotec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.SimTrafficInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.HashMap;

public class SimCardVerifyActivity extends BaseActivity {

    /**
     * Holds the text last read from the input field; it is overwritten on each next-button tap and
     * sent as the "iccid" request parameter.
     */
    public String iccid = "";

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sim_card_verify;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.query_sim_card_info));
        // The extra hint, which says the letters at the end of the card number need not be
        // entered, is added only when AppUtils allows the card tip and the current user constant
        // is not one specific literal.
        if (AppUtils.shouldShowCardTip() && !Constant.currentUser.equals("google")) {
            ((TextView) findViewById(R.id.id_tv_tip)).setText(getString(R.string.get_sim_card_no_tip) + "（不需要输入卡号末尾的字母）");
        }
        findViewById(R.id.id_btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iccid = ((EditText) findViewById(R.id.id_et_input)).getText().toString();
                // The length check runs first, so an entry shorter than 13 characters never
                // reaches AppUtils.isValidIccid; for example, a 12-digit entry goes straight to
                // the toast in the else branch and no request is made.
                if (iccid.length() >= 13 && AppUtils.isValidIccid(iccid)) {
                    // The dialog is shown before the request, and both callback methods hide it as
                    // their first step.
                    showLoadingDialog(getString(R.string.dealing), true);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("iccid", iccid);
                    // Integer division turns the millisecond clock into whole seconds, for example
                    // 12345 ms becomes "12".
                    params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    CloudAction.requestWithParams(getActivityContext(), params, new ActionCallback() {

                        @Override
                        public void onSuccess(Object... values) {
                            hideLoadingDialog();
                            // The first callback value is expected to be a SimTrafficInfo.
                            SimTrafficInfo trafficInfo = (SimTrafficInfo) values[0];
                            // Only a non-empty verify URL with status 0 reaches the verification
                            // flow in the else branch; an empty URL or any nonzero status gets the
                            // informational prompt. Worked case: an empty URL with status 1 fails
                            // the in-review check below, so only the default "now available"
                            // message is set.
                            if (trafficInfo.getVerifyUrl().equals("") || trafficInfo.getVerifyStatus() != 0) {
                                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                                builder.setTitle(getString(R.string.warm_tip));
                                builder.setMessage(getString(R.string.sim_card_now_available));
                                if (!trafficInfo.getVerifyUrl().equals("") && trafficInfo.getVerifyStatus() == 1) {
                                    builder.setMessage(getString(R.string.sim_card_verify_in_review));
                                }
                                // Status 2 sets the verified message whether or not a URL was
                                // returned.
                                if (trafficInfo.getVerifyStatus() == 2) {
                                    builder.setMessage(getString(R.string.sim_card_verified_tip));
                                }
                                builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        // This is the same type 2 bundle as in the 5002 failure
                                        // path, so both open the same help screen variant.
                                        bundle.putInt("type", 2);
                                        openActivity(WiFiConfigHelpActivity.class, bundle);
                                        closeActivity();
                                    }
                                });
                                builder.create().show();
                            } else {
                                // Copies the ICCID returned by the server, not the typed text, to
                                // the clipboard under the label "ICCID" before the dialog appears.
                                ClipboardManager clipboardManager = (ClipboardManager)
                                        getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("ICCID", trafficInfo.getIccid()));
                                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                                builder.setTitle(getString(R.string.warm_tip));
                                builder.setMessage(getString(R.string.sim_card_verify_tip2));
                                builder.setPositiveButton(getString(R.string.hw_next_step), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // An openInBrowser value of 1 hands the verify URL to an
                                        // ACTION_VIEW intent. Any other value opens the in-app web
                                        // view with a title, the URL and the openInBrowserBtn flag
                                        // "1".
                                        if (trafficInfo.getOpenInBrowser() == 1) {
                                            Uri uri = Uri.parse(trafficInfo.getVerifyUrl());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                            closeActivity();
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("webTitle", getString(R.string.sim_card_verify));
                                            bundle.putString("url", trafficInfo.getVerifyUrl());
                                            bundle.putString("openInBrowserBtn", "1");
                                            openActivity(MyWebViewActivity.class, bundle);
                                            closeActivity();
                                        }
                                    }
                                });
                                // Unlike the informational prompt, this dialog is made
                                // non-cancelable, leaving the next-step button as its exit.
                                builder.setCancelable(false);
                                builder.create().show();
                            }
                        }

                        @Override
                        public void onFail(String message, int code) {
                            hideLoadingDialog();
                            // Only code 5002 gets a dialog that leads on to the help screen. Any
                            // other code shows the server message as a toast and leaves this
                            // screen open so the number can be entered again.
                            if (code == 5002) {
                                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                                builder.setTitle(getString(R.string.warm_tip));
                                builder.setMessage(getString(R.string.query_sim_card_err_tip));
                                builder.setPositiveButton(getString(R.string.i_known), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        openActivity(WiFiConfigHelpActivity.class, bundle);
                                        closeActivity();
                                    }
                                });
                                builder.create().show();
                            } else {
                                ToastUtil.showToast(getActivityContext(), message);
                            }

                        }
                    });
                } else {
                    // Reached for both too-short and invalid input. No request is sent.
                    ToastUtil.showToast(getActivityContext(), getString(R.string.input_sim_card_no_tip));
                }
            }
        });
    }
}
