/*
 * Takes an ICCID typed by the user, looks it up through DeviceListAction.fetchSimByIccid, and
 * sends the user to one of two recharge screens based on the returned region group. A TextWatcher
 * trims a trailing non-digit once the text is longer than 19 characters. clickNextStep checks the
 * length and shows a loading dialog during the lookup. It then either copies the ICCID to the
 * clipboard and opens TrafficShopActivity with a DeviceSimInfo, or opens MyWebViewActivity at the
 * returned recharge URL.
 */
package com.brivotec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceSimInfo;
import com.hw.util.action.DeviceListAction;

import java.util.Map;

/**
 * 输入ICCID的充值界面
 */

public class SmaintTrafficRechargeActivity extends BaseActivity {
    public EditText iccidInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_smaint_traffic_recharge;
    }

    @Override
    public void initViews() {
        TextView titleTv = findViewById(R.id.id_title_tv);
        titleTv.setText(R.string.recharge);
        iccidInput = findViewById(R.id.et_iccid);
        iccidInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                // Only the last character is checked, and only past 19 characters. For
                // "1234567890123456789A" (20 chars) the trailing 'A' is dropped. A non-digit
                // earlier in the text, or in text of 19 characters or fewer, stays. Replacing the
                // text calls afterTextChanged again, which repeats the check on the shorter
                // string.
                if (inputStr.length() > 19 && !Character.isDigit(inputStr.charAt(inputStr.length() - 1))) {
                    s.replace(0, inputStr.length(), inputStr.substring(0, inputStr.length() - 1));
                }
            }
        });
    }

    public void clickNextStep(View v){
        String iccid = iccidInput.getText().toString();
        // Input shorter than 19 characters, including empty input, goes to the else branch and
        // shows the tip toast instead of a request.
        if (!iccid.isEmpty() && iccid.length() >= 19) {
            showLoadingDialog(getString(R.string.dealing), false);
            DeviceListAction.fetchSimByIccid(this, iccid, new ActionCallback() {
                @Override
                public void onSuccess(Object... data) {
                    hideLoadingDialog();
                    // data[0] is read as a map of string keys to string values that carries
                    // region_group and recharge_url.
                    Map<String, String> resultMap = (Map<String, String>) data[0];
                    String regionGroup = resultMap.get("region_group");
                    // A null or missing region group falls through to the web recharge path.
                    if (regionGroup != null && regionGroup.startsWith("HWS-")) {
                        // 在这里处理 regionGroup 为 HWS- 开头的情况
                        ClipboardManager clipboard = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", iccid);
                        // The ICCID is put on the clipboard before TrafficShopActivity opens. The
                        // DeviceSimInfo passed under "deviceSimInfo" has only its iccid set.
                        clipboard.setPrimaryClip(clip);
                        Bundle bundle = new Bundle();
                        DeviceSimInfo deviceSimInfo = new DeviceSimInfo();
                        deviceSimInfo.setIccid(iccid);
                        bundle.putSerializable("deviceSimInfo", deviceSimInfo);
                        openActivity(TrafficShopActivity.class, bundle);
                    } else {
                        // The value is passed on unchecked, so a missing recharge_url key puts a
                        // null url in the bundle.
                        String url = resultMap.get("recharge_url");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("webTitle", getResources().getString(R.string.recharge));
                        openActivity(MyWebViewActivity.class, bundle);
                    }
                }

                @Override
                public void onFailure(String errorMsg, int errorCode) {
                    // The dialog is hidden on both outcomes, so it does not stay up after the
                    // request ends.
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), errorMsg);
                }
            });
        }
        else{
            ToastUtil.show(this, getString(R.string.input_sim_card_no_tip));
        }
    }

    public void leftClick(View v){
        closeActivity();
    }
}
