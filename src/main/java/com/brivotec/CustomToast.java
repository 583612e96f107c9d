/*
 * A Toast that, once it has a custom view, sends setText to a TextView found inside that view
 * instead of using the default toast text.
 */
package com.brivotec;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast implements ToastApi {

    public TextView textView;

    public CustomToast(Application application) {
        super(application);
    }

    @Override
    public void setText(CharSequence text) {
        if (textView == null) {
            super.setText(text);
            return;
        }
        textView.setText(text);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        // The found TextView is cached here; clearing it on null sends later setText calls back to
        // Toast.
        if (view == null) {
            textView = null;
        } else {
            textView = findTextView(view);
        }
    }
}
