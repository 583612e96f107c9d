// Stand-in for me.zhanghai.android.patternlock.PatternUtils (PatternLock library; see PatternView).
package me.zhanghai.android.patternlock;

import java.util.List;

public class PatternUtils {
    private PatternUtils() {
    }

    /** The pattern as a string: one digit (row * 3 + column) per dot, in drawing order. */
    public static String eoowehwwewo(List<? extends PatternView.eheeeeepphn> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (PatternView.eheeeeepphn cell : pattern) {
            builder.append(cell.getRow() * PatternView.SIZE + cell.getColumn());
        }
        return builder.toString();
    }
}
