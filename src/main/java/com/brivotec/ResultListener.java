package com.brivotec;

/**
 * 结果监听器
 */
public interface ResultListener {
    /**
     * 完成后回调
     * @param isSuccess 是否成功
     * @param e          失败时的异常信息
     */
    void onResult(boolean isSuccess, Exception e);
}
