/*
 * Holds one camera's identity, network, alarm, display and capability settings, and persists them
 * through greenDAO once a session is attached with __setDaoSession. After that, delete, refresh
 * and update act on the stored row. Several readers derive their answer instead of echoing the
 * field: a status of 101 forces the device to read as offline, null Integer fields read as 0, an
 * empty name falls back to the id, and the network type is hidden behind a feature flag.
 * getSubDeviceInfo clones the entity into a second-camera entry and names both lenses, changing
 * this object as well. Many flags have two accessor spellings that read and write the same field.
 */
package com.hw.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.dao.DaoSession;
import com.hw.dao.DeviceInfoDao;
import com.brivotec.FeatureFlags;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 设备返回的摄像头列表/管理摄像头设置的实体类
 */
public class DeviceInfo extends BaseResult implements Cloneable {
    //ipc实体类
    private String ipcId = "";
    private String ipcUuid = "";
    private String ipcName = "";
    private String produceDate = "";
    private String model = "";
    private boolean isDefence = false;
    private boolean isMotionDetectionOn = false;
    private boolean isBcdDetectionOn = false;
    private boolean isAlarmVoiceOn = false;
    private String osd = "";
    private boolean isShowOsd = false;
    private int reverseType = 0;
    private boolean isOnline = false;
    private boolean isStreaming = false;
    private boolean isOutsideSoundOn = false;
    private boolean isAlarmPushToEmail = false;

    /**
     * Boxed so that null can be stored, for example through the full constructor. getLevel turns
     * null into 0, so callers of the getter never see null.
     */
    private Integer level = 0;//设备信号强度

    /**
     * Has no initializer and is not set by the full constructor, so it stays null until setUrl is
     * called.
     */
    private String url;

    public String getIpcIp() {
        return ipcIp;
    }

    public void setIpcIp(String ipcIp) {
        this.ipcIp = ipcIp;
    }

    /**
     * ipcIp through ipcDns1 default to empty strings rather than null. The full constructor
     * overwrites them with whatever it is passed, null included.
     */
    private String ipcIp = "";
    private String ipcMac = "";
    private String ipcGw = "";
    private String ipcMask = "";
    private int ipcPort = 0;
    /**
     * Defaults to true and is readable through both getIpcDateTime and isIpcDateTime.
     */
    private boolean ipcDateTime = true;
    private String ipcDate = "";
    private String ipcDns0 = "";
    private String ipcDns1 = "";
    private String osdTitleShow = "";
    private String osdTimeShow = "";
    private int language = 0;
    private int ezone;
    private boolean dhcp = true;//true表示动态ip false表示静态ip

    //模组地址和是否启动常连
    private String module;
    //判断模组灯闪烁
    private String configFlag;

    private boolean bindFlag;


    //云端，多摄像头
    private String userKey = "";
    private String myUserKey = "";
    private boolean wired;
    //是否使用默认密码
    private boolean isDefaultPwd;



    //默认状态名称
    private String baseStaEssid;
    //默认热点名称
    private String baseApEssid;


    //在线状态
    private int onlineType;
    private String ipcVersion;
    //更新版本
    private String upgradeVersion;
    private long updateTime;
    /**
     * Boxed like level. getIpcArea maps null to 0, and there are setters taking both Integer and
     * int.
     */
    private Integer ipcArea;
    //2是主人 1是客人
    private int type;
    private String accessToken = "";
    private String authTime = "";
    // 是否是授权设备
    private boolean isMyAuthDevice = false;

    private int protocol;
    //云端获取的域名数
    private int domainNum;
    private String domain;
    //云端获取的所属域名
    private int changeDomain = -1;

    //天气
    private int mCurrentCode = -1;
    private String mCurrentText = "";
    private int mForecastTempHigh;
    private int mForecastTempLow;
    private int mCurrentTemp;


    private long timeStamp = 0;   //服务器周的时间戳
    private int operateCode = -1;   //设备操作权限ID
    private double longitude;       //经度
    private double latitude;       //纬度
    private String countryCity = "";       //国家/城市
    private int audioType = 0;       //音频操作(1：支持静音操作)

    private boolean onvif;       //是否支持云录制：0->不支持,1->支持(暂时设备是否支持onvif传这个字段)



    private boolean attachDevice;       //是否支持子设备
    private String ipcProdList;      //ipc 子设备信息


    // 智能家居
    private int homeCtlStatus = 0; //是否来自智能家居(用于控制是否可以编辑)
    private String simPlatCode = "";     // 智能家居 - 系统码


    // 草坪灯 D5
    private String funcDescCode = "";
    private int powerMode = -1;
    private int pushSwitch = -1;    // 草坪灯报警 0:关闭 1:开启

      /**
       * Set only through setBitFuncDef and not by the full constructor, so it starts at 0.
       */
      private int bitFuncDef;

      /**
       * Read by isOnline and getOnlineType (101 overrides the online state), by isOverFiveYear
       * (1000) and by notSupportCar (3). No other method here interprets the value.
       */
      private int status;     //状态码 100：刚添加；101离线；1000：添加超过5年；4xx 和5xx 是accessToken过期/无效
      private int offlineAt;  //离线时使用星期几， 1，2，3，4，5，6，0 ： 星期几
      /**
       * Stays -1 until setIpc_net_type is called, because the full constructor does not take it.
       */
      private int ipc_net_type = -1;
      private int deviceMode = -1;     //门铃：设备工作状态，0：工作中，1：休眠
      /**
       * getSubDeviceInfo sets this on the clone from its argument. The source entry keeps its own
       * value, which stays -1 unless setMainIndex is called.
       */
      private int mainIndex = -1;    //门铃子设备（通道）与主设备（通道） 的关系：从1开始编号，mainIndex 相同的 表示属于同一个主设备下
      private List<SubModuleVerInfo> subModuleInfoList;

      /**
       * None of tfCardNormal, tfCardException, noTFCard or formattingTFCard is true for the
       * default -1 or for 4. An unreported status therefore reads as neither normal, faulty nor
       * missing.
       */
      private int tfCardStatus = -1;       // 存储卡状态：0 没有，1 正常 2异常 ,3 需格式化  4 读取中
      private int staticIpDisabled = 0;            // 静态ip禁用，0 启用，1 禁用

      /**
       * This field and the other initialized fields below are not parameters of the full
       * constructor. Entities built through it start with these initial values until the matching
       * setters run.
       */
      private int subReverseType = -1;       // 左右摄像头倒置，0 正置，1 镜像，2 翻转，3 镜像翻转
      private int microphone = -1;       // 麦克风开关，0 关闭，1 开启
      private int talkType = -1;         // 对讲类型，0 双工，1 半双工，2 抢占
      private int currBattery = -1;        // 主设备电量等级

      private int subCurrBattery = -1;     // 副设备电量等级
      private int pirCtrlFunc = 0;         // PIR 功能标记，0无，1有
      private boolean pirCtrlSwitchStatus;            // PIR 开关，0 关闭，1 开启

      //有些设备即支持，开关也支持，只需要隐藏开关
      private boolean hiddenPirSwitch;

      private long offlineTimestamp = 0;         // 设备离线时间，format:1521800653


      private String apEssid;
      private String staEssid;

      // 网络类型，5G模式
      private int typeOfNetwork = -1;     // 1=4G ,2= Wifi，3=5G

      // 运营商开关
      private int switch_operator_enable = 0;     // 1 是开启运营商，0关闭

      //强制走apn配置
      private int force2apn_config = 0;     // 1：强制走apn配置，0不强制

      //路灯开关
      private int lightSwitch = -1;     // 1:开启，0:关闭

      //AI
      private int aicsFunc = 0; //是否支持AI服务,  1：支持 0：不支持

      private int motorSpeed = -1; //屏幕ipc转速（值越大，转速越快）
      private int motorSpeedRange = -1; //屏幕ipc转速范围
      /**
       * Compared only against -1, by isIpcRecordHasWorkMode. Any value of 0 or more, not just 0
       * and 1, counts as supported.
       */
      private int ipcRecordHasWorkMode = -1; //wakeUpMonitor 支持， 0是24 小时录制， 1录制到指定清单

      private String screenImageSize = "";

      /**
       * Transient, so Java serialization skips the session and DAO and leaves them null
       * afterwards. __setDaoSession must be called again before delete, refresh or update.
       */
      private transient DaoSession daoSession;
      private transient DeviceInfoDao myDao;

      //获取是否为云录制设备，False为本地录制
      public boolean getOnvif(){
            return onvif;
      }

      public void setOnvif(boolean onvif){
            this.onvif=onvif;
      }
      public int getIpcArea() {
            // Maps a null stored area to 0. For example, an entity built with ipcArea null returns
            // 0 here while toString prints "null".
            return ipcArea == null ? 0 : ipcArea;
      }

      public void setIpcArea(Integer ipcArea) {
            // This Integer overload keeps null, which getIpcArea later reads as 0. The int
            // overload below autoboxes and cannot store null.
            this.ipcArea = ipcArea;
      }

      public void setIpcArea(int ipcArea) {
            this.ipcArea = ipcArea;
      }

      public int getLevel() {
            // Follows the same null-to-0 rule as getIpcArea: a null level reads as 0.
            return level == null ? 0 : level;
      }

      public void setLevel(Integer level) {
            this.level = level;
      }


      public String getBtnTx() {
            return btnTx;
      }

      public void setBtnTx(String btnTx) {
            this.btnTx = btnTx;
      }

      /**
       * Plain holder with no default and no constructor parameter, so it starts null.
       */
      private String btnTx;


      /**
       * Leaves every field at its declared initializer, for example tfCardStatus -1, dhcp true and
       * channel 0.
       */
      public DeviceInfo() {
      }

      /**
       * Stores the session and derives the DAO from it. Passing null detaches the entity, after
       * which delete, refresh and update throw DaoException.
       */
      public void __setDaoSession(DaoSession daoSession) {
            this.daoSession = daoSession;
            this.myDao = daoSession != null ? daoSession.getDeviceInfoDao() : null;
      }

      public void delete() {
            // delete, refresh and update all share this guard. A detached entity, never attached
            // or attached with null, fails with a DaoException instead of a NullPointerException.
            if (myDao == null) {
                  throw new DaoException("Entity is detached from DAO context");
            }
            // Removes this entity's row through the attached DAO.
            myDao.delete(this);
      }

      public void refresh() {
            if (myDao == null) {
                  throw new DaoException("Entity is detached from DAO context");
            }
            // Reloads this entity's fields from its stored row, replacing any values changed in
            // memory since the last write.
            myDao.refresh(this);
      }

      public void update() {
            if (myDao == null) {
                  throw new DaoException("Entity is detached from DAO context");
            }
            // Writes the current field values to the row matching this entity's key.
            myDao.update(this);
      }

      public boolean isSub() {
            // True after setSub(true), which getSubDeviceInfo calls on the clone it returns. False
            // by default.
            return isSub;
      }

      public void setSub(boolean isSub) {
            // Leaving sub mode resets channel to 0, the main-device value; entering sub mode keeps
            // the channel already set. Example: after setChannel(2), setSub(false) leaves channel
            // 0, while setSub(true) keeps 2.
            this.isSub = isSub;
            if (!isSub) {
                  channel = 0;
            }
      }

      /**
       * Returns a second entry for the other lens of a dual-camera device, or null if anything
       * inside throws. Both entries get a camera name: this object receives the first name and the
       * clone the second, so the call also changes this object's display name. The model checks
       * run on the clone, which matches this object apart from mainIndex.
       */
      public DeviceInfo getSubDeviceInfo(Context context,int mainIndex) {
            try {
                  // Cloned through the superclass clone, which this class allows by implementing
                  // Cloneable. Any exception here falls into the catch below and yields null.
                  DeviceInfo deviceInfo = (DeviceInfo) super.clone();
                  // Only the clone gets the mainIndex argument; this object's mainIndex is left as
                  // it was.
                  deviceInfo.setMainIndex(mainIndex);
                  String cameraName = null;
                  String cameraName2 = null;
                  // The branch taken decides which pair of string resources names the two entries.
                  // The final else uses near_focus and telefoucus.
                  if (Constant.isPos1F(deviceInfo) || (Constant.isPos1E(deviceInfo) && Constant.hasBit1Flag(deviceInfo))) {
                        // A reverseType of 3 swaps the pair, so this object takes right_camera and
                        // the clone left_camera. Any other value, including 0, keeps left_camera
                        // on this object.
                        if (this.reverseType == 3) {
                              cameraName = context.getString(R.string.right_camera);
                              cameraName2 = context.getString(R.string.left_camera);
                        } else {
                              cameraName = context.getString(R.string.left_camera);
                              cameraName2 = context.getString(R.string.right_camera);
                        }
                        // Renaming this object is visible to every holder of it, not just to the
                        // caller using the returned entry.
                        this.setCameraName(cameraName);
                        deviceInfo.setCameraName(cameraName2);
                  } else if (Constant.isPos1E(deviceInfo) || Constant.isPos1G(deviceInfo) || Constant.isSpecialIpcModel(deviceInfo)) {
                        if (Constant.isPos1K(deviceInfo)) {
                              // replace removes every '1' character from the localized title, not
                              // only a trailing one. A title such as "A1B1" would become "AB".
                              cameraName = context.getString(R.string.ball_title1).replace("1", "");
                              cameraName2 = context.getString(R.string.gun_title2).replace("1", "");
                        } else {
                              // Outside the Pos1K case, this object is named with lower_camera and
                              // the clone with top_camera.
                              cameraName = context.getString(R.string.lower_camera);
                              cameraName2 = context.getString(R.string.top_camera);
                        }
                        this.setCameraName(cameraName);
                        deviceInfo.setCameraName(cameraName2);
                  } else {
                        // Fallback for every model not matched above: this object takes near_focus
                        // and the clone telefoucus.
                        cameraName = context.getString(R.string.near_focus);
                        cameraName2 = context.getString(R.string.telefoucus);
                        this.setCameraName(cameraName);
                        deviceInfo.setCameraName(cameraName2);
                  }
                  // The sub entry takes the same talk type and device mode as this one, so
                  // isPowerOn gives the same answer on both entries.
                  deviceInfo.setTalkType(this.talkType);
                  deviceInfo.setDeviceMode(this.deviceMode);
                  // Marked as sub last. setSub(true) leaves channel untouched, so the clone keeps
                  // this object's channel value.
                  deviceInfo.setSub(true);
                  return deviceInfo;
            } catch (Exception e) {
                  // Catches every exception, including a missing string resource or
                  // CloneNotSupportedException, so callers must handle a null result.
                  return null;
            }
      }

      //是否是子设备
      private boolean isSub;

      /**
       * Reset to 0 whenever setSub(false) is called.
       */
      private int channel; //设备通道，0： 默认设备，其他表示：子设备人体传感器

      public int getChannel() {
            return channel;
      }

      public void setChannel(int channel) {
            this.channel = channel;
      }

      /**
       * Full-field constructor. Fields not among its parameters keep their declared initializers,
       * because those run before this body; these include tfCardStatus, talkType, microphone, the
       * battery levels, mainIndex, channel, isSub, cameraName and url.
       */
      public DeviceInfo(String ipcId,String ipcUuid,String ipcName,
                        String produceDate,String model,
                        boolean isDefence,boolean isMotionDetectionOn,boolean isBcdDetectionOn,
                        boolean isAlarmVoiceOn,String osd,boolean isShowOsd,
                        int reverseType,boolean isOnline,boolean isStreaming,
                        boolean isOutsideSoundOn,boolean isAlarmPushToEmail,Integer level,String ipcIp,
                        String ipcMac,String ipcGw,String ipcMask,int ipcPort,
                        boolean ipcDateTime,String ipcDate,String ipcDns0,String ipcDns1,
                        String osdTitleShow,String osdTimeShow,int language,
                        int ezone,boolean dhcp,String module,
                        String configFlag,boolean bindFlag,String userKey,
                        String myUserKey,boolean wired,boolean isDefaultPwd,
                        String baseStaEssid,String baseApEssid,int onlineType,
                        String ipcVersion,String upgradeVersion,long updateTime,
                        Integer ipcArea,int type,String accessToken,
                        String authTime,boolean isMyAuthDevice,int protocol,
                        int domainNum,String domain,int changeDomain,
                        int mCurrentCode,String mCurrentText,int mForecastTempHigh,
                        int mForecastTempLow,int mCurrentTemp,long timeStamp,
                        int operateCode,double longitude,double latitude,
                        String countryCity,int audioType,boolean onvif,
                        boolean attachDevice,String ipcProdList,int homeCtlStatus,
                        String simPlatCode,String funcDescCode,int powerMode,
                        int pushSwitch,int status,
                        int offlineAt,int deviceMode,List<SubModuleVerInfo> subModuleInfoList,
                        String apEssid,String staEssid) {
            this.ipcId=ipcId;
            this.ipcUuid=ipcUuid;
            this.ipcName=ipcName;
            this.produceDate=produceDate;
            this.model=model;
            this.isDefence=isDefence;
            this.isMotionDetectionOn=isMotionDetectionOn;
            this.isBcdDetectionOn=isBcdDetectionOn;
            this.isAlarmVoiceOn=isAlarmVoiceOn;
            this.osd=osd;
            this.isShowOsd=isShowOsd;
            this.reverseType=reverseType;
            this.isOnline=isOnline;
            this.isStreaming=isStreaming;
            this.isOutsideSoundOn=isOutsideSoundOn;
            this.isAlarmPushToEmail=isAlarmPushToEmail;
            // Stores the boxed value as given, so null is kept and later read as 0 by getLevel.
            this.level=level;
            this.ipcIp=ipcIp;
            this.ipcMac=ipcMac;
            this.ipcGw=ipcGw;
            this.ipcMask=ipcMask;
            this.ipcPort=ipcPort;
            this.ipcDateTime=ipcDateTime;
            this.ipcDate=ipcDate;
            this.ipcDns0=ipcDns0;
            this.ipcDns1=ipcDns1;
            this.osdTitleShow=osdTitleShow;
            this.osdTimeShow=osdTimeShow;
            this.language=language;
            this.ezone=ezone;
            this.dhcp=dhcp;
            this.module=module;
            this.configFlag=configFlag;
            this.bindFlag=bindFlag;
            this.userKey=userKey;
            this.myUserKey=myUserKey;
            this.wired=wired;
            this.isDefaultPwd=isDefaultPwd;
            this.baseStaEssid=baseStaEssid;
            this.baseApEssid=baseApEssid;
            this.onlineType=onlineType;
            this.ipcVersion=ipcVersion;
            this.upgradeVersion=upgradeVersion;
            this.updateTime=updateTime;
            // Same rule as level: a null area is stored and getIpcArea reads it as 0.
            this.ipcArea=ipcArea;
            this.type=type;
            this.accessToken=accessToken;
            this.authTime=authTime;
            this.isMyAuthDevice=isMyAuthDevice;
            this.protocol=protocol;
            this.domainNum=domainNum;
            this.domain=domain;
            this.changeDomain=changeDomain;
            this.mCurrentCode=mCurrentCode;
            this.mCurrentText=mCurrentText;
            this.mForecastTempHigh=mForecastTempHigh;
            this.mForecastTempLow=mForecastTempLow;
            this.mCurrentTemp=mCurrentTemp;
            this.timeStamp=timeStamp;
            this.operateCode=operateCode;
            this.longitude=longitude;
            this.latitude=latitude;
            this.countryCity=countryCity;
            this.audioType=audioType;
            this.onvif=onvif;
            this.attachDevice=attachDevice;
            this.ipcProdList=ipcProdList;
            this.homeCtlStatus=homeCtlStatus;
            this.simPlatCode=simPlatCode;
            this.funcDescCode=funcDescCode;
            this.powerMode=powerMode;
            this.pushSwitch=pushSwitch;
            this.status=status;
            this.offlineAt=offlineAt;
            this.deviceMode=deviceMode;
            // Stores the caller's list reference, so later changes made through that reference
            // show up here.
            this.subModuleInfoList=subModuleInfoList;
            this.apEssid=apEssid;
            this.staEssid=staEssid;
      }

      public String getCameraName() {
            return cameraName;
      }

      public void setCameraName(String cameraName) {
            // getSubDeviceInfo sets this on both the main and the sub entry, and getDisplayName
            // appends it in parentheses.
            this.cameraName = cameraName;
      }

      //双目相机名称
      private String cameraName;


      /**
       * 获取设备名+相机名
       */
      public String getDisplayName(){
            // Reads the ipcName field directly, so the ipcId fallback of getIpcName does not apply
            // here. Example: ipcName "Door" and cameraName "Left" give "Door(Left)"; with a null
            // or empty cameraName the plain name is returned.
            String result=ipcName;
            if (!TextUtils.isEmpty(cameraName)){
                  result+="("+cameraName+")";
            }
            return result;
      }

      public boolean tfCardNormal() {
            // Card codes are matched exactly: 1 here, 2 in tfCardException, 0 in noTFCard and 3 in
            // formattingTFCard. At most one of the four can be true at a time.
            return 1 == this.tfCardStatus;
      }

      public boolean tfCardException() {
            return 2 == this.tfCardStatus;
      }

      public boolean noTFCard() {
            return 0 == this.tfCardStatus;
      }
      /**
       * 只需要 4G 网络设备用到
       */
      public int getIpc_net_type() {
            // Starts at -1 and appears neither in the full constructor nor in toString.
            return this.ipc_net_type;
      }

      public void setIpc_net_type(int ipc_net_type){
            this.ipc_net_type = ipc_net_type;
      }

      /**
       * 判断摄像头连接状态
       */
      public boolean isOnline() {
            // Status 101 overrides the stored flag. With status 101 and isOnline true this returns
            // false, while getIsOnline still returns true.
            if (this.status == 101) {
                  return false;
            } else {
                  return this.isOnline;
            }
      }

      public boolean getIsOnline() {
            // Returns the raw stored flag, without the status-101 override that isOnline applies.
            return isOnline;
      }

      public void setIsOnline(boolean isOnline) {
            // This setter and setOnline write the same flag. Neither changes status, so a status
            // of 101 still makes isOnline report false.
            this.isOnline = isOnline;
      }

      public boolean isOverFiveYear() {
            // Exact match on 1000; any other status, including 101, gives false.
            return this.status == 1000;
      }

      public boolean notSupportCar() {
            // Exact match on 3, a code that the status field's note does not list.
            return this.status == 3;
      }


      /**
       * 设备启用状态 true:在线 false:离线
       */
      public void setOnline(boolean online){
            isOnline = online;
      }
      /**
       * 设备运行状态使用
       */
      public int getStatus() {
            // Returns the raw value, which isOnline, getOnlineType, isOverFiveYear and
            // notSupportCar each interpret.
            return this.status;
      }

      public void setStatus(int status) {
            this.status = status;
      }


      public String getBaseApEssid() {
            return baseApEssid;
      }

      public void setBaseApEssid(String baseApEssid) {
            this.baseApEssid = baseApEssid;
      }


      public int getOnlineType() {
            // Status 101 replaces the stored online type with the fixed value 3010; every other
            // status returns the stored field. Example: onlineType 1 with status 101 reads as
            // 3010.
            if (this.status == 101) {
                  return 3010;
            } else {
                  return onlineType;
            }

      }

      public void setOnlineType(int onlineType) {
            this.onlineType = onlineType;
      }

      public String getIpcName() {
            // A null or empty name, as tested by TextUtils.isEmpty, falls back to ipcId, so the
            // getter shows the id until a name is set.
            if (TextUtils.isEmpty(ipcName)) {
                  return this.ipcId;
            } else {
                  return ipcName;
            }
      }

      /**
       * isShowOsd and getIsShowOsd read the same field, and setShowOsd and setIsShowOsd both write
       * it. The same paired spelling appears below for outside sound, alarm push, defence, motion
       * and BCD detection, and streaming.
       */
      public boolean isShowOsd() {
            return isShowOsd;
      }

      public boolean getIsShowOsd() {
            return isShowOsd;
      }

      public void setShowOsd(boolean showOsd) {
            isShowOsd = showOsd;
      }

      public void setIsShowOsd(boolean showOsd) {
            isShowOsd = showOsd;
      }


      public int getReverseType() {
            return reverseType;
      }

      public void setReverseType(int reverseType) {
            this.reverseType = reverseType;
      }


      public boolean isStreaming() {
            return isStreaming;
      }

      public void setStreaming(boolean streaming) {
            isStreaming = streaming;
      }



      public boolean isOutsideSoundOn() {
            return isOutsideSoundOn;
      }

      public boolean getIsOutsideSoundOn() {
            return isOutsideSoundOn;
      }

      public void setOutsideSoundOn(boolean outsideSoundOn) {
            isOutsideSoundOn = outsideSoundOn;
      }

      public void setIsOutsideSoundOn(boolean outsideSoundOn) {
            isOutsideSoundOn = outsideSoundOn;
      }

      public boolean getIsAlarmVoiceOn() {
            return isAlarmVoiceOn;
      }

      public void setAlarmVoiceOn(boolean alarmVoiceOn) {
            isAlarmVoiceOn = alarmVoiceOn;
      }


      public String getOsd() {
            return osd;
      }

      public void setOsd(String osd) {
            this.osd = osd;
      }

      public boolean getIsAlarmPushToEmail() {
            return this.isAlarmPushToEmail;
      }

      public boolean isAlarmPushToEmail() {
            return this.isAlarmPushToEmail;
      }

      public void setAlarmPushToEmail(boolean alarmPushEmail) {
            this.isAlarmPushToEmail = alarmPushEmail;
      }

      public void setIsAlarmPushToEmail(boolean alarmPushEmail) {
            this.isAlarmPushToEmail = alarmPushEmail;
      }

      /**
       * getWired and isWired return the same field.
       */
      public boolean getWired() {
            return wired;
      }

      public boolean isWired() {
            return wired;
      }

      public void setWired(boolean wired) {
            this.wired = wired;
      }



      public void setIpcId(String ipcId) {
            this.ipcId = ipcId;
      }

      public void setIpcUuid(String ipcUuid) {
            this.ipcUuid = ipcUuid;
      }

      public void setIpcName(String ipcName) {
            this.ipcName = ipcName;
      }

      public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
      }

      public void setModel(String model) {
            this.model = model;
      }

      /**
       * The int overload of setLevel autoboxes, so unlike setLevel(Integer) it cannot store null.
       */
      public void setLevel(int level) {
            this.level = level;
      }

      public void setType(int type) {
            this.type = type;
      }

      public String getUrl() {
            return url;
      }

      public void setUrl(String url) {
            this.url = url;
      }

      public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
      }


      public int getProtocol(){
            return protocol;
      }

      public int getDomainNum(){
            return domainNum;
      }

      public String getDomain(){
            return domain;
      }

      public void setProtocol(int protocol){
            this.protocol = protocol;
      }

      public void setDomainNum(int domainNum){
            this.domainNum = domainNum;
      }

      public void setDomain(String domain){
            this.domain = domain;
      }

      /**
       * Starts at -1 and is returned without interpretation.
       */
      public int getChangeDomain(){
            return changeDomain;
      }

      public void setChangeDomain(int changeDomain){
            this.changeDomain = changeDomain;
      }

      public void setMCurrentCode(int mCurrentCode){
            this.mCurrentCode = mCurrentCode;
      }

      public void setMCurrentText(String mCurrentText){
            this.mCurrentText = mCurrentText;
      }

      public void setMForecastTempHigh(int mForecastTempHigh){
            this.mForecastTempHigh = mForecastTempHigh;
      }

      public void setMForecastTempLow(int mForecastTempLow){
            this.mForecastTempLow = mForecastTempLow;
      }

      public void setMCurrentTemp(int mCurrentTemp){
            this.mCurrentTemp = mCurrentTemp;
      }

      public int getMCurrentCode(){
            return mCurrentCode;
      }

      public String getMCurrentText(){
            return mCurrentText;
      }

      public int getMForecastTempHigh(){
            return mForecastTempHigh;
      }

      public int getMCurrentTemp(){
            return mCurrentTemp;
      }

      public int getMForecastTempLow(){
            return mForecastTempLow;
      }

      public void setTimeStamp(long timeStamp){
            this.timeStamp = timeStamp;
      }

      public long getTimeStamp(){
            return timeStamp;
      }

      public void setOperateCode(int operateCode){
            this.operateCode = operateCode;
      }

      public int getOperateCode(){
            return operateCode;
      }

      public void setCountryCity(String countryCity){
            this.countryCity = countryCity;
      }

      public String getCountryCity(){
            return countryCity;
      }

      public void setLongitude(double longitude){
            this.longitude = longitude;
      }

      public double getLongitude(){
            return longitude;
      }

      public void setLatitude(double latitude){
            this.latitude = latitude;
      }

      public double getLatitude(){
            return latitude;
      }

      public void setAudioType(int audioType){
            this.audioType = audioType;
      }

      public int getAudioType(){
            return audioType;
      }

      public void setAttachDevice(boolean attachDevice){
            this.attachDevice = attachDevice;
      }

      public boolean getAttachDevice(){
            return attachDevice;
      }

      public void setIpcProdList(String ipcProdList){
            this.ipcProdList = ipcProdList;
      }

      public String getIpcProdList(){
            return ipcProdList;
      }


      public void setHomeCtlStatus(int homeCtlStatus){
            this.homeCtlStatus = homeCtlStatus;
      }

      public int getHomeCtlStatus(){
            return homeCtlStatus;
      }

      public String getSimPlatCode(){
            return simPlatCode;
      }

      public void setSimPlatCode(String simPlatCode){
            this.simPlatCode = simPlatCode;
      }


      public boolean getIsMyAuthDevice() {
            return isMyAuthDevice;
      }

      public void setIsMyAuthDevice(boolean myAuthDevice) {
            isMyAuthDevice = myAuthDevice;
      }


      public String getAuthTime() {
            return authTime;
      }

      public void setAuthTime(String authTime) {
            this.authTime = authTime;
      }


      /**
       * Returns the raw role value. The field note gives 2 for owner and 1 for guest, but nothing
       * here checks the range.
       */
      public int getType() {
            return this.type;
      }

      public String getAccessToken() {
            return this.accessToken;
      }

      public String getUpgradeVersion() {
            return upgradeVersion;
      }

      public void setUpgradeVersion(String upgradeVersion) {
            this.upgradeVersion = upgradeVersion;
      }

      public long getUpdateTime() {
            return updateTime;
      }

      public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
      }

      public String getIpcVersion() {
            return ipcVersion;
      }

      public void setIpcVersion(String ipcVersion) {
            this.ipcVersion = ipcVersion;
      }

      public String getUserKey() {
            return userKey;
      }

      public void setUserKey(String userKey) {
            this.userKey = userKey;
      }

      public String getMyUserKey() {
            return myUserKey;
      }

      public void setMyUserKey(String myUserKey) {
            this.myUserKey = myUserKey;
      }

      public boolean isDefaultPwd() {
            return isDefaultPwd;
      }

      public void setDefaultPwd(boolean defaultPwd) {
            isDefaultPwd = defaultPwd;
      }

      public String getModule() {
            return module;
      }

      public void setModule(String module) {
            this.module = module;
      }



      public String getBaseStaEssid() {
            return baseStaEssid;
      }

      public void setBaseStaEssid(String baseStaEssid) {
            this.baseStaEssid = baseStaEssid;
      }


      public void setDeviceMode(int deviceMode) {
            this.deviceMode = deviceMode;
      }

      public int getDeviceMode() {
            return deviceMode;
      }

      /**
       * Returns the stored list itself, which is null when never set.
       */
      public List<SubModuleVerInfo> getSubModuleInfoList() {
            return subModuleInfoList;
      }

      public void setSubModuleInfoList(List<SubModuleVerInfo> subModuleInfoList) {
            this.subModuleInfoList = subModuleInfoList;
      }

      public int getMicrophone() {
            return microphone;
      }

      public void setMicrophone(int microphone) {
            this.microphone = microphone;
      }

      public int getTalkType() {
            return talkType;
      }

      public void setTalkType(int talkType) {
            this.talkType = talkType;
      }

      public int getCurrBattery() {
            return currBattery;
      }

      public void setCurrBattery(int currBattery) {
            this.currBattery = currBattery;
      }

      public int getSubCurrBattery() {
            return subCurrBattery;
      }

      public void setSubCurrBattery(int subCurrBattery) {
            this.subCurrBattery = subCurrBattery;
      }

      public int getPirCtrlFunc() {
            return pirCtrlFunc;
      }

      public void setPirCtrlFunc(int pirCtrlFunc) {
            this.pirCtrlFunc = pirCtrlFunc;
      }

      public boolean getPirCtrlSwitchStatus() {
            return pirCtrlSwitchStatus;
      }

      public void setPirCtrlSwitchStatus(boolean pirCtrlSwitchStatus) {
            this.pirCtrlSwitchStatus = pirCtrlSwitchStatus;
      }

      public boolean isHiddenPirSwitch() {
            return hiddenPirSwitch;
      }

      public void setHiddenPirSwitch(boolean hiddenPirSwitch) {
            this.hiddenPirSwitch = hiddenPirSwitch;
      }

      public long getOfflineTimestamp() {
            return offlineTimestamp;
      }

      public void setOfflineTimestamp(long offlineTimestamp) {
            this.offlineTimestamp = offlineTimestamp;
      }

      public String getApEssid() {
            return apEssid;
      }

      public void setApEssid(String apEssid) {
            this.apEssid = apEssid;
      }

      public String getStaEssid() {
            return staEssid;
      }

      public void setStaEssid(String staEssid) {
            this.staEssid = staEssid;
      }

      public String getProduceDate() {
            return produceDate;
      }

      public String getIpcId() {
            return ipcId;
      }

      public String getIpcUuid() {
            return ipcUuid;
      }

      public String getModel() {
            return model;
      }

      public boolean getIsDefence() {
            return isDefence;
      }

      /**
       * setIsDefence and setDefence write the same flag that getIsDefence and isDefence read.
       */
      public void setIsDefence(boolean defence) {
            this.isDefence = defence;
      }

      public void setDefence(boolean defence) {
            this.isDefence = defence;
      }

      public boolean getIsStreaming() {
            return isStreaming;
      }

      public void setIsBcdDetectionOn(boolean bcdDetectionOn) {
            isBcdDetectionOn = bcdDetectionOn;
      }

      public void setBcdDetectionOn(boolean bcdDetectionOn) {
            isBcdDetectionOn = bcdDetectionOn;
      }

      public void setIsStreaming(boolean streaming) {
            isStreaming = streaming;
      }

      public boolean getIsBcdDetectionOn() {
            return isBcdDetectionOn;
      }

      public String getIpcGw() {
            return ipcGw;
      }

      public void setIpcGw(String ipcGw) {
            this.ipcGw = ipcGw;
      }

      public void setIsAlarmVoiceOn(boolean alarmVoiceOn) {
            isAlarmVoiceOn = alarmVoiceOn;
      }

      public void setIsMotionDetectionOn(boolean motionDetectionOn) {
            isMotionDetectionOn = motionDetectionOn;
      }

      public void setMotionDetectionOn(boolean motionDetectionOn) {
            isMotionDetectionOn = motionDetectionOn;
      }

      public boolean getIsMotionDetectionOn() {
            return isMotionDetectionOn;
      }

      public String getIpcMask() {
            return ipcMask;
      }

      public void setIpcMask(String ipcMask) {
            this.ipcMask = ipcMask;
      }



      public void setIpcDate(String ipcDate) {
            this.ipcDate = ipcDate;
      }

      public int getIpcPort() {
            return ipcPort;
      }

      public void setIpcPort(int ipcPort) {
            this.ipcPort = ipcPort;
      }

      public void setIpcDns1(String ipcDns1) {
            this.ipcDns1 = ipcDns1;
      }

      public void setIpcDns0(String ipcDns0) {
            this.ipcDns0 = ipcDns0;
      }

      public String getIpcDns1() {
            return ipcDns1;
      }

      public String getIpcDns0() {
            return ipcDns0;
      }

      public String getIpcMac() {
            return ipcMac;
      }

      public void setIpcMac(String ipcMac) {
            this.ipcMac = ipcMac;
      }

      public String getIpcDate() {
            return ipcDate;
      }

      public int getEzone() {
            return ezone;
      }

      public void setEzone(int ezone) {
            this.ezone = ezone;
      }

      public String getOsdTitleShow() {
            return osdTitleShow;
      }

      public void setOsdTitleShow(String osdTitleShow) {
            this.osdTitleShow = osdTitleShow;
      }

      public boolean isMotionDetectionOn() {
            return isMotionDetectionOn;
      }

      public int getLanguage() {
            return language;
      }

      public void setLanguage(int language) {
            this.language = language;
      }

      public boolean isBcdDetectionOn() {
            return isBcdDetectionOn;
      }

      public boolean isAlarmVoiceOn() {
            return isAlarmVoiceOn;
      }

      public String getOsdTimeShow() {
            return osdTimeShow;
      }

      public void setOsdTimeShow(String osdTimeShow) {
            this.osdTimeShow = osdTimeShow;
      }

      /**
       * Defaults to true; true is dynamic addressing per the field note.
       */
      public boolean getDhcp() {
            return dhcp;
      }


      /**
       * getIpcDateTime and isIpcDateTime read the same field, which defaults to true.
       */
      public boolean getIpcDateTime() {
            return ipcDateTime;
      }

      public boolean isIpcDateTime() {
            return ipcDateTime;
      }

      public void setIpcDateTime(boolean ipcDateTime) {
            this.ipcDateTime = ipcDateTime;
      }


      public boolean isDefence() {
            return isDefence;
      }

      public void setIpcRecordHasWorkMode(int recordHasWorkMode) {
            ipcRecordHasWorkMode = recordHasWorkMode;
      }

      public int getIpcRecordHasWorkMode() {
            return ipcRecordHasWorkMode;
      }

      public boolean isIpcRecordHasWorkMode() {
            // True for any value above -1. The default -1 keeps this false until
            // setIpcRecordHasWorkMode stores 0 or more.
            return ipcRecordHasWorkMode > -1;
      }

      public boolean getIsDefaultPwd() {
            return isDefaultPwd;
      }

      public void setIsDefaultPwd(boolean defaultPwd) {
            isDefaultPwd = defaultPwd;
      }

      public void setDhcp(boolean dhcp) {
            this.dhcp = dhcp;
      }

      public String getConfigFlag() {
            return configFlag;
      }

      public void setConfigFlag(String configFlag) {
            this.configFlag = configFlag;
      }

      public boolean isBindFlag() {
            return bindFlag;
      }

      public boolean getBindFlag() {
            return bindFlag;
      }

      public void setBindFlag(boolean bindFlag) {
            this.bindFlag = bindFlag;
      }




      /**
       * getSubDeviceInfo uses this to tag the clone with the index it was given.
       */
      public void setMainIndex(int mainIndex) {
            this.mainIndex = mainIndex;
      }

      public int getMainIndex() {
            return mainIndex;
      }

      public String getFuncDescCode() {
            return funcDescCode;
      }

      public void setFuncDescCode(String funcDescCode) {
            this.funcDescCode = funcDescCode;
      }

      public int getPowerMode() {
            return powerMode;
      }

      public void setPowerMode(int powerMode) {
            this.powerMode = powerMode;
      }

      public boolean isPowerOn() {
            // -1 表示未上报工作状态，视为工作中
            if (deviceMode != -1) {
                  // Once a mode is reported, only 0 counts as on; 1 and every other value give
                  // false. Example: deviceMode 1 returns false, while deviceMode -1 returns true
                  // through the line below.
                  return this.deviceMode == 0;
            }
            return true;
      }

      /**
       * Returns the raw card status that the four predicate methods also read.
       */
      public int getTFCardStatus() {
            return tfCardStatus;
      }

      public void setTFCardStatus(int tfCardStatus) {
            this.tfCardStatus = tfCardStatus;
      }

      public int getStaticIpDisabled() {
            return staticIpDisabled;
      }

      public void setStaticIpDisabled(int staticIpDisabled) {
            this.staticIpDisabled = staticIpDisabled;
      }

      public int getSubReverseType() {
            return subReverseType;
      }

      public void setSubReverseType(int subReverseType) {
            this.subReverseType = subReverseType;
      }

      public int getPushSwitch() {
            return pushSwitch;
      }

      public void setPushSwitch(int pushSwitch) {
            this.pushSwitch = pushSwitch;
      }

      public int getTypeOfNetwork() {
            // With the feature flag off, this reports -1 whatever setTypeOfNetwork stored; the
            // stored value is returned only when the flag is on. Example: stored 3 with the flag
            // off reads as -1.
            if (!FeatureFlags.isNetworkTypeEnabled()) {
                  return -1;
            } else {
                  return  typeOfNetwork;
            }
      }
      public void setTypeOfNetwork(int typeOfNetwork) {
            // Stores the value regardless of the flag, so turning the flag on later exposes the
            // last value set.
            this.typeOfNetwork = typeOfNetwork;
      }

      public int getSwitch_operator_enable() {
            return switch_operator_enable;
      }

      public void setSwitch_operator_enable(int switch_operator_enable) {
            this.switch_operator_enable = switch_operator_enable;
      }

      public int getForce2apn_config() {
            return force2apn_config;
      }

      /**
       * The field note gives 1 for forcing the APN configuration; the value is not range-checked.
       */
      public void setForce2apn_config(int force2apn_config){this.force2apn_config = force2apn_config;}

      public int getLightSwitch() {
            return lightSwitch;
      }

      public void setLightSwitch(int lightSwitch) {
            this.lightSwitch = lightSwitch;
      }

      public int getAicsFunc() {
            return aicsFunc;
      }

      public void setAicsFunc(int aicsFunc) {
            this.aicsFunc = aicsFunc;
      }

      public int getMotorSpeed() {
            return motorSpeed;
      }

      public void setMotorSpeed(int motorSpeed) {
            this.motorSpeed = motorSpeed;
      }

      /**
       * The range is stored separately from the speed, and neither setter checks the speed against
       * the range.
       */
      public int getMotorSpeedRange() {
            return motorSpeedRange;
      }

      public void setMotorSpeedRange(int motorSpeedRange) {
            this.motorSpeedRange = motorSpeedRange;
      }

      public String getScreenImageSize() {
            return screenImageSize;
      }

      public void setScreenImageSize(String screenImageSize) {
            this.screenImageSize = screenImageSize;
      }

      /**
       * Starts at 0 and is neither a constructor parameter nor part of toString.
       */
      public int getBitFuncDef() {
            return bitFuncDef;
      }

      public void setBitFuncDef(int bitFuncDef) {
            this.bitFuncDef = bitFuncDef;
      }

      public int getOfflineAt() {
            return offlineAt;
      }

      public void setOfflineAt(int offlineAt) {
            this.offlineAt = offlineAt;
      }

      public boolean formattingTFCard() {
            // Exact match on 3. Status 4 from the field note has no predicate here.
            return 3 == tfCardStatus;
      }

      /**
       * Lists most persisted fields plus the attached DAO and session. tfCardStatus, talkType,
       * mainIndex, channel, isSub, cameraName and bitFuncDef are left out, and level and ipcArea
       * print raw, so a null shows as "null" rather than 0.
       */
      @Override
      @NonNull
      public String toString() {
            return "DeviceInfo{ipcId='" + ipcId + "', ipcUuid='" + ipcUuid + "', ipcName='" + ipcName + "', produceDate='"
                    + produceDate + "', model='" + model + "', isDefence=" + isDefence + ", isMotionDetectionOn="
                    + isMotionDetectionOn + ", isBcdDetectionOn=" + isBcdDetectionOn + ", isAlarmVoiceOn=" + isAlarmVoiceOn
                    + ", osd='" + osd + "', isShowOsd=" + isShowOsd + ", reverseType=" + reverseType + ", isOnline="
                    + isOnline + ", isStreaming=" + isStreaming + ", isOutsideSoundOn=" + isOutsideSoundOn
                    + ", isAlarmPushToEmail=" + isAlarmPushToEmail + ", level=" + level + ", ipcIp='" + ipcIp
                    + "', ipcMac='" + ipcMac + "', ipcGw='" + ipcGw + "', ipcMask='" + ipcMask + "', ipcPort=" + ipcPort
                    + ", ipcDateTime=" + ipcDateTime + ", ipcDate='" + ipcDate + "', ipcDns0='" + ipcDns0 + "', ipcDns1='"
                    + ipcDns1 + "', osdTitleShow='" + osdTitleShow + "', osdTimeShow='" + osdTimeShow + "', language="
                    + language + ", ezone=" + ezone + ", dhcp=" + dhcp + ", module='" + module + "', configFlag='"
                    + configFlag + "', bindFlag=" + bindFlag + ", userKey='" + userKey + "', myUserKey='" + myUserKey
                    + "', wired=" + wired + ", isDefaultPwd=" + isDefaultPwd + ", baseStaEssid='" + baseStaEssid
                    + "', baseApEssid='" + baseApEssid + "', onlineType=" + onlineType + ", ipcVersion='" + ipcVersion
                    + "', upgradeVersion='" + upgradeVersion + "', updateTime=" + updateTime + ", ipcArea=" + ipcArea
                    + ", type=" + type + ", accessToken='" + accessToken + "', authTime='" + authTime + "', isMyAuthDevice="
                    + isMyAuthDevice + ", protocol=" + protocol + ", domainNum=" + domainNum + ", domain='" + domain
                    + "', changeDomain=" + changeDomain + ", mCurrentCode=" + mCurrentCode + ", mCurrentText='"
                    + mCurrentText + "', mForecastTempHigh=" + mForecastTempHigh + ", mForecastTempLow=" + mForecastTempLow
                    + ", mCurrentTemp=" + mCurrentTemp + ", timeStamp=" + timeStamp + ", operateCode=" + operateCode
                    + ", longitude=" + longitude + ", latitude=" + latitude + ", countryCity='" + countryCity
                    + "', audioType=" + audioType + ", onvif=" + onvif + ", attachDevice=" + attachDevice
                    + ", ipcProdList='" + ipcProdList + "', homeCtlStatus=" + homeCtlStatus + ", simPlatCode='"
                    + simPlatCode + "', funcDescCode='" + funcDescCode + "', powerMode=" + powerMode + ", currBattery="
                    + currBattery + ", pirCtrlFunc=" + pirCtrlFunc + ", pirCtrlSwitchStatus=" + pirCtrlSwitchStatus
                    + ", hiddenPirSwitch=" + hiddenPirSwitch + ", offlineTimestamp=" + offlineTimestamp + ", apEssid='"
                    + apEssid + "', staEssid='" + staEssid + "', myDao=" + myDao + ", daoSession=" + daoSession + "}";
      }


}
