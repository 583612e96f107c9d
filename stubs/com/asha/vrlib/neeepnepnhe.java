// Stand-in for the MD360Player VR video library (not served here), under the names the app uses. The
// panorama renderer is not rebuilt: the surface shows no picture and no snapshot is taken.
package com.asha.vrlib;

/** Makes the directors of a VR view. */
public abstract class neeepnepnhe {
    /** The director for one index. */
    public abstract wnhheeeheheo wnhheeeheheo(int index);
}
