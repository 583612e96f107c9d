/*
 * Screen for changing a device's password. initViews binds the three fields and reads the
 * DeviceInfo from the launching intent. For firmware that passes the version check, it fetches
 * fresh device info and hides the old-password field when the device still has its default
 * password; older firmware never shows that field. toResetPsw validates the input, sends the
 * change through IpcSettingAction.changePassword, and on success saves the new password locally
 * and closes the screen.
 */
package com.brivotec;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;

public class ResetIpcPswActivity extends BaseActivity {
   
   public EditText oldPswEt;
   public EditText newPswEt;
   public EditText confirmPswEt;
   /**
    * Set from the intent extra in initViews; its default-password flag may be updated by the fetch
    * started there, and toResetPsw reads it.
    */
   public DeviceInfo deviceInfo;
   
   public void leftClick(View view) {
      this.closeActivity();
   }

   public void toResetPsw(View view) {
      // Hides the soft keyboard before validating; a null service skips this.
      InputMethodManager imm = (InputMethodManager)this.getActivityContext().getSystemService("input_method");
      if (imm != null) {
         imm.hideSoftInputFromWindow(this.confirmPswEt.getWindowToken(), 0);
      }
      String oldPsw = this.oldPswEt.getText().toString();
      String newPsw = this.newPswEt.getText().toString();
      String confirmPsw = this.confirmPswEt.getText().toString();

      // Firmware passing this version check takes an old password: a fixed default string when the
      // device reports a default password, otherwise the typed value, which must be non-empty.
      // Older firmware sends null as the old password.
      if (AppUtils.isVersionSupported(this.deviceInfo.getIpcVersion(), "0.1.2180-20210518")) {
         if (this.deviceInfo.isDefaultPwd()) {
            oldPsw = "123";
         } else if (TextUtils.isEmpty(oldPsw)) {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.input_old_psw));
            return;
         }
      } else {
         oldPsw = null;
      }

      // New password length must be 6 to 13 inclusive (5 or 14 characters show the length toast);
      // the confirmation must then be non-empty and equal.
      if (newPsw.length() >= 6 && newPsw.length() <= 13) {
         if (confirmPsw.length() == 0) {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.ipc_new_psw_again));
            return;
         } else if (!newPsw.equals(confirmPsw)) {
            ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.two_new_psw_different));
            return;
         } else {
            this.showLoadingDialog(this.getString(R.string.dealing), false);
            // newPsw is effectively final, so the anonymous callback can capture it and save it
            // after success.
            IpcSettingAction.changePassword(this.getActivityContext(), this.deviceInfo, oldPsw, newPsw, false, new ActionCallback() {
               public void onDatesLoaded(Object... results) {
                  ResetIpcPswActivity.this.hideLoadingDialog();

                  // The local copy is saved only after the device has accepted the change.
                  ResetIpcPswActivity.this.getAppInfo().saveLocalPwd(ResetIpcPswActivity.this.getActivityContext(),
                        ResetIpcPswActivity.getDeviceInfo(ResetIpcPswActivity.this), newPsw);
                  ToastUtil.showToast(ResetIpcPswActivity.this.getActivityContext(),
                        ResetIpcPswActivity.this.getString(R.string.modify_success));
                  ResetIpcPswActivity.this.closeActivity();
               }

               public void onNeedPassword(String errStr, int errCode) {
                  ResetIpcPswActivity.this.hideLoadingDialog();
                  // Codes 19000 and 3008 show the wrong-old-password message; other codes show
                  // errStr only when isNonFatalCode allows it, and otherwise show no toast.
                  if (errCode == 19000 || errCode == 3008) {
                     ToastUtil.showToast(ResetIpcPswActivity.this.getActivityContext(),
                           ResetIpcPswActivity.this.getString(R.string.wrong_with_old_psw));
                  } else if (ResetIpcPswActivity.this.isNonFatalCode(errCode)) {
                     ToastUtil.showToast(ResetIpcPswActivity.this.getActivityContext(), errStr);
                  }
               }
            });
         }
      } else {
         ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.ipc_new_psw));
      }
   }

   public int getLayoutId() {
      return R.layout.activity_modify_psw;
   }


   public void initViews() {
      ((TextView)this.findViewById(R.id.id_title_tv)).setText(this.getString(R.string.modify_device_psw));
      this.oldPswEt = (EditText)this.findViewById(R.id.id_old_psw_et);
      this.oldPswEt.setTypeface(Typeface.DEFAULT);
      this.newPswEt = (EditText)this.findViewById(R.id.id_new_psw_et);
      this.newPswEt.setTypeface(Typeface.DEFAULT);
      this.confirmPswEt = (EditText)this.findViewById(R.id.id_psw_again_et);
      this.confirmPswEt.setTypeface(Typeface.DEFAULT);

      // The tips text is replaced only when the flag is on and the language string contains "en".
      if (FeatureFlags2.isIcpEnabled() && AppUtils.getLanguage().contains("en")) {
         ((TextView)this.findViewById(R.id.textView52)).setText(R.string.icp_pwd_set_tips);
      }

      // The device must arrive as the "DeviceInfo" intent extra, because it is used right away for
      // the title and the version check.
      this.deviceInfo = (DeviceInfo)this.getIntent().getSerializableExtra("DeviceInfo");
      ((TextView)this.findViewById(R.id.id_ipc_id_tv))
            .setText(String.format(this.getString(R.string.format_ipc_id), new Object[] {this.deviceInfo.getIpcId()}));

      if (!AppUtils.isVersionSupported(this.deviceInfo.getIpcVersion(), "0.1.2180-20210518")) {
         this.oldPswEt.setVisibility(View.GONE);
      } else {
         this.showLoadingDialog(this.getString(R.string.dealing), true);
         DeviceListAction.fetchDeviceInfo(this.getActivityContext(), this.deviceInfo, Constant.featureEnabled, 0, new ActionCallback() {
            public void onDatesLoaded(Object... results) {
               ResetIpcPswActivity.this.hideLoadingDialog();
               DeviceInfo deviceInfo = (DeviceInfo)results[0];
               // Only a true default flag is copied onto the screen's DeviceInfo; a false result
               // leaves that flag and the field's visibility unchanged.
               if (deviceInfo.isDefaultPwd()) {
                  ResetIpcPswActivity.getOldPswEt(ResetIpcPswActivity.this).setVisibility(View.GONE);
                  ResetIpcPswActivity.getDeviceInfo(ResetIpcPswActivity.this).setIsDefaultPwd(deviceInfo.isDefaultPwd());
               }
            }

            public void onNeedPassword(String errStr, int errCode) {
               ResetIpcPswActivity.this.hideLoadingDialog();
               // Only error code 3022 is shown; other failures just hide the loading dialog.
               if (errCode == 3022) {
                  ToastUtil.showToast(ResetIpcPswActivity.this.getActivityContext(), errStr);
               }
            }
         });
      }
      // A keep-wakeup is scheduled only for devices that pass this check, whatever their firmware
      // version.
      if (Constant.isPos11NonZero(this.deviceInfo)) {
         this.scheduleKeepWakeup(this.deviceInfo);
      }
   }
   
   /**
    * Static accessors used by the anonymous callbacks to reach this screen's fields.
    */
   public static EditText getOldPswEt(ResetIpcPswActivity resetActivity) {
      return resetActivity.oldPswEt;
   }

   public static DeviceInfo getDeviceInfo(ResetIpcPswActivity resetActivity) {
      return resetActivity.deviceInfo;
   }
}
