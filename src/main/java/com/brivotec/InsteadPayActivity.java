/*
 * Lets the user pick an area from a server-supplied list, enter another user's HW ID, look that ID
 * up, and after a confirmation open ShopH5Activity with the ID, its purchase id and the chosen
 * area. loadAreaList fills the list from CloudAction.queryAccountInfo using the name string for
 * the device language. Row clicks update chooseIndex and the shown area text. clickSave validates
 * the ID, queries CloudAction.queryByHwId and passes the reply to showConfirmDialog. chooseIndex
 * is shared between the shown list and the Chinese name list used in the confirm step, so both
 * lists must keep the same order.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 他人代付
 */

public class InsteadPayActivity extends BaseActivity {

    public EditText hwIdEdit;
    public TextView chooseAreaText;
    public ListView areaListView;
    public CommonListAdapter areaAdapter;

    /**
     * Position of the selected area in the shown list. The confirm step also uses it to index the
     * Chinese name list.
     */
    public int chooseIndex = 0;
    public String localeAreaNames;
    /**
     * Always the Chinese names, kept so the value sent to ShopH5Activity does not depend on the
     * device language.
     */
    public String cnAreaNames;
    public List areaList;
    /**
     * Reply from queryByHwId, holding the "purcase_id" and "hw_id" values that showConfirmDialog
     * receives.
     */
    public HashMap hwInfoMap = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insteadpay;
    }

    @Override
    public void initViews() {
        TextView mTitle = findViewById(R.id.id_title_tv);
        mTitle.setText(R.string.insteadpay);

        hwIdEdit = (EditText) findViewById(R.id.id_psw_et);
        chooseAreaText = (TextView) findViewById(R.id.id_choose_t);
        areaListView = (ListView) findViewById(R.id.id_lv);

        // Each row shows one area name with a checkbox. Clicking either the text or the checkbox
        // stores the row's position and redraws the list, so only the row at chooseIndex shows as
        // checked.
        areaAdapter = new CommonListAdapter(this, R.layout.layout_custom_time_item, new ArrayList()) {
            public void bindItem(final ViewHolder holder, final String item, final int position) {
                final CheckBox im_choose = (CheckBox) holder.findView(R.id.id_time_im);
                im_choose.setClickable(false);
                final TextView time_tv = (TextView) holder.findView(R.id.id_time_tv);
                time_tv.setText(item);
                time_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseAreaText.setText(item);
                        chooseIndex = position;
                        notifyDataSetChanged();
                    }
                });

                im_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseAreaText.setText(item);
                        chooseIndex = position;
                        notifyDataSetChanged();
                    }
                });

                // The checked state is set both ways on every bind, because a reused row can still
                // carry the previous row's state.
                if (position == chooseIndex) {
                    im_choose.setChecked(true);
                } else {
                    im_choose.setChecked(false);
                }
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                bindItem(holder, (String) o, position);
            }
        };
        areaListView.setAdapter(areaAdapter);
        loadAreaList();

    }

    public final void loadAreaList() {
        // With no network this returns at once, so the list stays empty and no request is made.
        if (!checkNetworkOpen()) {
            return;
        }

        // This loading dialog can be cancelled, unlike the one in clickSave.
        showLoadingDialog(getString(R.string.dealing), true);
        CloudAction.queryAccountInfo(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                hideLoadingDialog();

                HashMap map = (HashMap) obj[0];
                cnAreaNames = (String) map.get("cn");
                // The name string is chosen by locale: "cn", "cn2", "jp" or "th", with "en" for
                // any other language.
                if (AppUtils.isZhCn()) {
                    localeAreaNames = (String) map.get("cn");
                } else if (AppUtils.isZhTw()) {
                    localeAreaNames = (String) map.get("cn2");
                } else if (AppUtils.isJa()) {
                    localeAreaNames = (String) map.get("jp");
                } else if (AppUtils.isTh()) {
                    localeAreaNames = (String) map.get("th");
                } else {
                    localeAreaNames = (String) map.get("en");
                }

                // Names are split on the Chinese enumeration comma, so "A、B、C" gives three rows.
                areaList = Arrays.asList(localeAreaNames.split("、"));
                areaAdapter.updateData(areaList);

                // Each reload resets the selection to the first row, so chooseIndex can't point
                // past the new list.
                if (areaList.size() > 0) {
                    chooseIndex = 0;
                    chooseAreaText.setText((String) areaList.get(0));
                } else {
                    chooseAreaText.setText("");
                }
            }

            @Override
            public void onFailure(String msg, int statusCode) {
                hideLoadingDialog();

                ToastUtil.showErrorToast(getActivityContext(), msg);
            }
        });
    }

    public void leftClick(View view) {
        closeActivity();
    }


    public void clickSave(View view) {
        final String id = hwIdEdit.getText().toString();
        // Only the exact empty string gets the "please input" message. Input made only of spaces
        // is trimmed and goes to the format check.
        if (id.equals("")) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.please_input_hwid));
        } else if (!AppUtils.isValidHwId(id.trim())) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.hw_id_format));
        } else {
            // This loading dialog can't be cancelled, so the user waits for the lookup to finish.
            showLoadingDialog(getString(R.string.dealing), false);

            CloudAction.queryByHwId(getActivityContext(), id.trim(), new ActionCallback() {
                @Override
                public void onSuccess(Object... obj) {
                    hideLoadingDialog();

                    hwInfoMap = (HashMap) obj[0];
                    // The purchase id and ID come from the server reply, not from the text field.
                    showConfirmDialog((String) hwInfoMap.get("purcase_id"), (String) hwInfoMap.get("hw_id"));
                }

                @Override
                public void onFailure(String msg, int statusCode) {
                    hideLoadingDialog();

                    ToastUtil.showErrorToast(getActivityContext(), msg);
                }
            });
        }
    }


    public void showConfirmDialog(final String bePurchaseId, final String hwId) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        // The message is formatted with the found ID and the area name shown to the user.
        builder.setMessage(String.format(getString(R.string.choose_area_tip), hwId, chooseAreaText.getText().toString()));
        builder.setTitle(null);
        builder.setCustomView(null);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("hwId", hwId);
                        bundle.putString("bePurcaseId", bePurchaseId);
                        // The Chinese name at the same index is sent. For example, with
                        // chooseIndex 1 and cnAreaNames "A、B", "B" is passed.
                        bundle.putString("chooseArea", cnAreaNames.split("、")[chooseIndex]);

                        // ShopH5Activity receives the keys "hwId", "bePurcaseId" and "chooseArea".
                        openActivity(ShopH5Activity.class, bundle);
                    }
                });

        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Unlike the storage dialog, this one can be dismissed without pressing a button, and that
        // starts nothing.
        builder.setCancelable(true);
        builder.create().show();
    }

}
