// Stand-in for the ad SDK's initializer interface (ad SDK, not served here).
package initializer;

public interface AdInitializer {
    void initialize();

    void reload();
}
