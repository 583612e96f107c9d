// Stand-in for the MD360Player VR video library (not served here), under the names the app uses. The
// panorama renderer is not rebuilt: the surface shows no picture and no snapshot is taken.
package com.asha.vrlib.common;

public enum MDDirection {
    HORIZONTAL, VERTICAL
}
