/*
 * Checks location permission after a request and then either hands control to
 * onPermissionsFinished or shows a prompt that leads to system settings or onward. Nothing here
 * issues the permission request itself. onRequestPermissionsResult reacts to request code 0 by
 * checking coarse location again through hasLocationPermission, which relies on
 * findDeniedPermissions. In the prompt, the continue button opens the app's settings page when
 * fine location is permanently denied and otherwise goes to onPermissionSkipped. The skip button
 * calls onPermissionsFinished directly. The back key finishes the activity.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import com.brivotec.cam.newhope.R;
import com.hw.view.dialog.PromotDialogManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限申请界面
 */
public class CheckPermissionsActivity extends Activity {

    public String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean permissionCheckNeeded = true;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 权限校验完成的事件，供子类进行重载
     */
    public void onPermissionsFinished() {

    }

    /**
     * 判断粗略定位权限是否已被允许
     */
    public final boolean hasLocationPermission() {
        // Granted means the denied list for coarse location is empty. When the target SDK is below
        // 23 that list is always empty, so this returns true.
        return findDeniedPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}).size() <= 0;
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled, and grantResults is not read. The branch depends on a
        // fresh coarse location check, so a result for fine location alone does not change it.
        Log.i("check", "onRequestPermissionsResult");
        if (requestCode == 0) {
            if (!hasLocationPermission()) {
                //权限校验没通过，显示提示框
                showPermissionDialog();
            } else {
                onPermissionsFinished();
            }
        }
    }

    /**
     * 找出needPermission中权限被拒绝或者还没确认调用者的权限列表
     */
    public final List<String> findDeniedPermissions(String[] needPermission) {
        // A permission counts as denied when it is not granted or when the platform would show a
        // rationale for it, so one refused once but not permanently is still listed. Both methods
        // are looked up by reflection on the runtime class. If a lookup or call throws, the
        // exception is swallowed and the list built so far is returned.
        Log.i("check", "findDeniedPermissions");
        List<String> denyPermissionList = new ArrayList<>();
        // Apps targeting below 23 get an empty list, so every permission counts as granted.
        if (getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String value : needPermission) {
                    Method checkSelfMethod = this.getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = this.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    if ((Integer) checkSelfMethod.invoke(this, value) != PackageManager.PERMISSION_GRANTED ||
                            (boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, value)) {
                        denyPermissionList.add(value);
                    }
                }
            } catch (Throwable e) {
            }
        }
        return denyPermissionList;
    }


    /**
     * 手机返回按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity instead of using default handling, and returning true marks
        // the key as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showPermissionDialog() {
        CheckPermissionsActivity activity = CheckPermissionsActivity.this;
        PromotDialogManager
                .Builder builder = new PromotDialogManager.Builder(CheckPermissionsActivity.this)
                .setTitle(getString(R.string.warm_tip))
                .setMessage(getString(R.string.grant_permission_tip));
        builder.setPositiveButton(getString(R.string.continue_grant_permission),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // A permanently denied permission cannot be requested again from
                                // inside the app, so the user is sent to the settings page.
                                // Otherwise onPermissionSkipped runs, which by default ends in
                                // onPermissionsFinished.
                                if (EasyPermissions.permissionPermanentlyDenied((Activity) activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    startAppSettings();
                                    return;
                                }
                                onPermissionSkipped();
                            }
                        })
                .setNegativeButton(getString(R.string.jump),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                onPermissionsFinished();
                            }
                        })
                .create().show();
    }

    /**
     * 启动应用的设置
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    //用户选择继续授权且权限未被永久拒绝时调用，子类可重写
    public void onPermissionSkipped() {
        onPermissionsFinished();
    }
}
