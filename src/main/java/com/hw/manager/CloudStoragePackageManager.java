/*
 * Holds one process-wide, in-memory picture of cloud storage plans per device and answers whether
 * a device's AI or normal plan is opened, expired or not opened. setBundle replaces a bundle of
 * lists (active, unlocked, expired, pending), first stripping each blocked device id from it and
 * stamping the update time. A status lookup walks the active list, falls back to the unlocked
 * list, and only then consults the expired list. Bundle swaps, additions and status queries
 * synchronize on one lock object. Status lookups skip null entries and entries with a positive
 * lock id.
 */
package com.hw.manager;

import com.hw.bean.MyCloudPackageInfo;
import com.brivotec.CloudPackageSummary;
import com.brivotec.PackageBundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CloudStoragePackageManager {
    /**
     * Held while the bundle is replaced or added to, and while status lookups run.
     */
    public final Object lock = new Object();
    /**
     * Device ids that are stripped from every bundle passed to setBundle and for which findPackage
     * returns null.
     */
    public final Set blockedIds = new HashSet();
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * take the unsynchronized fast path in getInstance.
     */
    public static volatile CloudStoragePackageManager instance = null;
    public PackageBundle bundle = new PackageBundle();
    public String userId = "";
    /**
     * Wall-clock time of the last setBundle or addPackage call; zero until the first one.
     */
    public long lastUpdated = 0;

    public CloudStoragePackageManager() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two racing threads from both creating one.
     */
    public static CloudStoragePackageManager getInstance() {
        if (instance == null) {
            synchronized (CloudStoragePackageManager.class) {
                if (instance == null) {
                    instance = new CloudStoragePackageManager();
                }
            }
        }
        return instance;
    }

    // 状态枚举
    public enum PackageStatus {
        NOT_OPENED,  // 未开通
        OPENED,      // 已开通
        EXPIRED      // 已过期
    }

    /**
     * A plan counts as AI only when its AI perception flag is exactly 1; any other value makes it
     * a normal plan. Callers pass only non-null entries.
     */
    public static boolean isAiPackage(MyCloudPackageInfo pkg) {
        return pkg.getAiPerception() == 1;
    }

    /**
     * 从所有列表中删除包
     */
    public static void removeFromBundle(PackageBundle b, String ipcId) {
        // Clears the device from the active, expired and pending lists and from the removed-id
        // set; the unlocked list is left untouched.
        removeFromList(b.getActivePackages(), ipcId);
        removeFromList(b.getExpiredPackages(), ipcId);
        removeFromList(b.getPendingPackages(), ipcId);
        b.getRemovedIds().remove(ipcId);
    }

    /**
     * 从列表中删除包
     */
    public static void removeFromList(List list, String id) {
        // A null or empty list is left alone. Otherwise id must be non-null, because it is
        // compared with equals against each non-null entry.
        if (list == null || list.isEmpty()) return;
        Iterator<MyCloudPackageInfo> iter = list.iterator();
        while (iter.hasNext()) {
            MyCloudPackageInfo pkg = iter.next();
            if (pkg == null) continue;
            if (id.equals(pkg.getIpcId())) {
                // Removing through the iterator keeps the walk valid while the list shrinks, and
                // it drops every match, not only the first.
                iter.remove();
            }
        }
    }

    /**
     * Null becomes the empty string and any other value is trimmed, so "  cam1 " and "cam1" look
     * up the same device; callers treat an empty result as no device.
     */
    public static String normalizeId(String deviceId) {
        String id;
        if (deviceId == null) {
            id = "";
        } else {
            id = deviceId.trim();
        }

        return id;
    }

    public MyCloudPackageInfo getAiPackage(String deviceId) {
        return this.findPackage(deviceId, true);
    }

    public boolean isNormalExpired(String deviceId) {
        return this.getNormalStatus(deviceId) == PackageStatus.EXPIRED;
    }



    /**
     * Returns the first unlocked-list entry for this exact id whose AI flag equals aiType and
     * whose lock id is zero or less. It returns null when the bundle, the list or a match is
     * missing; the loop leaves pkg null once the iterator runs out.
     */
    public final MyCloudPackageInfo findUnlockedPackage(String normalId, boolean aiType) {
        PackageBundle bundle = this.bundle;
        if (bundle == null) {
            return null;
        } else {
            List<MyCloudPackageInfo> unlockedList = bundle.getUnlockedPackages();
            if (unlockedList == null) {
                return null;
            } else {
                Iterator iterator = unlockedList.iterator();

                MyCloudPackageInfo pkg;
                do {
                    if (!iterator.hasNext()) {
                        pkg = null;
                        break;
                    }

                    pkg = (MyCloudPackageInfo) iterator.next();
                } while (pkg == null || !normalId.equals(pkg.getIpcId()) || CloudStoragePackageManager.isAiPackage(pkg) != aiType || pkg.getLockId() > 0);

                return pkg;
            }
        }
    }

    public boolean isNormalOpened(String deviceId) {
        // An expired plan also counts as opened: only NOT_OPENED gives false.
        return this.getNormalStatus(deviceId) != PackageStatus.NOT_OPENED;
    }

    public MyCloudPackageInfo getNormalPackage(String deviceId) {
        return this.findPackage(deviceId, false);
    }

    /**
     * Blocked ids are removed from the incoming bundle itself before it becomes current; a null
     * bundle is stored as given and clears the state.
     */
    public void setBundle(PackageBundle b) {
        synchronized (this.lock) {
            if (b != null) {
                this.removeBlockedFrom(b);
            }

            this.bundle = b;
            // Stamped on every call, including one with a null bundle.
            this.lastUpdated = System.currentTimeMillis();
        }
    }

    /**
     * Same as setBundle under another name.
     */
    public void updatePackageList(PackageBundle b) {
        setBundle(b);
    }

    public void setPackageSet(PackageBundle b) {
        setBundle(b);
    }

    /**
     * Takes the packages in use and those not yet bound from the cloud replay's answer; the
     * expired ones stay as they were.
     */
    public void updatePackageInfo(CloudPackageSummary summary) {
        if (summary == null) {
            return;
        }
        PackageBundle b = new PackageBundle();
        if (this.bundle != null) {
            // Only the expired list is carried over from the current bundle.
            b.setExpiredPackages(this.bundle.getExpiredPackages());
        }
        // Pending packages and removed ids are not copied, so they keep whatever a new
        // PackageBundle starts with.
        b.setActivePackages(summary.getPackages());
        b.setUnlockedPackages(summary.getUnboundPackages());
        // Goes through setBundle, so blocked ids are also stripped from the summary's lists.
        setBundle(b);
    }

    /**
     * Appends to the active list without the blocked-id filter that setBundle applies. A blocked
     * device added here stays hidden from findPackage but still shows in status queries.
     */
    public void addPackage(MyCloudPackageInfo pkg) {
        synchronized (this.lock) {
            if (this.bundle == null) {
                this.bundle = new PackageBundle();
            }
            this.bundle.getActivePackages().add(pkg);
            this.lastUpdated = System.currentTimeMillis();
        }
    }



    /**
     * The active-list pass stops at the first entry for this id with a lock id of zero or less,
     * whatever its type. That one entry is returned only if it has remaining days of the requested
     * kind, and for AI queries it must also be an AI plan; otherwise the lookup falls back to a
     * type-matched search of the unlocked list. A null bundle or null active list gives null
     * without trying the unlocked list.
     */
    public final MyCloudPackageInfo findActivePackage(String normalId, boolean aiType) {
        PackageBundle bundle = this.bundle;
        if (bundle == null) {
            return null;
        } else {
            List<MyCloudPackageInfo> activeList = bundle.getActivePackages();
            if (activeList == null) {
                return null;
            } else {
                Iterator iterator = activeList.iterator();

                MyCloudPackageInfo pkg;

                do {
                    if (!iterator.hasNext()) {
                        pkg = null;
                        break;
                    }

                    pkg = (MyCloudPackageInfo) iterator.next();
                } while (pkg == null || !normalId.equals(pkg.getIpcId()) || pkg.getLockId() > 0);

                if (pkg != null) {
                    // Example: if the first matching active entry has remainDayAI 0, an AI query
                    // skips it and goes to the unlocked list, even when a later active entry would
                    // qualify.
                    if (aiType && pkg.getRemainDayAI() > 0 && CloudStoragePackageManager.isAiPackage(pkg) || !aiType && pkg.getRemainDayNormal() > 0) {
                        return pkg;
                    }
                }

                List<MyCloudPackageInfo> unlockedList = this.bundle.getUnlockedPackages();
                if (unlockedList == null) {
                    return null;
                } else {
                    Iterator unlockedIterator = unlockedList.iterator();

                    MyCloudPackageInfo p;
                    do {
                        if (!unlockedIterator.hasNext()) {
                            p = null;
                            break;
                        }

                        p = (MyCloudPackageInfo) unlockedIterator.next();
                    } while (p == null || !normalId.equals(p.getIpcId()) || CloudStoragePackageManager.isAiPackage(p) != aiType || p.getLockId() > 0);

                    return p;
                }
            }
        }
    }

    /**
     * Runs under the lock so the active check and the expired check see the same bundle.
     */
    public final PackageStatus getStatus(String deviceId, boolean aiType) {
        String normalId = normalizeId(deviceId);
        if (normalId.isEmpty()) {
            return PackageStatus.NOT_OPENED;
        } else {
            synchronized (this.lock) {
                // An active or unlocked match gives OPENED, then an expired match gives EXPIRED,
                // and nothing found gives NOT_OPENED. Example: a device with only an expired AI
                // plan is EXPIRED for AI and NOT_OPENED for normal.
                return findActivePackage(normalId, aiType) != null ? PackageStatus.OPENED : (findExpiredPackage(normalId, aiType) != null ? PackageStatus.EXPIRED : PackageStatus.NOT_OPENED);
            }
        }
    }

    public boolean isAiOpened(String deviceId) {
        return this.getAiStatus(deviceId) != PackageStatus.NOT_OPENED;
    }

    public PackageStatus getAiStatus(String deviceId) {
        return this.getStatus(deviceId, true);
    }

    /**
     * getStatus calls this under the lock; it takes no lock itself. It returns a plan only when
     * the device has no active or unlocked plan of that type, so EXPIRED never overrides OPENED.
     */
    public final MyCloudPackageInfo findExpiredPackage(String normalId, boolean aiType) {
        if (bundle == null) return null;
        // 如果活跃或已解锁中有 → null
        if (findActivePackage(normalId, aiType) != null) return null;
        if (findUnlockedPackage(normalId, aiType) != null) return null;
        List<MyCloudPackageInfo> expiredList = this.bundle.getExpiredPackages();
        if (expiredList == null) return null;
        // ★ 在原始列表中找，不过滤 removedIds
        for (MyCloudPackageInfo pkg : expiredList) {
            if (pkg == null) continue;
            if (!normalId.equals(pkg.getIpcId())) continue;
            if (CloudStoragePackageManager.isAiPackage(pkg) != aiType) continue;
            if (pkg.getLockId() > 0) continue;
            // The first matching entry wins; null entries, other devices, the other plan type and
            // locked entries are skipped.
            return pkg;
        }
        return null;
    }

    public List<MyCloudPackageInfo> getPackageInfos() {
        // Unsynchronized read: null when no bundle is set, otherwise whatever the bundle's
        // active-list getter returns.
        return bundle == null ? null : bundle.getActivePackages();
    }

    /**
     * 根据 ipcId 在 bundle.activePackages 中查找并返回的套餐对象。
     *
     * @param ipcId 套餐对应的设备 ID
     * @return 找到的套餐对象；如果找不到或 bundle 为空则返回 null
     */
    public MyCloudPackageInfo findPackageById(String ipcId) {
        // Matches the exact, untrimmed id in the active list only, with no check of type, lock id
        // or remaining days. ipcId must be non-null once a non-null entry is reached.
        synchronized (this.lock) {
            PackageBundle bundle = this.bundle;
            if (bundle == null) return null;
            List<MyCloudPackageInfo> activeList = bundle.getActivePackages();
            if (activeList == null) return null;
            for (MyCloudPackageInfo pkg : activeList) {
                if (pkg == null) continue;
                if (ipcId.equals(pkg.getIpcId())) {
                    return pkg;
                }
            }
            return null;
        }
    }

    /**
     * 根据 ipcId 和 aiType 在 bundle 中查找对应的活跃套餐 (MyCloudPackageInfo)。
     *
     * @param ipcId  套餐 ID
     * @param aiType true表示查找AI套餐，false表示查找普通套餐
     * @return 找到的套餐对象；找不到或已 blockedIds 包含时返回 null
     */
    public final MyCloudPackageInfo findPackage(String ipcId, boolean aiType) {
        String normalized = normalizeId(ipcId);
        if (normalized.isEmpty()) return null;
        synchronized (lock) {
            // A blocked id returns null even if addPackage later put a package for it into the
            // active list.
            if (blockedIds.contains(normalized)) return null;
            if (bundle == null) return null;
            return findActivePackage(normalized, aiType);
        }
    }

    /**
     * 获取指定设备(ipcId)和套餐类型(AI/普通)的剩余天数。
     *
     * @param ipcId            设备ID
     * @param isAiPackageType  true表示AI套餐，false表示普通套餐
     * @return 剩余天数，如果未开通或已过期则返回 -1 或 0
     */
    public int getRemainDays(String ipcId, boolean isAiPackageType) {
        // Remaining days come from the first active entry for the raw id. Both status checks run
        // even when that entry is found, but their results are used only when it is not.
        MyCloudPackageInfo pkg = findPackageById(ipcId);
        boolean aiExpired = isAiExpired(ipcId);
        boolean normalExpired = isNormalExpired(ipcId);
        if (pkg != null) {
            return isAiPackageType ? pkg.getRemainDayAI() : pkg.getRemainDayNormal();
        }
        // 套餐不存在，根据需要返回过期标记或 0
        if (aiExpired && isAiPackageType) return -1;
        if (!isAiPackageType && normalExpired) return -1;
        return 0;
    }

    /**
     * Clears each blocked id from the given bundle's lists; an empty set leaves the bundle
     * unchanged.
     */
    public final void removeBlockedFrom(PackageBundle b) {
        if (!this.blockedIds.isEmpty()) {
            Iterator iterator = this.blockedIds.iterator();

            while (iterator.hasNext()) {
                String id = (String) iterator.next();
                removeFromBundle(b, id);
            }
        }

    }

    public boolean hasBundle() {
        synchronized (this.lock) {
            return this.bundle != null;
        }
    }

    public PackageStatus getNormalStatus(String deviceId) {
        return this.getStatus(deviceId, false);
    }

    public boolean isAiExpired(String deviceId) {
        return this.getAiStatus(deviceId) == PackageStatus.EXPIRED;
    }

}
