/*
 * Builds an info string in three steps: reads the device id through DeviceIdReader, puts it with
 * the MoneyPad flag into InfoOptions, and passes context, config and options to InfoBuilder. The
 * one-argument constructor supplies a default builder and reader.
 */
package com.brivotec;

import android.content.Context;

public class InfoProvider {
    public final InfoSource source;
    public final InfoBuilder infoBuilder;
    public final DeviceIdReader deviceIdReader;

    public InfoProvider(InfoSource source) {
        this(source, new InfoBuilder(), new DeviceIdReader());
    }

    public String buildInfo(Context context, InfoOptions infoOptions, PaymentConfig config) {
        return infoBuilder.build(context, config, infoOptions);
    }

    public String getDeviceId(Context context) {
        return deviceIdReader.readDeviceId(context);
    }

    public String getInfo(Context context, PaymentConfig config, boolean isMoneyPadEnabled) {
        // Each call reads the device id again before building.
        return buildInfo(context, new InfoOptions(isMoneyPadEnabled).withDeviceId(getDeviceId(context)), config);
    }

    public InfoProvider(InfoSource source, InfoBuilder builder, DeviceIdReader reader) {
        this.source = source;
        this.infoBuilder = builder;
        this.deviceIdReader = reader;
    }
}
