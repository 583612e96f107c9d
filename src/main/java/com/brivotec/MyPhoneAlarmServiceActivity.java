/*
 * Lists the phone-call alarm service of each camera the user can use, lets them switch it on or
 * off, and saves the service numbers to the phone's contacts. initViews filters the devices passed
 * in the intent and builds two parallel lists: the DeviceInfo objects and one
 * DevicePhoneCallService row per device holding only its id and name. loadCloudServices then
 * copies quota, dates and switch state from the cloud result onto the matching rows by ipcId.
 * moveSelectedDeviceToTop pushes the finished list into the adapter. EventBus events and the
 * pull-to-refresh gesture re-enter the same load path, and the contact-saving methods run only
 * after the service numbers have been loaded.
 */
package com.brivotec;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.constant.Constant;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zyyoona7.lib.EasyPopup;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers with EventBus in initViews and unregisters in onDestroy. Between those calls,
 * onEventMainThread can update rows or reload them at any time.
 */
public class MyPhoneAlarmServiceActivity extends BaseActivity {

    public FamiliarRefreshRecyclerView recyclerView;
    /**
     * Rows shown by the adapter, one per accepted device, matched to cloud data and events by
     * ipcId; their order changes when the selected device is moved to the front.
     */
    public List devicePhoneServices = new ArrayList();
    /**
     * Devices accepted in initViews, kept alongside devicePhoneServices so a row's ipcId can be
     * turned back into its full DeviceInfo for the settings screen and the switch call.
     */
    public List deviceInfos = new ArrayList();
    /**
     * Id from the intent extra "IpcId"; when non-empty, the matching row is shown first after
     * every cloud load.
     */
    public String selectedIpcId = "";
    public FamiliarEasyAdapter adapter;
    /**
     * Created on the first menu click and reused on later clicks.
     */
    public EasyPopup menuPopup = null;
    /**
     * Set only by loadPhoneNumbers; stays null until that call succeeds, and the dialog and
     * contact-saving code iterate it directly.
     */
    public List phoneNumbers;
    /**
     * Both icons get their bounds once in initViews, because setCompoundDrawables draws a drawable
     * only with the bounds already set on it.
     */
    public Drawable startIcon, pauseIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_alarm_service;
    }

    @Override
    public void initViews() {
        startIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_start_white);
        startIcon.setBounds(0, 0,
                startIcon.getMinimumWidth(), startIcon.getMinimumHeight());
        pauseIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_pause_white);
        pauseIcon.setBounds(0, 0,
                pauseIcon.getMinimumWidth(), pauseIcon.getMinimumHeight());
        // Registering before the early finish below keeps the unregister in onDestroy balanced
        // even when the activity closes at once.
        EventBus.getDefault().register(this);
        // With no device list, or an empty one, there is nothing to show, so the activity finishes
        // before any view is set up.
        List list = (List) getIntent().getSerializableExtra("DeviceInfo");
        if (list == null || list.size() == 0) {
            this.finish();
            return;
        }
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            DeviceInfo deviceInfo = (DeviceInfo) it.next();
            // A device becomes a row only when it is bound to the same user and passes
            // isFuncDescFirstOne. Any other device appears in neither list.
            if (DeviceAuthManager.getInstance().isSameUserBound(deviceInfo, getActivityContext(), getAppInfo())
                    && Constant.isFuncDescFirstOne(deviceInfo)) {
                deviceInfos.add(deviceInfo);
                // The row starts with id and name only; its start and end stay 0 until the cloud
                // data is merged, so it shows the no-package tip until then.
                DevicePhoneCallService d = new DevicePhoneCallService();
                d.setIpcId(deviceInfo.getIpcId());
                d.setIpcName(deviceInfo.getIpcName());
                devicePhoneServices.add(d);
            }
        }
        selectedIpcId = getIntent().getStringExtra("IpcId");
        TextView titleTv = this.findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.voice_call_service));

        // Shows the right title button that opens the menu popup set up further down.
        this.findViewById(R.id.id_title_right_bg).setVisibility(View.VISIBLE);
        this.findViewById(R.id.id_title_img_right).setVisibility(View.VISIBLE);
        ImageView img = this.findViewById(R.id.id_title_img_right);
        img.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_menu));

        TextView warningTv = findViewById(R.id.id_tv_no_data_warning);
        warningTv.setText(getString(R.string.no_data));

        recyclerView = findViewById(R.id.id_device_list);
        recyclerView.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary)
                , ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        // Load-more is off because the whole list comes from one cloud query; only pull-to-refresh
        // reloads it.
        recyclerView.setLoadMoreEnabled(false);
        // The adapter starts with an empty list; rows reach it only through pnhheeooph in
        // moveSelectedDeviceToTop.
        adapter = new FamiliarEasyAdapter<DevicePhoneCallService>(getActivityContext(),
                R.layout.layout_phone_alarm_device_item, new ArrayList()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Rows are read from the adapter's own list, so position indexes the order set by
                // moveSelectedDeviceToTop, where the selected device may come first.
                List<DevicePhoneCallService> list = adapter.neeepnepnhe();
                DevicePhoneCallService item = list.get(position);
                TextView ipcNameTv = (TextView) holder.findView(R.id.id_tv_ipc_name);
                ipcNameTv.setText(item.getIpcName());
                TextView ipcIdTv = (TextView) holder.findView(R.id.id_tv_ipc_id);
                ipcIdTv.setText("ID:" + item.getIpcId());
                RoundedImageView shootImage = (RoundedImageView) holder.findView(R.id.list_image);
                // An empty cover path means no cached snapshot, so the placeholder image is shown
                // instead of decoding a file.
                String coverPath = CoverCache.getCoverPath(getActivityContext(), item.getIpcId());
                if (!coverPath.equals("")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
                    shootImage.setImageBitmap(bitmap);
                } else {
                    shootImage.setImageResource(R.drawable.bg_temp_video);
                }

                TextView moreTv = (TextView) holder.findView(R.id.id_tv_more);
                TextView statusTv = (TextView) holder.findView(R.id.id_tv_status);
                // A zero start or end means there is no package, and this branch shows the tip
                // and hides the package views.
                if (item.getEndAt() == 0 || item.getStartAt() == 0) {
                    holder.findView(R.id.id_tv_no_package_tip).setVisibility(View.VISIBLE);
                    holder.findView(R.id.id_divider2).setVisibility(View.GONE);
                    holder.findView(R.id.id_lay_info).setVisibility(View.GONE);
                    statusTv.setVisibility(View.GONE);
                    moreTv.setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.id_tv_no_package_tip).setVisibility(View.GONE);
                    holder.findView(R.id.id_divider2).setVisibility(View.VISIBLE);
                    holder.findView(R.id.id_lay_info).setVisibility(View.VISIBLE);
                    TextView totalQuotaTv = (TextView) holder.findView(R.id.id_tv_total_quota);
                    // Used count is total minus remaining; for example a total of 30 with 12 left
                    // shows 18.
                    totalQuotaTv.setText(item.getTotalQuota() + getString(R.string.times));
                    TextView usedQuotaTv = (TextView) holder.findView(R.id.id_tv_used_quota);
                    usedQuotaTv.setText(item.getTotalQuota() - item.getRemain() + getString(R.string.times));
                    TextView endTimeTv = (TextView) holder.findView(R.id.id_tv_end_time);
                    // End time is multiplied by 1000 here, treating it as seconds; the expiry
                    // check below divides the current millisecond time by 1000 for the same
                    // reason.
                    endTimeTv.setText(TimeUtil.formatDateTime(item.getEndAt() * 1000));
                    endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                    // The red check runs after the orange one, so it wins: 3 days left shows
                    // orange, while 0 or fewer days matches both checks and ends red.
                    if (item.getRemainDay() <= 5) {
                        endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                    }
                    if (item.getRemainDay() <= 0) {
                        endTimeTv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
                    }
                    // Switch status 0 shows the pause icon with the stop label on an orange
                    // button. Any other value shows the start icon with the open label.
                    if (item.getSwitchStatus() == 0) {
                        statusTv.setCompoundDrawables(pauseIcon, null, null, null);
                        statusTv.setText(getString(R.string.stop_cloud));
                        statusTv.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.shape_btn_orange_round));
                    } else {
                        statusTv.setCompoundDrawables(startIcon, null, null, null);
                        statusTv.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.shape_btn4));
                        statusTv.setText(getString(R.string.open_cloud));
                    }
                    // Only the left padding is set, to 10dp; the other three sides are 0dp.
                    statusTv.setPadding(AppUtils.dpToPx(getActivityContext(), 10), AppUtils.dpToPx(getActivityContext(), 0),
                            AppUtils.dpToPx(getActivityContext(), 0), AppUtils.dpToPx(getActivityContext(), 0));
                    // Current seconds minus end seconds is negative only before expiry; with end
                    // at 1000 and now at 900 the result is -100, so the switch button shows.
                    if (System.currentTimeMillis() / 1000 - item.getEndAt() < 0) {
                        //未过期
                        statusTv.setVisibility(View.VISIBLE);
                    } else {
                        statusTv.setVisibility(View.GONE);
                    }
                    moreTv.setVisibility(View.VISIBLE);
                }
                // The listener is set on every bind, but the more button is only visible for rows
                // that have a package.
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivityContext())
                                .build()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true);
                        actionSheetDialog.addItem(getString(R.string.setting),
                                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        // Looks up the full DeviceInfo for this row by ipcId,
                                        // because the settings screen is given both the row and
                                        // its device.
                                        DeviceInfo target = null;
                                        for (Iterator it = deviceInfos.iterator(); it.hasNext(); ) {
                                            DeviceInfo e = (DeviceInfo) it.next();
                                            if (e.getIpcId().equals(item.getIpcId())) {
                                                target = e;
                                                break;
                                            }
                                        }
                                        // If no device matches the row's ipcId, choosing the item
                                        // does nothing.
                                        if (target != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("phoneCallServicePkg", item);
                                            bundle.putSerializable("deviceInfo", target);
                                            openActivity(PhoneAlarmOptionActivity.class, bundle);
                                        }
                                    }
                                })
                                .addItem(getString(R.string.call_record), ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onItemSelected(int which) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("phoneCallServicePkg", item);
                                                openActivity(PhoneCallRecordActivity.class, bundle);
                                            }
                                        })
                                .addItem(getString(R.string.modify_number), ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onItemSelected(int which) {
                                                // The number list screen gets a new DeviceInfo with
                                                // only the ipcId set, not the stored device.
                                                DeviceInfo info = new DeviceInfo();
                                                info.setIpcId(item.getIpcId());
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("DeviceInfo", info);
                                                openActivity(DevicesPhoneListActivity.class, bundle);
                                            }
                                        }).show();
                    }
                });
                holder.findView(R.id.id_cv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same check as in binding: rows without a package do not open the detail
                        // screen.
                        if (item.getEndAt() == 0 || item.getStartAt() == 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("phoneCallServicePkg", item);
                        openActivity(PhoneAlarmServicePkgDetailActivity.class, bundle);
                    }
                });
                statusTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The requested state is the opposite of the current one: status 0 sends
                        // 1, any other status sends 0.
                        int sw = 1;
                        if (item.getSwitchStatus() == 0) {
                            sw = 1;
                        } else {
                            sw = 0;
                        }
                        // The switch call needs the DeviceInfo, so it is found again by ipcId; if
                        // none matches, null is passed on.
                        DeviceInfo target = null;
                        for (Iterator it = deviceInfos.iterator(); it.hasNext(); ) {
                            DeviceInfo e = (DeviceInfo) it.next();
                            if (e.getIpcId().equals(item.getIpcId())) {
                                target = e;
                                break;
                            }
                        }
                        showLoadingDialog(getString(R.string.dealing), true);
                        CloudAction.switchPhoneService(getActivityContext(), target, sw, new ActionCallback() {
                            @Override
                            public void onSuccess(Object... obj) {
                                hideLoadingDialog();
                                // The local status is flipped only after the server accepts the
                                // change, and notifyDataSetChanged then rebinds so icon, label and
                                // color follow it.
                                if (item.getSwitchStatus() == 0) {
                                    item.setSwitchStatus(1);
                                } else {
                                    item.setSwitchStatus(0);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String reason, int what) {
                                // On failure the row keeps its old status and the reason is shown
                                // as a toast.
                                hideLoadingDialog();
                                ToastUtil.showToast(getActivityContext(), reason);
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                // With the network off, owoopphewee is called right away and nothing loads.
                if (!checkNetworkOpen()) {
                    recyclerView.owoopphewee();
                    return;
                } else {
                    // The reload runs 800 ms after the pull, on a Handler created in this
                    // callback.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadCloudServices();
                        }
                    }, 800);
                }
            }
        });
        //menu
        this.findViewById(R.id.id_title_right_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its two item listeners are built once; later clicks only call
                // showAtAnchorView again.
                if (menuPopup == null) {
                    View menuBox = LayoutInflater.from(getActivityContext()).
                            inflate(R.layout.layout_phone_alarm_service_menu_box, null);
                    menuPopup = new EasyPopup(getActivityContext())
                            .setFocusAndOutsideEnable(true)
                            .setContentView(menuBox);
                    menuPopup.createPopup();
                    /*set item click*/
                    menuBox.findViewById(R.id.id_tv_number_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each menu item closes the popup before opening its screen.
                            menuPopup.dismiss();
                            openActivity(PhoneNoBookActivity.class);
                        }
                    });
                    menuBox.findViewById(R.id.id_buy_record_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuPopup.dismiss();
                            Bundle bundle = new Bundle();
                            // The order screen gets the value "003" under "bussNo".
                            bundle.putString("bussNo", "003");
                            openActivity(MyOrderActivity.class, bundle);
                        }
                    });
                }
                // The popup is anchored to the device list, with offsets of -5dp and -10dp
                // converted to pixels for this screen.
                menuPopup.showAtAnchorView(MyPhoneAlarmServiceActivity.this.findViewById(R.id.id_device_list),
                        3, 4, -AppUtils.dpToPx(getActivityContext(), 5),
                        -AppUtils.dpToPx(getActivityContext(), 10));
            }
        });
        // The loading dialog shown here is hidden by loadCloudServices on all its paths. The two
        // loads run independently, and their callbacks may finish in either order.
        showLoadingDialog(getString(R.string.dealing), true);
        loadCloudServices();
        loadPhoneNumbers();
    }

    /**
     * Whatever list the callback returns first is stored as the service numbers. The bottom bar
     * appears only when that list has at least one entry, and its label shows the first number
     * followed by "...".
     */
    public final void loadPhoneNumbers() {
        CloudAction.queryServerTime(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                phoneNumbers = (List) obj[0];
                if (phoneNumbers != null && phoneNumbers.size() > 0) {
                    TextView tv = findViewById(R.id.id_tv_show_phone_nos);
                    tv.setText(getString(R.string.service_number) + ":" + phoneNumbers.get(0) + "...");
                    findViewById(R.id.id_lay_bot).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String reason, int what) {
            }
        });
    }

    /**
     * Reorders rows so the selected device comes first, then hands the list to the adapter; for
     * rows [A, B, C] with B selected the result is [B, A, C]. With no rows it returns before
     * touching the adapter.
     */
    private void moveSelectedDeviceToTop() {
        if (devicePhoneServices == null || devicePhoneServices.size() == 0) {
            return;
        }
        // A null or empty selected id keeps the current order, but the list is still passed to the
        // adapter.
        if (selectedIpcId != null && !selectedIpcId.equals("")) {
            //find and insert position 0
            DevicePhoneCallService target = null;
            for (Iterator it = devicePhoneServices.iterator(); it.hasNext(); ) {
                DevicePhoneCallService e = (DevicePhoneCallService) it.next();
                if (e.getIpcId().equals(selectedIpcId)) {
                    target = e;
                    break;
                }
            }
            // If the selected id has no row, the order is unchanged.
            if (target != null) {
                devicePhoneServices.remove(target);
                devicePhoneServices.add(0, target);
            }
        }
        adapter.pnhheeooph(devicePhoneServices);
    }

    /**
     * Refreshes every row from the cloud and redraws the list. With the network off it hides the
     * loading dialog and leaves the rows as they are.
     */
    public final void loadCloudServices() {
        if (!checkNetworkOpen()) {
            hideLoadingDialog();
            return;
        }
        CloudAction.queryUserInfo(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                // owoopphewee is called on success and on failure, so a pull-to-refresh always
                // gets the same call at the end.
                recyclerView.owoopphewee();
                //成功
                List<DevicePhoneCallService> services = (List<DevicePhoneCallService>) obj[0];
                /*更新对应device*/
                for (Iterator it = services.iterator(); it.hasNext(); ) {
                    DevicePhoneCallService item = (DevicePhoneCallService) it.next();
                    // Each cloud entry updates at most one row, the first with the same ipcId.
                    // Entries with no matching row are ignored, and rows with no entry keep their
                    // old values.
                    for (Iterator iterator = devicePhoneServices.iterator(); iterator.hasNext(); ) {
                        DevicePhoneCallService e = (DevicePhoneCallService) iterator.next();
                        if (e.getIpcId().equals(item.getIpcId())) {
                            e.setTotalQuota(item.getTotalQuota());
                            e.setRemain(item.getRemain());
                            e.setStartAt(item.getStartAt());
                            e.setEndAt(item.getEndAt());
                            e.setTodayUsedQuota(item.getTodayUsedQuota());
                            e.setSwitchStatus(item.getSwitchStatus());
                            e.setAlarmOption(item.getAlarmOption());
                            e.setRemainDay(item.getRemainDay());
                            break;
                        }
                    }
                }
                hideLoadingDialog();
                // Called after the merge so the adapter gets the updated rows in final order; this
                // is the only place the list data reaches the adapter after a load.
                moveSelectedDeviceToTop();
            }

            @Override
            public void onFailure(String reason, int what) {
                // On failure the rows are not changed and the reason is shown as a toast.
                hideLoadingDialog();
                recyclerView.owoopphewee();
                ToastUtil.showToast(getActivityContext(), reason);
            }
        });
    }

    /**
     * Builds a dialog with one bold, selectable text line per stored service number. It iterates
     * phoneNumbers directly, so the numbers must already be loaded; the event handler checks for
     * null before calling it.
     */
    public void clickShowPhoneNos(View view) {
        View alertView = View.inflate(getActivityContext(), R.layout.layout_show_phone_nos_dialog,
                null
        );
        for (Iterator it = phoneNumbers.iterator(); it.hasNext(); ) {
            String phoneNo = (String) it.next();
            TextView tv = new TextView(this);
            tv.setText(phoneNo);
            tv.setTextSize(17);
            tv.setTextIsSelectable(true);
            tv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.black));
            tv.getPaint().setFakeBoldText(true);
            // The same LinearLayout is looked up for each number and each TextView is added at its
            // end, so numbers keep their list order.
            LinearLayout listLay = (LinearLayout) alertView.findViewById(R.id.id_lay_phone_no_list);
            listLay.addView(tv);
        }
        new PromotDialogManager.Builder(getActivityContext())
                .setTitle(getString(R.string.service_number))
                .setCustomView(alertView)
                .setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saving runs on this thread between showing and hiding the loading
                        // dialog. The dialog closes only when saving returns true, so a refused
                        // permission leaves it open for another try.
                        showLoadingDialog(getString(R.string.dealing), false);
                        if (saveContactsToPhone()) {
                            dialog.dismiss();
                        }
                        hideLoadingDialog();
                    }
                }).setNegativeButton(getString(com.hw.ad.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Returns false without saving when either contacts permission is missing; the request started
     * here does not wait for the user's answer, so Save has to be pressed again after granting.
     * When both are granted, every number is added under one shared name and true is returned.
     */
    public final boolean saveContactsToPhone() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS
        };
        boolean result = true;
        // Each missing permission triggers a request for both permissions, with request code 101.
        for (String str : permissions) {
            if (getActivityContext().checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                this.requestPermissions(permissions, 101);
                result = false;
            }
        }
        if (!result) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.save_failed_tip));
            return false;
        }
        // The contact name is the app name followed by the alert-assistant string;
        // addContactIfAbsent skips numbers the contacts already hold.
        for (Iterator it = phoneNumbers.iterator(); it.hasNext(); ) {
            String phoneNo = (String) it.next();
            addContactIfAbsent(getString(com.qq.e.R.string.app_name) + getString(R.string.alert_assistant), phoneNo);
        }
        ToastUtil.showToast(getActivityContext(), getString(R.string.save_success2));
        return true;
    }

    /**
     * Looks up the number through the contacts phone filter URI and reads the HAS_PHONE_NUMBER
     * column of the first match. It inserts a new contact only when nothing matches or that value
     * is empty or "0"; any other value counts as a duplicate.
     */
    public final void addContactIfAbsent(String contactName, String phoneNo) {
        //查询数据库 如果联系人不存在，新建
        Uri phoneUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phoneNo);
        Cursor resultSet = getContentResolver().query(phoneUri, new String[]{
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER}, null, null, null);
        // With a count above zero but a failed moveToFirst, nothing is inserted.
        if (resultSet.getCount() > 0) {
            if (resultSet.moveToFirst()) {
                String c = resultSet.getString(0);
                if (TextUtils.isEmpty(c)) {
                    insertContact(contactName, phoneNo);
                } else if ("0".equals(c)) {
                    insertContact(contactName, phoneNo);
                } else {
                    //重复
                }
            }
        } else {
            insertContact(contactName, phoneNo);
        }
        // The cursor is closed after any insert, on every path through the checks above.
        resultSet.close();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    /**
     * Creates one raw contact and attaches three data rows to it: name, phone number and photo. It
     * returns the URI of the phone-number row.
     */
    public final Uri insertContact(String contactName, String phoneNo) {
        // An empty name falls back to the number, so the contact is never nameless.
        if (TextUtils.isEmpty(contactName)) {
            contactName = phoneNo;
        }
        ContentValues values = new ContentValues();
        // Inserting empty values creates the raw contact, and its id, parsed from the returned
        // URI, links the three data rows that follow.
        long rawContactId = ContentUris.parseId(getContentResolver().insert(
                ContactsContract.RawContacts.CONTENT_URI, values));
        // values is cleared before each reuse so keys from the previous row do not carry into the
        // next insert.
        values.clear();
        values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contactName);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        values.clear();
        values.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNo);
        // The number is stored with type TYPE_OTHER.
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
        Uri uri=getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        values.clear();
        // The contact photo is the launcher icon, compressed to PNG bytes and stored in the photo
        // data row.
        Bitmap contactPhoto = BitmapFactory.decodeResource(getActivityContext().getResources(), com.hw.ad.R.mipmap.ic_launcher);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        contactPhoto.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] buffer = out.toByteArray();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, buffer);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // Only the phone row's URI is returned; the name and photo insert results are not kept.
        return uri;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made at the start of initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles posted events by type; types other than 127 and 128 are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventMessage eventMessage) {
        // Case 127 updates only the alarm option of the matching row and rebinds; case 128 reopens
        // the number dialog when numbers are loaded and reloads the services.
        switch (eventMessage.getType()) {
            case 127:
                // The event data is cast to a DevicePhoneCallService and matched by ipcId. If no
                // row matches, the list is not passed to the adapter again.
                DevicePhoneCallService item = (DevicePhoneCallService) eventMessage.getData();
                for (Iterator it = devicePhoneServices.iterator(); it.hasNext(); ) {
                    DevicePhoneCallService e = (DevicePhoneCallService) it.next();
                    if (e.getIpcId().equals(item.getIpcId())) {
                        e.setAlarmOption(item.getAlarmOption());
                        adapter.pnhheeooph(devicePhoneServices);
                        break;
                    }
                }
                break;
            case 128:
                // The null check guards clickShowPhoneNos, which iterates phoneNumbers directly.
                // Reloading the services runs either way.
                if (phoneNumbers != null) {
                    clickShowPhoneNos(null);
                }
                loadCloudServices();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
