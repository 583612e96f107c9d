package com.brivotec;

/**
 * Runs 3000 ms after the purchase dialog is confirmed, then hides the loading dialog and closes
 * the store.
 */
public class CSPackageStoreActivity$BindCloudCallback$DismissAndFinishTask implements Runnable {
        public final CSPackageStoreActivity$BindCloudCallback callback;

        public CSPackageStoreActivity$BindCloudCallback$DismissAndFinishTask(CSPackageStoreActivity$BindCloudCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.activity.hideLoadingDialog();
            callback.activity.finish();
        }
    }
