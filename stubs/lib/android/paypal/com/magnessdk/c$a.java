// Stand-in for a key table of PayPal's Magnes device-data SDK (not served here), under the name the app
// imports: the JSON keys of a sensor record.
package lib.android.paypal.com.magnessdk;

public enum c$a {
    SENSOR_TYPE("sensor_type"),
    SENSOR_PAYLOAD("sensor_payload");

    private final String key;

    c$a(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
