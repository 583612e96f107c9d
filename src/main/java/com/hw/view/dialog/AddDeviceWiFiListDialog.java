/*
 * Shows Wi-Fi scan results as a half-screen bottom dialog. The constructor inflates the layout,
 * wires the refresh and close buttons, wraps the caller's list in a WifiListAdapter and applies
 * the window style. The adapter, the row-click handler and the data field all use that same list
 * object, so updateData changes what a later tap returns. Tapping a row records its position as
 * selected, hands that ScanResult to the WifiCallback and closes the dialog. Refresh only notifies
 * the callback; new results arrive when the caller passes them to updateData.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.brivotec.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceWiFiListDialog extends Dialog {
    private Context context;
    /**
     * Replaced by the constructor argument; the adapter keeps the same list instance.
     */
    private List<ScanResult> data = new ArrayList<>();
    private WifiListAdapter adapter;
    private final WifiCallback mCallback;
    private ListView wifiListView;


    /**
     * The list must be mutable and non-null, because the adapter counts it and update() clears and
     * refills it in place.
     */
    public AddDeviceWiFiListDialog(@NonNull Context context, List<ScanResult> data, WifiCallback callback) {
        super(context);
        mCallback = callback;
        this.data = data;
        this.context = context;
        initView();
        setStyle();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_device_wifi_list, null);
        // Refresh scans nothing itself; the callback is expected to fetch results and push them
        // back through updateData.
        view.findViewById(com.hw.ad.R.id.iv_refresh).setOnClickListener(v -> mCallback.onRefresh());
        view.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> dismiss());
        wifiListView = view.findViewById(R.id.id_wifi_list);
        wifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position,
                                    long id) {
                // The selection is stored without redrawing, since the dialog is dismissed right
                // after.
                adapter.setSelectedPosition(position);
                mCallback.onWifiSelected(data.get(position));
                dismiss();
            }
        });
        adapter = new WifiListAdapter(getContext(), data);
        wifiListView.setAdapter(adapter);
        setContentView(view);
    }

    private void setStyle() {
        if (getWindow() != null) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_location_desc_dialog);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Half the screen height reported by the helper, anchored to the bottom and full
            // width.
            attributes.height = ScreenUtils2.getScreenHeight(context) / 2;
            attributes.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(attributes);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }


    /**
     * The held list is cleared before copying, so the argument should be a different list object
     * from the one the adapter holds.
     */
    public void updateData(List<ScanResult> data) {
        if (adapter != null) {
            adapter.update(data);
        }
    }

    public void updatePosition(int position) {
        // Out-of-range positions are ignored. The new selection shows only when rows are next
        // bound, because no change notification is sent.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            adapter.setSelectedPosition(position);
        }
    }

    public class WifiListAdapter extends BaseAdapter {

        public List wifiList;
        public final Context context;
        /**
         * Drawables are loaded once and given bounds equal to their minimum size, since
         * setCompoundDrawables draws with the bounds already set on each drawable.
         */
        public final Drawable selectedIcon;
        public final Drawable signalIcon0;
        public final Drawable signalIcon1;
        public final Drawable signalIcon2;
        public final Drawable signalIcon3;
        /**
         * -1 means no row is selected.
         */
        public int selectedPosition = -1;

        public WifiListAdapter(Context context, List wifiList) {
            this.context = context;
            this.wifiList = wifiList;
            selectedIcon = ContextCompat.getDrawable(context, R.drawable.icon_setting_selected);
            if (selectedIcon != null) {
                selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(),
                        selectedIcon.getMinimumHeight());
            }
            signalIcon0 = ContextCompat.getDrawable(context, R.drawable.icon_setting_wifi_locked_1);
            if (signalIcon0 != null) {
                signalIcon0.setBounds(0, 0, signalIcon0.getMinimumWidth(), signalIcon0.getMinimumHeight());
            }
            signalIcon1 = ContextCompat.getDrawable(context, R.drawable.icon_setting_wifi_locked_2);
            if (signalIcon1 != null) {
                signalIcon1.setBounds(0, 0, signalIcon1.getMinimumWidth(), signalIcon1.getMinimumHeight());
            }
            signalIcon2 = ContextCompat.getDrawable(context, R.drawable.icon_setting_wifi_locked_3);
            if (signalIcon2 != null) {
                signalIcon2.setBounds(0, 0, signalIcon2.getMinimumWidth(), signalIcon2.getMinimumHeight());
            }
            signalIcon3 = ContextCompat.getDrawable(context, R.drawable.icon_setting_wifi_locked_4);
            if (signalIcon3 != null) {
                signalIcon3.setBounds(0, 0, signalIcon3.getMinimumWidth(), signalIcon3.getMinimumHeight());
            }
        }

        @Override
        public int getCount() {
            return wifiList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the ScanResult, so callers read results from the list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused as-is; every branch below resets the compound drawables, so
            // stale icons from a reused row are overwritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_string_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.id_item);
            textView.setText(((ScanResult) wifiList.get(position)).SSID);

            // The RSSI is mapped into four buckets, 0 to 3. Level 0 to 2 pick matching icons and
            // the final else covers 3.
            int level = WifiManager.calculateSignalLevel(((ScanResult) wifiList.get(position)).level, 4);
            // The selected row gets a check icon on the right side in addition to its signal icon.
            if (position == selectedPosition) {
                if (level == 0) {
                    textView.setCompoundDrawables(signalIcon0, null, selectedIcon, null);
                } else if (level == 1) {
                    textView.setCompoundDrawables(signalIcon1, null, selectedIcon, null);
                } else if (level == 2) {
                    textView.setCompoundDrawables(signalIcon2, null, selectedIcon, null);
                } else {
                    textView.setCompoundDrawables(signalIcon3, null, selectedIcon, null);
                }
            } else {

                if (level == 0) {
                    textView.setCompoundDrawables(signalIcon0, null, null, null);
                } else if (level == 1) {
                    textView.setCompoundDrawables(signalIcon1, null, null, null);
                } else if (level == 2) {
                    textView.setCompoundDrawables(signalIcon2, null, null, null);
                } else {
                    textView.setCompoundDrawables(signalIcon3, null, null, null);
                }
            }
            return convertView;
        }

        public void update(List<ScanResult> data) {
            wifiList.clear();
            wifiList.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Only stores the index; the adapter is not notified, so visible rows keep their current
         * icons until rebound.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }


    public interface WifiCallback {
        void onWifiSelected(ScanResult result);

        void onRefresh();
    }


}
