// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
