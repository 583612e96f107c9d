/*
 * A lazily created single logger forwards codes and messages to the inherited emit methods, but
 * only while the inherited enabled flag is set. Before each emit it reloads settings and sets the
 * tag. Every method also folds one shared static counter into the other with bit arithmetic
 * reduced mod 128, and the parity of the result chooses the branch taken.
 */
package com.solretix.a;

import com.brivotec.LogEntry;
import com.brivotec.LoggerSettings;
import com.brivotec.SettingsLoader;

public class EmvcoLogger extends BaseLogger {
    // Counters driving the opaque control-flow checks in every method.
    public static int primaryGuard = 1;
    public static int secondaryGuard;
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile EmvcoLogger instance;

    /**
     * Once instance is set, any further direct construction throws.
     */
    public EmvcoLogger() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
    }

    public static EmvcoLogger getInstance() {
        if (instance == null) {
            synchronized (EmvcoLogger.class) {
                // Rechecking under the lock keeps two racing threads from each creating a logger.
                if (instance == null) {
                    instance = new EmvcoLogger();
                }
            }
        }
        return instance;
    }

    public final void logMessage(String code, String message) {
        int i = primaryGuard;
        int i2 = i ^ 17;
        int i3 = ((i & 17) | i2) << 1;
        int i4 = -i2;
        // The bit steps add 17 to primaryGuard: with primaryGuard 1, i3 is 34 and i4 is -16, so i5
        // is 18, which is even and takes the else branch.
        int i5 = (i3 & i4) + (i3 | i4);
        secondaryGuard = i5 % 128;
        check: {
            if (i5 % 2 != 0) {
                boolean isEnabled = enabled;
                int i6 = 96 / 0;
                if (!isEnabled) {
                    break check;
                }
            } else if (!enabled) {
                break check;
            }
            // The inherited settings and tag are reassigned on every enabled call, so the base
            // emit always sees a freshly loaded configuration and this tag.
            settings = new SettingsLoader().load();
            tag = "EMVCoLoggerV1";
            super.emitDebug(code, message, null);
            int i7 = primaryGuard;
            secondaryGuard = (((i7 | 67) << 1) - (i7 ^ 67)) % 128;
        }
        int i8 = secondaryGuard;
        int i9 = i8 & 31;
        // These steps add 31, so a secondaryGuard of 18 gives 49, which is odd and falls through.
        int i10 = ((((i8 ^ 31) | i9) << 1) - ~(-((i8 | 31) & ~i9))) - 1;
        primaryGuard = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
    }

    public final void logInfo(String code, String message) {
        int i = secondaryGuard;
        int i2 = i & 67;
        // Equals secondaryGuard plus 67.
        int i3 = (((i ^ 67) | i2) << 1) - ((i | 67) & ~i2);
        primaryGuard = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        if (enabled) {
            settings = new SettingsLoader().load();
            tag = "EMVCoLoggerV1";
            super.emit(code, message, null);
            int i4 = secondaryGuard;
            int i5 = i4 & 23;
            int i6 = -(-((i4 ^ 23) | i5));
            // Equals secondaryGuard plus 23.
            primaryGuard = ((i5 & i6) + (i6 | i5)) % 128;
        }
        int i7 = secondaryGuard;
        int i8 = i7 ^ 121;
        int i9 = (i7 & 121) << 1;
        // Equals secondaryGuard plus 121.
        int i10 = (i8 & i9) + (i9 | i8);
        primaryGuard = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final LoggerSettings getSettings() {
        int i = primaryGuard + 83;
        secondaryGuard = i % 128;
        if (i % 2 != 0) {
            super.getSettings();
            throw null;
        }
        return super.getSettings();
    }

    public final void logEntry(LogEntry entry) {
        int i = secondaryGuard;
        int i2 = i & 1;
        int i3 = (i ^ 1) | i2;
        // Equals secondaryGuard plus 1; its parity is saved before logInfo runs, because logInfo
        // rewrites primaryGuard.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        primaryGuard = i4 % 128;
        int i5 = i4 % 2;
        logInfo(String.valueOf(entry.getId()), entry.getDescription());
        if (i5 == 0) {
            int i6 = 21 / 0;
        }
    }

    @Override
    public final void reset() {
        int i = secondaryGuard;
        primaryGuard = ((i & 33) + (i | 33)) % 128;
        super.reset();
        int i2 = secondaryGuard;
        // Equals secondaryGuard plus 87.
        int i3 = ((((i2 ^ 87) | (i2 & 87)) << 1) - ~(-(((~i2) & 87) | (i2 & ~87)))) - 1;
        primaryGuard = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 36 / 0;
        }
    }
}
