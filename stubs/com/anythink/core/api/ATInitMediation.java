// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** Starts one ad networks own SDK for the mediation. build-tools/ src/ stubs/ target/
