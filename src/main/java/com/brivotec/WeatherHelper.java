package com.brivotec;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;

/**
 * Picks the icon for the weather at a device, from the condition code that the weather service
 * reported for it (YahooWeatherService).
 */
public class WeatherHelper {

    /**
     * @return the icon's drawable, or -1 when the code is unknown or not yet set
     */
    public static int getWeatherIconRes(DeviceInfo device) {
        int code = device.getMCurrentCode();
        switch (code) {
            case 0: case 1: case 2: case 3: case 4: case 6: case 8: case 9: case 10: case 11:
            case 12: case 17: case 18: case 35: case 37: case 38: case 39: case 40: case 45: case 47:
                return R.drawable.rainy;
            case 5: case 7: case 13: case 14: case 15: case 16: case 41: case 42: case 43: case 46:
                return R.drawable.snowy;
            case 19: case 20: case 21: case 22:
                return R.drawable.fog;
            case 26: case 27: case 28:
                return R.drawable.overcast;
            case 23: case 24: case 29: case 30: case 44:
                return R.drawable.cloudy;
            case 25: case 31: case 32: case 33: case 34: case 36:
                return R.drawable.sunny;
            default:
                return -1;
        }
    }
}
