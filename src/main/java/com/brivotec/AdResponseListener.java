/*
 * Callback that receives an ad request's status code, headers and response, and returns a boolean.
 */
package com.brivotec;

import java.util.Map;

public interface AdResponseListener extends AdCallbackBase {

    boolean onResponseCode(int code, Map headers, Object response);

}
