/*
 * Passes through to the current screen: onCreate disables PayManager, registers itself with it,
 * starts a new instance of the class of ActivityStack's top activity and finishes at once.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class MyPaymentsActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        PayManager.getInstance().setEnabled(false);
        PayManager.getInstance().setActivity(this);

        // 取出当前活动
        Activity activity = ActivityStack.getInstance().getTopActivity();

        // 重新打开当前activity
        Intent intent = new Intent(MyPaymentsActivity.this, activity.getClass());
        startActivity(intent);

        // 将当前页面关闭掉
        this.finish();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
    }

}
