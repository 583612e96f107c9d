package com.zenvero.advista.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 竞价请求。
 **/
public class BidRequestEntity {
    /**
     * 唯一请求 ID。
     */
    public String requestId;
    /**
     * 用户 Session ID。
     */
    public String sessionId;
    /**
     * 设备与应用上下文。
     */
    public DeviceInfo2 device;
    /**
     * 请求链路网络信息。
     */
    public NetworkInfo2 network;
    /**
     * 请求广告位列表。
     */
    public List<AdSlot> slots;


    /**
     * Unset int fields read as 0. A networkType of 0 therefore means ConnectType.unknown, and
     * apiLevel stays 0 for iOS devices. Unset enum and object fields are null, not an unknown
     * constant.
     */
    public static class DeviceInfo2 {
        /**
         * 设备类型。
         */
        public DeviceType deviceType;
        /**
         * 设备号。
         */
        public String imei;
        /**
         * 安卓唯一 ID。
         */
        public String androidId;
        /**
         * MAC 地址。
         */
        public String macAddress;
        /**
         * OAID。
         */
        public String oaid;
        /**
         * 设备操作系统类型（别名：unknown / android / ios，分别对应 0/1/2）。
         */
        public OsType os;
        /**
         * 操作系统版本（如 Android 14）。
         */
        public String osVersion;
        /**
         * 设备厂商（如 vivo）。
         */
        public String brand;
        /**
         * 设备品牌 + 型号（如 vivo X60Pro）。
         */
        public String model;
        /**
         * 设备屏幕分辨率宽度值。
         */
        public int screenWidth;
        /**
         * 设备屏幕分辨率高度值。
         */
        public int screenHeight;
        /**
         * 设备屏幕密度ppi
         */
        public int ppi;
        /**
         * 客户端浏览器 UA。
         */
        public String userAgent;
        /**
         * 设备 IP。
         */
        public String ipAddress;
        /**
         * 地理位置信息。
         */
        public GeoLocation location;
        /**
         * 运营商信息：中国移动/中国联通/中国电信。
         */
        public String carrier;
         /**
         * 网络制式信息 wifi 2g/3g/4g/5g 枚举参考ConnectType的定义
         */
        public int networkType;
        /**
         * 设备语言
         */
        public String language;
        /**
         * 当前设备时区
         */
        public String timezone;
        /**
         * 设备安卓API_level；iOS无需提供
         */
        public int apiLevel;
        /**
         * 广告App详情
         */
        public AppInfo2 app;
        /**
         * 已安装app列表
         */
        public ArrayList<AppInfo2> installedApps;
        /**
         * App 图标规格。
         */
        public ImageSpec icon;
    }

    // 地理位置
    public static class GeoLocation {
        // 经度
        public double longitude;
        // 纬度
        public double latitude;
    }


    public static class NetworkInfo2 {
        public String ip;
        public String endpoint;
        /**
         * 协议相关设置。
         */
        public ProtocolSetting protocolSetting;
    }

    /**
     * 接受网络协议规格
     */
    public enum AcceptNetworkProtocol {
        /**
         * Codes start at 1, unlike the other enums here. There is no unknown constant, so an unset
         * ProtocolSetting.protocol stays null rather than mapping to a code.
         */
        all(1), /**<允许所有*/
        https(2), /**<HTTPS*/
        http(3); /**<HTTP*/
        final int code;

        AcceptNetworkProtocol(int code) {
            this.code = code;
        }
    }

    public static class ProtocolSetting {
        /**
         * 接受的网络协议；枚举参考AcceptNetworkProtocol的定义
         */
        public AcceptNetworkProtocol protocol;
        /**
         * 请求host
         */
        public String host;
        /**
         * 请求path
         */
        public String path;
        /**
         * 请求query
         */
        public String query;
    }


    /**
     * 广告位。
     */
    public static class AdSlot {
        /**
         * 广告位 ID。
         */
        public String posId;
        /**
         * 场景：开屏/全屏/信息流（别名：unknown / feeds / banner / incentive / splash / touch / interstitial，分别对应 0/1/2/3/4/5/6）。
         */
        public SpaceScene scene;
        /**
         * 广告尺寸，多尺寸。
         */
        public List<ImageSpec> sizes;
        /**
         * 广告样式：图片/视频、横版/竖版（别名：unknown / horizontal_big_image / horizontal_video / vertical_big_image / vertical_video / square_big_image / square_video / horizontal_4_3_big_image / horizontal_4_3_video / vertical_3_4_big_image / vertical_3_4_video / horizontal_2_1_big_image / horizontal_2_1_video / vertical_1_2_big_image / vertical_1_2_video / horizontal_3_2_big_image / horizontal_3_2_video / vertical_2_3_big_image / vertical_2_3_video / any_image / any_video / 0,1,2,...18,1000,1001）。
         */
        public List<AdStyle> styles;
        /**
         * 计费方式：CPM/CPC。
         */
        public BidType bidType;
        /**
         * 同场景曝光广告位数量。
         */
        public int adCount;
        /**
         * 广告互动类型（别名：unknown / appDownload / deeplink / landing_url / mini_program / universal_link_url，分别对应 0/1/2/3/4/5）。
         */
        public List<InteractionType> interactions;
        /**
         * 广告位名称。
         */
        public String slotName;
        /**
         * 竞价超时时间。
         */
        public int bidTimeout;
    }

    // 图片规格：宽、高与地址
    public static class ImageSpec {
        /**
         * Shared by AdSlot.sizes and DeviceInfo2.icon. Width and height are plain ints with no
         * unit fixed in this class.
         */
        public int width;
        public int height;
        public String url;
    }

    /**
     * Describes both the requesting app in DeviceInfo2.app and each entry of installedApps.
     */
    public static class AppInfo2 {
        /**
         * 包名。
         */
        public String packageName;
        /**
         * 应用名称。
         */
        public String appName;
        /**
         * 应用版本号。
         */
        public String appVersion;
        /**
         * 应用签名。
         */
        public String signature;
        /**
         * 应用 ID
         */
        public String appId;
        /**
         * 应用渠道
         */
        public String channel;
        /**
         * SDK 版本号
         */
        public String sdkVersion;
    }


    /**
     * 场景：开屏/全屏/信息流。
     */
    public enum SpaceScene {
        unknown(0), /**<未知*/
        feeds(1), /**<信息流*/
        banner(2), /**<横幅*/
        incentive(3), /**<激励视频*/
        splash(4), /**<开屏*/
        touch(5), /**<贴片*/
        interstitial(6); /**<插屏*/
        /**
         * The code is public here and in ConnectType and CarrierType, while the other enums keep
         * it package-private. Code outside this package can only read these three.
         */
        public final int value;

        SpaceScene(int value) {
            this.value = value;
        }
    }

    /**
     * 设备操作系统类型：android / ios。
     */
    public enum OsType {
        /**
         * Codes mirror the 0/1/2 aliases noted on DeviceInfo2.os.
         */
        unknown(0), /**<未知*/
        android(1), /**<Android*/
        ios(2); /**<iOS*/
        /**
         * The code is readable only within this package. For OsType, DeviceType, BidType and
         * InteractionType the code equals the ordinal, but AdStyle shows that this cannot be
         * assumed in general.
         */
        final int code;

        OsType(int code) {
            this.code = code;
        }
    }

    public enum DeviceType {
        unknown(0), /**<未知*/
        mobile(1), /**<手机*/
        pad(2); /**<PAD*/

        final int code;

        DeviceType(int code) {
            this.code = code;
        }
    }

    public enum BidType {
        unknown(0), /**<未知*/
        cpm(1), /**<CPM*/
        cpc(2); /**<CPC*/

        final int code;

        BidType(int code) {
            this.code = code;
        }
    }

    /**
     * Codes match the alias list documented on AdSlot.interactions. That field is a list, so one
     * slot may accept several interaction types.
     */
    public enum InteractionType {
        unknown(0), /**<未知*/
        appDownload(1), /**<App下载*/
        deeplink(2), /**<Deeplink*/
        landing_url(3), /**<Landing页*/
        mini_program(4), /**<小程序*/
        universal_link_url(5); /**<广告识别应用URLScheme*/

        final int code;

        InteractionType(int code) {
            this.code = code;
        }
    }

    public enum AdStyle {
        unknown(0), /**<未知*/
        horizontal_big_image(1), /**<横版大图*/
        horizontal_video(2), /**<横版视频*/
        vertical_big_image(3), /**<竖版大图*/
        vertical_video(4), /**<竖版视频*/
        square_big_image(5), /**<方版大图*/
        square_video(6), /**<方版视频*/
        horizontal_4_3_big_image(7), /**<横版4：3大图*/
        horizontal_4_3_video(8), /**<横版4：3视频*/
        vertical_3_4_big_image(9), /**<竖版3：4大图*/
        vertical_3_4_video(10), /**<竖版3：4视频*/
        horizontal_2_1_big_image(11), /**<横版2：1大图*/
        horizontal_2_1_video(12), /**<横版2：1视频*/
        vertical_1_2_big_image(13), /**<竖版1：2大图*/
        vertical_1_2_video(14), /**<竖版1：2视频*/
        horizontal_3_2_big_image(15), /**<横版3：2大图*/
        horizontal_3_2_video(16), /**<横版3：2视频*/
        vertical_2_3_big_image(17), /**<竖版2：3大图*/
        vertical_2_3_video(18), /**<竖版2：3视频*/
        /**
         * Codes jump from 18 to 1000, so ordinal() and code differ here: any_image is ordinal 19
         * but code 1000, and any_video is ordinal 20 but code 1001. Serialize by code, never by
         * ordinal.
         */
        any_image(1000), /**<任意图片*/
        any_video(1001); /**<任意视频*/

        final int code;

        AdStyle(int code) {
            this.code = code;
        }
    }

    /**
     * These are the codes for DeviceInfo2.networkType, which stores the int rather than the enum.
     * Code 3 is reserved and stands for no network kind.
     */
    public enum ConnectType {
        unknown(0), /**<未知*/
        ethernet(1), /**<ETHERNET*/
        wifi(2), /**<Wi-Fi*/
        unknown_g(3), /**<保留字段*/
        two_g(4), /**<2G*/
        three_g(5), /**<3G*/
        four_g(6), /**<4G*/
        five_g(7); /**<5G*/
        public final int value;

        ConnectType(int value) {
            this.value = value;
        }
    }

    public enum CarrierType {
        unknown(0), /**<未知*/
        mobile(1), /**<中国移动*/
        unicom(2), /**<中国联通*/
        telecom(3); /**<中国电信*/
        public final int value;

        CarrierType(int value) {
            this.value = value;
        }
    }

}
