/*
 * Confirms the lock pattern by turning the drawn cells into a string with wnhheeeheheo.eoowehwwewo
 * and comparing that text with the value stored under "Tag_LockPattern". Stealth mode is reported
 * off, and the right-hand button is hidden once the base class has built the layout.
 */
package com.brivotec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.cam.newhope.R;

import java.util.List;

import me.zhanghai.android.patternlock.ConfirmPatternActivity;
import me.zhanghai.android.patternlock.PatternView;
import me.zhanghai.android.patternlock.wnhheeeheheo;

public class MyConfirmPatternActivity extends ConfirmPatternActivity {
    @Override
    public boolean isStealthModeEnabled() {

        return false;
    }

    @Override
    public boolean isPatternCorrect(List<PatternView.eheeeeepphn> pattern) {
        String p= CacheHelper.getSecureOrPlainString(this, "Tag_LockPattern","");
        return TextUtils.equals(wnhheeeheheo.eoowehwwewo(pattern), p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.pl_right_button).setVisibility(View.GONE);

    }

    @Override
    public void onForgotPassword() {
        super.onForgotPassword();
    }
}
