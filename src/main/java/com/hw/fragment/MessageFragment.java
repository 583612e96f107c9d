/*
 * Runs a two-tab message screen: tab 0 shows device alarm entries for one chosen day, and tab 1
 * shows paged system messages. User actions (date pick, device filter, pull refresh, load more,
 * select, delete, mark read) call loaders on MessageViewModel, and the results come back through
 * the LiveData events subscribed in observeViewModel, which fill the two adapters or show the
 * shared empty layout. Paging counters, the chosen date, the device map and the cached lists live
 * in the view model; the fragment advances the page counters only after a page has been shown. The
 * edit layout's visibility is the single edit-mode flag: every path that leaves the alarm view
 * calls toggleEditMode to close it.
 */
package com.hw.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brivotec.cam.newhope.R;
import com.brivotec.AlarmMessage;
import com.brivotec.AlarmPictureActivity;
import com.brivotec.AppUtils;
import com.brivotec.ClickCallback;
import com.brivotec.DeviceAuthManager;
import com.brivotec.EventMessage;
import com.hw.EventTracker;
import com.brivotec.PreviewImgPagerActivity;
import com.brivotec.RecordVideoWatchActivity;
import com.brivotec.StatusBarUtil;
import com.brivotec.ToastUtil;
import com.hw.adapter.MessageAdapter;
import com.hw.adapter.SystemMessageAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.SystemMessage;
import com.hw.constant.Constant;
import com.hw.databinding.FragmentMessageBinding;
import com.hw.view.CustomLoadMoreView;
import com.hw.view.dialog.CalendarDialog;
import com.hw.view.dialog.MessageFilterDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.BaseViewModel;
import com.hw.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One onClick handles every plain view click by comparing the clicked view with the binding's
 * views; the select-all checkbox uses its own checked-change listener instead.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    public FragmentMessageBinding binding;
    public MessageViewModel messageViewModel;
    public MessageAdapter messageAdapter;
    /**
     * Set only when the user presses the select-all checkbox, and cleared when edit mode closes;
     * passed with the selected ids to delete and mark calls so the view model knows whether the
     * whole list was chosen.
     */
    public boolean allSelected;
    /**
     * Created on the first openFilterPanel and reused afterwards; showFilterDialog does nothing
     * while it is still null.
     */
    public MessageFilterDialog filterDialog;
    /**
     * Built on the first showCalendar, so its select and intercept listeners are attached only
     * once.
     */
    public CalendarDialog calendarDialog;
    /**
     * Handed to the calendar as scheme data every time the calendar opens.
     */
    public final Map schemeMap = new HashMap();
    /**
     * Set by device-change events in handleEvent and consumed on the next onResume, which clears
     * the device map and reloads devices once.
     */
    public boolean needsReload = false;
    public SystemMessageAdapter systemMessageAdapter;
    public int tabIndex = 0; // 0=报警, 1=系统
    public String tag = MessageFragment.class.getSimpleName();
    public boolean loadPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void setupViews(View view) {
        // The binding must exist before any helper below runs, since each of them reads views
        // through it.
        binding = FragmentMessageBinding.bind(view);
        StatusBarUtil.addStatusBarPaddingTop(view.findViewById(R.id.fl_title_container));

        // The adapters are created before observeViewModel subscribes, so any LiveData value
        // delivered on subscription already has an adapter to fill; selectTab(0) runs last because
        // it reads the cached lists and may start a load.
        updateDateLabel();
        initAlarmList();
        initSystemList();
        setClickListeners();
        observeViewModel();
        selectTab(0);
        binding.emptyLayout.ivNodataIcon.setImageResource(R.mipmap.icon_no_message);
    }

    @Override
    public BaseViewModel getViewModel() {
        return messageViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is obtained before calling super.onViewCreated, so messageViewModel is
        // already set for anything the base class runs there, including getViewModel.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(getAppInfo());
        messageViewModel = new ViewModelProvider(this, factory).get(MessageViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    private void initAlarmList() {
        RecyclerView recyclerView = binding.messageList.getFamiliarRecyclerView();
        // Turning off change animations stops items from cross-fading when notifyItemChanged is
        // called with a payload for read and selection updates.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        messageAdapter = new MessageAdapter();
        binding.messageList.setAdapter(messageAdapter);
        // The adapter starts with the view model's cached alarm list, so a recreated view shows
        // the entries already loaded.
        messageAdapter.setMessages(messageViewModel.cachedAuthList);
        messageAdapter.setOnItemClickListener(this::onAlarmItemClick);
        // Pull refresh and load more are routed to separate handlers; load more always asks for a
        // following page, while refresh restarts from the first.
        binding.messageList.setOnPullRefreshListener(this::onAlarmRefresh);
        binding.messageList.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        binding.messageList.setOnLoadMoreListener(this::loadMoreAlarm);
        binding.messageList.setLoadMoreView(new CustomLoadMoreView(activity));
    }

    public final void initSystemList() {
        RecyclerView recyclerView = binding.systemMessageList.getFamiliarRecyclerView();
        // Same setup as the alarm list, but wired to the system message adapter and the system
        // loaders.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        systemMessageAdapter = new SystemMessageAdapter();
        binding.systemMessageList.setAdapter(systemMessageAdapter);
        systemMessageAdapter.replaceItems(messageViewModel.messages);
        systemMessageAdapter.setOnItemClickListener(this::onSystemItemClicked);
        binding.systemMessageList.setOnPullRefreshListener(this::reloadSystemMessages);
        binding.systemMessageList.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorPrimary), ContextCompat.getColor(getActivityContext(), com.hw.ad.R.color.colorAccent));
        binding.systemMessageList.setOnLoadMoreListener(this::loadMoreSystem);
        binding.systemMessageList.setLoadMoreView(new CustomLoadMoreView(activity));
    }

    private void observeViewModel() {
        // Alarm-side events: page results, load errors, mark-read results, delete results, a full
        // list replacement, and the device list that opens the filter dialog.
        messageViewModel.messageListEvent.observe(getViewLifecycleOwner(), this::showAlarmList);
        messageViewModel.errorEvent.observe(getViewLifecycleOwner(), this::onLoadFailed);
        messageViewModel.actionEvent.observe(getViewLifecycleOwner(), this::refreshSelectedItems);
        messageViewModel.deleteEvent.observe(getViewLifecycleOwner(), this::removeDeletedAlarms);
        messageViewModel.refreshEvent.observe(getViewLifecycleOwner(), this::showAlarmItems);
        messageViewModel.localMessagesEvent.observe(getViewLifecycleOwner(), this::showFilterDialog);

        // System-side events: page results, load errors, a single message marked read, a message
        // reverted to unread, and a failed mark-all-read.
        messageViewModel.pageResultEvent.observe(getViewLifecycleOwner(), this::onSystemStateChanged);
        messageViewModel.loadErrorEvent.observe(getViewLifecycleOwner(), this::onSystemLoadError);
        messageViewModel.searchEvent.observe(getViewLifecycleOwner(), this::onSystemMessageRead);
        messageViewModel.hostEvent.observe(getViewLifecycleOwner(), this::markItemUnread);
        messageViewModel.readErrorEvent.observe(getViewLifecycleOwner(), this::onMarkAllReadFailed);
    }

    public final void setClickListeners() {
        binding.dateText.setOnClickListener(this);
        binding.editIcon.setOnClickListener(this);
        binding.filterIcon.setOnClickListener(this);
        binding.readText.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.alarmTabLayout.setOnClickListener(this);
        binding.systemTabFrame.setOnClickListener(this);
        // Checked-change fires for code-driven setChecked calls as well, so onSelectAllChanged
        // filters them by isPressed.
        binding.selectAllCheckBox.setOnCheckedChangeListener(this::onSelectAllChanged);
    }

    @Override
    public void onClick(View view) {
        FragmentMessageBinding b = binding;
        if (view == b.dateText) {
            showCalendar();
        } else if (view == b.editIcon) {
            toggleEditMode();
        } else if (view == b.filterIcon) {
            openFilterPanel();
        } else if (view == b.deleteText) {
            showDeleteConfirm();
        } else if (view == b.readText) {
            markSelectedAsRead();
        } else if (view == b.clearIcon) {
            confirmMarkAllRead();
        } else if (view == b.alarmTabLayout) {
            selectTab(0);
        } else if (view == b.systemTabFrame) {
            selectTab(1);
        }
    }

    public final void updateDateLabel() {
        // Pads month and day to two digits; for example month 3 and day 7 give "03" and "07", so
        // the label reads year-03-07.
        int month = messageViewModel.month;
        String monthStr = month > 9 ? String.valueOf(month) : ("0" + messageViewModel.month);
        int day = messageViewModel.day;
        String dayStr = day > 9 ? String.valueOf(day) : ("0" + messageViewModel.day);
        binding.dateText.setText(messageViewModel.year + "-" + monthStr + "-" + dayStr);
    }

    private void showCalendar() {
        // Offline taps are ignored silently; the same network gate guards edit mode and the
        // filter.
        if (!AppUtils.isNetworkAvailable(getAppInfo())) return;
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(activity);
            calendarDialog.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                @Override
                public void onCalendarOutOfRange(Calendar calendar) {
                }

                @Override
                public void onCalendarSelect(Calendar calendar, boolean isClick) {
                    // Only a user tap reloads; the calendar's own selection from
                    // setScrollToCalendar passes isClick false and is ignored.
                    if (isClick) {
                        EventTracker.getInstance().trackVoiceCallEnd();
                        // The old day's entries, selection and cache are cleared before the new
                        // date is stored, so no entry from the previous day survives the reload.
                        messageAdapter.setMessages(null);
                        messageAdapter.selectAll(false);
                        messageViewModel.cachedAuthList.clear();
                        messageViewModel.year = calendar.getYear();
                        messageViewModel.month = calendar.getMonth();
                        messageViewModel.day = calendar.getDay();
                        // Static helpers are used to reach the fragment from inside the anonymous
                        // listener; the label is updated before the load starts.
                        refreshDate(MessageFragment.this);
                        messageViewModel.loadMessagePage(true, true);
                        getCalendarDialog(MessageFragment.this).dismiss();
                    }
                }
            });
            calendarDialog.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
                @Override
                public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                }

                // Dates after the initial date cannot be selected
                @Override
                public boolean onCalendarIntercept(Calendar calendar) {
                    // With an initial date of day 5 in month 6, day 6 of month 6 and any day of
                    // month 7 are blocked, while day 5 and earlier stay selectable.
                    return calendar.getYear() > messageViewModel.initYear ||
                            (calendar.getYear() == messageViewModel.initYear &&
                                    calendar.getMonth() > messageViewModel.initMonth) ||
                            (calendar.getYear() == messageViewModel.initYear &&
                                    calendar.getMonth() == messageViewModel.initMonth &&
                                    calendar.getDay() > messageViewModel.initDay);
                }
            });
        }
        // Scheme data and scroll position are reapplied on every show, so the calendar always
        // opens on the currently chosen day.
        calendarDialog.setSchemeData(schemeMap);
        calendarDialog.setScrollToCalendar(messageViewModel.year, messageViewModel.month, messageViewModel.day);
        calendarDialog.show();
    }

    private void toggleEditMode() {
        if (!AppUtils.isNetworkAvailable(getAppInfo())) return;
        // Closing resets the select-all checkbox, its text and allSelected; this programmatic
        // setChecked is not a press, so onSelectAllChanged ignores it.
        if (binding.editLayout.getVisibility() == View.VISIBLE) {
            messageAdapter.setSelectMode(false);
            binding.editLayout.setVisibility(View.GONE);
            binding.editIcon.setImageResource(R.drawable.icon_alarm_msg_edit);
            binding.selectAllCheckBox.setChecked(false);
            binding.selectAllCheckBox.setText(R.string.choose_all);
            allSelected = false;
        } else {
            // Opening only shows the edit bar and switches the adapter into select mode; existing
            // selections are kept.
            binding.editLayout.setVisibility(View.VISIBLE);
            messageAdapter.setSelectMode(true);
            binding.editIcon.setImageResource(R.drawable.icon_alarm_msg_edit_high);
        }
    }

    public final void openFilterPanel() {
        if (!AppUtils.isNetworkAvailable(getAppInfo())) return;
        // Edit mode is closed and the selection cleared before filtering, so no selection carries
        // over into the filtered list.
        if (binding.editLayout.getVisibility() == View.VISIBLE) toggleEditMode();
        EventTracker.getInstance().trackPlayStop();
        messageAdapter.selectAll(false);
        if (filterDialog == null) {
            filterDialog = new MessageFilterDialog(activity);
            filterDialog.setAction(this::applyFilter);
        }
        // The dialog is not shown here; it opens when the loaded devices arrive through
        // localMessagesEvent and reach showFilterDialog.
        messageViewModel.loadLocalMessages();
    }

    public final void showFilterDialog(List<DeviceInfo> devices) {
        if (filterDialog != null) {
            filterDialog.setDeviceInfoList(devices);
            filterDialog.show();
        }
    }

    public final void applyFilter() {
        int type = filterDialog.getType();
        List<DeviceInfo> selected = filterDialog.getSelectedDevice();
        // Only the first selected device is checked for authority; if it fails, the selection is
        // cleared, the type is reset to 0 and no filter is applied.
        if (selected.size() > 0) {
            DeviceInfo info = selected.get(0);
            boolean auth = DeviceAuthManager.getInstance().requireLevel16Check(getAppInfo(), info, false);
            if (!auth) {
                ToastUtil.show(getAppInfo(), getAppInfo().getString(R.string.no_auth));
                selected.clear();
                filterDialog.setType(0);
                return;
            }
        }
        // Scrolls back to the top before the filtered results replace the list.
        if (!messageAdapter.getMessages().isEmpty()) {
            binding.messageList.getFamiliarRecyclerView().scrollToPosition(0);
        }
        messageViewModel.setFilterDevices(type, selected);
        // Type 0 with no devices means no filter, so the icon goes back to its plain form; any
        // other combination tints it.
        if (type == 0 && selected.isEmpty()) {
            binding.filterIcon.setImageResource(R.drawable.icon_alarm_msg_fliter);
        } else {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.icon_alarm_msg_fliter);
            if (drawable != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // uses of the same resource.
                drawable.mutate();
                DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.color_24c3ff));
                binding.filterIcon.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // First resume with network: firstPage and needsReload are both cleared so the device load
        // runs only once in this pass.
        if (messageViewModel.firstPage && AppUtils.isNetworkAvailable(getAppInfo())) {
            messageViewModel.firstPage = false;
            needsReload = false;
            messageViewModel.loadDevices();
        }

        // A reload requested by handleEvent clears the device map first, so devices removed
        // elsewhere do not linger.
        if (needsReload) {
            if (messageViewModel != null) {
                needsReload = false;
                messageViewModel.deviceInfos.clear();
                messageViewModel.loadDevices();
            }
        }

        // Offline always wipes both lists and the view model state and shows the not-logged-in
        // text, even if a load just started above.
        if (!AppUtils.isNetworkAvailable(getAppInfo())) {
            resetAll();
            showEmptyState(2);
        }

        FamiliarRecyclerView recyclerView = binding.messageList.getFamiliarRecyclerView();
        recyclerView.epheoenepw();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding.editLayout.getVisibility() == View.VISIBLE) {
            toggleEditMode();
        }
    }

    public final void selectTab(int index) {
        tabIndex = index;
        if (index == 0) {
            binding.alarmTabText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            // Fake bold is set on the text paint, so the active tab title is emboldened without
            // changing its typeface.
            binding.alarmTabText.getPaint().setFakeBoldText(true);
            binding.systemTabText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            binding.systemTabText.getPaint().setFakeBoldText(false);
            binding.alarmIndicator.setVisibility(View.VISIBLE);
            binding.systemIndicator.setVisibility(View.INVISIBLE);
            binding.alarmBar.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.containerOne.getLayoutParams();
            params.topMargin = (int) getResources().getDimension(R.dimen.dp_0_5);
            binding.containerOne.setLayoutParams(params);
            binding.editIcon.setVisibility(View.VISIBLE);
            binding.filterIcon.setVisibility(View.VISIBLE);
            binding.systemMessageList.setVisibility(View.GONE);
            // The wrapper and its inner RecyclerView are hidden separately, and the visible pair
            // is raised above its siblings so it draws over the empty layout.
            binding.systemMessageList.getFamiliarRecyclerView().setVisibility(View.GONE);
            binding.messageList.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = binding.messageList.getFamiliarRecyclerView();
            recyclerView.setVisibility(View.VISIBLE);
            binding.messageList.bringToFront();
            recyclerView.bringToFront();
            binding.clearIcon.setVisibility(View.GONE);
            // Offline, the empty layout is left as onResume set it.
            if (AppUtils.isNetworkAvailable(getAppInfo())) {
                // The alarm tab never loads here; it only shows the empty state or hides it
                // according to the cache.
                if (messageViewModel.cachedAuthList.isEmpty()) {
                    showEmptyState(0);
                } else {
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                }
            }
        } else {
            binding.systemTabText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            binding.systemTabText.getPaint().setFakeBoldText(true);
            binding.alarmTabText.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            binding.alarmTabText.getPaint().setFakeBoldText(false);
            binding.systemIndicator.setVisibility(View.VISIBLE);
            binding.alarmIndicator.setVisibility(View.INVISIBLE);
            binding.alarmBar.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.containerOne.getLayoutParams();
            params.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
            binding.containerOne.setLayoutParams(params);
            binding.editIcon.setVisibility(View.GONE);
            binding.filterIcon.setVisibility(View.GONE);
            binding.clearIcon.setVisibility(View.VISIBLE);
            // Edit mode belongs to the alarm tab, so it is closed whenever the system tab is
            // chosen.
            if (binding.editLayout.getVisibility() == View.VISIBLE) {
                toggleEditMode();
            }
            binding.messageList.setVisibility(View.GONE);
            binding.messageList.getFamiliarRecyclerView().setVisibility(View.GONE);
            binding.systemMessageList.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = binding.systemMessageList.getFamiliarRecyclerView();
            recyclerView.setVisibility(View.VISIBLE);
            binding.systemMessageList.bringToFront();
            recyclerView.bringToFront();
            if (AppUtils.isNetworkAvailable(getAppInfo())) {
                // A first visit or an empty list restarts paging at page 1, which makes
                // showSystemList replace the adapter items instead of appending.
                if (!messageViewModel.hasLoaded || messageViewModel.messages.isEmpty()) {
                    messageViewModel.currentPage = 1;
                    messageViewModel.loadSystemMessages(true, true);
                } else if (messageViewModel.messages.isEmpty()) {
                    showSystemEmpty();
                } else {
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                }
            } else {
                showSystemEmpty();
            }
        }
    }

    /**
     * Target of the retry link: with no devices known, the device list is fetched first; otherwise
     * the current day's first page is reloaded.
     */
    public final void retryLoad() {
        if (messageViewModel.deviceInfos.isEmpty()) {
            messageViewModel.loadDevices();
        } else {
            messageViewModel.loadMessagePage(true, true);
        }
    }

    public final void onAlarmItemClick(View view, int position) {
        // The edit bar's visibility decides whether a tap toggles selection or opens the entry.
        if (binding.editLayout.getVisibility() == View.VISIBLE) {
            toggleItemSelection(view, position);
        } else {
            openAlarmItem(view, position);
        }
    }

    public final void onAlarmRefresh() {
        // Same choice as retryLoad, but the page load passes false as its second flag.
        if (messageViewModel.deviceInfos.isEmpty()) {
            messageViewModel.loadDevices();
        } else {
            messageViewModel.loadMessagePage(true, false);
        }
    }

    public final void onSelectAllChanged(CompoundButton button, boolean checked) {
        // isPressed lets only a real user press change the selection; code-driven setChecked calls
        // fall through.
        if (button.isPressed()) {
            messageAdapter.selectAll(checked);
            allSelected = checked;
            binding.selectAllCheckBox.setText(checked ? R.string.unselect_all : R.string.choose_all);
        }
    }

    public final void loadMoreAlarm() {
        messageViewModel.loadMessagePage(false, false);
    }

    public final void loadMoreSystem() {
        messageViewModel.loadSystemMessages(false, false);
    }

    public final void reloadSystemMessages() {
        messageViewModel.loadSystemMessages(true, false);
    }

    public final void markSystemRead(int position) {
        // Out-of-range positions are ignored. An already read message is left alone, so a second
        // tap sends no request.
        if (position < 0 || position >= messageViewModel.messages.size()) return;
        SystemMessage message = messageViewModel.messages.get(position);
        if (message.isUnread()) {
            // The item is marked read locally first, with readAt in epoch seconds; the server call
            // is skipped when the message has no id.
            message.setUnread(false);
            message.setReadAt(System.currentTimeMillis() / 1000);
            systemMessageAdapter.notifyItemChanged(position);
            if (!TextUtils.isEmpty(message.getMsgId())) {
                messageViewModel.markMessageRead(message.getMsgId());
            }
        }
    }

    public final void onSystemItemClicked(View view, int position) {
        markSystemRead(position);
    }

    public final void confirmMarkAllRead() {
        // Only active on the system tab, where the clear icon is visible.
        if (tabIndex == 0) return;
        boolean hasUnread = false;
        // Stops at the first unread message; with none, the success toast shows at once and no
        // request is sent.
        for (SystemMessage msg : messageViewModel.messages) {
            if (msg.isUnread()) {
                hasUnread = true;
                break;
            }
        }
        if (hasUnread) {
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
            builder.setTitle(getString(R.string.warm_tip));
            builder.setMessage(getString(R.string.confirm_clear_system_msg));
            builder.setCancelable(false);
            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::onMarkAllReadConfirmed);
            builder.create().show();
        } else {
            ToastUtil.show(activity, getString(R.string.mark_all_read_success));
        }
    }

    public final void onMarkAllReadConfirmed(DialogInterface dialog, int which) {
        // Runs the view model call before dismissing; its failure reaches onMarkAllReadFailed
        // through readErrorEvent.
        messageViewModel.loadReadStatus();
        dialog.dismiss();
    }

    private void showDeleteConfirm() {
        // The ids are read once here and captured by the delete button's lambda, so the list is
        // not read again when the user confirms.
        List<String> ids = messageAdapter.getSelectedItems();
        // With nothing selected, a hint toast is shown instead of the dialog.
        if (ids.isEmpty()) {
            ToastUtil.show(getAppInfo(), getString(R.string.msg_delete_tips));
            return;
        }
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.msg_confirm_delete_tips));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> onDeleteConfirmed(ids, dialog, which));
        builder.create().show();
    }

    public final void onDeleteConfirmed(List<String> ids, DialogInterface dialog, int which) {
        // Records the action with EventTracker before the delete request; deleted ids come back
        // through deleteEvent to removeDeletedAlarms.
        EventTracker.getInstance().onPause();
        messageViewModel.deleteMessages(ids, allSelected);
        dialog.dismiss();
    }

    private void markSelectedAsRead() {
        List<String> ids = messageAdapter.getSelectedItems();
        // Mark-read needs at least one selected id; the updated ids come back through actionEvent
        // to refreshSelectedItems.
        if (ids.size() > 0) {
            EventTracker.getInstance().trackStopEvent();
            messageViewModel.markMessages(ids, allSelected);
        } else {
            ToastUtil.show(getAppInfo(), getString(R.string.msg_mark_tips));
        }
    }

    private void onSystemLoadError(Throwable throwable) {
        // A failed load keeps any messages already shown; the empty layout appears only when there
        // is nothing to show and the system tab is active.
        if (tabIndex == 1 && messageViewModel.messages.isEmpty()) {
            showSystemEmpty();
        }
    }

    public final void showSystemList() {
        // Results that arrive while the alarm tab is visible are not shown, and currentPage is not
        // advanced for them.
        if (tabIndex != 1) return;

        binding.systemMessageList.setLoadMoreEnabled(true);
        binding.systemMessageList.setPullRefreshEnabled(true);
        binding.systemMessageList.owoopphewee();
        binding.systemMessageList.wepowwpenne();

        // Every message is restyled on each page, which also recomputes its unread flag from
        // readAt.
        for (SystemMessage message : messageViewModel.messages) {
            applyCategoryStyle(message);
        }

        // An empty result counts as empty only on page 1; on later pages an empty page leaves the
        // list as it is.
        if (messageViewModel.currentPage == 1 && messageViewModel.messages.isEmpty()) {
            showSystemEmpty();
        } else {
            binding.emptyLayout.getRoot().setVisibility(View.GONE);
            binding.systemMessageList.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = binding.systemMessageList.getFamiliarRecyclerView();
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            binding.systemMessageList.bringToFront();
            recyclerView.bringToFront();
            if (messageViewModel.currentPage == 1) {
                systemMessageAdapter.replaceItems(messageViewModel.messages);
            } else {
                // Later pages append the last 20 entries of the view model list; for 45 entries
                // that is subList(25, 45), and Math.max keeps the start at 0 when there are fewer
                // than 20.
                systemMessageAdapter.addAll(messageViewModel.messages.subList(Math.max(0, messageViewModel.messages.size() - 20), messageViewModel.messages.size()));
            }
            systemMessageAdapter.notifyDataSetChanged();
            recyclerView.requestLayout();
            recyclerView.invalidate();
            // The page counter moves on only after a page is shown; with totalPages 3, pages 1 and
            // 2 advance it to 2 and 3, and after page 3 load more is turned off.
            if (messageViewModel.currentPage < messageViewModel.totalPages) {
                messageViewModel.currentPage++;
                binding.systemMessageList.setLoadMoreEnabled(true);
            } else {
                binding.systemMessageList.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * The payload is ignored; the list is rebuilt from the view model's state.
     */
    public final void onSystemStateChanged(HashMap data) {
        showSystemList();
    }

    public final void applyCategoryStyle(SystemMessage message) {
        if (message == null) {
            return;
        }
        // A null category becomes an empty string, which falls through to the default case with
        // the notify icon.
        String category = message.getCategory() == null ? "" : message.getCategory();
        int type;
        int bgColor;
        int icon;
        switch (category) {
            case "coupon":
                type = 3;
                bgColor = Color.parseColor("#FF6B81");
                icon = R.mipmap.icon_message_coupon;
                break;
            // traffic shares the cloud icon but has its own type number and background colour.
            case "traffic":
                type = 7;
                bgColor = Color.parseColor("#A084FF");
                icon = R.mipmap.icon_message_cloud;
                break;
            case "cloud":
                type = 1;
                bgColor = Color.parseColor("#FFB84D");
                icon = R.mipmap.icon_message_cloud;
                break;
            case "4g":
                type = 4;
                bgColor = Color.parseColor("#66B2FF");
                icon = R.mipmap.icon_message_4g;
                break;
            case "aiCloud":
                type = 2;
                bgColor = Color.parseColor("#4DB8FF");
                icon = R.mipmap.icon_message_ai;
                break;
            case "aiBird":
                type = 6;
                bgColor = Color.parseColor("#5CB8FF");
                icon = R.mipmap.icon_message_bird;
                break;
            default:
                type = 4;
                bgColor = Color.parseColor("#5CB8FF");
                icon = R.mipmap.icon_message_notify;
                break;
        }
        message.setType(type);
        message.setIconBgColor(bgColor);
        message.setIconResId(icon);
        // The unread flag always follows readAt, so a message with readAt 0 shows as unread after
        // any restyle.
        message.setUnread(message.getReadAt() == 0);
    }

    /**
     * messageId must not be null, since equals is called on it; only the first message with a
     * matching id is updated.
     */
    public final void onSystemMessageRead(String messageId) {
        for (int i = 0; i < messageViewModel.messages.size(); i++) {
            SystemMessage message = messageViewModel.messages.get(i);
            if (messageId.equals(message.getMsgId())) {
                message.setUnread(false);
                // An existing readAt is kept; only a message never read gets the current time in
                // seconds.
                if (message.getReadAt() == 0) {
                    message.setReadAt(System.currentTimeMillis() / 1000);
                }
                systemMessageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final void onMarkAllReadFailed(Throwable throwable) {
        ToastUtil.show(activity, getString(R.string.mark_all_read_failed));
    }

    /**
     * With no devices known, any result is treated as empty.
     */
    public final void showAlarmList(List<AlarmMessage.AlarmEntry> messages) {
        if (messageViewModel.deviceInfos.isEmpty()) {
            showEmptyState(0);
            return;
        }
        // Both indicators are stopped and load more is enabled again before the list is shown.
        binding.messageList.setLoadMoreEnabled(true);
        binding.messageList.setPullRefreshEnabled(true);
        binding.messageList.owoopphewee();
        binding.messageList.wepowwpenne();
        binding.systemMessageList.setVisibility(View.GONE);
        binding.systemMessageList.getFamiliarRecyclerView().setVisibility(View.GONE);
        binding.emptyLayout.getRoot().setVisibility(View.GONE);

        RecyclerView recyclerView = binding.messageList.getFamiliarRecyclerView();
        binding.messageList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        binding.messageList.bringToFront();
        recyclerView.bringToFront();
        // The total label is filled from lastCursor on every page, including an empty first page.
        binding.dateRightText.setText(String.format(getString(R.string.total_event), "" + messageViewModel.lastCursor));
        // Page 1 replaces the adapter's entries and its device map; any later page is appended.
        if (messageViewModel.pageNumber == 1 && messages.isEmpty()) {
            showEmptyState(0);
        } else {
            if (messageViewModel.pageNumber == 1) {
                messageAdapter.setMessages(messages);
                messageAdapter.setDeviceMap(messageViewModel.deviceInfos);
            } else {
                messageAdapter.addAll(messages);
            }
            messageAdapter.notifyDataSetChanged();
            recyclerView.requestLayout();
            recyclerView.invalidate();
            // nextCursor is used as the page bound: pageNumber advances and load more stays on
            // while it is lower, otherwise load more is turned off.
            if (messageViewModel.pageNumber < messageViewModel.nextCursor) {
                messageViewModel.pageNumber++;
                binding.messageList.setLoadMoreEnabled(true);
            } else {
                binding.messageList.setLoadMoreEnabled(false);
            }
        }
    }

    public final void finishLoadMore() {
        // Stops both list indicators and turns off load more; a failure on the first page replaces
        // the list with the retry link.
        binding.messageList.owoopphewee();
        binding.messageList.wepowwpenne();
        binding.messageList.setLoadMoreEnabled(false);
        if (messageViewModel.pageNumber == 1) {
            showEmptyState(1);
        }
    }

    private void onLoadFailed(Throwable throwable) {
        finishLoadMore();
    }

    /**
     * Reason 0 clears the alarm adapter and shows the no-message text, reason 1 shows the retry
     * link, and reason 2 shows the not-logged-in text; reasons 1 and 2 leave the adapter contents
     * untouched.
     */
    private void showEmptyState(int reason) {
        binding.messageList.setVisibility(View.GONE);
        binding.systemMessageList.setVisibility(View.GONE);
        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        binding.emptyLayout.getRoot().bringToFront();
        if (reason == 0) {
            if (messageAdapter != null) messageAdapter.setMessages(null);
            binding.emptyLayout.tvNodataDes.setText(R.string.no_system_msg);
        } else if (reason == 1) {
            showRetryLink();
        } else if (reason == 2) {
            binding.emptyLayout.tvNodataDes.setText(R.string.not_login_2);
        }
    }

    private void showRetryLink() {
        String text = getString(R.string.retry_calibration);
        // The link covers the whole string and runs retryLoad when tapped.
        setClickableLink(text, 0, text.length(), this::retryLoad);
    }

    private void setClickableLink(String text, int start, int end, ClickCallback callback) {
        SpannableString span = new SpannableString(text);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight keeps a tap from leaving a coloured box behind.
        binding.emptyLayout.tvNodataDes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.emptyLayout.tvNodataDes.setHighlightColor(ContextCompat.getColor(activity, com.uuzuche.lib_zxing.R.color.transparent));
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (callback != null) callback.call();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn grey and underlined in place of the default link colour.
                ds.setColor(ContextCompat.getColor(activity.getApplication(), R.color.color_666666));
                ds.setUnderlineText(true);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.emptyLayout.tvNodataDes.setText(span);
    }

    public final void showSystemEmpty() {
        // Like showEmptyState(0), but leaves the alarm adapter's entries in place.
        binding.messageList.setVisibility(View.GONE);
        binding.systemMessageList.setVisibility(View.GONE);
        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        binding.emptyLayout.getRoot().bringToFront();
        binding.emptyLayout.tvNodataDes.setText(R.string.no_system_msg);
    }

    public final void removeDeletedAlarms(List<String> ids) {
        // The adapter's own list is edited in place through its iterator.
        List<AlarmMessage.AlarmEntry> list = messageAdapter.getMessages();
        Iterator<AlarmMessage.AlarmEntry> iterator = list.iterator();
        while (iterator.hasNext()) {
            AlarmMessage.AlarmEntry entry = iterator.next();
            if (ids.contains(entry.getId())) {
                // The index is taken before removal, so each notifyItemRemoved gets the position
                // the adapter holds at that moment, with earlier removals already applied.
                int index = list.indexOf(entry);
                iterator.remove();
                messageAdapter.notifyItemRemoved(index);
            }
        }
        if (messageAdapter.getMessages().isEmpty()) {
            showEmptyState(0);
        }
        // After removal the view model is asked for more entries, so the list fills up again after
        // a delete.
        messageViewModel.loadMessagePage(false, true);
    }

    public final void toggleItemSelection(View view, int position) {
        CheckBox checkBox = view.findViewById(R.id.cb_select);
        // A disabled checkbox means the entry cannot be edited, so a hint toast is shown instead.
        if (checkBox.isEnabled()) {
            AlarmMessage.AlarmEntry entry = messageAdapter.getMessages().get(position);
            // The selection is changed through the list getSelectedItems returns, so it must be
            // the adapter's own selection for the change to show.
            List<String> selected = messageAdapter.getSelectedItems();
            if (selected.contains(entry.getId())) {
                selected.remove(entry.getId());
            } else {
                // Selection is capped at 100 ids; the 101st tap shows a toast and changes nothing.
                if (selected.size() >= 100) {
                    ToastUtil.show(activity, getString(R.string.select_max_tips));
                    return;
                } else {
                    selected.add(entry.getId());
                }
            }
            // Payload 100 lets the adapter rebind only the selection state of this row.
            messageAdapter.notifyItemChanged(position, 100);
        } else {
            ToastUtil.show(activity, getString(R.string.not_edit_tips));
        }
    }

    public final void openAlarmItem(View view, int position) {
        AlarmMessage.AlarmEntry entry = messageAdapter.getMessages().get(position);
        // Status 1 entries are reported to the view model and set to status 2 at once; payload 101
        // rebinds only that part of the row.
        if (entry.getStatus() == 1) {
            messageViewModel.processDeviceMessages(entry);
            entry.setStatus(2);
            messageAdapter.notifyItemChanged(position, 101);
        }

        // With no video path, or a tap anywhere but the thumbnail, the picture viewer opens
        // instead of the video player.
        if (TextUtils.isEmpty(entry.getFilePath()) || view.getId() != com.hw.ad.R.id.iv_img) {
            ArrayList<LocalImgInfo> picList = new ArrayList<>();
            // The viewer list is built from the whole cached list and opened at the tapped
            // position, so the adapter list and the cache must share the same order.
            for (AlarmMessage.AlarmEntry item : messageViewModel.cachedAuthList) {
                LocalImgInfo info = new LocalImgInfo();
                info.setFilePath(item.getPicPath());
                info.setIpcId(item.getIpcId());
                DeviceInfo deviceInfo = messageViewModel.deviceInfos.get(item.getIpcId());
                // The date field carries the device name, or the device id when that device is not
                // in the map.
                info.setDate(deviceInfo == null ? item.getIpcId() : deviceInfo.getIpcName());
                picList.add(info);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalPicInfoList", picList);
            bundle.putInt("Position", position);
            bundle.putString("Type", "alarm");
            openActivity(PreviewImgPagerActivity.class, bundle);
            return;
        }

        ArrayList<RecordFileInfo> recordList = new ArrayList<>();
        RecordFileInfo fileInfo = new RecordFileInfo();
        String path = entry.getFilePath();
        // For a path like a/b/c.mp4 the file name is c.mp4, and the date extra below gets a/b/
        // with the trailing slash.
        fileInfo.setFileName(path.substring(path.lastIndexOf("/") + 1));
        recordList.add(fileInfo);

        Bundle bundle = new Bundle();
        DeviceInfo deviceInfo = messageViewModel.deviceInfos.get(entry.getIpcId());
        // A device in mode 1 that is inside its schedule blocks playback with a privacy toast, and
        // no player opens.
        if (deviceInfo != null && deviceInfo.getDeviceMode() == 1 && Constant.isInSchedule(deviceInfo)) {
            ToastUtil.show(getActivityContext(), getString(R.string.device_privacy_on));
            return;
        }

        // Two-stream devices, or the model checked by isPos1HIRorE when the entry is on a channel
        // above 0 or the file name holds ch1, open on channel -1 in two-stream mode.
        if (Constant.isTwoStreamDevice(deviceInfo) || (Constant.isPos1HIRorE(deviceInfo) && entry.getChannel() > 0) || (Constant.isPos1HIRorE(deviceInfo) && fileInfo.getFileName().contains("ch1"))) {
            bundle.putInt("channel", -1);
            bundle.putBoolean("isTwoStream", true);
        }
        bundle.putSerializable("device", deviceInfo);
        bundle.putString("title", "");
        bundle.putInt("chooseIndex", 0);
        bundle.putString("date", path.substring(0, path.lastIndexOf("/") + 1));
        bundle.putSerializable("recordList", recordList);
        // The caller is identified by AlarmPictureActivity's class toString.
        bundle.putString("from", AlarmPictureActivity.class.toString());
        bundle.putString("coverPicUrl", entry.getCoverPicUrl());
        openActivity(RecordVideoWatchActivity.class, bundle);
    }

    public final void refreshSelectedItems(List<String> ids) {
        List<AlarmMessage.AlarmEntry> list = messageAdapter.getMessages();
        for (AlarmMessage.AlarmEntry entry : list) {
            if (ids.contains(entry.getId())) {
                // Only the status changes; the whole range is rebound with payload 101, so no rows
                // move.
                entry.setStatus(2);
            }
        }
        messageAdapter.notifyItemRangeChanged(0, list.size(), 101);
    }

    public final void showAlarmItems(List<AlarmMessage.AlarmEntry> messages) {
        // An empty list shows the empty state, but the adapter still receives the list.
        if (messages.size() == 0) {
            showEmptyState(0);
        } else {
            binding.messageList.setVisibility(View.VISIBLE);
            binding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
        messageAdapter.setMessages(messages);
    }

    private void resetAll() {
        // Pull refresh and load more stay off on both lists until a later result turns them back
        // on.
        binding.messageList.setPullRefreshEnabled(false);
        binding.messageList.setLoadMoreEnabled(false);
        binding.systemMessageList.setPullRefreshEnabled(false);
        binding.systemMessageList.setLoadMoreEnabled(false);
        messageAdapter.setMessages(null);
        systemMessageAdapter.replaceItems(null);
        // The view model is reset before the date label is refreshed, so the label shows the date
        // left by reset.
        messageViewModel.reset();
        updateDateLabel();
        if (binding.editLayout.getVisibility() == View.VISIBLE) {
            toggleEditMode();
        }
        // The filter icon returns to its plain form only when the dialog was open at reset time.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
            binding.filterIcon.setImageResource(R.drawable.icon_alarm_msg_fliter);
        }
    }

    public final void markItemUnread(String messageId) {
        for (int i = 0; i < messageViewModel.messages.size(); i++) {
            SystemMessage message = messageViewModel.messages.get(i);
            if (messageId.equals(message.getMsgId())) {
                message.setUnread(true);
                // Setting readAt back to 0 keeps the message unread through any later
                // applyCategoryStyle.
                message.setReadAt(0);
                this.systemMessageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Static accessors let the calendar's anonymous listener reach the fragment's members through
     * an explicit fragment argument.
     */
    public static void refreshDate(MessageFragment fragment) {
        fragment.updateDateLabel();
    }

    public static MessageAdapter getMessageAdapter(MessageFragment fragment) {
        return fragment.messageAdapter;
    }

    public static CalendarDialog getCalendarDialog(MessageFragment fragment) {
        return fragment.calendarDialog;
    }

    public static MessageViewModel getMessageViewModel(MessageFragment fragment) {
        return fragment.messageViewModel;
    }

    @Override
    public void handleEvent(EventMessage event) {
        int code = event.getCode();
        // Codes 220 and 236 only set needsReload, so the device reload waits for the next
        // onResume.
        if (code == 220 || code == 236) {
            needsReload = true;
        } else if (code == 109) {
            resetAll();
        } else if (code == 130) {
            // Code 130 expects a DeviceInfo as its data; the cast fails for any other type.
            DeviceInfo device = (DeviceInfo) event.getData();
            if (messageViewModel != null) {
                messageViewModel.removeDevice(device, 1);
            }
        }
    }
}
