package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.PresetPosAdapter;
import com.hw.bean.PresetPosBean;
import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;
import com.hw.view.dialog.PromotDialogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen showing several camera streams, with a panel for the camera's saved preset positions. It
 * waits for storage permission through EasyPermissions before saving a preset snapshot.
 */
public class FourVideoWatchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public GridView presetGrid;
    public View applyPresetButton;
    public View panelView;
    public View barLayoutView;
    public PresetPosAdapter presetAdapter;
    public List presetList = null;

    /**
     * Sets up the preset-position controls: viewing, applying, saving, deleting and help.
     */
    public final void setupListeners() {
        // The adapter is built over this list instance. Later code hands it a filtered copy
        // through setPresets, so the grid never shows the free slots.
        presetList = new ArrayList<>();
        presetGrid = (GridView) findViewById(R.id.id_gv_presetpos);
        presetAdapter = new PresetPosAdapter(this, presetList);
        presetGrid.setAdapter(presetAdapter);

        findViewById(R.id.id_btn_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommonView(FourVideoWatchActivity.this);
            }
        });

        // Shows the saved presets; offers to set one up when none exist.
        findViewById(R.id.id_btn_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                // Only the preset fields of this reply are read here.
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        HashMap<String, Object> res = (HashMap) objects[0];
                        // A reply without preset_num is not treated as preset data, and the panel
                        // stays as it was.
                        if (res.containsKey("preset_num")) {
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            final List<PresetPosBean> presets = new ArrayList<>();
                            for (PresetPosBean item : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                // A slot with a null or empty name is free and is kept out of the
                                // grid.
                                if (item.getPset() != null && !item.getPset().equals("")) {
                                    presets.add(item);
                                }
                            }
                            // With no named preset there is nothing to show, so the dialog offers
                            // to set one up instead.
                            if (presets.size() == 0) {
                                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                                builder.setTitle(null).setMessage(getString(R.string.preset_pos_view_tip))
                                    .setCancelable(true)
                                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            hidePresetView(FourVideoWatchActivity.this);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .create().show();
                            } else {
                                showPresetView(FourVideoWatchActivity.this);
                                // Tag 1 records that the panel was opened from this button. The
                                // close button reads it to return to the common view.
                                findViewById(R.id.id_iv_close_preset_pos).setTag(1);
                                accessPresetAdapter(FourVideoWatchActivity.this).setPresets(presets);
                                accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });

        // Shows the saved presets so one can be applied.
        applyPresetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        HashMap<String, Object> res = (HashMap) objects[0];
                        // When preset_num is present, the loading dialog is hidden inside this
                        // branch rather than before it.
                        if (res.containsKey("preset_num")) {
                            hideLoadingDialog();
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            final List<PresetPosBean> presets = new ArrayList<>();
                            for (PresetPosBean item : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                if (item.getPset() != null && !item.getPset().equals("")) {
                                    presets.add(item);
                                }
                            }
                            if (presets.size() == 0) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.set_preset_pos_first_tip));
                                hideLoadingDialog();
                            } else {
                                showPresetView(FourVideoWatchActivity.this);
                                // Tag 2 records that the panel was opened to apply a preset. The
                                // close button then only hides the panel.
                                findViewById(R.id.id_iv_close_preset_pos).setTag(2);
                                accessPresetAdapter(FourVideoWatchActivity.this).setPresets(presets);
                                accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });

        // Saves the current camera position into the first free preset slot.
        barLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the device is not ready, nothing is requested and no message is shown.
                if (!Constant.isDeviceReady(accessDeviceInfo(FourVideoWatchActivity.this))) {
                    return;
                }

                showLoadingDialog(getString(R.string.dealing), true);
                IpcSettingAction.getBatteryInfo(getActivityContext(), accessDeviceInfo(FourVideoWatchActivity.this), new ActionCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        hideLoadingDialog();
                        HashMap<String, Object> res = (HashMap) objects[0];
                        if (res.containsKey("preset_num")) {
                            assignPresetList(FourVideoWatchActivity.this, (List) res.get("preset"));
                            // A null or empty preset list means the device reported no slots at
                            // all. That case is treated as a failed setting, not as a full list.
                            if (accessPresetList(FourVideoWatchActivity.this) == null
                                    || accessPresetList(FourVideoWatchActivity.this).size() == 0) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_fail));
                                return;
                            }
                            // The list is sorted by psetId, so the first free slot found later is
                            // the lowest free id.
                            assignPresetList(FourVideoWatchActivity.this, accessPresetAdapter(FourVideoWatchActivity.this)
                                    .sortByPsetId(accessPresetList(FourVideoWatchActivity.this)));
                            // emtyCount is the number of free slots. For example, 8 slots with 5
                            // named give 3, and 3 is shown in the dialog text.
                            int emtyCount = 0;
                            for (PresetPosBean presetPosBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                if (presetPosBean.getPset().equals("")) {
                                    emtyCount++;
                                }
                            }
                            // Every slot has a name, so no new preset can be stored.
                            if (emtyCount < 1) {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.preset_pos_set_limit_tip));
                                return;
                            }
                            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                            builder.setTitle(getString(R.string.pesset_pos_set));
                            LinearLayout layout = new LinearLayout(getActivityContext());// Layout used to host the small text label + EditText
                            layout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // These are raw pixels, unlike the dp-converted padding of the
                            // EditText below.
                            params.setMargins(0, 0, 0, 15);
                            TextView textView = new TextView(getActivityContext());
                            textView.setText(String.format(getString(R.string.preset_pos_set_limit_tip2), String.valueOf(emtyCount)));
                            textView.setTextSize(14); // Set font size
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                            textView.setLayoutParams(params);
                            layout.addView(textView);
                            // Create an EditText and configure it
                            EditText presetEdit = new EditText(getActivityContext());
                            presetEdit.setHint(getString(R.string.preset_pos_set_tip));
                            presetEdit.setPadding(AppUtils.dp2px(getActivityContext(), 10.0F), AppUtils.dp2px(getActivityContext(), 10.0F),
                                    AppUtils.dp2px(getActivityContext(), 10.0F), AppUtils.dp2px(getActivityContext(), 10.0F));
                            presetEdit.setTextSize(14);
                            // The name is meant to be a single line.
                            presetEdit.setMaxLines(1);
                            presetEdit.setBackground(null);
                            presetEdit.setTypeface(Typeface.DEFAULT);
                            presetEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                            presetEdit.setBackgroundResource(R.drawable.btn_empty_black_line);
                            layout.addView(presetEdit);

                            // Add the layout to the dialog
                            builder.setView(layout);
                            // The early returns below leave the dialog open, so the user can grant
                            // the permission or shorten the name and press confirm again.
                            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The permission is only required up to API level 29 (Q). The
                                    // snapshot taken after a successful save is written to a file.
                                    // Request code 100 is passed to EasyPermissions.
                                    if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                        EasyPermissions.requestPermissions((Activity) getActivityContext(),
                                                getString(R.string.need_storage_permission_tip),
                                                100,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        return;
                                    }
                                    // maxTimeKey starts at 0 and ends as the largest timeKey plus
                                    // one. For timeKeys 0, 2 and 5 it becomes 6, and for all-zero
                                    // keys it becomes 1.
                                    int maxTimeKey = 0;
                                    int firstEmptyPos = -1;
                                    for (PresetPosBean presetPosBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                        if (presetPosBean.getTimeKey() > maxTimeKey) {
                                            maxTimeKey = presetPosBean.getTimeKey();
                                        }
                                        // Only the first free slot is taken. Its psetId is later
                                        // used as an index into the same list, so slot ids must
                                        // match list positions after the sort.
                                        if (firstEmptyPos == -1) {
                                            if (presetPosBean.getPset().equals("")) {
                                                firstEmptyPos = presetPosBean.getPsetId();
                                            }
                                        }
                                    }
                                    maxTimeKey++;
                                    // This is checked again at confirm time because the shared
                                    // preset list can be reassigned by the other preset buttons
                                    // while this dialog is open.
                                    if (firstEmptyPos < 0) {
                                        hideLoadingDialog();
                                        ToastUtil.showToast(getActivityContext(), getString(R.string.preset_pos_set_limit_tip));
                                        dialogInterface.dismiss();
                                        return;
                                    }
                                    // The name is limited by its Base64 length. n bytes encode to
                                    // 4 × ceil(n / 3) characters, so 16 characters allow at most
                                    // 12 bytes: 12 ASCII letters, or 4 characters that take three
                                    // UTF-8 bytes each.
                                    String newPreset = presetEdit.getText().toString();
                                    if (newPreset == null || newPreset.equals("")) {
                                        // An empty name falls back to the preset_pos2 text plus
                                        // the new timeKey. With a largest timeKey of 5, the name
                                        // ends in 6.
                                        newPreset = getString(R.string.preset_pos2) + maxTimeKey;
                                    }
                                    // The encoded name must fit in 16 characters
                                    if (Base64.encodeToString(newPreset.getBytes(), Base64.NO_WRAP).length() > 16) {
                                        ToastUtil.showToast(getActivityContext(), getString(R.string.preset_name_length_limit_tip));
                                        return;
                                    }
                                    ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).setTimeKey(maxTimeKey);
                                    ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).setPset(newPreset);
                                    showLoadingDialog(getString(R.string.dealing), true);
                                    // The snapshot file is named after the device and slot,
                                    // "<ipcId>-<psetId>.jpg", so each slot has at most one image.
                                    final String imagePath = Constant.getPresetPosDir(getActivityContext())
                                        + accessDeviceInfo(FourVideoWatchActivity.this).getIpcId()
                                        + "-"
                                        + ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).getPsetId()
                                        + ".jpg";
                                    // These are copied to final locals so the callback below can
                                    // use them.
                                    final int index = firstEmptyPos;
                                    final int finalMaxTimeKey = maxTimeKey;
                                    // This is the same call the delete button uses. Here the
                                    // target psetId is passed, while delete passes -1 and sends
                                    // only the edited list.
                                    IpcSettingAction.setPresetPositions(getActivityContext(),
                                        accessDeviceInfo(FourVideoWatchActivity.this),
                                        0,
                                        ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(firstEmptyPos)).getPsetId(),
                                        accessPresetList(FourVideoWatchActivity.this),
                                        new ActionCallback() {
                                            @Override
                                            public void onSuccess(Object... objects) {
                                                hideLoadingDialog();
                                                ToastUtil.showToast(getActivityContext(), getString(R.string.setting_success));
                                                dialogInterface.dismiss();
                                                // The snapshot is taken only after the device
                                                // accepts the preset, so a failed save leaves no
                                                // image for the slot.
                                                accessPlayerController(FourVideoWatchActivity.this).takeSnapshot(false, imagePath);
                                            }

                                            @Override
                                            public void onFailure(String errmsg, int errorcode) {
                                                hideLoadingDialog();
                                                // Roll back the slot that was just filled
                                                ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(index)).setPset("");
                                                ((PresetPosBean) accessPresetList(FourVideoWatchActivity.this).get(index)).setTimeKey(finalMaxTimeKey - 1);
                                                ToastUtil.showToast(getActivityContext(), errmsg);
                                            }
                                        });
                                }
                            })
                                .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setCancelable(false);
                            builder.create().show();
                        }
                    }

                    @Override
                    public void onFailure(String errmsg, int errorcode) {
                        hideLoadingDialog();
                        ToastUtil.showToast(getActivityContext(), errmsg);
                    }
                });
            }
        });
        findViewById(R.id.id_iv_close_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is stored as an Integer and compared through its string form. The value
                // 1 is set when the panel is opened from the preset-pos button.
                if (view.getTag().toString().equals("1")) {
                    showCommonView(FourVideoWatchActivity.this);
                } else {
                    hidePresetView(FourVideoWatchActivity.this);
                }
            }
        });
        findViewById(R.id.id_iv_delete_preset_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one preset must be checked before anything is cleared or sent.
                if (accessPresetAdapter(FourVideoWatchActivity.this).getCheckedCount() < 1) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.delete_preset_pos_tip1));
                    return;
                }
                // The adapter holds only the named subset. Checked entries are therefore matched
                // to the full list by psetId, and clearing the name marks that slot as free for
                // the save path.
                for (PresetPosBean separatePresetPos : (List<PresetPosBean>) accessPresetAdapter(FourVideoWatchActivity.this).getPresets()) {
                    if (separatePresetPos.isChecked()) {
                        for (PresetPosBean presetPos : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                            if (presetPos.getPsetId() == separatePresetPos.getPsetId()) {
                                presetPos.setPset("");
                                break;
                            }
                        }
                    }
                }
                PromotDialogManager.Builder manager = new PromotDialogManager.Builder(getActivityContext());
                manager.setMessage(getString(R.string.delete_preset_pos_tip2)).setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showLoadingDialog(getResources().getString(R.string.dealing), true);
                        // The full list, including the cleared slots, is sent. -1 is passed in
                        // place of a slot id.
                        IpcSettingAction.setPresetPositions(getActivityContext(),
                            accessDeviceInfo(FourVideoWatchActivity.this),
                            0,
                            -1,
                            accessPresetList(FourVideoWatchActivity.this),
                            new ActionCallback() {
                                @Override
                                public void onSuccess(Object... objects) {
                                    hideLoadingDialog();
                                    List<PresetPosBean> emptyList = new ArrayList<>();
                                    // Only slots that still have a name stay in the grid. Each
                                    // cleared slot also loses its snapshot file if one exists.
                                    for (PresetPosBean posBean : (List<PresetPosBean>) accessPresetList(FourVideoWatchActivity.this)) {
                                        if (posBean.getPset() != null && !posBean.getPset().equals("")) {
                                            emptyList.add(posBean);
                                        } else {
                                            // Remove the snapshot of a cleared preset
                                            File file = new File(posBean.getImagePath(getActivityContext()));
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    }
                                    accessPresetAdapter(FourVideoWatchActivity.this).setPresets(emptyList);
                                    accessPresetAdapter(FourVideoWatchActivity.this).notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String errmsg, int errorcode) {
                                    hideLoadingDialog();
                                    ToastUtil.showToast(getActivityContext(), errmsg);
                                }
                            });
                        // The dialog closes as soon as the request starts, without waiting for the
                        // result.
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                manager.create().show();
            }
        });

        findViewById(R.id.id_iv_preset_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = new TextView(getActivityContext());
                textView.setText(getString(R.string.preset_pos_desc));
                textView.setTextSize(13);
                // These are raw pixels. Line spacing adds 10 pixels on top of the normal spacing.
                textView.setPadding(30, 30, 30, 30);
                textView.setLineSpacing(10,1);
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                // The null buttons leave the help text as an information-only dialog that is
                // closed by cancelling it.
                builder.setTitle(null).setView(textView).setPositiveButton(null, null).setNegativeButton(null, null).setCancelable(true).create().show();
            }
        });

        // Tapping a preset moves the camera to it.
        presetGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int index, long l) {
                // The adapter's item id for the tapped position is sent as the slot, not the raw
                // grid position. The grid lists only named slots, so positions shift whenever a
                // slot is cleared.
                final int currentIndex = (int) accessPresetAdapter(FourVideoWatchActivity.this).getItemId(index);
                showLoadingDialog(getResources().getString(R.string.dealing), true);
                // Applying a preset sends mode 1 with the chosen slot. On success only the loading
                // dialog is hidden.
                IpcSettingAction.setPresetPositions(getActivityContext(),
                    accessDeviceInfo(FourVideoWatchActivity.this),
                    1,
                    currentIndex,
                    accessPresetList(FourVideoWatchActivity.this),
                    new ActionCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onFailure(String errmsg, int errorcode) {
                            hideLoadingDialog();
                            ToastUtil.showToast(getActivityContext(), errmsg);
                        }
                    });
            }
        });
    }
}
