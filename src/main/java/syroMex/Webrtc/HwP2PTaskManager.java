/*
 * Keeps one process-wide registry of WebRTC P2P tasks, grouped per device id into queues that can
 * hold several tasks told apart by pass id. Callers add tasks, look them up by device alone or by
 * device and pass id, and remove or clear them. Removal and clearing can call closePeerConnection
 * on each dropped task. Adding and the empty-queue cleanup lock on the manager, so a device's
 * queue is never dropped from the map while a task is being put into it.
 */
package syroMex.Webrtc;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 用于管理P2P任务的单例类。
 * 提供了添加、获取、移除和清理任务的功能。
 */
public class HwP2PTaskManager {

    // 单例实例
    private static volatile HwP2PTaskManager instance;

    // 私有构造函数，防止外部直接创建实例
    private HwP2PTaskManager() {}

    // 获取单例实例的方法，采用双重检查锁定模式，確保線程安全
    public static HwP2PTaskManager getInstance() {
        // The unlocked first check skips locking once the instance exists. The volatile field
        // makes sure other threads see a fully built instance.
        if (instance == null) {
            synchronized (HwP2PTaskManager.class) {
                if (instance == null) {
                    instance = new HwP2PTaskManager();
                }
            }
        }
        return instance;
    }


    // 存储任务的ConcurrentHashMap，key为deviceId
    private ConcurrentHashMap<String, ConcurrentLinkedQueue<HwWebrtcP2PTask>> deviceTaskMap = new ConcurrentHashMap<>();

    /**
     * 添加任务到管理器中。
     * @param deviceId 设备ID
     * @param task 要添加的任务
     */
    public void addTaskByDeviceIdAndPassId(String deviceId, String passId, HwWebrtcP2PTask task) {
        if (deviceId == null || passId == null || task == null) {
            return;
        }
        // Holds the same lock as the empty-queue cleanup in removeTaskByDeviceIdAndPassId. A task
        // is therefore either added to a queue that stays mapped, or to a new queue created after
        // that cleanup.
        synchronized (this) {
            ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.get(deviceId);
            if (tasks == null) {
                tasks = new ConcurrentLinkedQueue<>();
                deviceTaskMap.put(deviceId, tasks);
                Log.d("HwP2PTaskManager", "add webrtc任务添加到缓存中" + passId);
            }
            // Nothing checks for duplicate pass ids. Pass-id lookups return the first match in
            // insertion order.
            tasks.add(task);
        }
    }



    /**
     * 清理所有任务并释放相关资源。
     */
    public void clearTasks() {
        // Takes no lock. Each device's queue is taken out of the map first and then its tasks are
        // closed. A task that fails to close is logged and the loop goes on.
        if (deviceTaskMap != null) {
            for (String deviceId : deviceTaskMap.keySet()) {
                ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.remove(deviceId);
                // The queue can be null if another thread removed the same device in the meantime.
                if (tasks != null) {
                    for (HwWebrtcP2PTask task : tasks) {
                        // 确保调用了相应的释放资源方法
                        try {
                            task.closePeerConnection();
                        } catch (Exception e) {
                            Log.e("HwP2PTaskManager", "Error releasing task: " + task.getPassId(), e);
                        }
                    }
                }
            }
            Log.d("HwP2PTaskManager", "clearTasks: All tasks have been cleared and released.");
        }
    }


    /**
     * 清理指定deviceId的所有任务。
     * @param deviceId 设备ID
     */
    public void clearTasksByDeviceId(String deviceId) {
        // Defaults to closing every removed task's peer connection.
        clearTasksByDeviceId(deviceId, true);
    }

    public HwWebrtcP2PTask getTaskByDeviceId(String deviceId) {
        if (deviceId == null) {
            return null;
        }
        ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.get(deviceId);
        if (tasks == null || tasks.size() <= 0) {
            return null;
        }
        // peek returns the oldest task still queued for the device without removing it.
        return tasks.peek();
    }
    public HwWebrtcP2PTask getTaskByDeviceIdAndPassId(String deviceId, String passId) {
        if (deviceId == null || passId == null) {
            return null;
        }
        ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.get(deviceId);
        if (tasks == null) {
            return null;
        }

        // 遍历任务队列以匹配 passId
        for (HwWebrtcP2PTask task : tasks) {
            if (task.getPassId().equals(passId)) {
                return task;
            }
        }

        return null;
    }

    public void removeTaskByDeviceIdAndPassId(String deviceId, String passId) {
        // Defaults to closing the matched task's peer connection before it is dequeued.
        removeTaskByDeviceIdAndPassId(deviceId, passId, true);
    }

    /**
     * With closeConnections false, the tasks are dropped from the registry but their connections
     * stay open. The log line is written even when no queue existed.
     */
    public void clearTasksByDeviceId(String deviceId, boolean closeConnections) {
        if (deviceId != null) {
            ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.remove(deviceId);
            if (tasks != null) {
                for (HwWebrtcP2PTask task : tasks) {
                    if (closeConnections) {
                        try {
                            task.closePeerConnection();
                        } catch (Exception e) {
                            Log.e("HwP2PTaskManager", "Error releasing task: " + task.getPassId(), e);
                        }
                    }
                }
            }
            Log.d("HwP2PTaskManager", "clearTasksByDeviceId: All tasks for deviceId " + deviceId + " have been cleared and released.");
        }
    }

    public void removeTaskByDeviceIdAndPassId(String deviceId, String passId, boolean closeConnection) {
        if (deviceId == null || passId == null) {
            return;
        }
        ConcurrentLinkedQueue<HwWebrtcP2PTask> tasks = deviceTaskMap.get(deviceId);
        if (tasks == null) {
            return;
        }
        // 遍历任务队列以匹配 passId
        HwWebrtcP2PTask taskToRemove = null;
        for (HwWebrtcP2PTask task : tasks) {
            if (task.getPassId().equals(passId)) {
                taskToRemove = task;
                break;
            }
        }
        if (taskToRemove != null) {
            if (closeConnection) {
                // The close runs before the dequeue and has no try/catch here. If it throws, the
                // task stays in the queue and the cleanup below is skipped.
                taskToRemove.closePeerConnection();
            }
            tasks.remove(taskToRemove);
        }

        synchronized (this) {
            if (tasks.isEmpty()) {
                Log.d("HwP2PTaskManager", "removeTaskByDeviceIdAndPassId webrtc任务从缓存中移除");
                // The two-argument remove only unmaps the device if it still points to this same
                // queue. This means a queue created by a later add is never dropped.
                deviceTaskMap.remove(deviceId, tasks);
            }
        }
    }
}
