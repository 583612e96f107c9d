/*
 * Shows a bottom dialog listing SIM card traffic and expiry warnings, one row per ICCID, built on
 * a CommonAdapter over a ListView. The caller's list is kept and edited in place. The constructor
 * drops duplicate ICCIDs. addItem() and removeItem() change entries and push the list back to the
 * adapter. mFrom picks the mode. Mode 1 is a recharge list whose rows are clickable and whose
 * hints depend on the item type. Mode 2 shows card status with recharge and feedback buttons, and
 * an expiry check there can mark items unavailable. Choices reach the TrafficWarningCallback,
 * which is dropped on dismiss.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CardCautionItem;
import com.brivotec.CommonAdapter;
import com.brivotec.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SimTrafficWarningDialog extends Dialog {
    private final Context mContext;
    /**
     * The caller's own list; dedup, addItem, removeItem and click handlers all index into it, so
     * it must be mutable and its positions must match the adapter rows.
     */
    private List<CardCautionItem> trafficWarningInfos;
    private TrafficWarningCallback callBack;
    private ListView mListView;
    private CommonAdapter mAdapter;
    /**
     * Display mode; 1 shows the recharge list, 2 shows card status with buttons, and any other
     * value takes the button path with the mode-specific views hidden.
     */
    private int mFrom;

    public SimTrafficWarningDialog(Context context, List<CardCautionItem> trafficWarningInfos, TrafficWarningCallback callBack) {
        // Without an explicit mode the dialog opens in recharge mode 1.
        this(context, trafficWarningInfos, callBack, 1);
    }

    public SimTrafficWarningDialog(Context context, List<CardCautionItem> trafficWarningInfos, TrafficWarningCallback callBack, int from) {
        super(context, R.style.clouddialog);
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's
        // background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.mContext = context;
        this.trafficWarningInfos = trafficWarningInfos;
        this.callBack = callBack;
        mFrom = from;
        // Deduplication runs before initView() so the adapter never receives duplicate ICCIDs.
        deduplication();
        initView();
    }

    // Keeps only the first entry for each ICCID
    private void deduplication() {
        // Holds ICCIDs already seen; [A,B,A,C] becomes [A,B,C], and ArrayList.contains also
        // matches null, so several null-ICCID entries collapse to one.
        List<String> list = new ArrayList<>();
        for (Iterator<CardCautionItem> iterator = trafficWarningInfos.iterator();
             iterator.hasNext(); ) {
            CardCautionItem info = iterator.next();
            if (list.contains(info.getIccid())) {
                // Removing through the iterator avoids ConcurrentModificationException, but it
                // throws UnsupportedOperationException on a fixed-size or unmodifiable list.
                iterator.remove();
                continue;
            }
            list.add(info.getIccid());
        }
    }

    private void initView() {
        final LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_sim_traffic_warning_popup, null);
        final Window window = getWindow();

        if (window != null) {
            // Anchors the dialog to the bottom; the attributes are written back unchanged.
            window.setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
        }
        TextView title = (TextView) view.findViewById(R.id.id_tv_title);
        title.setText(mFrom == 1 ? R.string.recharge : R.string.traffic_alert);
        mListView = (ListView) view.findViewById(R.id.warning_list);
        // The adapter starts with an empty list; the real entries are set once it is attached to
        // the ListView.
        mAdapter = new CommonAdapter<CardCautionItem>(mContext, R.layout.layout_sim_traffic_warning_item, new ArrayList<CardCautionItem>()) {

            // One listener is shared by all rows and tells the buttons apart by view id; the
            // recharge button carries its row position as a tag.
            private final View.OnClickListener clickListener = this::handleClick;

            private void handleClick(View v) {
                if (v.getId() == R.id.btn_recharge) {
                    // The tag is the position set during binding, used as an index into
                    // trafficWarningInfos.
                    callBack.onWarningSelected(trafficWarningInfos.get((Integer) v.getTag()));
                } else if (v.getId() == R.id.btn_feedback) {
                    // Feedback passes null, so implementations of onWarningSelected must accept a
                    // null item.
                    callBack.onWarningSelected(null);
                }
            }

            @Override
            public void convertItem(ViewHolder holder, CardCautionItem item, int position) {
                TextView idTvIccid = (TextView) holder.findView(R.id.id_tv_iccid);
                TextView idTvIpcName = (TextView) holder.findView(R.id.id_tv_ipc_name);
                RelativeLayout rlArrow = (RelativeLayout) holder.findView(R.id.rl_arrow);
                // Mode 1 shows only the arrow, mode 2 shows the button bar and both status texts,
                // and any other mode hides all of them.
                rlArrow.setVisibility(mFrom == 1 ? View.VISIBLE : View.GONE);
                holder.findView(R.id.ll_btn).setVisibility(mFrom == 2 ? View.VISIBLE : View.GONE);
                TextView tv_card_status = (TextView) holder.findView(R.id.tv_card_status);
                tv_card_status.setVisibility(mFrom == 2 ? View.VISIBLE : View.GONE);
                TextView tv_card_status_desc = (TextView) holder.findView(R.id.tv_card_status_desc);
                tv_card_status_desc.setVisibility(mFrom == 2 ? View.VISIBLE : View.GONE);
                idTvIccid.setText(item.getIccid());
                idTvIpcName.setText(item.getDeviceName());
                TextView tvHint = (TextView) holder.findView(R.id.id_tv_warning);

                // Recharge mode picks a hint by type: 2 shows the expiry hint with the expire
                // time, 4 to 9 map to fixed strings, and every other type falls back to hint_2;
                // returning here skips all button wiring.
                if (mFrom == 1) {
                    if (item.getType() == 2) {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_1, item.getExpireTime()));
                    } else if (item.getType() == 4) {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_3));
                    } else if (item.getType() == 5) {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_5));
                    } else if (item.getType() == 6) {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_6));
                    } else if (item.getType() == 7) {
                        tvHint.setText(mContext.getString(R.string.traffic_card_is_locked_tips));
                    } else if (item.getType() == 8) {
                        tvHint.setText(mContext.getString(R.string.out_of_traffic_tips));
                    } else if (item.getType() == 9) {
                        tvHint.setText(mContext.getString(R.string.recharge_timely_manner));
                    } else {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_2));
                    }
                    return;
                }
                RoundTextView btn_recharge = (RoundTextView) holder.findView(R.id.btn_recharge);
                RoundTextView btn_feedback = (RoundTextView) holder.findView(R.id.btn_feedback);
                btn_recharge.setTag(position);
                btn_recharge.setOnClickListener(clickListener);
                btn_feedback.setOnClickListener(clickListener);

                if (item.isAvailable()) {
                    // Expiring within five days; an already expired card is marked unavailable
                    boolean expiry = false;
                    try {
                        if (!TextUtils.isEmpty(item.getExpireTime())) {
                            // Strings longer than 10 characters are parsed as date plus time, and
                            // shorter ones as a date only.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(item.getExpireTime().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.getDefault());
                            Date date = simpleDateFormat.parse(item.getExpireTime());
                            if (null != date) {
                                int daysLeft = AppUtils.getDaysLeft(date.getTime());
                                // For example, 3 days left sets expiry with the card still
                                // available, while -1 also sets expiry but marks the card
                                // unavailable with the expired description.
                                expiry = daysLeft <= 5;
                                if (daysLeft < 0) {
                                    // Changing the item itself keeps the expired state for later
                                    // rebinds and drives the feedback button and status color
                                    // below.
                                    item.setAvailable(false);
                                    item.setStatusDesc(mContext.getString(R.string.card_expired));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure leaves expiry false and the item unchanged, so the row
                        // falls through to the later hint branches.
                        e.printStackTrace();
                    }

                    // The order matters: an available card that expires soon wins first, then type
                    // 2, then unavailable cards with their status, and otherwise remaining
                    // traffic; an expired type-2 card therefore shows hint_6.
                    if (item.isAvailable() && expiry) {
                        tvHint.setText(String.format(mContext.getString(R.string.card_anomalies_hint_1), item.getExpireTime()));
                    } else if (item.getType() == 2) {
                        tvHint.setText(mContext.getString(R.string.traffic_warning_hint_6));
                    } else if (!item.isAvailable()) {
                        tvHint.setText(mContext.getString(R.string.card_anomalies_hint_2, item.getStatusDesc()));
                    } else {
                        tvHint.setText(mContext.getString(R.string.low_traffic_tip, String.valueOf(item.getRemainTraffic())));
                    }
                } else {
                    tvHint.setText(mContext.getString(R.string.card_anomalies_hint_2, item.getStatusDesc()));
                }
                // Feedback appears only for unavailable cards, whose status text also turns red.
                btn_feedback.setVisibility(item.isAvailable() ? View.GONE : View.VISIBLE);
                tv_card_status_desc.setText(item.getStatusDesc());
                int color = ContextCompat.getColor(mContext, item.isAvailable() ? R.color.font_dark_gray : R.color.color_e33333);
                tv_card_status_desc.setTextColor(color);
            }
        };
        mListView.setAdapter(mAdapter);

        // Whole-row clicks are wired only in recharge mode, where rows have no buttons; the row
        // position indexes the shared list.
        if (mFrom == 1) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    callBack.onWarningSelected(trafficWarningInfos.get(position));
                }
            });
        }
        mAdapter.setData(trafficWarningInfos);

        setContentView(view);

        view.findViewById(R.id.id_close).setOnClickListener(v -> dismiss());
        TextView tvDoNot = (TextView) view.findViewById(R.id.tv_do_not);
        // The do-not-remind option is hidden in mode 1; its click calls onDoNotRemind, which does
        // nothing unless overridden, then dismisses.
        tvDoNot.setVisibility(mFrom == 1 ? View.GONE : View.VISIBLE);
        tvDoNot.setOnClickListener(view1 -> {
            callBack.onDoNotRemind();
            dismiss();
        });
    }


    // Replaces an entry with the same ICCID in place, otherwise appends
    public void addItem(CardCautionItem item) {
        // The index defaults to the list size, which means append; with [A,B,C], a new B is
        // removed and reinserted at 1 to give [A,B',C], and D lands at 3.
        int indexOf = trafficWarningInfos.size();
        for (Iterator<CardCautionItem> t = trafficWarningInfos.iterator(); t.hasNext(); ) {
            CardCautionItem status = t.next();
            // Entries already in the list need a non-null ICCID here, since equals is called on
            // them.
            if (status.getIccid().equals(item.getIccid())) {
                indexOf = trafficWarningInfos.indexOf(status);
                t.remove();
                break;
            }
        }

        trafficWarningInfos.add(indexOf, item);
        // The whole list is pushed back to the adapter after each change.
        mAdapter.setData(trafficWarningInfos);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (callBack != null) {
            // Dropping the callback after dismissal stops the dialog from keeping the caller's
            // listener reachable.
            callBack = null;
        }
    }

    public void removeItem(String iccid) {
        // Removes only the first entry with a matching ICCID; when none matches, the adapter is
        // not refreshed, and any exception is swallowed, leaving the list as far as it got.
        try {
            for (Iterator<CardCautionItem> t = trafficWarningInfos.iterator(); t.hasNext(); ) {
                CardCautionItem status = t.next();
                if (status.getIccid().equals(iccid)) {
                    t.remove();
                    mAdapter.setData(trafficWarningInfos);
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * onWarningSelected gets the chosen item, or null from the feedback button; onDoNotRemind has
     * an empty default so mode-1 callers can ignore it.
     */
    public interface TrafficWarningCallback {

        void onWarningSelected(CardCautionItem item);

        default void onDoNotRemind(){}
    }
}
