// Stand-in for a sensor-type table of PayPal's Magnes device-data SDK (not served here), under the name the
// app imports: accelerometer, magnetometer, gyroscope.
package lib.android.paypal.com.magnessdk;

public enum c$l {
    AC("ac"),
    MG("mg"),
    GY("gy");

    private final String code;

    c$l(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
