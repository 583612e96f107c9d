// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** One item of tiny data to upload. */
public class hk {
    public String category;
    public String name;
    public String data;
}
