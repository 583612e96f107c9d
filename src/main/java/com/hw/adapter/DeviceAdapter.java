/*
 * Supplies the device rows of a RecyclerView and picks one of five row kinds for each entry: a 1x1
 * blank row for a null entry, a frame that hosts the single shared adView, and the review, small
 * and standard device layouts. The ten collections passed to the constructor are handed by
 * reference to every DeviceViewHolder as it is created, so all rows read the same shared maps and
 * list. pnhheeooph replaces the entries and may append a trailing placeholder entry that later
 * resolves to the ad row. The mode flags, editable and keyword are only read when rows are typed,
 * created or bound, and their setters do not notify, so visible rows change only after a rebind.
 */
package com.hw.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarBaseAdapter;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.DeviceAuthManager;
import com.hw.bean.CardStatusInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.DevicePhoneCallService;
import com.hw.config.AppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAdapter extends FamiliarBaseAdapter<DeviceInfo, RecyclerView.ViewHolder> {
    /**
     * Each collection here is stored as given and later assigned unchanged to each new
     * DeviceViewHolder, so changes made to it elsewhere are seen by every row on its next bind.
     */
    public final Map iconMap;
    public final HashMap nameMap;
    public final HashMap statusMap;
    public final Map thumbnailMap;
    public final Map itemMap;
    public final Map onlineMap;
    public final Map wlanMap;
    public final Map longClickMap;
    public final List deviceList;
    /**
     * Both listeners are copied into a holder only when onCreateViewHolder builds it, so a
     * listener set afterwards reaches only holders created after that.
     */
    public BaseRecyclerAdapter.OnItemEventListener onItemChildClickListener;
    public BaseRecyclerAdapter.OnItemLongClickListener onItemLongClickListener;
    public boolean editable;
    /**
     * One view instance shared by every ad row; onBindViewHolder moves it into whichever ad frame
     * is being bound.
     */
    public View adView;
    public final HashMap extraMap;
    public boolean smallViewMode = false;
    public boolean reviewMode;
    public boolean isSmallViewMode() {
        return smallViewMode;
    }
    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order, so an earlier match wins over any later one.
        DeviceInfo device = (DeviceInfo) wnhheeeheheo(position);
        if (device == null) {
            return TYPE_EMPTY;
        }

        // Review mode outranks the ad check: with reviewMode true, even an entry named
        // "ad-placeholder" gets TYPE_REVIEW.
        if (reviewMode) {
            return TYPE_REVIEW;
        }

        String ipcName = device.getIpcName();
        // Calling equals on the literal keeps a null ipcName from throwing; a null name simply
        // falls through to the next check.
        if ("ad-placeholder".equals(ipcName)) {
            return TYPE_AD;
        }

        if (smallViewMode) {
            return TYPE_SMALL;
        }

        // Any value from the base class other than the four constants below falls to the else
        // branch of onCreateViewHolder and gets the standard layout.
        return super.getItemViewType(position);
    }

    /**
     * Only drops the reference; a placeholder entry already in the list stays there until
     * pnhheeooph runs again.
     */
    public void clearAdView() {
        this.adView = null;
    }

    public DeviceAdapter(Map iconMap, HashMap nameMap, HashMap statusMap, Map thumbnailMap, Map itemMap, Map onlineMap, Map wlanMap, Map longClickMap, List deviceList, HashMap extraMap) {
        this.iconMap = iconMap;
        this.nameMap = nameMap;
        this.statusMap = statusMap;
        this.thumbnailMap = thumbnailMap;
        this.itemMap = itemMap;
        this.onlineMap = onlineMap;
        this.wlanMap = wlanMap;
        this.longClickMap = longClickMap;
        this.deviceList = deviceList;
        this.extraMap = extraMap;
    }

    public String keyword;

    /**
     * onCreateViewHolder compares viewType against these values, so each must stay distinct from
     * the others and from what the base class returns.
     */
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_AD = 1;
    private static final int TYPE_SMALL = 3;
    private static final int TYPE_REVIEW = 40100016;

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // editable and keyword are pushed before bindData so that the bind reads the adapter's
        // current values, not ones left from the row's previous position.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            deviceViewHolder.setEditable(editable);
            deviceViewHolder.setKeyword(keyword);
            DeviceInfo data = (DeviceInfo) wnhheeeheheo(position);
            deviceViewHolder.bindData(deviceViewHolder, data);
        }
        else if(holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            ViewGroup fr = (ViewGroup)adViewHolder.itemView;
            // The frame is rebuilt only when it does not already hold adView as its first child,
            // which spares a detach and reattach on each rebind of the same row.
            if(fr.getChildCount() <= 0 || fr.getChildAt(0) != adView) {
                if (fr.getChildCount() > 0) {
                    fr.removeAllViews();
                }
                // An Android view can have only one parent and addView throws if it already has
                // one, so adView is first taken out of the frame that last showed it.
                if (adView.getParent() != null) {
                    ViewGroup a = (ViewGroup) adView.getParent();
                    a.removeView(adView);
                }
                fr.addView(adView);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_EMPTY) {
            TextView view = new TextView(parent.getContext());
            // A 1x1 size makes a null entry take up almost no room in the list.
            view.setLayoutParams(new ViewGroup.LayoutParams(1,1));
            holder = new EmptyViewHolder(view);

        }
        else if (viewType == TYPE_AD) {
            // One params object with 8dp top and bottom and 16dp side margins is given to both
            // adView and its frame.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            params.topMargin = (int) parent.getResources().getDimension(R.dimen.dp_8);
            int margin = (int) parent.getResources().getDimension(R.dimen.dp_16);
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.bottomMargin = (int) parent.getResources().getDimension(R.dimen.dp_8);

            adView.setLayoutParams(params);

            ViewGroup f = new FrameLayout(parent.getContext());
            // The frame gets its own rounded background drawable, separate from whatever adView
            // draws.
            Drawable dr = ContextCompat.getDrawable(parent.getContext(), R.drawable.shape_radius_16dp_stroke_0px_transpant);
            f.setBackground(dr);
            f.setLayoutParams(params);

            holder = new AdViewHolder(f);
        }
        else if (viewType == TYPE_REVIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_device, parent, false);
            holder = new ReviewDeviceViewHolder(view);
        }
        else if (viewType == TYPE_SMALL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_view_device, parent, false);
            holder = new SmallViewDeviceViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_list_item_v3, parent, false);
            holder = new BasicDeviceViewHolder(view);
        }
        // Wiring happens once per holder, not per bind. Some setter names differ from the adapter
        // fields: statusMap goes to setListenerMap, thumbnailMap to setStatusViewMap, wlanMap to
        // setActionMap and longClickMap to setBindMap.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            deviceViewHolder.setOnItemChildClickListener(onItemChildClickListener);
            deviceViewHolder.setonItemLongClickListener(onItemLongClickListener);
            deviceViewHolder.setIconMap(this.iconMap);
            deviceViewHolder.setNameMap(this.nameMap);
            deviceViewHolder.setListenerMap(this.statusMap);
            deviceViewHolder.setStatusViewMap(this.thumbnailMap);
            deviceViewHolder.setItemMap(this.itemMap);
            deviceViewHolder.setOnlineMap(this.onlineMap);
            deviceViewHolder.setActionMap(this.wlanMap);
            deviceViewHolder.setBindMap(this.longClickMap);
            deviceViewHolder.setDeviceList(this.deviceList);
            deviceViewHolder.setExtraMap(this.extraMap);
        }
        return holder;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void pnhheeooph(List devices) {
        // The list that neeepnepnhe() returns is emptied and refilled in place, not replaced.
        neeepnepnhe().clear();
        neeepnepnhe().addAll(devices);
        // The placeholder is added only when there are devices and adView is set. Example: 3
        // devices with adView set give 4 entries, and the entry at position 3 has ipcName
        // "ad-placeholder", so it becomes an ad row; an empty input gives no ad row.
        if (!neeepnepnhe().isEmpty()) {
            if (adView != null) {
                try {
                    // trailing placeholder entry that is rendered as the ad view
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setIpcName("ad-placeholder");
                    neeepnepnhe().add(deviceInfo);
                } catch (Exception ignored) {
                }
            }
        }
        // A full refresh, so every visible row is typed and bound again, which also applies any
        // mode flag set earlier.
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BaseRecyclerAdapter.OnItemEventListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSmallViewMode(boolean smallViewMode) {
        this.smallViewMode = smallViewMode;
    }

    /**
     * Subclasses supply the clickable view ids and bindData; the shared maps, list, listeners and
     * flags are filled in by the adapter after construction.
     */
    public static abstract class DeviceViewHolder extends RecyclerView.ViewHolder {
        public Map iconMap;
        public HashMap<String, Integer> nameMap;
        public HashMap<String, DevicePhoneCallService> listenerMap;
        public Map<String, CardStatusInfo> statusViewMap;
        public Map itemMap;
        public Map<String, Integer> onlineMap;
        public Map actionMap;
        public Map bindMap;
        public List deviceList;
        public HashMap extraMap;
        public final Context context;
        public BaseRecyclerAdapter.OnItemEventListener onItemChildClickListener;
        public BaseRecyclerAdapter.OnItemLongClickListener onItemLongClickListener;
        public boolean editable;
        public String keyword;

        /**
         * Listeners are wired from inside this constructor, so getClickViewIds and
         * getLongClickViewIds run before a subclass's own field initializers and must not depend
         * on subclass instance fields.
         */
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            bindClickListeners(itemView);
            bindLongClickListeners(itemView);
        }

        public void setActionMap(Map map) {
            this.actionMap = map;
        }


        public abstract int[] getClickViewIds();

        /**
         * Null means no view in the row gets a long-click listener.
         */
        public int[] getLongClickViewIds() {
            return null;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Ids with no matching view in this layout are skipped, so one id list can serve layouts
         * that lack some views.
         */
        public final void bindClickListeners(View rootView) {
            int[] clickIds = getClickViewIds();
            if (clickIds != null) {
                for (int id : clickIds) {
                    View view = rootView.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(v -> onChildClick(v));
                    }
                }
            }
        }

        public final void onChildClick(View v) {
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is
            // being removed or updated, and the value is passed to the listener unchanged.
            int position = getBindingAdapterPosition();
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemEvent(v, position);
            }
        }

        /**
         * By default payloads are ignored and the whole row is rebound; subclasses can override
         * this to apply partial updates.
         */
        public void bindWithPayloads(DeviceViewHolder deviceViewHolder, DeviceInfo data, List payloads) {
            bindData(deviceViewHolder, data);
        }

        public abstract void bindData(DeviceViewHolder deviceViewHolder, DeviceInfo data);

        public void setListenerMap(HashMap listenerMap) {
            this.listenerMap = listenerMap;
        }

        /**
         * True only when auth is enabled, the device is flagged as the user's auth device and it
         * is bound.
         */
        public boolean isAuthDevice(DeviceInfo data) {
            return AppUtils.isAuthEnabled(context) && data.getIsMyAuthDevice() && data.isBindFlag() ;
        }

        public boolean isMyDevice(DeviceInfo data) {
            return DeviceAuthManager.getInstance().isSameUserBound(data, context, AppInfo.instance);
        }

        /**
         * True when auth is enabled, the device's user key differs from the current user's, it is
         * bound, and it is not flagged as the user's auth device.
         */
        public boolean isWlanDevice(DeviceInfo data) {
            return AppUtils.isAuthEnabled(context) && !data.getUserKey().equals(AppInfo.instance.getUserInfo().getUserKey()) && data.getBindFlag() && !data.getIsMyAuthDevice();
        }

        public void setNameMap(HashMap nameMap) {
            this.nameMap = nameMap;
        }

        public void setBindMap(Map longClickMap) {
            this.bindMap = longClickMap;
        }

        public void setOnlineMap(Map onlineMap) {
            this.onlineMap = onlineMap;
        }

        /**
         * Follows the same pattern as bindClickListeners, using the ids from getLongClickViewIds.
         */
        public final void bindLongClickListeners(View rootView) {
            int[] longClickIds = getLongClickViewIds();
            if (longClickIds != null) {
                for (int id : longClickIds) {
                    View view = rootView.findViewById(id);
                    if (view != null) {
                        view.setOnLongClickListener(v -> onChildLongClick(v));
                    }
                }
            }
        }

        public void setItemMap(Map itemMap) {
            this.itemMap = itemMap;
        }

        public void setOnItemChildClickListener(BaseRecyclerAdapter.OnItemEventListener onItemChildClickListener) {
            this.onItemChildClickListener = onItemChildClickListener;
        }

        public void setonItemLongClickListener(BaseRecyclerAdapter.OnItemLongClickListener onItemLongClickListener) {
            this.onItemLongClickListener = onItemLongClickListener;
        }

        public final boolean onChildLongClick(View v) {
            int position = getBindingAdapterPosition();
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(v, position);
            }
            // Returning true consumes the long press, so Android does not also deliver a click on
            // that view.
            return true;
        }

        public void setStatusViewMap(Map statusViewMap) {
            this.statusViewMap = statusViewMap;
        }

        public void setExtraMap(HashMap extraMap) {
            this.extraMap = extraMap;
        }

        public void setDeviceList(List deviceList) {
            this.deviceList = deviceList;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public void setIconMap(Map iconMap) {
            this.iconMap = iconMap;
        }
    }

    /**
     * A holder with no state; its itemView is the FrameLayout that onBindViewHolder fills with
     * adView.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Device rows by default rebind in full via bindWithPayloads; ad and empty rows take the
     * plain bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            deviceViewHolder.setEditable(editable);
            deviceViewHolder.setKeyword(keyword);
            DeviceInfo data = (DeviceInfo) wnhheeeheheo(position);
            deviceViewHolder.bindWithPayloads(deviceViewHolder, data, payloads);
        } else {
            // An EmptyViewHolder matches neither branch of the two-argument bind, so the blank row
            // stays empty.
            onBindViewHolder(holder, position);
        }
    }
}
