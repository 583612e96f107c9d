/*
 * Stores and reads the app's local data in a SQLite database named "hw_db" through greenDAO:
 * devices, card status, SIM, local images, camera extras, Wi-Fi, last app state, share history,
 * countries and low-power settings. Every access builds a fresh DaoMaster and DaoSession over the
 * shared open helper, so no entity cache carries over from one call to the next. Device rows are
 * split by MyUserKey: a logged-in user's key, or "" and "en" for rows bound to no user. Many
 * writes are queued on a greenDAO async session and finish after the method returns, while reads
 * and several deletes run at once on the calling thread.
 */
package com.hw.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.brivotec.LowPowerIpcSettings;
import com.brivotec.CountryInfo;
import com.brivotec.IpcExtraInfo;
import com.brivotec.UserLogon;
import com.brivotec.ShareDeviceHistory;
import com.brivotec.WifiInfo2;
import com.brivotec.AppLastInfo;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DBManager {


    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * built instance rather than a half-constructed one.
     */
    private static volatile DBManager mInstance;
    /**
     * Built in the constructor and rebuilt lazily by the session getters if it is ever null.
     */
    private MySQLiteOpenHelper openHelper;
    /**
     * Kept to rebuild the helper and to reach the shared instance from inside queued tasks.
     */
    private Context context;
    private static final String dbName = "hw_db";

    public DBManager(Context context) {
        this.context = context;
        if (openHelper == null) {
            this.openHelper = new MySQLiteOpenHelper(context, dbName, null);
        }
    }

    /**
     * Double-checked locking: only the first caller's context is stored. Once the instance exists,
     * later context arguments are ignored, so a second call with another Activity still gets the
     * manager built from the first context.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                // 考虑到第一次为null的情况才new一次，这样就不需要每次都new了
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call wraps the helper's database in a new DaoMaster and session. Entities loaded
     * through two calls are therefore separate objects, and changes to one are not seen through
     * the other until written.
     */
    private DaoSession getReadableSession() {
        if (openHelper == null) {
            openHelper = new MySQLiteOpenHelper(context, dbName, null);
        }
        SQLiteDatabase database = openHelper.getReadableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        return daoMaster.newSession();
    }

    /**
     * Used only by insertUserLogon; every other method, including the writers, goes through
     * getReadableSession.
     */
    private DaoSession getWritableSession(){
        if (openHelper == null) {
            openHelper = new MySQLiteOpenHelper(context, dbName, null);
        }
        SQLiteDatabase database = openHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        return daoMaster.newSession();
    }

    /**
     * Lets the anonymous Runnables below reach a session through an explicit manager reference
     * such as DBManager.this.
     */
    public static DaoSession readableSessionOf(DBManager manager) {
        return manager.getReadableSession();
    }

    /**
     * With a logged-in user whose key is non-empty, a device whose MyUserKey is "" or "en" is
     * first reassigned to that user. If the device is bound, owned by another key and not an
     * authorized device, the user's row for that IpcId is deleted and nothing is inserted. For
     * example, with user "u1", a device with MyUserKey "en", bindFlag true, owner "u2" and not
     * authorized, the row (u1, ipcId) is deleted. Otherwise the row is stored, and with no user
     * its MyUserKey is forced to "". The caller's object is changed in place, and getUserKey and
     * getMyUserKey must be non-null because equals is called on them.
     */
    public void inserstDeviceDao(final DeviceInfo deviceInfo, UserInfo  userInfo){
        if(userInfo != null && !userInfo.getUserKey().equals("")){
            if(deviceInfo.getMyUserKey().equals("") || deviceInfo.getMyUserKey().equals("en")){//国际版
                deviceInfo.setMyUserKey(userInfo.getUserKey());
            }

            if(deviceInfo.getBindFlag() && !deviceInfo.getUserKey().equals(userInfo.getUserKey()) && !deviceInfo.getIsMyAuthDevice()){
                QueryBuilder<DeviceInfo> deleteBuilder = getReadableSession().getDeviceInfoDao().queryBuilder();
                // This delete runs synchronously on the calling thread, unlike the queued insert
                // below.
                deleteBuilder.where(DeviceInfoDao.Properties.MyUserKey.eq(userInfo.getUserKey()), DeviceInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId())).buildDelete().executeDeleteWithoutDetachingEntities();

                return;
            }
        }else {//将国际版
            deviceInfo.setMyUserKey("");
        }

        // insertOrReplace is queued on an async session, so the row may not exist yet when this
        // method returns.
        getInstance(context).getReadableSession().startAsyncSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        getReadableSession().getDeviceInfoDao().insertOrReplace(deviceInfo);
                    }
                });
    }

    /**
     * 将国际版的数据复制到对应用户
     * @param context
     */
    public void copyCommonData(Context context, UserInfo userInfo) {
        // Each unbound row ("" or "en") is passed through inserstDeviceDao. With a logged-in user,
        // that rewrites the row's MyUserKey to the user's key before the queued insertOrReplace,
        // and with a null user it sets the key to "". The raw SQL relies on the generated column
        // name MY_USER_KEY.
        QueryBuilder<DeviceInfo> queryBuilder = getReadableSession().getDeviceInfoDao().queryBuilder();
        WhereCondition conditionYes = new WhereCondition.StringCondition("MY_USER_KEY='' or MY_USER_KEY='en'");


        List<DeviceInfo>d = queryBuilder.where(conditionYes).list();
        for(int i = 0; i < d.size(); i++){

            DeviceInfo info = d.get(i);

            getInstance(context).inserstDeviceDao(info, userInfo);
        }
    }

    public void insertUserLogon(UserLogon userLogon){
        // Runs synchronously on a writable database and replaces any row with the same primary
        // key.
        getWritableSession().getUserLogonDao().insertOrReplace(userLogon);
    }

    /**
     * Returns null, not an empty list, when no user is given, so callers must check for null.
     */
    public List<DeviceInfo> queryMyList(UserInfo userInfo){
        if(userInfo == null)
            return null;
        return getReadableSession().getDeviceInfoDao().queryBuilder().where(DeviceInfoDao.Properties.MyUserKey.eq(userInfo.getUserKey())).list();
    }

    /**
     * With a null user the key stays "", so only rows keyed "" match, never those keyed "en".
     */
    public List<DeviceInfo> queryByInterId(DeviceInfo deviceInfo, UserInfo userInfo){
        String userKey = "";
        if(userInfo != null)
            userKey = userInfo.getUserKey();
        return getReadableSession().getDeviceInfoDao().queryBuilder().where(DeviceInfoDao.Properties.MyUserKey.eq(userKey),  DeviceInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId()) ).list();
    }

    /**
     * Takes the first match with no ORDER BY, so if several rows share the IpcId, which one is
     * returned is not defined; returns null when none match.
     */
    public CardStatusInfo queryCardStatusInfo(final String  ipcid){
        List<CardStatusInfo> list= getReadableSession().getCardStatusInfoDao().queryBuilder().where(CardStatusInfoDao.Properties.IpcId.eq(ipcid)).build().list();
        if (list != null && list.size() !=0){
            return list.get(0);
        }
        return null;
    }

    /**
     * With no user or an empty key, it returns the unbound rows ("" or "en"); otherwise it returns
     * only the user's own rows through queryMyList.
     */
    public List<DeviceInfo> queryDeviceList(final UserInfo userInfo) {
        if (userInfo ==null || userInfo.getUserKey().isEmpty()) {
            QueryBuilder<DeviceInfo> queryBuilder = getReadableSession().getDeviceInfoDao().queryBuilder();
            WhereCondition conditionYes = new WhereCondition.StringCondition("MY_USER_KEY='' or MY_USER_KEY='en'");
            return queryBuilder.where(conditionYes).list();
        }
        return queryMyList(userInfo);


    }

    public List<DeviceInfo> queryDevicecById(final DeviceInfo queryUser,
                                             final AppInfo instance) {
        // instance.getUserInfo() must be non-null here, or this throws.
        String userkey = instance.getUserInfo().getUserKey();

        return getReadableSession().getDeviceInfoDao().queryBuilder()
                .where(DeviceInfoDao.Properties.MyUserKey.eq(userkey),
                        DeviceInfoDao.Properties.IpcId.eq(queryUser.getIpcId()))
                .list();

    }


    public List<UserLogon> queryUserLogon(){
        return getReadableSession().getUserLogonDao().queryBuilder().list();
    }

    /**
     * With a logged-in user, only that user's row for the IpcId is deleted. With no user, every
     * row with that IpcId is deleted, whatever its MyUserKey. The MyUserKey rewrite above changes
     * the caller's object only and does not affect which rows the delete matches.
     */
    public void deleteDeviceDao(DeviceInfo deviceInfo, UserInfo  userInfo) {
        if(userInfo != null && !userInfo.getUserKey().equals("")){
            if(deviceInfo.getMyUserKey().equals("")){
                deviceInfo.setMyUserKey(userInfo.getUserKey());
            }
        }

        // Serializes deletes made through this manager instance; the deletes themselves run
        // synchronously.
        synchronized (this) {
            if (userInfo != null && !userInfo.getUserKey().equals("")) {
                getReadableSession().getDeviceInfoDao().queryBuilder()
                        .where(DeviceInfoDao.Properties.MyUserKey.eq(userInfo.getUserKey()), DeviceInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId()))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            } else {//删除国际版数据
                getReadableSession().getDeviceInfoDao().queryBuilder()
                        .where( DeviceInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId())) .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * Removes only the "en" row for this IpcId and leaves rows keyed "" or by a user in place.
     */
    public void deleteInterNatioalById(final DeviceInfo device) {
        getReadableSession().getDeviceInfoDao().queryBuilder()
                .where(DeviceInfoDao.Properties.MyUserKey.eq("en"), DeviceInfoDao.Properties.IpcId.eq(device.getIpcId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /**
     * Reads AttachDevice from the first "en" row for the IpcId and returns false when there is
     * none.
     */
    public boolean getPhoneAttach(final DeviceInfo device) {
        List<DeviceInfo> d = getReadableSession().getDeviceInfoDao().queryBuilder()
                .where(DeviceInfoDao.Properties.MyUserKey.eq("en"), DeviceInfoDao.Properties.IpcId.eq(device.getIpcId()))
                .list();
        if(d != null && d.size() != 0)
            return d.get(0).getAttachDevice();
         return false;
    }

    /**
     * 插入本地图片信息
     * @param info
     */
    public void insertLocalImgInfo(final LocalImgInfo info){
        // Queued write; the image row is stored after this returns.
        getInstance(context).getReadableSession().startAsyncSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        getReadableSession().getLocalImgInfoDao().insertOrReplace(info);
                    }
                });
    }

    /**
     * 保存卡状态信息
     * @param bleCardInfo
     */
    public void insertCardStatusInfo(final CardStatusInfo bleCardInfo){
        // Queued insertOrReplace for one card status row.
        getReadableSession().startAsyncSession().runInTx(()-> getReadableSession().getCardStatusInfoDao().insertOrReplace(bleCardInfo));
    }

    public void insertIpcExtraInfo(final IpcExtraInfo info){
        getInstance(context).getReadableSession().startAsyncSession()
                .runInTx(new Runnable() {
                    @Override
                    public void run() {
                        getReadableSession().getIpcExtaInfoDao().insertOrReplace(info);
                    }
                });
    }

    public void deleteIpcExtraInfo(IpcExtraInfo info){
        // Synchronous delete by primary key taken from info.getId().
        getReadableSession().getIpcExtaInfoDao().deleteByKey(info.getId());
    }

    /**
     * Returns the first row for the IpcId, or null when none exists.
     */
    public IpcExtraInfo getIpcExtraInfoByIpcId(String ipcId){
        QueryBuilder<IpcExtraInfo> queryBuilder = getReadableSession().getIpcExtaInfoDao().queryBuilder()
                .where(IpcExtaInfoDao.Properties.IpcId.eq(ipcId));

        List<IpcExtraInfo> list = queryBuilder.build().list();

        if(list != null && list.size() != 0){
            return list.get(0);
        }else {
            return null;
        }
    }

    /**
     * Returns every stored extra-info row, unfiltered.
     */
    public List<IpcExtraInfo> getIpcExtraInfo(){
        QueryBuilder<IpcExtraInfo> queryBuilder = getReadableSession().getIpcExtaInfoDao()
                .queryBuilder();

        List<IpcExtraInfo> list = queryBuilder.build().list();

        return list;
    }

    public void insertWifiInfo(WifiInfo2 info){
        // Synchronous; the single entity is written inside its own transaction.
        getReadableSession().getWifiInfoDao().insertOrReplaceInTx(info);
    }

    /**
     * Substring match through LIKE: "aa:bb" matches a stored "11:aa:bb:cc". Any % or _ inside
     * bssid also act as wildcards, and a null bssid becomes the literal text "%null%".
     */
    public WifiInfo2 getWifiInfoByBssid(String bssid){
        QueryBuilder<WifiInfo2> builder = getReadableSession().getWifiInfoDao().queryBuilder()
                .where(WifiInfoDao.Properties.Bssid.like("%"+bssid+"%"));

        List<WifiInfo2> list = builder.list();
        if(list != null && list.size() != 0){
            return list.get(0);
        }else return null;
    }

    /**
     * Exact match on Ssid, first row or null.
     */
    public WifiInfo2 getWifiInfoBySsid(String ssid){
        QueryBuilder<WifiInfo2> builder = getReadableSession().getWifiInfoDao().queryBuilder()
                .where(WifiInfoDao.Properties.Ssid.eq(ssid));

        List<WifiInfo2> list = builder.list();
        if(list != null && list.size() != 0){
            return list.get(0);
        }else return null;
    }

    public List<WifiInfo2> getWifiInfo(){
        QueryBuilder<WifiInfo2> builder = getReadableSession().getWifiInfoDao().queryBuilder();
        List<WifiInfo2> list = builder.list();
        return list;
    }

    public void deleteWifiInfo(WifiInfo2 info){
        // Synchronous delete by the entity's key.
        getReadableSession().getWifiInfoDao().delete(info);
    }


    /**
     * The delete runs at once and the insert is queued, so a read in between sees an empty table.
     * Any exception from either step is swallowed, so a failed save is silent.
     */
    public void saveAppLastInfo(final AppLastInfo appInfo){

        try {
            clearAllAppLastInfo();
            getInstance(context).getReadableSession().startAsyncSession()
                    .runInTx(new Runnable() {
                        @Override
                        public void run() {
                            getReadableSession().getAppLastInfoDao().insertOrReplace(appInfo);
                        }
                    });
        } catch (Throwable e1) {
        }
    }

    /**
     * Returns every stored row; after saveAppLastInfo completes, this is normally the single saved
     * entry.
     */
    public List<AppLastInfo> getAppLastInfo(){
        QueryBuilder<AppLastInfo> queryBuilder = getReadableSession().getAppLastInfoDao()
                .queryBuilder();
        List<AppLastInfo> list = queryBuilder.list();
        return list;
    }

    public void clearAllAppLastInfo(){
        // Synchronous delete of every row.
        getReadableSession().getAppLastInfoDao().deleteAll();
    }

    /**
     * The whole list is written in one transaction, queued on an async session.
     */
    public void batchInsertLocalImgInfo(final List<LocalImgInfo> info){
        getReadableSession().startAsyncSession().runInTx(()->
                getReadableSession().getLocalImgInfoDao().insertOrReplaceInTx(info));
    }


    /**
     * Queued delete of rows whose OriginId is in pidList and whose IpcId matches the device; both
     * conditions must hold.
     */
    public void batchDeleteLocalImageInfo(final List<String> pidList,final DeviceInfo deviceInfo){

        getReadableSession().startAsyncSession().runInTx(
                ()-> getReadableSession().getLocalImgInfoDao()
                        .queryBuilder()
                        .where(LocalImgInfoDao.Properties.OriginId.in(pidList),LocalImgInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId()))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities());

    }

    /**
     * Selects rows for one camera in the half-open window [begin, end), oldest first. The where
     * calls are ANDed, a null userKey drops the user filter, and a pageLimit of 0 or less means no
     * limit. For example, begin 1000, end 2000 and limit 20 return the 20 oldest rows with
     * CreateAt from 1000 to 1999.
     */
    public List<LocalImgInfo> listLocalImgInfo(String ipcid,String userKey,long beginTimeStampInMS,long endTimeStampInMS,int pageLimit){

        QueryBuilder<LocalImgInfo> queryBuilder  = getReadableSession()
                .getLocalImgInfoDao().queryBuilder();

        QueryBuilder<LocalImgInfo> listBuilder = queryBuilder.where(LocalImgInfoDao.Properties.IpcId.eq(ipcid),LocalImgInfoDao.Properties.CreateAt.ge(beginTimeStampInMS),LocalImgInfoDao.Properties.CreateAt.lt(endTimeStampInMS));
        if (userKey!=null){
            listBuilder.where(LocalImgInfoDao.Properties.UserKey.eq(userKey));
        }
        listBuilder.orderAsc(LocalImgInfoDao.Properties.CreateAt);

        if (pageLimit>0){
            listBuilder.limit(pageLimit);
        }
        List<LocalImgInfo>  localImageInfo  = listBuilder.list();

        return localImageInfo;
    }



    /**
     * Queued delete of every image row with CreateAt strictly below timestamp; a row exactly at
     * timestamp is kept.
     */
    public void clearExpiredLocalImgInfo(final long timestamp) {
        DBManager.getInstance(context).getReadableSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                DBManager.readableSessionOf(DBManager.this).getLocalImgInfoDao().queryBuilder()
                        .where(LocalImgInfoDao.Properties.CreateAt.lt(timestamp))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        });
    }

    /**
     * Queued delete of all card status rows.
     */
    public void clearLocalCardStatusInfo(){
        getReadableSession().startAsyncSession().runInTx(()->  getReadableSession().getCardStatusInfoDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities());
    }


    /**
     * Queued delete of card status rows for one IpcId.
     */
    public void deleteCardStatusInfoByIpcId(String ipcId){
        getReadableSession().startAsyncSession().runInTx(()-> getReadableSession().getCardStatusInfoDao().queryBuilder().where(CardStatusInfoDao.Properties.IpcId.eq(ipcId)).buildDelete().executeDeleteWithoutDetachingEntities());
    }

    /**
     * Looks up by the device's IpcId; greenDAO returns an empty list when nothing matches, so the
     * result is null then.
     */
    public DeviceSimInfo getDeviceSimInfoByIpc(DeviceInfo deviceInfo){

        QueryBuilder<DeviceSimInfo> queryBuilder  = getReadableSession().getDeviceSimInfoDao().queryBuilder();
        QueryBuilder<DeviceSimInfo> listBuilder = queryBuilder.where(DeviceSimInfoDao.Properties.IpcId.eq(deviceInfo.getIpcId()));

        List<DeviceSimInfo> list = listBuilder.list();

        if(!list.isEmpty()){

            return  list.get(0);
        }
        return null;
    }

    /**
     * Same lookup as getDeviceSimInfoByIpc, taking the IpcId directly.
     */
    public DeviceSimInfo getDeviceSimInfoByIpcId(String ipcId){

        QueryBuilder<DeviceSimInfo> queryBuilder  = getReadableSession().getDeviceSimInfoDao().queryBuilder();
        QueryBuilder<DeviceSimInfo> listBuilder = queryBuilder.where(DeviceSimInfoDao.Properties.IpcId.eq(ipcId));

        List<DeviceSimInfo> list = listBuilder.list();

        if(!list.isEmpty()){

            return  list.get(0);
        }
        return null;
    }

    /**
     * Queued insertOrReplace through the explicit outer-instance session accessor.
     */
    public void insertDeviceSimInfo(final DeviceSimInfo info){

        DBManager.getInstance(context).getReadableSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {

                DBManager.readableSessionOf(DBManager.this).getDeviceSimInfoDao().insertOrReplace(info);
            }
        });

    }

    /**
     * Returns null for an empty or null id. It builds a probe DeviceInfo carrying only the IpcId
     * and looks it up for the current AppInfo user, so with no user it finds only rows keyed "".
     * Any exception, such as a missing AppInfo instance, also yields null.
     */
    public DeviceInfo getDeviceById(String ipcId){

        if (TextUtils.isEmpty(ipcId))
            return  null;

        try{
            DeviceInfo info = new DeviceInfo();
            info.setIpcId(ipcId);
          List<DeviceInfo>  infoList =  queryByInterId(info, AppInfo.instance.getUserInfo());
            if (infoList.size()>0){
                return infoList.get(0);
            }
        }catch (Exception e){

        }
        return  null;
    }

    /**
     * Returns all stored card status rows.
     */
    public List<CardStatusInfo> loadLocalCardStatusInfo() {

        QueryBuilder<CardStatusInfo> queryBuilder  = getReadableSession().getCardStatusInfoDao().queryBuilder();
        return queryBuilder.build().list();
    }

    /**
     * Inside one queued transaction, it loads every card row with this IccId, sets each status to
     * -123 and writes them back in one batch. No matching rows means nothing is written.
     */
    public void markerFailureByIccId(final String iccid){

        getReadableSession().startAsyncSession().runInTx(()->{
            List<CardStatusInfo> list = queryCardStatusInfoByIccId(iccid);
            if (list!=null){
                for (CardStatusInfo info:list){
                    info.setStatus(-123);
                }
                getReadableSession().getCardStatusInfoDao().insertOrReplaceInTx(list);
            }
        });
    }

    /**
     * Synchronous lookup of all card rows with the given IccId.
     */
    public List<CardStatusInfo> queryCardStatusInfoByIccId(String iccid) {
        QueryBuilder<CardStatusInfo> queryBuilder  = getReadableSession().getCardStatusInfoDao().queryBuilder();
        QueryBuilder<CardStatusInfo> queryBuilder1  = queryBuilder.where(CardStatusInfoDao.Properties.IccId.eq(iccid));
        return queryBuilder1.build().list();
    }

    /**
     * Inside a queued task, it updates only when a SIM row exists for the IpcId and its stored
     * iccid differs. The stored iccid must be non-null because equals is called on it.
     */
    public void updateDeviceSimInfo(final String ipcId,String iccid) {

        getReadableSession().startAsyncSession().runInTx(()->{
            DeviceSimInfo deviceSimInfo = getDeviceSimInfoByIpcId(ipcId);
            if (deviceSimInfo!=null && !deviceSimInfo.getIccid().equals(iccid)){
                deviceSimInfo.setIccid(iccid);
                getReadableSession().getDeviceSimInfoDao().update(deviceSimInfo);
            }
        });
    }


    /**
     * Queued insertOrReplace of one share history record.
     */
    public void insertShareDeviceRecord(final ShareDeviceHistory bean) {
        DBManager.getInstance(context).getReadableSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                DBManager.readableSessionOf(DBManager.this).getShareDeviceHistoryDao().insertOrReplace(bean);
            }
        });
    }

    /**
     * Synchronous delete of every record shared to the given hwId.
     */
    public void deleteShareDeviceRecordByHWID(int hwId) {
        getReadableSession().getShareDeviceHistoryDao().queryBuilder().where(ShareDeviceHistoryDao.Properties.ToUserHwId.eq(hwId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns all share records owned by userkey, matched exactly.
     */
    public List<ShareDeviceHistory> queryShareDeviceRecord(String userkey) {
        return getReadableSession()
                .getShareDeviceHistoryDao()
                .queryBuilder()
                .where(ShareDeviceHistoryDao.Properties.UserKey.eq(userkey))
                .list();
    }

    /**
     * An empty or null hwId returns every record; otherwise ToUserHwId is matched as a substring
     * with LIKE, so "12" also matches "3120".
     */
    public List<ShareDeviceHistory> queryShareDeviceRecordById(String hwId) {
        QueryBuilder<ShareDeviceHistory> queryBuilder = getReadableSession()
                .getShareDeviceHistoryDao()
                .queryBuilder();
        if (!TextUtils.isEmpty(hwId)) {
            queryBuilder.where(ShareDeviceHistoryDao.Properties.ToUserHwId.like("%" + hwId + "%"));
        }
        return queryBuilder.build().list();

    }

    /**
     * Row count of the country table.
     */
    public long getCountryDataCount() {
        return getReadableSession().getCountryInfoDao().count();
    }

    /**
     * Matches the name against any of the Sc, Tc or En columns and returns the first hit, or null.
     */
    public CountryInfo queryCountryInfoByCountryName(String countryzh) {
        List<CountryInfo> list = getReadableSession().getCountryInfoDao().queryBuilder()
                .whereOr(CountryInfoDao.Properties.Sc.eq(countryzh),
        CountryInfoDao.Properties.Tc.eq(countryzh),
        CountryInfoDao.Properties.En.eq(countryzh))
                .build().list();
        if(list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }


    /**
     * The two where calls are ANDed, so only the row for this camera and user is removed; the
     * delete is queued.
     */
    public void deleteLowPowerIpcSettings(String ipcId, String userKey)
    {
        DBManager.getInstance(context).getReadableSession().startAsyncSession().runInTx(()->
        {
            getReadableSession()
                    .getLowPowerIpcSettingsDao()
                    .queryBuilder()
                    .where(LowPowerIpcSettingsDao.Properties.IpcId.eq(ipcId))
                    .where(LowPowerIpcSettingsDao.Properties.MyUserKey.eq(userKey))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        });
    }

    /**
     * Rows without a non-empty IpcId and MyUserKey are dropped silently, so every stored row
     * carries both keys that deleteLowPowerIpcSettings and getLowPowerIpcSettings filter on.
     */
    public void insertLowPowerIpcSettings(LowPowerIpcSettings settings)
    {
        if(settings != null && settings.getIpcId() != null && !settings.getIpcId().isEmpty()
                && settings.getMyUserKey() != null && !settings.getMyUserKey().isEmpty())
        {
            DBManager.getInstance(context).getReadableSession().startAsyncSession().runInTx(() ->
            {
                getReadableSession().getLowPowerIpcSettingsDao().insertOrReplace(settings);
            });
        }
    }

    /**
     * Synchronous lookup by IpcId and user key; returns the first match or null.
     */
    public LowPowerIpcSettings getLowPowerIpcSettings(DeviceInfo deviceInfo, String userKey) {
        List<LowPowerIpcSettings> list = getInstance(context).getReadableSession().getLowPowerIpcSettingsDao()
                .queryBuilder()
                .where(LowPowerIpcSettingsDao.Properties.IpcId.eq(deviceInfo.getIpcId()))
                .where(LowPowerIpcSettingsDao.Properties.MyUserKey.eq(userKey))
                .build().list();
        if(list != null && list.size() > 0)
            return list.get(0);
        return null;
    }

    /**
     * Exact match on Locale; returns the first row or null.
     */
    public CountryInfo queryCountryInfoByLocal(String local) {

        List<CountryInfo> list = getReadableSession().getCountryInfoDao().queryBuilder()
                .where(CountryInfoDao.Properties.Locale.eq(local))
                .build().list();
        if(list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns every country row with no ordering applied.
     */
    public List<CountryInfo> getCountryList() {
        return getReadableSession().getCountryInfoDao().queryBuilder().list();
    }

    public void insertCountryData(List<CountryInfo> list) {
        // Synchronous batch write of the whole list in one transaction, replacing rows with
        // matching keys.
        getReadableSession().getCountryInfoDao().insertOrReplaceInTx(list);
    }
}
