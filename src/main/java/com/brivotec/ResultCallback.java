/*
 * Receives a raw list of results together with an exception in a single callback.
 */
package com.brivotec;

import java.util.List;

public interface ResultCallback {

    /**
     *
     * @param e 异常
     */
    void onResult(List dataList, Exception e);

}
