/*
 * Represents one system message shown in a list: type and category constants, text, icon
 * resources, read time and owning user key. Read state is derived from readAt, not from the unread
 * field, and the display time is produced by getTime, which parses the stored time string as epoch
 * seconds and formats it via formatTimestamp. The TYPE_ ints and CATEGORY_ strings are separate
 * sets of constants, and this class does not map one to the other.
 */
package com.hw.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SystemMessage implements Serializable {
    public static final int TYPE_CLOUD_STORAGE = 1;    // 云存储
    public static final int TYPE_AI_SERVICE = 2;       // AI服务
    public static final int TYPE_COUPON = 3;           // 优惠券
    public static final int TYPE_SYSTEM_NOTIFY_GEAR = 4; // 系统通知 (齿轮)
    public static final int TYPE_SYSTEM_NOTIFY_SD = 5;    // 系统通知 (SD卡)
    public static final int TYPE_SYSTEM_NOTIFY_BIRD = 6;  // 系统通知 (鸟)
    public static final int TYPE_TRAFFIC = 7;          // 流量提醒

    public static final String CATEGORY_CLOUD = "cloud";
    public static final String CATEGORY_DEVICE = "device";
    public static final String CATEGORY_TRAFFIC = "traffic";
    public static final String CATEGORY_AI_CLOUD = "aiCloud";
    public static final String CATEGORY_AI_BIRD = "aiBird";
    public static final String CATEGORY_COUPON = "coupon";
    public static final String CATEGORY_SYSTEM = "system";
    public static final String CATEGORY_4G = "4g";

    private String id;
    private String msgType;
    private int type;
    private String title;
    private String content;
    private String time;
    /**
     * Both this and iconResId hold Android resource ids, so 0 means none was set.
     */
    private int iconBgColor; // 背景颜色资源ID
    private int iconResId;   // 图标资源ID
    private boolean unread;
    /**
     * Read timestamp; any value of 0 or less counts as unread in isUnread.
     */
    private long readAt;
    private String category;
    private String msgId;

    private String userKey;

    public SystemMessage() {
    }

    /**
     * Does not set readAt, so isUnread reports true for a message built here even when the unread
     * argument is false.
     */
    public SystemMessage(String id, int type, String title, String content, String time, int iconBgColor, int iconResId, boolean unread) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.time = time;
        this.iconBgColor = iconBgColor;
        this.iconResId = iconResId;
        this.unread = unread;
    }

    /**
     * Multiplies seconds by 1000 to get milliseconds, e.g. 90 becomes 90000 ms, then formats as
     * "yyyy-MM-dd HH:mm" in the default locale and time zone. A new formatter is built on each
     * call.
     */
    public String formatTimestamp(long timestamp) {
        Date dateTime = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(dateTime);
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getIconBgColor() {
        return iconBgColor;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getReadAt() {
        return readAt;
    }

    /**
     * Returns the formatted time rather than the raw field; null or "" gives "", and a non-numeric
     * string makes Long.parseLong throw NumberFormatException.
     */
    public String getTime() {
        if (time != null && !time.isEmpty()) {
            return formatTimestamp(Long.parseLong(time));
        } else {
            return "";
        }
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Ignores the unread field; e.g. readAt 0 or -5 gives true, readAt 1 gives false.
     */
    public boolean isUnread() {
        return readAt <= 0;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconBgColor(int iconBgColor) {
        this.iconBgColor = iconBgColor;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setReadAt(long readAt) {
        this.readAt = readAt;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only stores the field; isUnread never reads it, so use setReadAt to change the reported read
     * state.
     */
    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
