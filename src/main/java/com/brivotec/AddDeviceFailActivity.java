/*
 * Shown when adding a device fails, with three exits: back (both the title bar and the system
 * back), retry, and help. Back and retry both return to SelectAddDeviceTypeActivity and close this
 * page, while help opens AddDeviceDocActivity in docs-only mode on top of it.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.cam.newhope.R;
import com.hw.databinding.ActivityAddDeviceFailBinding;

public class AddDeviceFailActivity extends BaseAdapterActivity<ActivityAddDeviceFailBinding> {
    @Override
    public void onApi35BackPressed() {
        openSelectTypeAndFinish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.add_device_fail);
        viewBinding.titleBar.leftBg.setOnClickListener(this::onBackButtonClicked);
        viewBinding.btnHelp.setOnClickListener(this::onHelpClicked);
        viewBinding.idTvRetry.setOnClickListener(this::onSelectTypeClicked);
    }

    private void onBackButtonClicked(View view) {
        backToSelectType();
    }

    private void onSelectTypeClicked(View view) {
        openSelectTypeNewTask();
    }

    private void onHelpClicked(View view) {
        openAddDeviceDoc();
    }

    private void openAddDeviceDoc() {
        Intent intent = new Intent(this, AddDeviceDocActivity.class);
        // "only_doc" makes the help page hide its other-way button, since the user can already go
        // back here to choose again.
        intent.putExtra("only_doc", true);
        startActivity(intent);
    }

    public final void backToSelectType() {
        openSelectTypeAndFinish();
    }

    public final void openSelectTypeAndFinish() {
        Intent intent = new Intent(this, SelectAddDeviceTypeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that, if a selection page is already in the task, the
     * activities above it are closed and that page comes to the front. The back path carries no
     * such flag.
     */
    public final void openSelectTypeNewTask() {
        Intent intent = new Intent(this, SelectAddDeviceTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
