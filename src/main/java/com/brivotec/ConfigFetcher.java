/*
 * Downloads a config blob over HTTP, decodes it as URL-safe Base64 without line wrapping, parses
 * it into a payload and applies it to the shared ConfigManager, recording success in fetched.
 * finish() then detaches itself from the manager and, only after a successful run, hands the
 * current config to each registered listener.
 */
package com.brivotec;

import android.util.Base64;

/**
 * Fetches the remote config and notifies the config listeners.
 */
public class ConfigFetcher extends AbstractTask2 {

    public final ConfigManager manager;
    public boolean fetched = false;

    public ConfigFetcher(ConfigManager manager) {
        this.manager = manager;
    }

    public void run() {
        try {
            // fetch config url
            String url = "https://resolver.msg.xiaomi.net/psc/?t=a";

            byte[] config = HttpUtil.get(AppContext.get(), url, null);
            // base64 decoded
            config = Base64.decode(config, Base64.URL_SAFE | Base64.NO_WRAP);

            // parse config
            PushPayload payload = PushPayload.parseFromBytes(config);
            if (payload != null) {
                // apply config payload
                ConfigManager.applyPayload(manager, payload);
                fetched = true;

                ConfigManager.notifyListeners(manager);
            }
        } catch (Exception e) {
            // Network, decode and parse failures are only logged, leaving fetched false so finish
            // notifies nobody.
            LogUtils.error("fetch config failure: " + e.getMessage());
        }
    }

    public void finish() {
        ConfigManager.setFetcher(manager, null);

        if (fetched) {
            ConfigManager.ConfigListener[] listeners;
            // Listeners are copied while holding the manager's lock, so the callbacks below run
            // without holding it.
            synchronized (manager) {
                listeners = ConfigManager.getListeners(manager)
                    .toArray(new ConfigManager.ConfigListener[ConfigManager.getListeners(manager).size()]);
            }

            for (ConfigManager.ConfigListener listener : listeners) {
                listener.onConfigChanged(ConfigManager.getConfig(manager));
            }
        }
    }
}
