// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

public interface ATGDPRConsentDismissListener {
    void onDismiss(ConsentDismissInfo consentDismissInfo);

    class ConsentDismissInfo {
        private final int dismissType;
        private final String infoMsg;

        public ConsentDismissInfo(int dismissType, String infoMsg) {
            this.dismissType = dismissType;
            this.infoMsg = infoMsg;
        }

        public int getDismissType() {
            return dismissType;
        }

        public String getInfoMsg() {
            return infoMsg;
        }
    }
}
