/*
 * Keeps a lazily built singleton alongside a static VerificationSession: getInstance creates both
 * when none exists, initialize starts the session with a context and EnvironmentSource and then
 * attaches a new VerificationSetup, and reset notifies the session and drops both. Every method
 * also mixes the sequence and stateCode counters into each other modulo 128.
 */
package com.brivotec;

import android.content.Context;

import com.solretix.a.VerificationSession;
import com.solretix.a.VerificationSetup;

public final class CardinalHelper {
    // Rolling counters, mixed on every call to drive the branch checks below.
    public static int sequence = 1;
    public static int stateCode;
    public static CardinalHelper instance;
    public static VerificationSession validator;
    public VerificationSetup setup;

    public static void reset() {
        int current = sequence;
        // Together these steps add 0x47 to sequence: i1 is the XOR and i2 the doubled shared bits,
        // so sequence 1 gives i3 72, stateCode 72 and the even path.
        int i = current & 0x47;
        int i1 = (current | 0x47) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        stateCode = i3 % 128;
        notifyValidator: {
            if (i3 % 2 != 0) {
                VerificationSession pending = validator;
                int i4 = 32 / 0;
                if (pending == null) {
                    break notifyValidator;
                }
            } else if (validator == null) {
                break notifyValidator;
            }
            validator.onValidated();
            int state = stateCode;
            int i4 = (state ^ 7 | state & 7) << 1;
            int i5 = -(~state & 7 | state & ~7);
            sequence = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        }
        // Clearing both lets the next getInstance call build a fresh helper and session.
        validator = null;
        instance = null;
        int state = stateCode;
        sequence = (-2 - ~((state ^ 0x4a) + ((state & 0x4a) << 1))) % 128;
    }

    public static synchronized CardinalHelper getInstance() {
        CardinalHelper cardinalHelper;
        sequence = (-2 - ~(stateCode + 80)) % 128;
        if (instance == null) {
            instance = new CardinalHelper();
            validator = new VerificationSession();
            int i = sequence;
            stateCode = ((i & 0x3a) + (i | 0x3a) - 1) % 128;
        }
        cardinalHelper = instance;
        int state = stateCode;
        int i2 = state & ~0x35 | ~state & 0x35;
        int i3 = -(-((state & 0x35) << 1));
        sequence = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return cardinalHelper;
    }

    /**
     * Returns the shared session without creating it, so it is null before the first getInstance
     * call or after reset.
     */
    public static VerificationSession getValidator() {
        int i = stateCode;
        int masked = i & 0x49;
        int i2 = (((i ^ 0x49 | masked) << 1) - ~-((i | 0x49) & ~masked) - 1) % 128;
        sequence = i2;
        VerificationSession session = validator;
        int i3 = i2 & ~0x4f | ~i2 & 0x4f;
        int i4 = -(-((i2 & 0x4f) << 1));
        stateCode = ((i3 & i4) + (i4 | i3)) % 128;
        return session;
    }

    public final void startSetup(boolean z, Context context) {
        this.setup = new VerificationSetup(z, context);
        // The setup is kept per helper but attached to the static session that every helper
        // shares.
        validator.setSetup(this.setup);
        int state = stateCode;
        int i = state & 0x7d;
        int i1 = -(-(state ^ 0x7d | i));
        sequence = (((i | i1) << 1) - (i1 ^ i)) % 128;
    }

    public final void initialize(Context context, EnvironmentSource environmentSource, boolean z) {
        int i = stateCode;
        // Works out to stateCode + 0x5b, and its parity selects the branch below.
        int i2 = ((i | 0x5b) << 1) - (i ^ 0x5b);
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            validator.start(context, environmentSource);
            startSetup(z, context);
            throw null;
        }
        validator.start(context, environmentSource);
        startSetup(z, context);
    }
}
