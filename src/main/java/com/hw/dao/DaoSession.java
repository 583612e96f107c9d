/*
 * Gives one caller a unit of work over the schema, with its own entity caches and one DAO per
 * table. The constructor clones each DaoConfig from the map built by DaoMaster, so the identity
 * scope belongs to this session alone. It sets that scope to the requested type and only then
 * builds the DAOs from those configs. Each DAO is also registered under its entity class, so the
 * session's generic insert, load and delete calls can find the right DAO from an entity alone.
 * clear empties all eleven caches at once, and the getters return the same DAO instances for the
 * session's whole life.
 */
package com.hw.dao;

import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.LocalImgInfo;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.CountryInfo;
import com.brivotec.IpcExtraInfo;
import com.brivotec.UserLogon;
import com.brivotec.ShareDeviceHistory;
import com.brivotec.WifiInfo2;
import com.brivotec.AppLastInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    
    /**
     * Session-owned copies of the master's configs; each holds this session's identity scope, so
     * two sessions never share cached entities.
     */
    private final DaoConfig appLastInfoDaoConfig;
    private final DaoConfig cardStatusInfoDaoConfig;
    private final DaoConfig countryInfoDaoConfig;
    private final DaoConfig deviceInfoDaoConfig;
    private final DaoConfig deviceSimInfoDaoConfig;
    private final DaoConfig ipcExtaInfoDaoConfig;
    private final DaoConfig localImgInfoDaoConfig;
    private final DaoConfig lowPowerIpcSettingsDaoConfig;
    private final DaoConfig shareDeviceHistoryDaoConfig;
    private final DaoConfig userLogonDaoConfig;
    private final DaoConfig wifiInfoDaoConfig;
    
    /**
     * Created once in the constructor and bound to this session; nothing replaces them later.
     */
    private final AppLastInfoDao appLastInfoDao;
    private final CardStatusInfoDao cardStatusInfoDao;
    private final CountryInfoDao countryInfoDao;
    private final DeviceInfoDao deviceInfoDao;
    private final DeviceSimInfoDao deviceSimInfoDao;
    private final IpcExtaInfoDao ipcExtaInfoDao;
    private final LocalImgInfoDao localImgInfoDao;
    private final LowPowerIpcSettingsDao lowPowerIpcSettingsDao;
    private final ShareDeviceHistoryDao shareDeviceHistoryDao;
    private final UserLogonDao userLogonDao;
    private final WifiInfoDao wifiInfoDao;
    
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        
        // Each class looked up must have been registered by DaoMaster's constructor, otherwise get
        // returns null and clone throws NullPointerException. Cloning keeps this session's cache
        // out of the master's shared config.
        appLastInfoDaoConfig = daoConfigMap.get(AppLastInfoDao.class).clone();
        // Must run before the DAO is built, because the DAO takes its identity scope from the
        // config when it is constructed.
        appLastInfoDaoConfig.initIdentityScope(type);
        
        cardStatusInfoDaoConfig = daoConfigMap.get(CardStatusInfoDao.class).clone();
        cardStatusInfoDaoConfig.initIdentityScope(type);
        
        countryInfoDaoConfig = daoConfigMap.get(CountryInfoDao.class).clone();
        countryInfoDaoConfig.initIdentityScope(type);
        
        deviceInfoDaoConfig = daoConfigMap.get(DeviceInfoDao.class).clone();
        deviceInfoDaoConfig.initIdentityScope(type);
        
        deviceSimInfoDaoConfig = daoConfigMap.get(DeviceSimInfoDao.class).clone();
        deviceSimInfoDaoConfig.initIdentityScope(type);
        
        ipcExtaInfoDaoConfig = daoConfigMap.get(IpcExtaInfoDao.class).clone();
        ipcExtaInfoDaoConfig.initIdentityScope(type);
        
        localImgInfoDaoConfig = daoConfigMap.get(LocalImgInfoDao.class).clone();
        localImgInfoDaoConfig.initIdentityScope(type);
        
        lowPowerIpcSettingsDaoConfig = daoConfigMap.get(LowPowerIpcSettingsDao.class).clone();
        lowPowerIpcSettingsDaoConfig.initIdentityScope(type);
        
        shareDeviceHistoryDaoConfig = daoConfigMap.get(ShareDeviceHistoryDao.class).clone();
        shareDeviceHistoryDaoConfig.initIdentityScope(type);
        
        userLogonDaoConfig = daoConfigMap.get(UserLogonDao.class).clone();
        userLogonDaoConfig.initIdentityScope(type);
        
        wifiInfoDaoConfig = daoConfigMap.get(WifiInfoDao.class).clone();
        wifiInfoDaoConfig.initIdentityScope(type);
        
        // Passing this session lets each DAO hand the session to the entities it attaches.
        appLastInfoDao = new AppLastInfoDao(appLastInfoDaoConfig, this);
        cardStatusInfoDao = new CardStatusInfoDao(cardStatusInfoDaoConfig, this);
        countryInfoDao = new CountryInfoDao(countryInfoDaoConfig, this);
        deviceInfoDao = new DeviceInfoDao(deviceInfoDaoConfig, this);
        deviceSimInfoDao = new DeviceSimInfoDao(deviceSimInfoDaoConfig, this);
        ipcExtaInfoDao = new IpcExtaInfoDao(ipcExtaInfoDaoConfig, this);
        localImgInfoDao = new LocalImgInfoDao(localImgInfoDaoConfig, this);
        lowPowerIpcSettingsDao = new LowPowerIpcSettingsDao(lowPowerIpcSettingsDaoConfig, this);
        shareDeviceHistoryDao = new ShareDeviceHistoryDao(shareDeviceHistoryDaoConfig, this);
        userLogonDao = new UserLogonDao(userLogonDaoConfig, this);
        wifiInfoDao = new WifiInfoDao(wifiInfoDaoConfig, this);
        
        // The key is the entity class, not the DAO class: an IpcExtraInfo passed to insert is
        // routed to ipcExtaInfoDao, and a WifiInfo2 to wifiInfoDao.
        registerDao(AppLastInfo.class, appLastInfoDao);
        registerDao(CardStatusInfo.class, cardStatusInfoDao);
        registerDao(CountryInfo.class, countryInfoDao);
        registerDao(DeviceInfo.class, deviceInfoDao);
        registerDao(DeviceSimInfo.class, deviceSimInfoDao);
        registerDao(IpcExtraInfo.class, ipcExtaInfoDao);
        registerDao(LocalImgInfo.class, localImgInfoDao);
        registerDao(LowPowerIpcSettings.class, lowPowerIpcSettingsDao);
        registerDao(ShareDeviceHistory.class, shareDeviceHistoryDao);
        registerDao(UserLogon.class, userLogonDao);
        registerDao(WifiInfo2.class, wifiInfoDao);
    }
    
    /**
     * Empties the in-memory caches only and touches no rows, so entities loaded afterwards are
     * read again from the database as new objects.
     */
    public void clear() {
        appLastInfoDaoConfig.clearIdentityScope();
        cardStatusInfoDaoConfig.clearIdentityScope();
        countryInfoDaoConfig.clearIdentityScope();
        deviceInfoDaoConfig.clearIdentityScope();
        deviceSimInfoDaoConfig.clearIdentityScope();
        ipcExtaInfoDaoConfig.clearIdentityScope();
        localImgInfoDaoConfig.clearIdentityScope();
        lowPowerIpcSettingsDaoConfig.clearIdentityScope();
        shareDeviceHistoryDaoConfig.clearIdentityScope();
        userLogonDaoConfig.clearIdentityScope();
        wifiInfoDaoConfig.clearIdentityScope();
    }
    
    /**
     * Returns the same instance on each call, tied to this session's cache.
     */
    public AppLastInfoDao getAppLastInfoDao() {
        return appLastInfoDao;
    }
    
    public CardStatusInfoDao getCardStatusInfoDao() {
        return cardStatusInfoDao;
    }
    
    public CountryInfoDao getCountryInfoDao() {
        return countryInfoDao;
    }
    
    public DeviceInfoDao getDeviceInfoDao() {
        return deviceInfoDao;
    }
    
    public DeviceSimInfoDao getDeviceSimInfoDao() {
        return deviceSimInfoDao;
    }
    
    public IpcExtaInfoDao getIpcExtaInfoDao() {
        return ipcExtaInfoDao;
    }
    
    public LocalImgInfoDao getLocalImgInfoDao() {
        return localImgInfoDao;
    }
    
    public LowPowerIpcSettingsDao getLowPowerIpcSettingsDao() {
        return lowPowerIpcSettingsDao;
    }
    
    public ShareDeviceHistoryDao getShareDeviceHistoryDao() {
        return shareDeviceHistoryDao;
    }
    
    public UserLogonDao getUserLogonDao() {
        return userLogonDao;
    }
    
    public WifiInfoDao getWifiInfoDao() {
        return wifiInfoDao;
    }
    
}
