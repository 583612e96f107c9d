/*
 * Shows help for adding a device: intent extras choose between the AP and QR-code help sections,
 * may swap in the dev config help text, and may hide the button that leads to choosing another add
 * method. The page only reads extras in initViews and closes or forwards on clicks.
 */
package com.brivotec;

import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;

public class AddDeviceDocActivity extends BaseActivity
{

    public int type;//1:AP

    public TextView titleView;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_add_device_doc;
    }

    @Override
    public void initViews()
    {
        type = getIntent().getIntExtra("type", 0);
        final boolean hideOtherWay = getIntent().getBooleanExtra("only_doc", false);
        titleView = findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.help_info));
        // Type 1 shows the AP help; any other value, including the default 0, shows the QR-code
        // help.
        if (type != 1) {
            findViewById(R.id.id_lay_qrcode_config_help).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_lay_ap_config_help).setVisibility(View.VISIBLE);
        }
        boolean qrcode = getIntent().getBooleanExtra("qrcode", false);
        // The dev config help text replaces both help labels only when the feature flag is on and
        // the page was not opened from the QR-code flow.
        if (FeatureFlags2.useDevConfigHelp() && !qrcode) {
            ((TextView) findViewById(R.id.textView94)).setText(R.string.dev_config_help);
            ((TextView) findViewById(R.id.textView97)).setText(R.string.dev_config_help);
        }

        //根据配置隐藏添加其他方式
        if (Constant.isOtherWayHidden() || hideOtherWay) {
            findViewById(R.id.id_btn_other_way).setVisibility(View.GONE);
        }
    }

    public void leftClick(View view)
    {
        closeActivity();
    }

    /**
     * Opens the add-method selection page and then closes this one, so going back does not return
     * to the help page.
     */
    public void clickOtherWay(View view){
        openActivity(SelectAddDeviceTypeActivity.class);
        closeActivity();
    }

}
