// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push, not served here).
package com.huawei.hms.push;

public class RemoteMessage {
    private String data = "";

    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private String title;
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
