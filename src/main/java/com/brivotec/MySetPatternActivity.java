/*
 * Stores the string PatternUtils.eoowehwwewo returns for the chosen lock pattern as a secure
 * cached value under the key Tag_LockPattern.
 */
package com.brivotec;

import java.util.List;

import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;
import me.zhanghai.android.patternlock.SetPatternActivity;

public class MySetPatternActivity extends SetPatternActivity {

    @Override
    public void onSetPattern(List<PatternView.Cell> pattern) {
        CacheHelper.putSecureString(this, "Tag_LockPattern", PatternUtils.eoowehwwewo(pattern));
    }
}
