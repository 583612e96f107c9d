/*
 * Implementations create a View for a Context. The default methods supply layout hints of zero
 * elevation, padding and weight with centered gravity, and each factory may override them.
 */
package com.brivotec;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface ViewFactory {

    View createView(Context context);

    default float getElevation() {
        return 0;
    }

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getPaddingStart() {
        return 0;
    }

    default int getPaddingEnd() {
        return 0;
    }

    default float getWeight() {
        return 0;
    }
}
