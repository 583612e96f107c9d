package com.brivotec;

import android.app.job.JobWorkItem;
import android.content.Intent;

/**
 * Abstract, so it is never instantiated, and it exposes only the static factory.
 */
public abstract class JobWorkItemFactory {

    /**
     * 创建一个新的 JobWorkItem 对象，并返回它。
     * @param intent 包含了执行工作所需的信息
     * @return 创建的 JobWorkItem 对象
     */
    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
