/*
 * Callback that delivers an event object together with a text, an integer code and a flag.
 */
package com.brivotec;

public interface EventCallback
{

    /**
     * 事件回调
     */
    void onEvent(EventData event, String text, int code, boolean value);
}
