package com.brivotec;

import android.os.Bundle;

/**
 * A screen that sets itself up from the extras it was started with.
 */
public interface ExtrasInitializer {
    void initExtras(Bundle extras);
}
