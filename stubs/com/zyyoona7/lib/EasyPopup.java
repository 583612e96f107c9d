// Stand-in for com.zyyoona7.lib.EasyPopup (EasyPopup library, not served here).
package com.zyyoona7.lib;

import android.content.Context;
import android.view.View;

/** A popup configured entirely through the builder calls of {@link BaseCustomPopup}. */
public class EasyPopup extends BaseCustomPopup<EasyPopup> {

    public EasyPopup(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view) {
    }
}
