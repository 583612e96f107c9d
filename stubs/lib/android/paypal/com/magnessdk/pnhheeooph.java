// Stand-in for the JSON helper of PayPal's Magnes device-data SDK (not served here), under the name the app
// calls.
package lib.android.paypal.com.magnessdk;

import android.hardware.Sensor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class pnhheeooph {
    private pnhheeooph() {
    }

    /** The sensor's description as JSON. */
    public static JSONObject owoopphewee(Sensor sensor) {
        JSONObject details = new JSONObject();
        try {
            details.put("name", sensor.getName());
            details.put("vendor", sensor.getVendor());
            details.put("version", sensor.getVersion());
            details.put("type", sensor.getType());
            details.put("max_range", (double) sensor.getMaximumRange());
            details.put("resolution", (double) sensor.getResolution());
            details.put("power", (double) sensor.getPower());
            details.put("min_delay", sensor.getMinDelay());
        } catch (JSONException e) {
            // values are plain numbers and strings
        }
        return details;
    }

    /** Copies every entry of extra into target and returns target. */
    public static JSONObject hepwppwpnw(JSONObject target, JSONObject extra) {
        if (target == null) {
            target = new JSONObject();
        }
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, extra.get(key));
                } catch (JSONException e) {
                    // keys come from extra itself
                }
            }
        }
        return target;
    }
}
