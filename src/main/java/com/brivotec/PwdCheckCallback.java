/*
 * Handles the outcome of the password prompt raised by RecordDatesCallback.onNeedPassword. Success
 * reloads the day records with that callback's year, month and selectFirst, skip shows the stored
 * error text as a toast, and fail does nothing.
 */
package com.brivotec;

public class PwdCheckCallback implements BaseActivity.DialogCallback {
  
   private final RecordDatesCallback callback;
   private final String errStr;
   private final int errCode;

   public PwdCheckCallback(RecordDatesCallback callback, String errStr, int errCode) {
      this.callback = callback;
      this.errStr = errStr;
      this.errCode = errCode;
   }

   public void fail() {
   }

   public void success() {
      this.callback.activity.loadDayRecords(this.callback.year, this.callback.month, this.callback.selectFirst);
   }

   public void onSkip() {
      ToastUtil.showToast(this.callback.activity.getActivityContext(), this.errStr);
   }
}
