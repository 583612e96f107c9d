/*
 * Maps DeviceInfo objects to rows of the DEVICE_INFO SQLite table and back, on top of greenDAO's
 * AbstractDao. Properties fixes each field's ordinal, Java type and column name. The two
 * bindValues overloads write an entity into a prepared statement at parameter ordinal + 1, and
 * both readEntity methods read a cursor row at offset + ordinal. The entity has no key column, so
 * readKey, getKey and updateKeyAfterInsert return null and hasKey returns false. One converter
 * instance turns the sub-module list into text on write and back into a list on read. The
 * DaoSession given at construction is handed to each entity when it is attached.
 */
package com.hw.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hw.bean.DeviceInfo;
import com.hw.bean.SubModuleVerInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_INFO".
*/
public class DeviceInfoDao extends AbstractDao<DeviceInfo, Void> {

    /**
     * Table name this DAO reads and writes. createTable and dropTable spell the same name
     * literally rather than using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DEVICE_INFO";

    /**
     * Properties of entity DeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, a primary-key flag and the
         * column name. The ordinal is the column's position: bindValues binds it at ordinal + 1
         * and readEntity reads it at offset + ordinal. For IpcId, ordinal 0 is bound at parameter
         * 1 and read at offset + 0. No property here sets the primary-key flag, which matches the
         * Void key type of the DAO.
         */
        public final static Property IpcId = new Property(0, String.class, "ipcId", false, "IPC_ID");
        public final static Property IpcUuid = new Property(1, String.class, "ipcUuid", false, "IPC_UUID");
        public final static Property IpcName = new Property(2, String.class, "ipcName", false, "IPC_NAME");
        public final static Property ProduceDate = new Property(3, String.class, "produceDate", false, "PRODUCE_DATE");
        public final static Property Model = new Property(4, String.class, "model", false, "MODEL");
        /**
         * Boolean properties map to INTEGER NOT NULL columns holding 1 or 0. readEntity treats any
         * nonzero stored value as true.
         */
        public final static Property IsDefence = new Property(5, boolean.class, "isDefence", false, "IS_DEFENCE");
        public final static Property IsMotionDetectionOn = new Property(6, boolean.class, "isMotionDetectionOn", false, "IS_MOTION_DETECTION_ON");
        public final static Property IsBcdDetectionOn = new Property(7, boolean.class, "isBcdDetectionOn", false, "IS_BCD_DETECTION_ON");
        public final static Property IsAlarmVoiceOn = new Property(8, boolean.class, "isAlarmVoiceOn", false, "IS_ALARM_VOICE_ON");
        public final static Property Osd = new Property(9, String.class, "osd", false, "OSD");
        public final static Property IsShowOsd = new Property(10, boolean.class, "isShowOsd", false, "IS_SHOW_OSD");
        /**
         * Primitive int properties such as ReverseType map to INTEGER NOT NULL columns and are
         * always written, so 0 is stored as 0, never as NULL.
         */
        public final static Property ReverseType = new Property(11, int.class, "reverseType", false, "REVERSE_TYPE");
        public final static Property IsOnline = new Property(12, boolean.class, "isOnline", false, "IS_ONLINE");
        public final static Property IsStreaming = new Property(13, boolean.class, "isStreaming", false, "IS_STREAMING");
        public final static Property IsOutsideSoundOn = new Property(14, boolean.class, "isOutsideSoundOn", false, "IS_OUTSIDE_SOUND_ON");
        public final static Property IsAlarmPushToEmail = new Property(15, boolean.class, "isAlarmPushToEmail", false, "IS_ALARM_PUSH_TO_EMAIL");
        /**
         * Level uses the boxed Integer type, so its column has no NOT NULL constraint and a NULL
         * cell reads back as a null Level. IpcArea, at ordinal 44, follows the same rule.
         */
        public final static Property Level = new Property(16, Integer.class, "level", false, "LEVEL");
        public final static Property IpcIp = new Property(17, String.class, "ipcIp", false, "IPC_IP");
        public final static Property IpcMac = new Property(18, String.class, "ipcMac", false, "IPC_MAC");
        public final static Property IpcGw = new Property(19, String.class, "ipcGw", false, "IPC_GW");
        public final static Property IpcMask = new Property(20, String.class, "ipcMask", false, "IPC_MASK");
        public final static Property IpcPort = new Property(21, int.class, "ipcPort", false, "IPC_PORT");
        /**
         * IpcDateTime is declared boolean, so it is stored as 1 or 0 like the other flags, while
         * IpcDate next to it holds text.
         */
        public final static Property IpcDateTime = new Property(22, boolean.class, "ipcDateTime", false, "IPC_DATE_TIME");
        public final static Property IpcDate = new Property(23, String.class, "ipcDate", false, "IPC_DATE");
        public final static Property IpcDns0 = new Property(24, String.class, "ipcDns0", false, "IPC_DNS0");
        public final static Property IpcDns1 = new Property(25, String.class, "ipcDns1", false, "IPC_DNS1");
        public final static Property OsdTitleShow = new Property(26, String.class, "osdTitleShow", false, "OSD_TITLE_SHOW");
        public final static Property OsdTimeShow = new Property(27, String.class, "osdTimeShow", false, "OSD_TIME_SHOW");
        public final static Property Language = new Property(28, int.class, "language", false, "LANGUAGE");
        public final static Property Ezone = new Property(29, int.class, "ezone", false, "EZONE");
        public final static Property Dhcp = new Property(30, boolean.class, "dhcp", false, "DHCP");
        public final static Property Module = new Property(31, String.class, "module", false, "MODULE");
        public final static Property ConfigFlag = new Property(32, String.class, "configFlag", false, "CONFIG_FLAG");
        public final static Property BindFlag = new Property(33, boolean.class, "bindFlag", false, "BIND_FLAG");
        /**
         * UserKey and MyUserKey are separate columns. Only MY_USER_KEY, together with IPC_ID,
         * forms the unique index created in createTable.
         */
        public final static Property UserKey = new Property(34, String.class, "userKey", false, "USER_KEY");
        public final static Property MyUserKey = new Property(35, String.class, "myUserKey", false, "MY_USER_KEY");
        public final static Property Wired = new Property(36, boolean.class, "wired", false, "WIRED");
        public final static Property IsDefaultPwd = new Property(37, boolean.class, "isDefaultPwd", false, "IS_DEFAULT_PWD");
        public final static Property BaseStaEssid = new Property(38, String.class, "baseStaEssid", false, "BASE_STA_ESSID");
        public final static Property BaseApEssid = new Property(39, String.class, "baseApEssid", false, "BASE_AP_ESSID");
        public final static Property OnlineType = new Property(40, int.class, "onlineType", false, "ONLINE_TYPE");
        public final static Property IpcVersion = new Property(41, String.class, "ipcVersion", false, "IPC_VERSION");
        public final static Property UpgradeVersion = new Property(42, String.class, "upgradeVersion", false, "UPGRADE_VERSION");
        /**
         * UpdateTime and TimeStamp are long fields written with bindLong and read with getLong, so
         * they keep the full 64-bit range in their INTEGER columns.
         */
        public final static Property UpdateTime = new Property(43, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IpcArea = new Property(44, Integer.class, "ipcArea", false, "IPC_AREA");
        public final static Property Type = new Property(45, int.class, "type", false, "TYPE");
        public final static Property AccessToken = new Property(46, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property AuthTime = new Property(47, String.class, "authTime", false, "AUTH_TIME");
        public final static Property IsMyAuthDevice = new Property(48, boolean.class, "isMyAuthDevice", false, "IS_MY_AUTH_DEVICE");
        public final static Property Protocol = new Property(49, int.class, "protocol", false, "PROTOCOL");
        public final static Property DomainNum = new Property(50, int.class, "domainNum", false, "DOMAIN_NUM");
        public final static Property Domain = new Property(51, String.class, "domain", false, "DOMAIN");
        public final static Property ChangeDomain = new Property(52, int.class, "changeDomain", false, "CHANGE_DOMAIN");
        public final static Property MCurrentCode = new Property(53, int.class, "mCurrentCode", false, "M_CURRENT_CODE");
        public final static Property MCurrentText = new Property(54, String.class, "mCurrentText", false, "M_CURRENT_TEXT");
        public final static Property MForecastTempHigh = new Property(55, int.class, "mForecastTempHigh", false, "M_FORECAST_TEMP_HIGH");
        public final static Property MForecastTempLow = new Property(56, int.class, "mForecastTempLow", false, "M_FORECAST_TEMP_LOW");
        public final static Property MCurrentTemp = new Property(57, int.class, "mCurrentTemp", false, "M_CURRENT_TEMP");
        public final static Property TimeStamp = new Property(58, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property OperateCode = new Property(59, int.class, "operateCode", false, "OPERATE_CODE");
        /**
         * Longitude and Latitude are double fields stored in REAL NOT NULL columns. They are
         * written with bindDouble and read with getDouble.
         */
        public final static Property Longitude = new Property(60, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(61, double.class, "latitude", false, "LATITUDE");
        public final static Property CountryCity = new Property(62, String.class, "countryCity", false, "COUNTRY_CITY");
        public final static Property AudioType = new Property(63, int.class, "audioType", false, "AUDIO_TYPE");
        public final static Property Onvif = new Property(64, boolean.class, "onvif", false, "ONVIF");
        public final static Property AttachDevice = new Property(65, boolean.class, "attachDevice", false, "ATTACH_DEVICE");
        public final static Property IpcProdList = new Property(66, String.class, "ipcProdList", false, "IPC_PROD_LIST");
        public final static Property HomeCtlStatus = new Property(67, int.class, "homeCtlStatus", false, "HOME_CTL_STATUS");
        public final static Property SimPlatCode = new Property(68, String.class, "simPlatCode", false, "SIM_PLAT_CODE");
        public final static Property FuncDescCode = new Property(69, String.class, "funcDescCode", false, "FUNC_DESC_CODE");
        public final static Property PowerMode = new Property(70, int.class, "powerMode", false, "POWER_MODE");
        public final static Property PushSwitch = new Property(71, int.class, "pushSwitch", false, "PUSH_SWITCH");
        public final static Property Status = new Property(72, int.class, "status", false, "STATUS");
        public final static Property OfflineAt = new Property(73, int.class, "offlineAt", false, "OFFLINE_AT");
        public final static Property DeviceMode = new Property(74, int.class, "deviceMode", false, "DEVICE_MODE");
        /**
         * Declared with String type because the column holds text. The entity's
         * List<SubModuleVerInfo> passes through subModuleInfoListConverter, so query conditions
         * built on this Property compare against the stored text, not against list elements.
         */
        public final static Property SubModuleInfoList = new Property(75, String.class, "subModuleInfoList", false, "SUB_MODULE_INFO_LIST");
        public final static Property ApEssid = new Property(76, String.class, "apEssid", false, "AP_ESSID");
        /**
         * StaEssid has the last ordinal, 77, so a row has 78 columns and the highest bind
         * parameter is 78. A new property must take the next ordinal and be added at the matching
         * place in createTable, in both bindValues methods and in both readEntity methods.
         */
        public final static Property StaEssid = new Property(77, String.class, "staEssid", false, "STA_ESSID");
    }

    /**
     * Session handed to each entity in attachEntity. It stays null when the DAO is built with the
     * single-argument constructor, and entities attached after that receive null.
     */
    private DaoSession daoSession;

    /**
     * One converter shared by both bindValues overloads and both readEntity methods. toJson2 turns
     * the list into SUB_MODULE_INFO_LIST text, and parseList turns that text back into a list. A
     * null list is never passed to it; the column is left NULL instead.
     */
    private final SubModuleVerInfo.SubModuleListConverter subModuleInfoListConverter = new SubModuleVerInfo.SubModuleListConverter();

    /**
     * Builds the DAO without a session, so daoSession stays null and attachEntity passes null on
     * to entities.
     */
    public DeviceInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to AbstractDao and also keeps it here, so attachEntity can give it to
     * each entity.
     */
    public DeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both statements below share this prefix. With ifNotExists true, an existing table and
        // index are left in place; with false, a second call makes execSQL fail on the table that
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow Property ordinal order, as the trailing comments show. Primitive fields
        // get NOT NULL, while String, Integer and the converted list stay nullable. The unique
        // index allows only one row per pair of IPC_ID and MY_USER_KEY values. SQLite treats NULLs
        // as distinct in a unique index, so rows whose IPC_ID or MY_USER_KEY is NULL never clash
        // with each other.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO\" (" + //
                "\"IPC_ID\" TEXT," + // 0: ipcId
                "\"IPC_UUID\" TEXT," + // 1: ipcUuid
                "\"IPC_NAME\" TEXT," + // 2: ipcName
                "\"PRODUCE_DATE\" TEXT," + // 3: produceDate
                "\"MODEL\" TEXT," + // 4: model
                "\"IS_DEFENCE\" INTEGER NOT NULL ," + // 5: isDefence
                "\"IS_MOTION_DETECTION_ON\" INTEGER NOT NULL ," + // 6: isMotionDetectionOn
                "\"IS_BCD_DETECTION_ON\" INTEGER NOT NULL ," + // 7: isBcdDetectionOn
                "\"IS_ALARM_VOICE_ON\" INTEGER NOT NULL ," + // 8: isAlarmVoiceOn
                "\"OSD\" TEXT," + // 9: osd
                "\"IS_SHOW_OSD\" INTEGER NOT NULL ," + // 10: isShowOsd
                "\"REVERSE_TYPE\" INTEGER NOT NULL ," + // 11: reverseType
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 12: isOnline
                "\"IS_STREAMING\" INTEGER NOT NULL ," + // 13: isStreaming
                "\"IS_OUTSIDE_SOUND_ON\" INTEGER NOT NULL ," + // 14: isOutsideSoundOn
                "\"IS_ALARM_PUSH_TO_EMAIL\" INTEGER NOT NULL ," + // 15: isAlarmPushToEmail
                "\"LEVEL\" INTEGER," + // 16: level
                "\"IPC_IP\" TEXT," + // 17: ipcIp
                "\"IPC_MAC\" TEXT," + // 18: ipcMac
                "\"IPC_GW\" TEXT," + // 19: ipcGw
                "\"IPC_MASK\" TEXT," + // 20: ipcMask
                "\"IPC_PORT\" INTEGER NOT NULL ," + // 21: ipcPort
                "\"IPC_DATE_TIME\" INTEGER NOT NULL ," + // 22: ipcDateTime
                "\"IPC_DATE\" TEXT," + // 23: ipcDate
                "\"IPC_DNS0\" TEXT," + // 24: ipcDns0
                "\"IPC_DNS1\" TEXT," + // 25: ipcDns1
                "\"OSD_TITLE_SHOW\" TEXT," + // 26: osdTitleShow
                "\"OSD_TIME_SHOW\" TEXT," + // 27: osdTimeShow
                "\"LANGUAGE\" INTEGER NOT NULL ," + // 28: language
                "\"EZONE\" INTEGER NOT NULL ," + // 29: ezone
                "\"DHCP\" INTEGER NOT NULL ," + // 30: dhcp
                "\"MODULE\" TEXT," + // 31: module
                "\"CONFIG_FLAG\" TEXT," + // 32: configFlag
                "\"BIND_FLAG\" INTEGER NOT NULL ," + // 33: bindFlag
                "\"USER_KEY\" TEXT," + // 34: userKey
                "\"MY_USER_KEY\" TEXT," + // 35: myUserKey
                "\"WIRED\" INTEGER NOT NULL ," + // 36: wired
                "\"IS_DEFAULT_PWD\" INTEGER NOT NULL ," + // 37: isDefaultPwd
                "\"BASE_STA_ESSID\" TEXT," + // 38: baseStaEssid
                "\"BASE_AP_ESSID\" TEXT," + // 39: baseApEssid
                "\"ONLINE_TYPE\" INTEGER NOT NULL ," + // 40: onlineType
                "\"IPC_VERSION\" TEXT," + // 41: ipcVersion
                "\"UPGRADE_VERSION\" TEXT," + // 42: upgradeVersion
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 43: updateTime
                "\"IPC_AREA\" INTEGER," + // 44: ipcArea
                "\"TYPE\" INTEGER NOT NULL ," + // 45: type
                "\"ACCESS_TOKEN\" TEXT," + // 46: accessToken
                "\"AUTH_TIME\" TEXT," + // 47: authTime
                "\"IS_MY_AUTH_DEVICE\" INTEGER NOT NULL ," + // 48: isMyAuthDevice
                "\"PROTOCOL\" INTEGER NOT NULL ," + // 49: protocol
                "\"DOMAIN_NUM\" INTEGER NOT NULL ," + // 50: domainNum
                "\"DOMAIN\" TEXT," + // 51: domain
                "\"CHANGE_DOMAIN\" INTEGER NOT NULL ," + // 52: changeDomain
                "\"M_CURRENT_CODE\" INTEGER NOT NULL ," + // 53: mCurrentCode
                "\"M_CURRENT_TEXT\" TEXT," + // 54: mCurrentText
                "\"M_FORECAST_TEMP_HIGH\" INTEGER NOT NULL ," + // 55: mForecastTempHigh
                "\"M_FORECAST_TEMP_LOW\" INTEGER NOT NULL ," + // 56: mForecastTempLow
                "\"M_CURRENT_TEMP\" INTEGER NOT NULL ," + // 57: mCurrentTemp
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 58: timeStamp
                "\"OPERATE_CODE\" INTEGER NOT NULL ," + // 59: operateCode
                "\"LONGITUDE\" REAL NOT NULL ," + // 60: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 61: latitude
                "\"COUNTRY_CITY\" TEXT," + // 62: countryCity
                "\"AUDIO_TYPE\" INTEGER NOT NULL ," + // 63: audioType
                "\"ONVIF\" INTEGER NOT NULL ," + // 64: onvif
                "\"ATTACH_DEVICE\" INTEGER NOT NULL ," + // 65: attachDevice
                "\"IPC_PROD_LIST\" TEXT," + // 66: ipcProdList
                "\"HOME_CTL_STATUS\" INTEGER NOT NULL ," + // 67: homeCtlStatus
                "\"SIM_PLAT_CODE\" TEXT," + // 68: simPlatCode
                "\"FUNC_DESC_CODE\" TEXT," + // 69: funcDescCode
                "\"POWER_MODE\" INTEGER NOT NULL ," + // 70: powerMode
                "\"PUSH_SWITCH\" INTEGER NOT NULL ," + // 71: pushSwitch
                "\"STATUS\" INTEGER NOT NULL ," + // 72: status
                "\"OFFLINE_AT\" INTEGER NOT NULL ," + // 73: offlineAt
                "\"DEVICE_MODE\" INTEGER NOT NULL ," + // 74: deviceMode
                "\"SUB_MODULE_INFO_LIST\" TEXT," + // 75: subModuleInfoList
                "\"AP_ESSID\" TEXT," + // 76: apEssid
                "\"STA_ESSID\" TEXT);"); // 77: staEssid
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DEVICE_INFO_IPC_ID_MY_USER_KEY ON \"DEVICE_INFO\"" +
                " (\"IPC_ID\" ASC,\"MY_USER_KEY\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite's DROP TABLE also removes the unique index built on the table, so no separate
        // DROP INDEX is issued. With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceInfo entity) {
        // A reused statement keeps the bindings of the previous entity, so every parameter is
        // cleared first. Any parameter skipped below because its value is null then stays NULL.
        // Parameters are 1-based, one above each Property ordinal: ipcId (ordinal 0) goes to
        // parameter 1, staEssid (ordinal 77) to parameter 78.
        stmt.clearBindings();

        // String fields are bound only when non-null. A null ipcId leaves parameter 1 NULL, which
        // the unique index on IPC_ID and MY_USER_KEY never counts as a duplicate.
        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }

        String ipcUuid = entity.getIpcUuid();
        if (ipcUuid != null) {
            stmt.bindString(2, ipcUuid);
        }

        String ipcName = entity.getIpcName();
        if (ipcName != null) {
            stmt.bindString(3, ipcName);
        }

        String produceDate = entity.getProduceDate();
        if (produceDate != null) {
            stmt.bindString(4, produceDate);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
        // Flags are written as 1L or 0L because their columns are INTEGER NOT NULL and need a
        // value on every bind.
        stmt.bindLong(6, entity.getIsDefence() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsMotionDetectionOn() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsBcdDetectionOn() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAlarmVoiceOn() ? 1L: 0L);

        String osd = entity.getOsd();
        if (osd != null) {
            stmt.bindString(10, osd);
        }
        stmt.bindLong(11, entity.getIsShowOsd() ? 1L: 0L);
        // Primitive int fields such as reverseType are widened to long by bindLong and always
        // bound, so their NOT NULL columns get a value even when it is 0.
        stmt.bindLong(12, entity.getReverseType());
        stmt.bindLong(13, entity.getIsOnline() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsStreaming() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsOutsideSoundOn() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsAlarmPushToEmail() ? 1L: 0L);
        stmt.bindLong(17, entity.getLevel());

        String ipcIp = entity.getIpcIp();
        if (ipcIp != null) {
            stmt.bindString(18, ipcIp);
        }

        String ipcMac = entity.getIpcMac();
        if (ipcMac != null) {
            stmt.bindString(19, ipcMac);
        }

        String ipcGw = entity.getIpcGw();
        if (ipcGw != null) {
            stmt.bindString(20, ipcGw);
        }

        String ipcMask = entity.getIpcMask();
        if (ipcMask != null) {
            stmt.bindString(21, ipcMask);
        }
        stmt.bindLong(22, entity.getIpcPort());
        // ipcDateTime is boolean, so it goes in as 1L or 0L like the other flags, unlike the text
        // fields around it.
        stmt.bindLong(23, entity.getIpcDateTime() ? 1L: 0L);

        String ipcDate = entity.getIpcDate();
        if (ipcDate != null) {
            stmt.bindString(24, ipcDate);
        }

        String ipcDns0 = entity.getIpcDns0();
        if (ipcDns0 != null) {
            stmt.bindString(25, ipcDns0);
        }

        String ipcDns1 = entity.getIpcDns1();
        if (ipcDns1 != null) {
            stmt.bindString(26, ipcDns1);
        }

        String osdTitleShow = entity.getOsdTitleShow();
        if (osdTitleShow != null) {
            stmt.bindString(27, osdTitleShow);
        }

        String osdTimeShow = entity.getOsdTimeShow();
        if (osdTimeShow != null) {
            stmt.bindString(28, osdTimeShow);
        }
        stmt.bindLong(29, entity.getLanguage());
        // language and ezone are ints bound unconditionally, at parameters 29 and 30 for ordinals
        // 28 and 29.
        stmt.bindLong(30, entity.getEzone());
        stmt.bindLong(31, entity.getDhcp() ? 1L: 0L);

        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(32, module);
        }

        String configFlag = entity.getConfigFlag();
        if (configFlag != null) {
            stmt.bindString(33, configFlag);
        }
        stmt.bindLong(34, entity.getBindFlag() ? 1L: 0L);

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(35, userKey);
        }

        // myUserKey at parameter 36 is the second column of the unique index. Together with ipcId
        // it decides whether an insert collides with an existing row.
        String myUserKey = entity.getMyUserKey();
        if (myUserKey != null) {
            stmt.bindString(36, myUserKey);
        }
        stmt.bindLong(37, entity.getWired() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsDefaultPwd() ? 1L: 0L);

        String baseStaEssid = entity.getBaseStaEssid();
        if (baseStaEssid != null) {
            stmt.bindString(39, baseStaEssid);
        }

        String baseApEssid = entity.getBaseApEssid();
        if (baseApEssid != null) {
            stmt.bindString(40, baseApEssid);
        }
        stmt.bindLong(41, entity.getOnlineType());

        String ipcVersion = entity.getIpcVersion();
        if (ipcVersion != null) {
            stmt.bindString(42, ipcVersion);
        }

        String upgradeVersion = entity.getUpgradeVersion();
        if (upgradeVersion != null) {
            stmt.bindString(43, upgradeVersion);
        }
        // updateTime, and timeStamp further down, are long values bound as they are, with no
        // narrowing.
        stmt.bindLong(44, entity.getUpdateTime());
        stmt.bindLong(45, entity.getIpcArea());
        stmt.bindLong(46, entity.getType());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(47, accessToken);
        }

        String authTime = entity.getAuthTime();
        if (authTime != null) {
            stmt.bindString(48, authTime);
        }
        stmt.bindLong(49, entity.getIsMyAuthDevice() ? 1L: 0L);
        stmt.bindLong(50, entity.getProtocol());
        stmt.bindLong(51, entity.getDomainNum());

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(52, domain);
        }
        // changeDomain and mCurrentCode are ints bound at parameters 53 and 54, one above their
        // ordinals 52 and 53.
        stmt.bindLong(53, entity.getChangeDomain());
        stmt.bindLong(54, entity.getMCurrentCode());

        String mCurrentText = entity.getMCurrentText();
        if (mCurrentText != null) {
            stmt.bindString(55, mCurrentText);
        }
        stmt.bindLong(56, entity.getMForecastTempHigh());
        stmt.bindLong(57, entity.getMForecastTempLow());
        stmt.bindLong(58, entity.getMCurrentTemp());
        stmt.bindLong(59, entity.getTimeStamp());
        stmt.bindLong(60, entity.getOperateCode());
        // Longitude and latitude go to their REAL columns through bindDouble. They have no null
        // check because double fields always hold a value.
        stmt.bindDouble(61, entity.getLongitude());
        stmt.bindDouble(62, entity.getLatitude());

        String countryCity = entity.getCountryCity();
        if (countryCity != null) {
            stmt.bindString(63, countryCity);
        }
        stmt.bindLong(64, entity.getAudioType());
        stmt.bindLong(65, entity.getOnvif() ? 1L: 0L);
        stmt.bindLong(66, entity.getAttachDevice() ? 1L: 0L);

        String ipcProdList = entity.getIpcProdList();
        if (ipcProdList != null) {
            stmt.bindString(67, ipcProdList);
        }
        stmt.bindLong(68, entity.getHomeCtlStatus());

        String simPlatCode = entity.getSimPlatCode();
        if (simPlatCode != null) {
            stmt.bindString(69, simPlatCode);
        }

        String funcDescCode = entity.getFuncDescCode();
        if (funcDescCode != null) {
            stmt.bindString(70, funcDescCode);
        }
        stmt.bindLong(71, entity.getPowerMode());
        stmt.bindLong(72, entity.getPushSwitch());
        stmt.bindLong(73, entity.getStatus());
        stmt.bindLong(74, entity.getOfflineAt());
        stmt.bindLong(75, entity.getDeviceMode());

        // The list is never bound directly. When non-null it is turned into text with toJson2 and
        // bound at parameter 76 (ordinal 75). A null list leaves the column NULL, and readEntity
        // maps that NULL back to a null list without calling parseList.
        List<SubModuleVerInfo> subModuleInfoList = entity.getSubModuleInfoList();
        if (subModuleInfoList != null) {
            stmt.bindString(76, subModuleInfoListConverter.toJson2(subModuleInfoList));
        }

        String apEssid = entity.getApEssid();
        if (apEssid != null) {
            stmt.bindString(77, apEssid);
        }

        // staEssid is the last column. Parameter 78 here matches ordinal 77 in Properties and
        // offset + 77 in readEntity.
        String staEssid = entity.getStaEssid();
        if (staEssid != null) {
            stmt.bindString(78, staEssid);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceInfo entity) {
        // Same mapping as the DatabaseStatement overload above, written against Android's
        // SQLiteStatement directly. Both must bind the same fields at the same indices, or rows
        // written through one path would read back differently from rows written through the
        // other.
        stmt.clearBindings();

        String ipcId = entity.getIpcId();
        if (ipcId != null) {
            stmt.bindString(1, ipcId);
        }

        String ipcUuid = entity.getIpcUuid();
        if (ipcUuid != null) {
            stmt.bindString(2, ipcUuid);
        }

        String ipcName = entity.getIpcName();
        if (ipcName != null) {
            stmt.bindString(3, ipcName);
        }

        String produceDate = entity.getProduceDate();
        if (produceDate != null) {
            stmt.bindString(4, produceDate);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
        // As in the other overload, each flag column receives 1L for true and 0L for false.
        stmt.bindLong(6, entity.getIsDefence() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsMotionDetectionOn() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsBcdDetectionOn() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsAlarmVoiceOn() ? 1L: 0L);

        String osd = entity.getOsd();
        if (osd != null) {
            stmt.bindString(10, osd);
        }
        stmt.bindLong(11, entity.getIsShowOsd() ? 1L: 0L);
        stmt.bindLong(12, entity.getReverseType());
        stmt.bindLong(13, entity.getIsOnline() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsStreaming() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsOutsideSoundOn() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsAlarmPushToEmail() ? 1L: 0L);
        stmt.bindLong(17, entity.getLevel());

        String ipcIp = entity.getIpcIp();
        if (ipcIp != null) {
            stmt.bindString(18, ipcIp);
        }

        String ipcMac = entity.getIpcMac();
        if (ipcMac != null) {
            stmt.bindString(19, ipcMac);
        }

        String ipcGw = entity.getIpcGw();
        if (ipcGw != null) {
            stmt.bindString(20, ipcGw);
        }

        String ipcMask = entity.getIpcMask();
        if (ipcMask != null) {
            stmt.bindString(21, ipcMask);
        }
        stmt.bindLong(22, entity.getIpcPort());
        stmt.bindLong(23, entity.getIpcDateTime() ? 1L: 0L);

        String ipcDate = entity.getIpcDate();
        if (ipcDate != null) {
            stmt.bindString(24, ipcDate);
        }

        String ipcDns0 = entity.getIpcDns0();
        if (ipcDns0 != null) {
            stmt.bindString(25, ipcDns0);
        }

        String ipcDns1 = entity.getIpcDns1();
        if (ipcDns1 != null) {
            stmt.bindString(26, ipcDns1);
        }

        String osdTitleShow = entity.getOsdTitleShow();
        if (osdTitleShow != null) {
            stmt.bindString(27, osdTitleShow);
        }

        String osdTimeShow = entity.getOsdTimeShow();
        if (osdTimeShow != null) {
            stmt.bindString(28, osdTimeShow);
        }
        stmt.bindLong(29, entity.getLanguage());
        stmt.bindLong(30, entity.getEzone());
        stmt.bindLong(31, entity.getDhcp() ? 1L: 0L);

        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(32, module);
        }

        String configFlag = entity.getConfigFlag();
        if (configFlag != null) {
            stmt.bindString(33, configFlag);
        }
        stmt.bindLong(34, entity.getBindFlag() ? 1L: 0L);

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(35, userKey);
        }

        // Parameter 36 again carries myUserKey, the second column of the unique index.
        String myUserKey = entity.getMyUserKey();
        if (myUserKey != null) {
            stmt.bindString(36, myUserKey);
        }
        stmt.bindLong(37, entity.getWired() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsDefaultPwd() ? 1L: 0L);

        String baseStaEssid = entity.getBaseStaEssid();
        if (baseStaEssid != null) {
            stmt.bindString(39, baseStaEssid);
        }

        String baseApEssid = entity.getBaseApEssid();
        if (baseApEssid != null) {
            stmt.bindString(40, baseApEssid);
        }
        stmt.bindLong(41, entity.getOnlineType());

        String ipcVersion = entity.getIpcVersion();
        if (ipcVersion != null) {
            stmt.bindString(42, ipcVersion);
        }

        String upgradeVersion = entity.getUpgradeVersion();
        if (upgradeVersion != null) {
            stmt.bindString(43, upgradeVersion);
        }
        stmt.bindLong(44, entity.getUpdateTime());
        stmt.bindLong(45, entity.getIpcArea());
        stmt.bindLong(46, entity.getType());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(47, accessToken);
        }

        String authTime = entity.getAuthTime();
        // authTime is kept as text and bound only when non-null; a null leaves parameter 48 NULL
        // after clearBindings.
        if (authTime != null) {
            stmt.bindString(48, authTime);
        }
        stmt.bindLong(49, entity.getIsMyAuthDevice() ? 1L: 0L);
        stmt.bindLong(50, entity.getProtocol());
        stmt.bindLong(51, entity.getDomainNum());

        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(52, domain);
        }
        stmt.bindLong(53, entity.getChangeDomain());
        stmt.bindLong(54, entity.getMCurrentCode());

        String mCurrentText = entity.getMCurrentText();
        if (mCurrentText != null) {
            stmt.bindString(55, mCurrentText);
        }
        stmt.bindLong(56, entity.getMForecastTempHigh());
        stmt.bindLong(57, entity.getMForecastTempLow());
        stmt.bindLong(58, entity.getMCurrentTemp());
        stmt.bindLong(59, entity.getTimeStamp());
        stmt.bindLong(60, entity.getOperateCode());
        stmt.bindDouble(61, entity.getLongitude());
        stmt.bindDouble(62, entity.getLatitude());

        String countryCity = entity.getCountryCity();
        if (countryCity != null) {
            stmt.bindString(63, countryCity);
        }
        stmt.bindLong(64, entity.getAudioType());
        stmt.bindLong(65, entity.getOnvif() ? 1L: 0L);
        stmt.bindLong(66, entity.getAttachDevice() ? 1L: 0L);

        String ipcProdList = entity.getIpcProdList();
        if (ipcProdList != null) {
            stmt.bindString(67, ipcProdList);
        }
        stmt.bindLong(68, entity.getHomeCtlStatus());

        String simPlatCode = entity.getSimPlatCode();
        if (simPlatCode != null) {
            stmt.bindString(69, simPlatCode);
        }

        String funcDescCode = entity.getFuncDescCode();
        if (funcDescCode != null) {
            stmt.bindString(70, funcDescCode);
        }
        stmt.bindLong(71, entity.getPowerMode());
        stmt.bindLong(72, entity.getPushSwitch());
        stmt.bindLong(73, entity.getStatus());
        stmt.bindLong(74, entity.getOfflineAt());
        stmt.bindLong(75, entity.getDeviceMode());

        // The same shared converter serializes the list here, so both overloads store the
        // sub-module list the same way.
        List<SubModuleVerInfo> subModuleInfoList = entity.getSubModuleInfoList();
        if (subModuleInfoList != null) {
            stmt.bindString(76, subModuleInfoListConverter.toJson2(subModuleInfoList));
        }

        String apEssid = entity.getApEssid();
        if (apEssid != null) {
            stmt.bindString(77, apEssid);
        }

        // Parameter 78 ends the mapping and matches the last column, STA_ESSID.
        String staEssid = entity.getStaEssid();
        if (staEssid != null) {
            stmt.bindString(78, staEssid);
        }
    }

    /**
     * Runs the base attach first, then gives the entity the session kept by the two-argument
     * constructor. That session is null if the single-argument constructor built this DAO.
     */
    @Override
    public final void attachEntity(DeviceInfo entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // DEVICE_INFO has no key column, so nothing is read from the cursor and the Void key is
        // always null.
        return null;
    }

    /** @inheritdoc */
    @Override
    public DeviceInfo readEntity(Cursor cursor, int offset) {
        // Builds a new DeviceInfo from one cursor row, reading each column at offset plus its
        // Property ordinal; offset is where this entity's columns begin in the row. With offset 0,
        // ipcId comes from column 0 and staEssid from column 77. Nullable text and Integer columns
        // become null when isNull is true, flags are true for any nonzero short, and the
        // sub-module text is parsed back into a list. Arguments are positional, so their order
        // must match the DeviceInfo constructor's parameter order exactly.
        DeviceInfo entity = new DeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ipcId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ipcUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ipcName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // produceDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // model
            cursor.getShort(offset + 5) != 0, // isDefence
            cursor.getShort(offset + 6) != 0, // isMotionDetectionOn
            cursor.getShort(offset + 7) != 0, // isBcdDetectionOn
            cursor.getShort(offset + 8) != 0, // isAlarmVoiceOn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // osd
            cursor.getShort(offset + 10) != 0, // isShowOsd
            cursor.getInt(offset + 11), // reverseType
            cursor.getShort(offset + 12) != 0, // isOnline
            cursor.getShort(offset + 13) != 0, // isStreaming
            cursor.getShort(offset + 14) != 0, // isOutsideSoundOn
            cursor.getShort(offset + 15) != 0, // isAlarmPushToEmail
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // level
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ipcIp
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ipcMac
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ipcGw
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ipcMask
            cursor.getInt(offset + 21), // ipcPort
            cursor.getShort(offset + 22) != 0, // ipcDateTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ipcDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // ipcDns0
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // ipcDns1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // osdTitleShow
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // osdTimeShow
            cursor.getInt(offset + 28), // language
            cursor.getInt(offset + 29), // ezone
            cursor.getShort(offset + 30) != 0, // dhcp
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // module
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // configFlag
            cursor.getShort(offset + 33) != 0, // bindFlag
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // userKey
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // myUserKey
            cursor.getShort(offset + 36) != 0, // wired
            cursor.getShort(offset + 37) != 0, // isDefaultPwd
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // baseStaEssid
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // baseApEssid
            cursor.getInt(offset + 40), // onlineType
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ipcVersion
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // upgradeVersion
            cursor.getLong(offset + 43), // updateTime
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // ipcArea
            cursor.getInt(offset + 45), // type
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // accessToken
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // authTime
            cursor.getShort(offset + 48) != 0, // isMyAuthDevice
            cursor.getInt(offset + 49), // protocol
            cursor.getInt(offset + 50), // domainNum
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // domain
            cursor.getInt(offset + 52), // changeDomain
            cursor.getInt(offset + 53), // mCurrentCode
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // mCurrentText
            cursor.getInt(offset + 55), // mForecastTempHigh
            cursor.getInt(offset + 56), // mForecastTempLow
            cursor.getInt(offset + 57), // mCurrentTemp
            cursor.getLong(offset + 58), // timeStamp
            cursor.getInt(offset + 59), // operateCode
            cursor.getDouble(offset + 60), // longitude
            cursor.getDouble(offset + 61), // latitude
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // countryCity
            cursor.getInt(offset + 63), // audioType
            cursor.getShort(offset + 64) != 0, // onvif
            cursor.getShort(offset + 65) != 0, // attachDevice
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // ipcProdList
            cursor.getInt(offset + 67), // homeCtlStatus
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // simPlatCode
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // funcDescCode
            cursor.getInt(offset + 70), // powerMode
            cursor.getInt(offset + 71), // pushSwitch
            cursor.getInt(offset + 72), // status
            cursor.getInt(offset + 73), // offlineAt
            cursor.getInt(offset + 74), // deviceMode
            cursor.isNull(offset + 75) ? null : subModuleInfoListConverter.parseList(cursor.getString(offset + 75)), // subModuleInfoList
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // apEssid
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77) // staEssid
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceInfo entity, int offset) {
        // Refreshes an existing DeviceInfo in place instead of creating one, using the same
        // offset-plus-ordinal mapping and null rules as the constructor-based readEntity. Every
        // field is overwritten, so a nullable column read as NULL sets that field back to null.
        entity.setIpcId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIpcUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIpcName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProduceDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Flags use getShort and a nonzero test: a stored 1 gives true, 0 gives false, and a value
        // such as 2 would also read as true.
        entity.setIsDefence(cursor.getShort(offset + 5) != 0);
        entity.setIsMotionDetectionOn(cursor.getShort(offset + 6) != 0);
        entity.setIsBcdDetectionOn(cursor.getShort(offset + 7) != 0);
        entity.setIsAlarmVoiceOn(cursor.getShort(offset + 8) != 0);
        entity.setOsd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsShowOsd(cursor.getShort(offset + 10) != 0);
        entity.setReverseType(cursor.getInt(offset + 11));
        entity.setIsOnline(cursor.getShort(offset + 12) != 0);
        entity.setIsStreaming(cursor.getShort(offset + 13) != 0);
        entity.setIsOutsideSoundOn(cursor.getShort(offset + 14) != 0);
        entity.setIsAlarmPushToEmail(cursor.getShort(offset + 15) != 0);
        // Level is boxed, so a NULL LEVEL column gives a null Level instead of 0.
        entity.setLevel(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setIpcIp(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIpcMac(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIpcGw(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIpcMask(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // IPC_PORT is NOT NULL, so getInt always reads a stored number here.
        entity.setIpcPort(cursor.getInt(offset + 21));
        entity.setIpcDateTime(cursor.getShort(offset + 22) != 0);
        entity.setIpcDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIpcDns0(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIpcDns1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setOsdTitleShow(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOsdTimeShow(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLanguage(cursor.getInt(offset + 28));
        entity.setEzone(cursor.getInt(offset + 29));
        entity.setDhcp(cursor.getShort(offset + 30) != 0);
        entity.setModule(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setConfigFlag(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBindFlag(cursor.getShort(offset + 33) != 0);
        entity.setUserKey(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMyUserKey(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setWired(cursor.getShort(offset + 36) != 0);
        entity.setIsDefaultPwd(cursor.getShort(offset + 37) != 0);
        entity.setBaseStaEssid(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setBaseApEssid(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setOnlineType(cursor.getInt(offset + 40));
        entity.setIpcVersion(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUpgradeVersion(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // UPDATE_TIME is read with getLong, so values beyond the int range survive the round trip.
        entity.setUpdateTime(cursor.getLong(offset + 43));
        entity.setIpcArea(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setType(cursor.getInt(offset + 45));
        entity.setAccessToken(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAuthTime(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setIsMyAuthDevice(cursor.getShort(offset + 48) != 0);
        entity.setProtocol(cursor.getInt(offset + 49));
        entity.setDomainNum(cursor.getInt(offset + 50));
        entity.setDomain(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setChangeDomain(cursor.getInt(offset + 52));
        entity.setMCurrentCode(cursor.getInt(offset + 53));
        entity.setMCurrentText(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setMForecastTempHigh(cursor.getInt(offset + 55));
        entity.setMForecastTempLow(cursor.getInt(offset + 56));
        entity.setMCurrentTemp(cursor.getInt(offset + 57));
        entity.setTimeStamp(cursor.getLong(offset + 58));
        entity.setOperateCode(cursor.getInt(offset + 59));
        // The REAL columns are read back through getDouble into longitude and latitude.
        entity.setLongitude(cursor.getDouble(offset + 60));
        entity.setLatitude(cursor.getDouble(offset + 61));
        entity.setCountryCity(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setAudioType(cursor.getInt(offset + 63));
        entity.setOnvif(cursor.getShort(offset + 64) != 0);
        entity.setAttachDevice(cursor.getShort(offset + 65) != 0);
        entity.setIpcProdList(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setHomeCtlStatus(cursor.getInt(offset + 67));
        entity.setSimPlatCode(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setFuncDescCode(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPowerMode(cursor.getInt(offset + 70));
        entity.setPushSwitch(cursor.getInt(offset + 71));
        entity.setStatus(cursor.getInt(offset + 72));
        entity.setOfflineAt(cursor.getInt(offset + 73));
        entity.setDeviceMode(cursor.getInt(offset + 74));
        // parseList runs only on non-NULL text. A NULL column sets the list to null, mirroring
        // bindValues, which leaves the column NULL for a null list.
        entity.setSubModuleInfoList(cursor.isNull(offset + 75) ? null : subModuleInfoListConverter.parseList(cursor.getString(offset + 75)));
        entity.setApEssid(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // Ordinal 77 is the last column, so the highest cursor index read is offset + 77.
        entity.setStaEssid(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
    }

    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(DeviceInfo entity, long rowId) {
        // There is no key property, so the rowId SQLite returns for the insert is not stored on
        // the entity and no key is returned.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(DeviceInfo entity) {
        // Every DeviceInfo reports a null key, matching the Void key type.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceInfo entity) {
        // Reports that no entity has a key, which agrees with getKey and readKey returning null.
        return false;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that DeviceInfo rows may be updated, not only inserted
        // and read.
        return true;
    }

}
