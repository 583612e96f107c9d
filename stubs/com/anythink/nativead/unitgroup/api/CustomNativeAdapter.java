// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

/** A native ad network adapter; the mediation here never runs one. */
public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
