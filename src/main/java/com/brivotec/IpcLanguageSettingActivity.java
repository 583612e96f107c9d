/*
 * Lets the user pick a camera's display language from eleven fixed rows whose array index is the
 * language value. For firmware older than the given version only the first two rows are shown and
 * the choice comes from DeviceInfo; otherwise every row is hidden until loadLanguageSetting shows
 * the ones the device reports and checks the current one. selectLanguage keeps a single row
 * checked and records its index. clickConfirm sends it and, on success, stores it in DeviceInfo
 * and posts it on EventBus before closing.
 */
package com.brivotec;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.IpcSettingAction;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class IpcLanguageSettingActivity extends BaseActivity {
    public DeviceInfo deviceInfo16;
    public Drawable checkedIcon;
    public int selectedLanguage = 0;
    /**
     * Each row's second child must be a CheckBox, since every branch casts getChildAt(1).
     */
    public RelativeLayout languageItems[];

    @Override
    public int getLayoutId() {
        return R.layout.activity_ipc_language_setting;
    }

    @Override
    public void initViews() {
        languageItems = new RelativeLayout[11];
        TextView title = (TextView) findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.ipc_language_setting));
        languageItems[0] = (RelativeLayout) findViewById(R.id.id_en_lay);
        languageItems[1] = (RelativeLayout) findViewById(R.id.id_cn_lay);
        languageItems[2] = (RelativeLayout) findViewById(R.id.id_vi_lay);
        languageItems[3] = (RelativeLayout) findViewById(R.id.id_th_lay);
        languageItems[4] = (RelativeLayout) findViewById(R.id.id_ja_lay);
        languageItems[5] = (RelativeLayout) findViewById(R.id.id_ko_lay);
        languageItems[6] = (RelativeLayout) findViewById(R.id.id_fr_lay);
        languageItems[7] = (RelativeLayout) findViewById(R.id.id_de_lay);
        languageItems[8] = (RelativeLayout) findViewById(R.id.id_ru_lay);
        languageItems[9] = (RelativeLayout) findViewById(R.id.id_span_lay);
        languageItems[10] = (RelativeLayout) findViewById(R.id.id_pt_lay);
        deviceInfo16 = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");

        // Older firmware only knows English and Chinese; newer firmware reports its own list
        if (AppUtils.isVersionLower(deviceInfo16.getIpcVersion(), "0.1.508-20181126")) {
            // Rows 2 to 10 are hidden, leaving only rows 0 and 1.
            for (int i = 2; i < languageItems.length; i++) {
                languageItems[i].setVisibility(View.GONE);
            }
            // Language 0 checks row 0; any other value checks row 1.
            if (deviceInfo16.getLanguage() == 0) {
                selectedLanguage = 0;
                CheckBox checkBox = (CheckBox) languageItems[0].getChildAt(1);
                checkBox.setChecked(true);
            } else {
                selectedLanguage = 1;
                CheckBox checkBox = (CheckBox) languageItems[1].getChildAt(1);
                checkBox.setChecked(true);
            }
        } else {
            // All rows stay hidden until the device reply arrives; if the load fails, none are
            // shown.
            for (int i = 0; i < languageItems.length; i++) {
                languageItems[i].setVisibility(View.GONE);
            }
            loadLanguageSetting();
        }
        TextView deviceId = (TextView) findViewById(R.id.id_ipc_id_tv);
        deviceId.setText(String.format(getString(R.string.format_ipc_id), deviceInfo16.getIpcId()));
        checkedIcon = ContextCompat.getDrawable(getActivityContext(), R.mipmap.ic_yes_checked);
        // Gives the drawable an 80 by 80 pixel drawing box.
        checkedIcon.setBounds(0, 0, 80, 80);
    }

    public void clickConfirm(View view) {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), false);
        // Sends the index last chosen in selectLanguage, or the one found at load time.
        IpcSettingAction.setLanguage(getActivityContext(), deviceInfo16, selectedLanguage, new ActionCallback() {
            @Override
            public void onSuccess(Object... what) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext(), what[0].toString());
                deviceInfo16.setLanguage(selectedLanguage);
                // Event code 100 carries the updated DeviceInfo to any subscriber before this
                // screen closes.
                EventBus.getDefault().post(new EventMessage(100, deviceInfo16));
                closeActivity();
            }

            @Override
            public void onFailure(String error, int errorType) {
                hideLoadingDialog();
                if (!isNonFatalCode(errorType)) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void selectLanguage(View view) {
        // A row's tag is its index as a string, e.g. tag "3" selects languageItems[3].
        int pos = Integer.parseInt((String) view.getTag());
        if (pos < 0 || pos > languageItems.length) {
            return;
        }
        // Every other row is unchecked, so only one box stays checked.
        for (int i = 0; i < languageItems.length; i++) {
            if (i == pos) {
                selectedLanguage = pos;
                CheckBox checkBox = (CheckBox) languageItems[i].getChildAt(1);
                checkBox.setChecked(true);
            } else {
                CheckBox checkBox = (CheckBox) languageItems[i].getChildAt(1);
                checkBox.setChecked(false);
            }
        }
    }

    public final void loadLanguageSetting() {
        if (!checkNetworkOpen()) {
            return;
        }
        showLoadingDialog(getString(R.string.get_ipc_setting), false);
        IpcSettingAction.getNetworkInfo(getActivityContext(), deviceInfo16, new ActionCallback() {
            @Override
            public void onSuccess(Object... what) {
                hideLoadingDialog();
                // The reply is a map holding "curr_language" and "list", an array of language
                // values.
                HashMap<String, Object> lans = (HashMap<String, Object>) what[0];
                int lan = (int) lans.get("curr_language");
                int[] list = (int[]) lans.get("list");
                for (int i = 0; i < list.length; i++) {
                    // Each value indexes the row array directly, so it must lie between 0 and 10.
                    languageItems[list[i]].setVisibility(View.VISIBLE);
                    if (lan == list[i]) {
                        CheckBox checkBox = (CheckBox) languageItems[list[i]].getChildAt(1);
                        checkBox.setChecked(true);
                        // If the current language is not in the list, no row is checked and
                        // selectedLanguage stays 0.
                        selectedLanguage = list[i];
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorType) {
                hideLoadingDialog();
                if (!isNonFatalCode(errorType)) {
                    return;
                }
                ToastUtil.showToast(getActivityContext(), error);
            }
        });
    }
}
