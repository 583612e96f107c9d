package com.brivotec;

public interface ErrorListener
{
    /**
     * 发生错误时回调
     *
     * @param e
     *            异常
     */
    public abstract void onError(Exception e);
}
