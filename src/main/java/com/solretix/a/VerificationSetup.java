package com.solretix.a;

import android.content.Context;

/**
 * The setup of a card-verification session: the context it runs in and whether the SDK's own
 * screens are used.
 */
public class VerificationSetup {
    public final boolean useOwnScreens;
    public final Context context;

    public VerificationSetup(boolean useOwnScreens, Context context) {
        this.useOwnScreens = useOwnScreens;
        this.context = context;
    }
}
