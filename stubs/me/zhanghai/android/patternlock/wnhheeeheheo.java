// Stand-in for the pattern-to-string helper of the PatternLock library under the name the app imports.
package me.zhanghai.android.patternlock;

import java.util.List;

public class wnhheeeheheo {
    private wnhheeeheheo() {
    }

    /** The same string as PatternUtils.eoowehwwewo. */
    public static String eoowehwwewo(List<? extends PatternView.eheeeeepphn> pattern) {
        return PatternUtils.eoowehwwewo(pattern);
    }
}
