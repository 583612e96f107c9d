/*
 * Shows the signed-in user's saved phone numbers, fetched from the cloud. The user can rename an
 * entry's remark, or switch to edit mode to check entries and delete them in one batch.
 * loadPhoneNumbers replaces the shared phoneNumbers list and pushes it into the adapter built in
 * initViews. That adapter's bindItem reads editMode and the two checkbox drawables to draw each
 * row either with an edit icon or with a checkbox. Checked flags live on the PhoneNumberInfo
 * objects themselves, so select-all, row taps and clickDelete all act on that one list, and any
 * change to editMode needs a following adapter.setData to show.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.PhoneNumberInfo;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneNoBookActivity extends BaseActivity {

    public ListView phoneNoListView;
    /**
     * Raw list of PhoneNumberInfo that the whole screen works on. It starts as an empty list in
     * initViews and is swapped for a new list object on each successful fetch.
     */
    public List phoneNumbers;
    public PhoneNumberAdapter adapter;

    /**
     * Both drawables get explicit bounds in initViews, because setCompoundDrawables draws nothing
     * for a drawable without bounds.
     */
    public Drawable uncheckedDrawable;
    public Drawable checkedDrawable;

    public TextView titleRightView;

    /**
     * Read by bindItem each time a row is bound, so flipping it has no visible effect until
     * adapter.setData re-renders the rows.
     */
    public boolean editMode = false;

    /**
     * Flips between normal and edit mode and swaps the bottom bar between the add button and the
     * select-all and delete controls.
     */
    public final void toggleEditMode(){
        if (editMode) {
            editMode = false;
            // Leaving edit mode clears every checked flag, so the next time edit mode is entered
            // no row starts out selected.
            for (PhoneNumberInfo phoneNumberInfo: (List<PhoneNumberInfo>)phoneNumbers) {
                phoneNumberInfo.setChecked(false);
            }
            adapter.setData(phoneNumbers);
            TextView textView = (TextView)findViewById(R.id.id_title_tv_right) ;
            textView.setText(getString(R.string.edit));
            findViewById(R.id.id_lay_btns).setBackgroundColor(ContextCompat.getColor(getActivityContext(), com.uuzuche.lib_zxing.R.color.transparent));
            findViewById(R.id.id_add_phone_no).setVisibility(View.VISIBLE);
            findViewById(R.id.id_tv_delete_selected_item).setVisibility(View.GONE);
            findViewById(R.id.id_tv_select_all).setVisibility(View.GONE);
        } else {
            editMode = true;
            // Re-renders the rows so bindItem, now seeing editMode true, shows checkboxes instead
            // of edit icons.
            adapter.setData(phoneNumbers);

            TextView textView = (TextView)findViewById(R.id.id_title_tv_right) ;
            textView.setText(getString(com.hw.ad.R.string.cancel));

            findViewById(R.id.id_lay_btns).setBackgroundColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));

            findViewById(R.id.id_add_phone_no).setVisibility(View.GONE);
            findViewById(R.id.id_tv_delete_selected_item).setVisibility(View.VISIBLE);
            findViewById(R.id.id_tv_select_all).setVisibility(View.VISIBLE);
            TextView selectAllView = (TextView)findViewById(R.id.id_tv_select_all);
            selectAllView.setText(getString(R.string.choose_all));
            // Tag "0" is the state clickSelectAll reads to decide that its next tap selects
            // everything; setting it here keeps the label and tag consistent on each entry into
            // edit mode.
            selectAllView.setTag("0");
        }
    }
    /**
     * 获取号码列表
     */
    private void loadPhoneNumbers(){
        // Only the user id is sent for the fetch.
        HashMap map = new HashMap<>();
        map.put("user_id", AppUtils.getUserId(getActivityContext()));

        showLoadingDialog(getString(R.string.dealing),true);

        CloudAction.fetchPhoneNumbers(getActivityContext(), map, new ActionCallback() {
            @Override
            public void onSuccess(Object... result) {
                hideLoadingDialog();
                // The first result is taken as the full list of PhoneNumberInfo and replaces the
                // old list object, so checked flags on the previous objects are dropped.
                phoneNumbers = (List) result[0];

                // An empty result hides the list and shows the no-data panel instead.
                if (phoneNumbers.size() == 0){
                    findViewById(R.id.id_lay_list_view).setVisibility(View.GONE);
                    findViewById(R.id.id_lay_no_data).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.id_lay_list_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.id_lay_no_data).setVisibility(View.GONE);
                }

                adapter.setData(phoneNumbers);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                hideLoadingDialog();
                ToastUtil.showErrorToast(getActivityContext(),error);
            }
        });
    }

    /**
     * Uses the view's tag as a two-state toggle: "0" selects all rows and switches to "1", and "1"
     * clears them and switches back. The tag is first set when toggleEditMode enters edit mode.
     */
    public void clickSelectAll(View view){

        TextView textView = (TextView)view;
        if (textView.getTag().toString().equals("0")){
            textView.setText(getString(R.string.unselect_all));
            textView.setTag("1");

            for (PhoneNumberInfo phoneNumberInfo: (List<PhoneNumberInfo>)phoneNumbers) {
                phoneNumberInfo.setChecked(true);
            }

            adapter.setData(phoneNumbers);

        } else {
            textView.setText(getString(R.string.choose_all));
            textView.setTag("0");

            for (PhoneNumberInfo phoneNumberInfo: (List<PhoneNumberInfo>)phoneNumbers) {
                phoneNumberInfo.setChecked(false);
            }

            adapter.setData(phoneNumbers);
        }

    }

    //批量删除
    public void clickDelete(View view){
        // Builds a comma-separated id string from the checked rows. For example, checked ids 3 and
        // 7 give "3,7," before trimming.
        String ids = "";
        for (PhoneNumberInfo phoneNumberInfo: (List<PhoneNumberInfo>)phoneNumbers) {
            if (phoneNumberInfo.isChecked()){
                ids = ids + phoneNumberInfo.getId() + ",";
            }
        }

        // With no rows checked, the user is only prompted and no dialog or request follows.
        if (ids.equals("")){
            ToastUtil.showToast(getActivityContext(),getString(R.string.please_select_number_to_delete));
        } else {
            if (ids.length() > 0){
                // Drops the trailing comma, so "3,7," becomes "3,7".
                ids = ids.substring(0,ids.length()-1);
            }

            // A final copy is needed so the anonymous dialog listener can capture it.
            final String deleteIds = ids;
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            builder.setMessage(getString(R.string.confirm_to_delete_selected_number))
                    .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The batch delete sends the user id, token and the joined ids string.
                            HashMap map = new HashMap<>();
                            map.put("user_id", AppUtils.getUserId(getActivityContext()));
                            map.put("token", AppUtils.getToken(getActivityContext()));
                            map.put("ids",deleteIds);

                            showLoadingDialog(getString(R.string.dealing),true);

                            CloudAction.submitSignedAction(getActivityContext(), map, new ActionCallback() {

                                @Override
                                public void onSuccess(Object... result) {
                                    ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));

                                    // The delete controls are only visible in edit mode, so this
                                    // call leaves edit mode and clears the checks before the list
                                    // is fetched again.
                                    toggleEditMode();

                                    hideLoadingDialog();
                                    loadPhoneNumbers();
                                }

                                @Override
                                public void onFailure(String error, int errorCode) {
                                    hideLoadingDialog();
                                    ToastUtil.showToast(getActivityContext(), error);
                                }
                            });

                            // The dialog closes as soon as the request starts; the result is
                            // reported through toasts and the reload.
                            dialog.dismiss();
                        }
                    })
                    .create().show();

        }

    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadPhoneNumbers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_no_book;
    }

    @Override
    public void initViews() {

        //定义勾选框图片
        uncheckedDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.checkbox_normal);
        // Bounds come from the drawable's minimum size, so the checkbox shows at its natural size.
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());

        checkedDrawable = ContextCompat.getDrawable(getActivityContext(), R.drawable.checkbox_pressed);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        //标题
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.manage_number));
        findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);

        ((TextView)findViewById(R.id.id_nodata_des)).setText(getString(R.string.empty_));

        titleRightView = (TextView)findViewById(R.id.id_title_tv_right);
        titleRightView.setText(getString(R.string.edit));
        titleRightView.setVisibility(View.VISIBLE);
        phoneNoListView = (ListView) findViewById(R.id.id_lv_phone_no_list);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit toggle does nothing while there are no numbers, so edit mode can only
                // be entered with rows to select.
                if ((phoneNumbers != null) && (phoneNumbers.size() != 0)){
                    toggleEditMode();
                }
            }
        });

        // An empty placeholder lets the select-all loop and the edit-toggle size check run before
        // the first fetch completes.
        phoneNumbers = new ArrayList();
        // The adapter starts with its own empty list; real data only arrives through setData.
        adapter = new PhoneNumberAdapter(PhoneNoBookActivity.this,R.layout.layout_phone_no_item,new ArrayList()) {
            @Override
            public void convert(ViewHolder helper, final Object item, final int position) {
              bindItem(helper,(PhoneNumberInfo)item, position);
            }

            public void bindItem(ViewHolder helper, final PhoneNumberInfo phoneNumberInfo, final int position) {
                ((TextView)helper.findView(R.id.id_tv_phone_no_remark)).setText(phoneNumberInfo.getName());
                ((TextView)helper.findView(R.id.id_tv_phone_no)).setText(phoneNumberInfo.getPhoneNumber());

                final TextView select = (TextView)helper.findView(R.id.id_tv_select);

                // Every bind first resets the row to normal mode. A ListView reuses row views, so
                // a row drawn in edit mode could otherwise keep its checkbox after edit mode ends.
                helper.findView(R.id.id_tv_delete).setVisibility(View.GONE);
                select.setVisibility(View.GONE);
                helper.findView(R.id.id_iv_edit).setVisibility(View.VISIBLE);

                helper.findView(R.id.id_iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final EditText editText = new EditText(getActivityContext());
                        // The current name is shown only as a hint, so the field starts empty and
                        // the user types the full new remark.
                        editText.setHint(phoneNumberInfo.getName());

                        editText.setTextSize(14);
                        // Limits the remark to at most 10 characters.
                        editText.setFilters(new InputFilter[] {
                                new InputFilter.LengthFilter(10)
                        });
                        editText.setMaxLines(1);
                        editText.setPadding(AppUtils.dpToPx(20),AppUtils.dpToPx(20),AppUtils.dpToPx(20),AppUtils.dpToPx(20));
                        editText.setBackground(null);
                        editText.setTypeface(Typeface.DEFAULT);
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        editText.setBackgroundResource(R.drawable.btn_empty_black_line);

                        final PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
                        builder.setTitle(getString(R.string.update_remark_name))
                                .setCustomView(editText)
                                .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final String remark = editText.getText().toString().trim();
                                        // A blank or whitespace-only remark gives a prompt and
                                        // returns early, without reaching dismiss.
                                        if (remark.length() == 0){
                                            ToastUtil.showToast(getActivityContext(),getString(R.string.please_input_remark_name));
                                            return;
                                        } else {
                                            HashMap map = new HashMap<>();
                                            map.put("user_id", AppUtils.getUserId(getActivityContext()));
                                            map.put("token", AppUtils.getToken(getActivityContext()));
                                            map.put("id",phoneNumberInfo.getId());
                                            // The new remark is sent under the key "remake_name",
                                            // alongside the entry's id.
                                            map.put("remake_name",remark);

                                            showLoadingDialog(getString(R.string.dealing),true);

                                            CloudAction.requestTimedParams(getActivityContext(), map, new ActionCallback() {

                                                @Override
                                                public void onSuccess(Object... result) {
                                                    hideLoadingDialog();

                                                    // Updates the name in place rather than fetching
                                                    // again. Ids are compared by their string form, so
                                                    // the match does not depend on the id's runtime
                                                    // type.
                                                    for (PhoneNumberInfo info : (List<PhoneNumberInfo>) phoneNumbers) {
                                                        if (String.valueOf(info.getId()).equals(String.valueOf(phoneNumberInfo.getId()))) {
                                                            info.setName(remark);
                                                        }
                                                    }
                                                    adapter.setData(phoneNumbers);
                                                }

                                                @Override
                                                public void onFailure(String error, int errorCode) {
                                                    hideLoadingDialog();
                                                    ToastUtil.showErrorToast(getActivityContext(), error);
                                                }
                                            });
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .create().show();
                    }
                });

                // In edit mode the row swaps the edit icon for a checkbox whose image matches the
                // entry's current checked flag.
                if (editMode){
                    helper.findView(R.id.id_tv_delete).setVisibility(View.GONE);
                    select.setVisibility(View.VISIBLE);
                    helper.findView(R.id.id_iv_edit).setVisibility(View.GONE);

                    if(phoneNumberInfo.isChecked()) {
                        select.setCompoundDrawables(null,null,checkedDrawable,null);
                    } else {
                        select.setCompoundDrawables(null,null,uncheckedDrawable,null);
                    }
                }

                // A tap flips the entry's flag and this row's checkbox image directly, with no
                // setData, so only the tapped row is redrawn. clickDelete later reads the flag
                // from the shared list.
                helper.findView(R.id.id_tv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(phoneNumberInfo.isChecked()){
                            phoneNumberInfo.setChecked(false);
                            select.setCompoundDrawables(null,null,uncheckedDrawable,null);
                        } else {
                            phoneNumberInfo.setChecked(true);
                            select.setCompoundDrawables(null,null,checkedDrawable,null);
                        }
                    }
                });
            }
        };

        phoneNoListView.setAdapter(adapter);

        findViewById(R.id.id_add_phone_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(AddPhoneNoActivity.class);
            }
        });

        loadPhoneNumbers();
    }

}
