/*
 * Shows one card per phone-alarm device of the hosting CloudServiceActivity and keeps each card's
 * call-service package state in step with the server and with EventBus messages. setupViews builds
 * the services list from the activity's devices, then refreshServiceStatus queries the server,
 * copies fields onto local entries with the same ipcId and hands the reordered list to the
 * adapter; pull-to-refresh and event 128 repeat that path. Events 127, 152 and 153 patch single
 * entries in place. A separate path loads phoneNumbers, which the numbers dialog lists and can
 * save into the system contacts.
 */
package com.hw.fragment;

import android.content.ContentResolver;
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.CallServicePurchase;
import com.brivotec.CallServiceShopActivity;
import com.brivotec.CloudServiceActivity;
import com.brivotec.CoverCache;
import com.brivotec.DateUtils2;
import com.brivotec.DevicesPhoneListActivity;
import com.brivotec.EventMessage;
import com.brivotec.PhoneAlarmOptionActivity;
import com.brivotec.PhoneAlarmServicePkgDetailActivity;
import com.brivotec.PhoneCallRecordActivity;
import com.brivotec.ToastUtil;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.util.action.CloudAction;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyPhoneAlarmServiceFragment extends BaseFragment {

    /**
     * Read from the hosting activity in setupViews; a non-empty value makes moveSelectedToTop put
     * that device's card first after every refresh.
     */
    public String selectedIpcId = "";
    public View rootView;
    public FamiliarRefreshRecyclerView deviceList;
    public FamiliarEasyAdapter adapter;
    /**
     * Holds one DevicePhoneCallService per entry of devices, in the same order until
     * moveSelectedToTop reorders it; entries start with only ipcId and ipcName set and get package
     * fields from the server.
     */
    public List services = new ArrayList<DevicePhoneCallService>();
    /**
     * Replaced in setupViews by the activity's list; the row menu and the status toggle search it
     * by ipcId to find the DeviceInfo for a service.
     */
    public List devices = new ArrayList<DeviceInfo>();

    /**
     * Both icons get explicit bounds in setupViews because onBindViewHolder draws them with
     * setCompoundDrawables.
     */
    public Drawable startIcon;
    public Drawable pauseIcon;

    /**
     * Stays null until loadPhoneNumbers succeeds; showPhoneNumbersDialog and
     * saveContactsWithPermission iterate it without a null check, so event 128 guards it first.
     */
    public List phoneNumbers;

    public MyPhoneAlarmServiceFragment() {
    }

    /**
     * Runs once from setupViews; on success the first element of the result is taken as the number
     * list.
     */
    private void loadPhoneNumbers() {
        CloudAction.queryServerTime(getActivityContext(), new ActionCallback() {
            @Override
            public void onSuccess(Object... obj) {
                phoneNumbers = (List) obj[0];
                // With one or more numbers the label shows the first number followed by "..." (a
                // list of two numbers shows only the first) and the bottom bar becomes visible; an
                // empty or null list leaves the bar as it was, and failures are ignored.
                if (phoneNumbers != null && phoneNumbers.size() > 0) {
                    ((TextView) rootView.findViewById(R.id.id_tv_show_phone_nos)).setText(getString(R.string.service_number) + ":" + phoneNumbers.get(0) + "...");
                    rootView.findViewById(R.id.id_lay_bot).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_phone_alarm_service;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the default EventBus from delivering events to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @Override
    public void onEventMainThread(EventMessage msg) {
        switch (msg.getType()) {
            // Only the alarm option is copied, onto the first entry with the same ipcId, and then
            // the whole list is passed back to the adapter; an event for an unknown device changes
            // nothing.
            case 127:
                DevicePhoneCallService service = (DevicePhoneCallService) msg.getData();
                for (Object o : services) {
                    DevicePhoneCallService s = (DevicePhoneCallService) o;
                    if (s.getIpcId().equals(service.getIpcId())) {
                        s.setAlarmOption(service.getAlarmOption());
                        adapter.pnhheeooph(services);
                        break;
                    }
                }
                break;
            // The dialog is shown first when numbers are loaded, and then the service rows are
            // refreshed from the server.
            case 128:
                if (phoneNumbers != null) {
                    showPhoneNumbersDialog();
                }
                refreshServiceStatus();
                break;
            // Both codes share one handler, which tells them apart by the type again.
            case 152:
            case 153:
                updateServiceFromEvent(msg);
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    // 152 = package purchased, 153 = package cleared
    public final void updateServiceFromEvent(EventMessage msg) {
        // The event data is cast to CallServicePurchase on each pass and compared by ipcId; the
        // loop stops at the first match, so only one row is updated.
        for (int i = 0; i < services.size(); i++) {
            DevicePhoneCallService service = (DevicePhoneCallService) services.get(i);
            CallServicePurchase buy = (CallServicePurchase) msg.getData();
            if (service.getIpcId().equals(buy.getIpcId())) {
                if (msg.getType() == 152) {
                    // The purchase carries its numbers as strings, so a value that is not a plain
                    // decimal number throws NumberFormatException here and the row is left partly
                    // updated.
                    service.setTotalQuota(Integer.parseInt(buy.getTotalQuota()));
                    service.setRemain(Integer.parseInt(buy.getRemain()));
                    service.setStartAt(Long.parseLong(buy.getStartAt()));
                    service.setEndAt(Long.parseLong(buy.getEndAt()));
                    service.setSwitchStatus(1);
                    // endAt is in seconds, hence the factor 1000 before handing a millisecond time
                    // to AppUtils.computeRemainDays; setting switchStatus to 1 marks the newly
                    // bought package as switched on.
                    service.setRemainDay(AppUtils.computeRemainDays(service.getEndAt() * 1000));
                } else {
                    // Zeroing both times is what onBindViewHolder treats as no package, so the row
                    // switches to the purchase prompt; quota and remaining fields keep their old
                    // values.
                    service.setEndAt(0);
                    service.setStartAt(0);
                }
                // Only the changed position is redrawn, which works because services is the list
                // the adapter was last given.
                adapter.notifyItemChanged(i);
                break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called after each successful refresh; an empty list returns early without touching the
     * adapter.
     */
    private void moveSelectedToTop() {
        if (services == null || services.size() == 0) {
            return;
        }

        // Example: services [A, B, C] with selectedIpcId equal to C's id becomes [C, A, B]; if no
        // entry matches, the order is unchanged but the list is still passed to the adapter.
        if (selectedIpcId != null && !selectedIpcId.equals("")) {
            DevicePhoneCallService item = null;
            for (Object o : services) {
                DevicePhoneCallService s = (DevicePhoneCallService) o;
                if (s.getIpcId().equals(selectedIpcId)) {
                    item = s;
                    break;
                }
            }
            if (item != null) {
                services.remove(item);
                services.add(0, item);
            }
        }
        adapter.pnhheeooph(services);
    }

    /**
     * Without a network it only hides the loading indicator, so the first load, pull-to-refresh
     * and event 128 all end without a server call.
     */
    private void refreshServiceStatus() {
        if (!checkNetwork()) {
            dismissLoading();
            return;
        }

        CloudAction.queryUserInfo(getActivityContext(), new ActionCallback() {

            @Override
            public void onSuccess(Object... obj) {
                // Called on both success and failure, as in the pull-to-refresh listener when
                // there is no network.
                deviceList.owoopphewee();

                // The server list is matched to local entries by ipcId with a nested loop; server
                // entries with no local device are ignored, and local entries the server omits
                // keep their previous values.
                List _services = (List) obj[0];
                for (DevicePhoneCallService s : (List<DevicePhoneCallService>) _services) {
                    // Fields are copied onto the existing objects rather than replacing them, so
                    // rows and open click listeners that captured an entry see the new values.
                    for (DevicePhoneCallService _s : (List<DevicePhoneCallService>) services) {
                        if (_s.getIpcId().equals(s.getIpcId())) {
                            _s.setTotalQuota(s.getTotalQuota());
                            _s.setRemain(s.getRemain());
                            _s.setStartAt(s.getStartAt());
                            _s.setEndAt(s.getEndAt());
                            _s.setTodayUsedQuota(s.getTodayUsedQuota());
                            _s.setSwitchStatus(s.getSwitchStatus());
                            _s.setAlarmOption(s.getAlarmOption());
                            _s.setRemainDay(s.getRemainDay());
                            break;
                        }
                    }
                }
                // Loading is hidden before the reorder so that the adapter only receives the list
                // once all merged values are in place.
                dismissLoading();
                moveSelectedToTop();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                // The error text from CloudAction is shown as a toast; the list keeps its current
                // contents.
                dismissLoading();
                deviceList.owoopphewee();
                ToastUtil.showToast(getActivityContext(), msg);
            }
        });
    }

    @Override
    public void setupViews(View rootView) {
        // Icons are prepared first because every bound row reads startIcon or pauseIcon.
        startIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_start);
        // setCompoundDrawables draws a drawable at its current bounds, so without this call the
        // status icon would have an empty size.
        startIcon.setBounds(0, 0, startIcon.getMinimumWidth(), startIcon.getMinimumHeight());
        pauseIcon = ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_cloud_pause);
        pauseIcon.setBounds(0, 0, pauseIcon.getMinimumWidth(), pauseIcon.getMinimumHeight());
        this.rootView = rootView;
        ((TextView) rootView.findViewById(R.id.id_tv_no_data_warning)).setText(getString(R.string.no_data));

        // The fragment must be hosted by CloudServiceActivity; any other host makes this cast
        // throw ClassCastException.
        CloudServiceActivity activity = (CloudServiceActivity) getActivity();
        selectedIpcId = activity.getIpcId();

        devices = activity.getPhoneAlarmDevices();
        for (Object d : devices) {
            DeviceInfo device = (DeviceInfo) d;
            // Each device gets a blank service entry so cards can be shown before the server
            // answers; refreshServiceStatus fills them later.
            DevicePhoneCallService service = new DevicePhoneCallService();
            service.setIpcId(device.getIpcId());
            service.setIpcName(device.getIpcName());
            services.add(service);
        }

        deviceList = (FamiliarRefreshRecyclerView) rootView.findViewById(R.id.id_device_list);
        deviceList.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary),
                ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        // Only pull-to-refresh is used; the list has no paging.
        deviceList.setLoadMoreEnabled(false);

        // The adapter starts with an empty list and gets its data only when moveSelectedToTop
        // hands it services after the first successful refresh.
        adapter = new FamiliarEasyAdapter<DevicePhoneCallService>(getActivityContext(), R.layout.layout_phone_alarm_device_item, new ArrayList()) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The service is read from the adapter's own list and captured as final, so every
                // listener set below acts on this row's entry.
                final DevicePhoneCallService service = (DevicePhoneCallService) adapter.neeepnepnhe().get(position);
                TextView tv = ((TextView) holder.findView(R.id.id_tv_ipc_name));
                tv.setText(service.getIpcName());
                tv = ((TextView) holder.findView(R.id.id_tv_ipc_id));
                tv.setText("ID:" + service.getIpcId());

                RoundedImageView listImage = (RoundedImageView) holder.findView(R.id.list_image);
                // An empty cover path shows a placeholder image; otherwise the cached file is
                // decoded and shown.
                String coverPath = CoverCache.getCoverPath(getActivityContext(), service.getIpcId());
                if (!coverPath.equals("")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(coverPath);
                    listImage.setImageBitmap(bitmap);
                } else {
                    listImage.setImageResource(R.drawable.bg_temp_video);
                }

                final TextView tvMore = ((TextView) holder.findView(R.id.id_tv_more));
                TextView tvPurchase = ((TextView) holder.findView(R.id.id_tv_purchase));
                TextView tvStatus = (TextView) holder.findView(R.id.id_tv_status);

                // A package counts as present only when both start and end are non-zero; a row
                // with either at zero shows the no-package tip and the purchase button instead.
                if (service.getEndAt() != 0 && service.getStartAt() != 0) {
                    tvPurchase.setVisibility(View.GONE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvStatus.setVisibility(View.GONE);
                    holder.findView(R.id.id_tv_no_package_tip).setVisibility(View.GONE);
                    holder.findView(R.id.id_divider2).setVisibility(View.VISIBLE);
                    // Used quota is derived as total minus remaining, for example 100 total with
                    // 30 remaining shows 70 times.
                    holder.findView(R.id.id_lay_info).setVisibility(View.VISIBLE);
                    ((TextView) holder.findView(R.id.id_tv_total_quota)).setText(service.getTotalQuota() + getString(R.string.times));
                    ((TextView) holder.findView(R.id.id_tv_used_quota)).setText((service.getTotalQuota() - service.getRemain()) + getString(R.string.times));
                    TextView tvEndTime = ((TextView) holder.findView(R.id.id_tv_end_time));
                    tvEndTime.setText(DateUtils2.formatDateTime(service.getEndAt() * 1000));
                    tvEndTime.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                    // The end time is primary-coloured by default, orange when 5 or fewer days
                    // remain and red at 0 or below; the red check comes second so it wins, for
                    // example 3 days gives orange and -2 gives red.
                    if (service.getRemainDay() <= 5) {
                        tvEndTime.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                    }

                    if (service.getRemainDay() <= 0) {
                        tvEndTime.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.red));
                    }

                    // switchStatus 0 shows the pause icon with the stop text; any other value
                    // shows the start icon with the open text.
                    if (service.getSwitchStatus() == 0) {
                        tvStatus.setCompoundDrawables(pauseIcon, null, null, null);
                        tvStatus.setText(getString(R.string.stop_cloud));
                        tvStatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.orange));
                    } else {
                        tvStatus.setCompoundDrawables(startIcon, null, null, null);
                        tvStatus.setText(getString(R.string.open_cloud));
                        tvStatus.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary));
                    }
                    // The status toggle becomes visible only while the package has not expired:
                    // now in seconds minus endAt must be negative, for example now 999 and endAt
                    // 1000 gives -1.
                    if (System.currentTimeMillis() / 1000 - service.getEndAt() < 0) {
                        tvStatus.setVisibility(View.VISIBLE);
                    }
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.id_tv_no_package_tip).setVisibility(View.VISIBLE);
                    tvPurchase.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.GONE);
                }
                // Both the purchase button and the buy item in the menu open the shop with this
                // row's service under the key phoneCallServicePkg.
                tvPurchase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("phoneCallServicePkg", service);
                        openActivity(CallServiceShopActivity.class, bundle);
                    }
                });
                // The menu is only reachable on rows with a package, since tvMore is hidden
                // otherwise.
                tvMore.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new ActionSheetDialog(getActivityContext())
                                .build()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addItem(getString(R.string.setting), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        // The settings screen needs both the service and its
                                        // DeviceInfo; if no device with this ipcId is in devices,
                                        // nothing opens.
                                        DeviceInfo deviceInfo = null;
                                        for (Object deviceObj : devices) {
                                            DeviceInfo d = (DeviceInfo) deviceObj;
                                            if (d.getIpcId().equals(service.getIpcId())) {
                                                deviceInfo = d;
                                                break;
                                            }
                                        }
                                        if (deviceInfo != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("phoneCallServicePkg", service);
                                            bundle.putSerializable("deviceInfo", deviceInfo);
                                            openActivity(PhoneAlarmOptionActivity.class, bundle);
                                        }
                                    }
                                })
                                .addItem(getString(R.string.call_record), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("phoneCallServicePkg", service);
                                        openActivity(PhoneCallRecordActivity.class, bundle);
                                    }
                                })
                                .addItem(getString(R.string.modify_number), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        // The number list screen only gets a new DeviceInfo
                                        // carrying the ipcId, under the key DeviceInfo with a
                                        // capital D.
                                        DeviceInfo info = new DeviceInfo();
                                        info.setIpcId(service.getIpcId());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("DeviceInfo", info);
                                        openActivity(DevicesPhoneListActivity.class, bundle);
                                    }
                                })
                                .addItem(getString(R.string.buy_package), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("phoneCallServicePkg", service);
                                        openActivity(CallServiceShopActivity.class, bundle);
                                    }
                                })
                                .show();
                    }
                });

                // Tapping the card opens the package detail only when a package exists, using the
                // same start and end test as the binding above.
                holder.findView(R.id.id_cv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (service.getEndAt() == 0 || service.getStartAt() == 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("phoneCallServicePkg", service);
                        openActivity(PhoneAlarmServicePkgDetailActivity.class, bundle);
                    }
                });
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The requested status is the opposite of the current one: 0 asks for 1,
                        // any other value asks for 0.
                        final int status = service.getSwitchStatus() == 0 ? 1 : 0;

                        DeviceInfo deviceInfo = null;
                        for (Object o : devices) {
                            DeviceInfo device = (DeviceInfo) o;
                            if (device.getIpcId().equals(service.getIpcId())) {
                                deviceInfo = device;
                                break;
                            }
                        }
                        showLoading(getString(R.string.dealing), true);
                        // deviceInfo is the first device with this row's ipcId, or null when none
                        // matches.
                        CloudAction.applyDeviceStatus(getActivityContext(), deviceInfo, status, new ActionCallback() {
                            @Override
                            public void onSuccess(Object... obj) {
                                dismissLoading();
                                // The local status is flipped only after the server accepts the
                                // change; on failure it stays as it was and the error is shown as
                                // a toast.
                                if (service.getSwitchStatus() == 0) {
                                    service.setSwitchStatus(1);
                                } else {
                                    service.setSwitchStatus(0);
                                }
                                // The whole list is redrawn, not just this position.
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String msg, int errorCode) {
                                dismissLoading();
                                ToastUtil.showToast(getActivityContext(), msg);
                            }
                        });
                    }
                });
            }
        };
        deviceList.setAdapter(adapter);
        // Pull-to-refresh checks the network first so the refresh spinner stops at once when
        // offline.
        deviceList.setOnPullRefreshListener(new FamiliarRefreshRecyclerView.neeepnepnhe() {
            @Override
            public void wnhheeeheheo() {
                if (!checkNetwork()) {
                    deviceList.owoopphewee();
                    return;
                }
                // The refresh is delayed by 800 ms before calling refreshServiceStatus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshServiceStatus();
                    }
                }, 800);
            }
        });

        // The label only becomes visible with the bottom bar after numbers load, which keeps
        // phoneNumbers non-null before this dialog can open.
        rootView.findViewById(R.id.id_tv_show_phone_nos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneNumbersDialog();
            }
        });
        // The first load shows the loading indicator that refreshServiceStatus hides on every
        // outcome.
        showLoading(getString(R.string.dealing), true);
        refreshServiceStatus();

        // Numbers load in parallel with the service status; the two results do not depend on each
        // other.
        loadPhoneNumbers();
    }

    private Uri insertContact(String name, String phone) {
        // An empty or null name falls back to the phone number as the contact's given name.
        String disPlayName = TextUtils.isEmpty(name) ? phone : name;
        ContentValues values = new ContentValues();
        //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        Uri rawContactUri = getActivity().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // ContentUris.parseId reads the numeric id at the end of the returned raw contact URI; the
        // three data rows below all link to it.
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();

        // The structured name row stores the display text as the given name only.
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, disPlayName);
        getActivity().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // The number is stored with TYPE_OTHER, a phone type without a custom label.
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
        // This phone data row's URI is what the method returns; the name and photo insert results
        // are not kept.
        Uri phoneUri = getActivity().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // The launcher icon is encoded as PNG bytes and stored as the contact photo.
        Bitmap bt = BitmapFactory.decodeResource(getActivityContext().getResources(), com.hw.ad.R.mipmap.ic_launcher);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        values.put(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.CommonDataKinds.Photo.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, byteArray);
        getActivity().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        return phoneUri;
    }

    private boolean saveContactsWithPermission() {
        // Both contact permissions must be granted; each one found missing triggers a request with
        // code 101 for the whole array.
        String[] permission = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
        boolean isPass = true;
        for (int i = 0; i < 2; i++) {
            if (getActivityContext().checkSelfPermission(permission[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permission, 101);
                isPass = false;
            }
        }
        // With any permission missing the method shows the failure toast and returns false, so the
        // dialog stays open for another try.
        if (isPass) {
            for (Object number : phoneNumbers) {
                // Every number is saved under the same name, the app name followed by the alert
                // assistant text.
                insertContactIfMissing(getString(com.qq.e.R.string.app_name) + getString(R.string.alert_assistant), (String) number);
            }
            ToastUtil.showToast(getActivityContext(), getString(R.string.save_success2));
            return true;
        }
        ToastUtil.showToast(getActivityContext(), getString(R.string.save_failed_tip));
        return false;
    }

    // Adds the number as a contact unless the phone lookup already finds it
    private void insertContactIfMissing(String name, String phone) {
        // The number is appended to the phone filter URI without encoding, so the lookup matches
        // the raw string.
        Uri lookupUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phone);
        ContentResolver cr = getActivity().getContentResolver();
        Cursor cursor = cr.query(lookupUri, new String[]{ContactsContract.PhoneLookup.HAS_PHONE_NUMBER}, null, null, null);
        // Insertion happens when the lookup returns no rows, or when the first row's
        // HAS_PHONE_NUMBER value is empty or "0"; any other value counts as already present and
        // nothing is added.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                String record = cursor.getString(0);
                if (TextUtils.isEmpty(record)) {
                    insertContact(name, phone);
                } else if ("0".equals(record)) {
                    insertContact(name, phone);
                }
            }
        } else {
            insertContact(name, phone);
        }
        // The cursor is closed on every path, after any insert.
        cursor.close();
    }

    public final void showPhoneNumbersDialog() {
        // Requires phoneNumbers to be non-null, since it is iterated directly below.
        View v = View.inflate(getActivityContext(), R.layout.layout_show_phone_nos_dialog, null);

        // Each number becomes its own selectable, bold, black 17sp TextView in the dialog's list,
        // so a user can copy a single number.
        for (Object number : phoneNumbers) {
            TextView tv = new TextView(getActivityContext());
            tv.setText((String) number);
            tv.setTextSize(17);
            tv.setTextIsSelectable(true);
            tv.setTextColor(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.black));
            tv.getPaint().setFakeBoldText(true);
            ((LinearLayout) v.findViewById(R.id.id_lay_phone_no_list)).addView(tv);

        }
        // The save button closes the dialog only when the contacts were written; cancel always
        // closes it.
        new PromotDialogManager.Builder(getActivityContext())
                .setTitle(getString(R.string.service_number))
                .setContentView(v)
                .setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saving runs synchronously on this thread, so the loading indicator is
                        // shown and hidden within the same click.
                        showLoading(getString(R.string.dealing), false);
                        if (saveContactsWithPermission()) {
                            dialog.dismiss();
                        }
                        dismissLoading();
                    }
                })
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
