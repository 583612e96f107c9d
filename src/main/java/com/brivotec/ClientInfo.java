package com.brivotec;

/**
 * The phone and app details that go with a report: SDK level, model, hardware, build, maker,
 * locale, country, network operator and app build (see DeviceInfo2).
 */
public abstract class ClientInfo {

    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();

    /** Fills in the details one by one and makes the ClientInfo. */
    public abstract static class ClientInfoBuilder {
        public abstract ClientInfoBuilder setSdkVersion(Integer sdkVersion);

        public abstract ClientInfoBuilder setModel(String model);

        public abstract ClientInfoBuilder setHardware(String hardware);

        public abstract ClientInfoBuilder setDevice(String device);

        public abstract ClientInfoBuilder setProduct(String product);

        public abstract ClientInfoBuilder setOsBuild(String osBuild);

        public abstract ClientInfoBuilder setManufacturer(String manufacturer);

        public abstract ClientInfoBuilder setFingerprint(String fingerprint);

        public abstract ClientInfoBuilder setLocale(String locale);

        public abstract ClientInfoBuilder setCountry(String country);

        public abstract ClientInfoBuilder setMccMnc(String mccMnc);

        public abstract ClientInfoBuilder setApplicationBuild(String applicationBuild);

        public abstract ClientInfo build();
    }
}
