/*
 * Shows the device's saved pictures in collapsible groups and lets the user preview, multi-select
 * and delete them. A load runs AppUtils.getRecordFiles on a worker thread and groups each file by
 * parts of its path into RequestOptions2 objects. It then swaps dateGroups, dateKeys and
 * selectedDates on the UI thread and hands the list to the outer adapter. Each group row binds its
 * own LocalPicListViewAdapter, and per-picture selection lives in LocalImgInfo select codes 0 to
 * 3, which the select-all helpers, the row checkbox and taps write and deleteSelected reads.
 * Loading starts at the first onResume, behind the storage permission check, and again on event
 * 102.
 */
package com.hw.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;
import cn.iwgang.familiarrecyclerview.baservadapter.FamiliarEasyAdapter;

import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.ActivityStack;
import com.brivotec.EventMessage;
import com.brivotec.PhotoActivity;
import com.brivotec.PreviewImgPagerActivity;
import com.brivotec.RecordFileInfo2;
import com.brivotec.RequestOptions2;
import com.brivotec.ScreenUtils2;
import com.brivotec.ToastUtil;
import com.hw.adapter.LocalPicListViewAdapter;
import com.hw.bean.LocalImgInfo;
import com.hw.view.WrapContentLinearLayoutManager;
import com.hw.view.dialog.PromotDialogManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so the results of the storage request, made with
 * request code 100, come back to onPermissionsGranted or onPermissionsDenied.
 */
public class AlbumFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * One shared view shown inside every ad-placeholder row. onCreateViewHolder moves it between
     * rows because a View can have only one parent.
     */
    public View adView;
    public View bottomBar;
    public FamiliarRefreshRecyclerView recyclerView;
    public FamiliarEasyAdapter adapter;
    public TextView selectAllButton;
    /**
     * Drawn left of the header when a group is collapsed. downArrowDrawable is drawn when the
     * group is expanded.
     */
    public Drawable upArrowDrawable;
    public Drawable downArrowDrawable;

    /**
     * Stays true until the first onResume. checkPermissionAndLoad ignores every call while it is
     * true.
     */
    public boolean firstLoad = true;
    /**
     * RequestOptions2 groups, one per dateKey, in the order their first file was seen. Each
     * group's endpoint is the key, its items list holds the picKeys in order of first appearance,
     * its params TreeMap maps picKey to an ArrayList of LocalImgInfo, secure means expanded and
     * cacheable means the row checkbox is ticked.
     */
    public List dateGroups = new ArrayList();
    /**
     * Endpoints of the loaded groups. removeDeletedItems drops a key here when its group empties.
     */
    public List dateKeys = new ArrayList();
    /**
     * Toggled by selectAll and cleared by exitSelectMode. While it is true, row checkboxes show
     * and picture taps change selection instead of opening the preview.
     */
    public boolean selectMode = false;
    /**
     * Endpoints of the groups the user has expanded. A load reopens these groups, then keeps only
     * the ones that still exist.
     */
    public final List selectedDates = new ArrayList<>();
    /**
     * Read from the fragment arguments in setupViews. When true, the bottom bar gets side padding.
     */
    public boolean canBack = false;

    /**
     * Explains the storage need before the system prompt. Both buttons dismiss the dialog, and
     * because it cannot be cancelled the user has to pick one.
     */
    private void showPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(activity);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage));

        // Declining closes the host activity, but only when the top of ActivityStack is a
        // PhotoActivity. Otherwise the album just stays empty.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
            if (ActivityStack.getInstance().getTopActivity() instanceof PhotoActivity) {
                requireActivity().finish();
            }
        });

        // The system request is sent from requestStoragePermission, which also closes the dialog.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> requestStoragePermission(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    private void requestStoragePermission(DialogInterface dialog, int which) {
        // Only below API 33 are the legacy read and write storage permissions requested. Request
        // code 100 ties the answer back to the callbacks below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(),
                    getString(R.string.need_storage_permission_tip),
                    100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alum;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 100 are passed to EasyPermissions, which then calls
        // onPermissionsGranted or onPermissionsDenied.
        if (requestCode == 100) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant shows a progress dialog and runs the load again. firstLoad is already false by
        // now, so the load goes ahead.
        if (requestCode == 100) {
            showLoading(getString(R.string.dealing), true);
            checkPermissionAndLoad();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only shows a toast, and the list keeps whatever it held.
        if (requestCode == 100) {
            ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.need_storage_permission_tip));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstLoad must be cleared before checkPermissionAndLoad runs, because that method
        // returns at once while the flag is true.
        if (firstLoad) {
            firstLoad = false;
            showLoading(getString(R.string.dealing),true);
            checkPermissionAndLoad();
        }
        recyclerView.getFamiliarRecyclerView().epheoenepw();
        // Each resume, including a return from the preview screen, leaves select mode and resets
        // every picture to state 0.
        exitSelectMode();
    }

    @Override
    public void handleEvent(EventMessage message) {
        switch (message.getType()) {
            // Expects a Boolean payload. true enters or toggles select mode through selectAll, and
            // false leaves it.
            case 121:
                Boolean isAllSelect = (Boolean) message.getData();
                if (isAllSelect) {
                    selectAll();
                } else {
                    exitSelectMode();
                }
                break;
            // Reloads the album on request, but only after the first onResume has run.
            case 102:
                checkPermissionAndLoad();
                break;
        }
    }

    /**
     * Gate for every load. It does nothing before the first resume; below API 33 without storage
     * permission it shows the explanation dialog and closes the progress dialog; otherwise it
     * clears the lists and starts a worker-thread load.
     */
    public final void checkPermissionAndLoad() {
        if (firstLoad) {
            return;
        }
        // From API 33 on, the permission check is skipped and loading always goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        } else if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        } else {
            showPermissionDialog();
            dismissLoading();
            return;
        }

        // Both lists are emptied here before a load refills them, so each load starts
        // from nothing.
        dateKeys.clear();
        dateGroups.clear();
        // The two loaders run the same steps, so the choice between them does not change the
        // result.
        if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            reloadMediaGroups();
        else loadMediaGroups();
    }

    /**
     * Puts every picture in every real group into one state. The group checkbox flag is ticked
     * only for state 3, so ticked groups match a full selection, and ad placeholders are skipped.
     */
    public final void applySelectState(int newState) {
        for (Iterator groupIterator = this.dateGroups.iterator(); groupIterator.hasNext(); ) {
            RequestOptions2 dateGroup = (RequestOptions2) groupIterator.next();
            // Ad-placeholder groups hold no pictures, so they are skipped here and in the second
            // pass.
            if ("ad-placeholder".equals(dateGroup.getEndpoint()))
                continue;
            TreeMap params = dateGroup.getParams();
            Iterator entryIterator = params.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                ArrayList picInfoList = (ArrayList) entry.getValue();
                Iterator picIterator = picInfoList.iterator();
                while (picIterator.hasNext()) {
                    LocalImgInfo picInfo = (LocalImgInfo) picIterator.next();
                    picInfo.setSelect(newState);
                }
            }
        }

        for (Iterator groupIterator = this.dateGroups.iterator(); groupIterator.hasNext(); ) {
            RequestOptions2 dateGroup = (RequestOptions2) groupIterator.next();
            if ("ad-placeholder".equals(dateGroup.getEndpoint()))
                continue;
            // Example: applySelectState(3) ticks every group checkbox, while 0 or 2 clears them
            // all.
            if (newState == 3) {
                dateGroup.setCacheable(true);
            } else {
                dateGroup.setCacheable(false);
            }
        }

        // Rebinds the rows from position 0 so checkboxes and picture states redraw. Change
        // animations are turned off in setupViews, so this does not flash.
        this.adapter.notifyItemRangeChanged(0, this.adapter.pnhnhneeeno());
    }

    /**
     * Resets select mode fully: the flag, the select-all label, every picture state and flag
     * (through applySelectState(0)), and the bottom bar.
     */
    public final void exitSelectMode() {
       this.selectMode = false;
        this.selectAllButton.setText(R.string.choose_all);

        // State 0 is the plain browsing state that selectAll toggles against.
        this.applySelectState(0);
        this.bottomBar.setVisibility(View.GONE);
    }

    /**
     * Shows the bottom bar and flips selectMode. Pictures still in state 0 or 1 are set to 1 when
     * the mode turns on and to 0 when it turns off.
     */
    public final void selectAll() {
        this.bottomBar.setVisibility(View.VISIBLE);
        // With nothing loaded, the bar still appears but the mode is not flipped.
        if (this.dateGroups.isEmpty()) {
            return;
        }
        // Because this is a toggle, two calls in a row end with selectMode false again while the
        // bar stays visible.
        this.selectMode = !this.selectMode;
        for (Iterator groupIterator = this.dateGroups.iterator(); groupIterator.hasNext(); ) {
            RequestOptions2 dateGroup = (RequestOptions2) groupIterator.next();
            if ("ad-placeholder".equals(dateGroup.getEndpoint()))
                continue;
            TreeMap params = dateGroup.getParams();
            Iterator entryIterator = params.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                ArrayList picInfoList = (ArrayList) entry.getValue();
                Iterator picIterator = picInfoList.iterator();

                while (picIterator.hasNext()) {
                    LocalImgInfo picInfo = (LocalImgInfo) picIterator.next();
                    // Pictures in state 2 or 3, which the user or the row checkbox set, keep their
                    // state through the toggle.
                    if (picInfo.isSelect() <= 1) {
                        picInfo.setSelect(this.selectMode ? 1 : 0);
                    }
                }
            }
        }

        this.adapter.notifyItemRangeChanged(0, this.adapter.pnhnhneeeno());
    }

    @Override
    public void setupViews(View view) {
        if (getArguments() != null) {
           this.canBack = getArguments().getBoolean("canBack", false);
        }

        // setCompoundDrawables uses the drawable's own bounds, so bounds are set once here.
        // Without them the arrows would draw at zero size.
        this.upArrowDrawable = ContextCompat.getDrawable(this.getActivityContext(), R.mipmap.group_up);
        this.upArrowDrawable.setBounds(0, 0, this.upArrowDrawable.getMinimumWidth(), this.upArrowDrawable.getMinimumHeight());
        this.downArrowDrawable = ContextCompat.getDrawable(this.getActivityContext(), R.mipmap.group_down);
        this.downArrowDrawable.setBounds(0, 0, this.downArrowDrawable.getMinimumWidth(), this.downArrowDrawable.getMinimumHeight());
        ((TextView) view.findViewById(R.id.id_nodata_des)).setText(getString(R.string.not_find_pic));
        this.recyclerView = view.findViewById(R.id.id_album);
        this.recyclerView.getFamiliarRecyclerView().wphnooeeee(view.findViewById(R.id.id_no_data_layout), true);

        // Outer adapter with one row per group. A row either hosts the ad view or shows a date
        // header, an expand arrow, a group checkbox and a nested picture list.
        this.adapter = new FamiliarEasyAdapter<RequestOptions2>(this.getActivityContext(), R.layout.layout_album_item, new ArrayList()) {

            @Override
            public void onBindViewHolder(@NonNull FamiliarEasyAdapter.ViewHolder holder, int position) {
                // Placeholder rows already hold the ad view from onCreateViewHolder and have no
                // group data to bind.
                if (this.getItemViewType(position) == 101) {
                    return;
                }
                RequestOptions2 dateGroup = (RequestOptions2) AlbumFragment.this.adapter.neeepnepnhe().get(position);
                TextView gdtBigImg = (TextView) holder.findView(R.id.id_opereatp);
                TextView dateTitle = (TextView) holder.findView(R.id.id_date_title);
                dateTitle.setText(dateGroup.getEndpoint());
                RecyclerView recyclerView = (RecyclerView) holder.findView(com.hw.ad.R.id.recycler_view);

                // Every bind creates a new layout manager and a new picture adapter for the nested
                // list, so the nested list always reflects the group's current items and params.
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(AlbumFragment.this.getActivity()));
                // The int argument is the screen width minus a quarter, split in three. For a 1080
                // px screen that is (1080 - 270) / 3 = 270.
                LocalPicListViewAdapter picAdapter = new LocalPicListViewAdapter(AlbumFragment.this.getActivity(), dateGroup.getItems(), dateGroup.getParams(), (ScreenUtils2.getScreenWidth(AlbumFragment.this.getActivity()) - ScreenUtils2.getScreenWidth(AlbumFragment.this.getActivity()) / 4) / 3, new LocalPicListViewAdapter.PicSelectListener() {
                    @Override
                    public void onItemSelected(String date, int position) {
                        // The callback's date is a picKey of this group. A key that is no longer
                        // in params is ignored.
                        if (dateGroup.getParams().get(date) == null) {
                            return;
                        }

                        if (AlbumFragment.this.selectMode) {
                            LocalImgInfo picInfo = (LocalImgInfo) ((ArrayList) dateGroup.getParams().get(date)).get(position);
                            // In select mode a tap moves states 1 or 2 to 3 and states 0 or 3 to
                            // 2. Example: a selected picture in state 3 becomes 2, and tapping it
                            // again makes it 3.
                            picInfo.setSelect(picInfo.isSelect() != 2 && picInfo.isSelect() != 1 ? 2 : 3);
                            // Deselecting any picture unticks the whole-group flag. Selecting one
                            // never ticks it.
                            if (picInfo.isSelect() == 2) {
                                dateGroup.setCacheable(false);
                            }

                            // Rebinding lets the row checkbox pick up the flag that may have just
                            // changed.
                            notifyDataSetChanged();
                        } else {
                            // Outside select mode, the tap opens the preview with every picture
                            // under the same picKey and the tapped index.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LocalPicInfoList", (Serializable) dateGroup.getParams().get(date));
                            bundle.putInt("Position", position);
                            bundle.putString("Type", "pic");
                            AlbumFragment.this.openActivity(PreviewImgPagerActivity.class, bundle);
                        }
                    }
                });
                recyclerView.setAdapter(picAdapter);
                CheckBox chooseAll = (CheckBox) holder.findView(R.id.id_choose_all);
                // The group checkbox exists only in select mode. Its ticked state comes from the
                // group's cacheable flag.
                if (AlbumFragment.this.selectMode) {
                    chooseAll.setVisibility(View.VISIBLE);
                } else {
                    chooseAll.setVisibility(View.GONE);
                }

                chooseAll.setChecked(dateGroup.isCacheable());
                // A group's secure flag is its expanded state. It decides whether the nested list
                // is visible and which arrow is drawn.
                recyclerView.setVisibility(dateGroup.isSecure() ? View.VISIBLE : View.GONE);
                gdtBigImg.setText("");
                // The tag mirrors the expanded state, with "1" for open and "0" for closed. The
                // click handlers read it to decide which way to toggle.
                gdtBigImg.setTag(dateGroup.isSecure() ? "1" : "0");
                if (dateGroup.isSecure()) {
                    gdtBigImg.setCompoundDrawables(AlbumFragment.this.downArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                } else {
                    gdtBigImg.setCompoundDrawables(AlbumFragment.this.upArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                }

                // Ticking the group checkbox puts every picture in this group into state 3 and
                // unticking puts them into state 2. Only this group's nested adapter is refreshed.
                chooseAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckBox v = (CheckBox) view;
                        Iterator entryIterator = dateGroup.getParams().entrySet().iterator();

                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            ArrayList picInfoList = (ArrayList) entry.getValue();
                            Iterator picIterator = picInfoList.iterator();

                            while (picIterator.hasNext()) {
                                LocalImgInfo picInfo = (LocalImgInfo) picIterator.next();
                                picInfo.setSelect(v.isChecked() ? 3 : 2);
                            }
                        }

                        dateGroup.setCacheable(v.isChecked());
                        picAdapter.notifyDataSetChanged();
                    }
                });
                // Tapping the arrow opens or closes the group. The endpoint is added to or removed
                // from selectedDates so the next load keeps the same groups open.
                holder.findView(R.id.id_opereatp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (gdtBigImg.getTag().toString().equals("0")) {
                            gdtBigImg.setTag("1");
                            gdtBigImg.setCompoundDrawables(AlbumFragment.this.downArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                            recyclerView.setVisibility(View.VISIBLE);
                            dateGroup.setSecure(true);
                            AlbumFragment.this.selectedDates.add(dateGroup.getEndpoint());
                        } else {
                            gdtBigImg.setTag("0");
                            gdtBigImg.setCompoundDrawables(AlbumFragment.this.upArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                            recyclerView.setVisibility(View.GONE);
                            dateGroup.setSecure(false);
                            AlbumFragment.this.selectedDates.remove(dateGroup.getEndpoint());
                        }
                    }
                });
                // The title area toggles the group exactly as the arrow does.
                holder.findView(R.id.title_t).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (gdtBigImg.getTag().toString().equals("0")) {
                            gdtBigImg.setTag("1");
                            gdtBigImg.setCompoundDrawables(AlbumFragment.this.downArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                            recyclerView.setVisibility(View.VISIBLE);
                            dateGroup.setSecure(true);
                            AlbumFragment.this.selectedDates.add(dateGroup.getEndpoint());
                        } else {
                            gdtBigImg.setTag("0");
                            gdtBigImg.setCompoundDrawables(AlbumFragment.this.upArrowDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                            recyclerView.setVisibility(View.GONE);
                            dateGroup.setSecure(false);
                            AlbumFragment.this.selectedDates.remove(dateGroup.getEndpoint());
                        }
                    }
                });
            }

            @NonNull
            @Override
            public FamiliarEasyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // For placeholder rows the inflated item layout is emptied and the shared ad view
                // is moved in.
                FamiliarEasyAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                if (viewType == 101) {
                    View itemView = holder.itemView;
                    if (itemView instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) itemView;
                        vg.removeAllViews();
                        // addView fails if the view still has a parent, so the ad view is first
                        // removed from the row that held it before.
                        if (AlbumFragment.this.adView.getParent() != null) {
                            ((ViewGroup) AlbumFragment.this.adView.getParent()).removeView(AlbumFragment.this.adView);
                        }
                        vg.addView(AlbumFragment.this.adView);
                    }
                }
                return holder;
            }

            @Override
            public int getItemViewType(int position) { // 广告占位项使用独立的视图类型
                RequestOptions2 option = this.wnhheeeheheo(position);
                // Placeholder rows are recognised by the literal endpoint "ad-placeholder". No
                // other row gets type 101.
                if ("ad-placeholder".equals(option.getEndpoint())) {
                    return 101;
                }
                return super.getItemViewType(position);
            }
        };
        ((SimpleItemAnimator) this.recyclerView.getFamiliarRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        this.recyclerView.setLoadMoreEnabled(false);
        this.recyclerView.setPullRefreshEnabled(false);
        this.recyclerView.setAdapter(this.adapter);
        this.bottomBar = view.findViewById(R.id.id_ablu_);
        // With canBack set, the bottom bar gets 20dp of side padding.
        if (this.canBack) {
            this.bottomBar.setPadding(this.getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, this.getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
        }

        this.selectAllButton = (TextView) view.findViewById(R.id.id_all);
        this.selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlbumFragment.this.dateGroups.isEmpty()) {
                    return;
                }

                // The button's current label stands in for the toggle state. "Choose all" moves
                // every picture to state 3, and the other label moves every picture to state 2,
                // which keeps select mode on but clears the selection.
                if (AlbumFragment.this.selectAllButton.getText().toString().equals(AlbumFragment.this.getString(R.string.choose_all))) {
                    AlbumFragment.this.selectAllButton.setText(R.string.choose_none);
                    AlbumFragment.this.applySelectState(3);
                } else {
                    AlbumFragment.this.selectAllButton.setText(R.string.choose_all);
                    AlbumFragment.this.applySelectState(2);
                }

            }
        });
        // Deleting asks for confirmation first. Only the confirm button goes on to deleteSelected.
        view.findViewById(R.id.id_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlbumFragment.this.dateGroups.isEmpty()) {
                    return;
                }
                PromotDialogManager.Builder builder = new PromotDialogManager.Builder(AlbumFragment.this.getActivityContext());
                builder.setMessage(AlbumFragment.this.getString(R.string.delete_choose_pic));
                builder.setTitle((String) null);
                builder.setSubtitle((String) null);
                builder.setPositiveButton(AlbumFragment.this.getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AlbumFragment.this.deleteSelected();
                    }
                });
                builder.setCancelable(true);
                builder.setNegativeButton(AlbumFragment.this.getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Collects the ids of pictures in state 3 and passes them to DeleteMediaFileFragment. The
     * callbacks prune the deleted ids from the groups, and any exception is printed rather than
     * thrown.
     */
    private void deleteSelected() {
        try {
            ArrayList list = new ArrayList(16);

            for (RequestOptions2 dateGroup : (List<RequestOptions2>) dateGroups) {
                TreeMap pics = dateGroup.getParams();
                Iterator picListIterator = pics.values().iterator();

                while (picListIterator.hasNext()) {
                    ArrayList pic = (ArrayList) picListIterator.next();
                    Iterator picIterator = pic.iterator();

                    while (picIterator.hasNext()) {
                        LocalImgInfo entry = (LocalImgInfo) picIterator.next();
                        // Only state 3 counts as selected. States 1 and 2 are left alone.
                        if (entry.isSelect() == 3) {
                            // The id is the value the loaders stored with setId, taken from
                            // RecordFileInfo2.getSize().
                            list.add(entry.getId());
                        }
                    }
                }
            }

            // With nothing in state 3, a toast asks the user to pick a picture and no dialog
            // opens.
            if (list.size() == 0) {
                ToastUtil.showToast(this.getActivityContext(), this.getString(R.string.please_choose_one_pic));
                return;
            }
            // The progress dialog cannot be cancelled here. Each callback below closes it.
            this.showLoading(this.getString(R.string.dealing), false);
            DeleteMediaFileFragment.show(this.requireActivity(), 0, list, new DeleteMediaFileFragment.DeleteCallback() {
                @Override
                public void call(List<Long> list) {
                    // Only the ids handed back by the callback are removed from the groups, then a
                    // success toast shows.
                    if (list != null && list.size() > 0) removeDeletedItems(list);
                    ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));
                    dismissLoading();
                }

                @Override
                public void onCancel(List list) {
                    dismissLoading();
                    if (list != null && list.size() > 0) removeDeletedItems(list);
                    else
                        ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Prunes the groups in place. It drops every ad placeholder, removes pictures whose id is in
     * list, removes picKeys left empty, and removes groups left empty from both dateGroups and
     * dateKeys.
     */
    public final void removeDeletedItems(List list) {
        for (Iterator it = this.dateGroups.iterator(); it.hasNext(); ) {
            RequestOptions2 dateGroup = (RequestOptions2) it.next();
            // Placeholders are removed outright rather than checked for pictures.
            if ("ad-placeholder".equals(dateGroup.getEndpoint())) {
                it.remove();
                continue;
            }
            TreeMap params = dateGroup.getParams();
            Iterator entryIterator = params.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                ArrayList picInfoList = (ArrayList) entry.getValue();
                Iterator itPic = picInfoList.iterator();
                while (itPic.hasNext()) {
                    LocalImgInfo picInfo = (LocalImgInfo) itPic.next();
                    if (list.contains(picInfo.getId())) {
                        itPic.remove();
                    }
                }

                // An emptied picKey has to leave both the items list and the params map, or the
                // nested list would keep a row for it.
                if (picInfoList.size() == 0) {
                    dateGroup.getItems().remove(entry.getKey());
                    entryIterator.remove();
                }
            }

            // Example: if a group's only picKey loses its last picture, params ends up empty, so
            // the group's endpoint leaves dateKeys and the group leaves dateGroups.
            if (params.size() == 0) {
                this.dateKeys.remove(dateGroup.getEndpoint());
                it.remove();
            }
        }

        // The pruned list is handed back to the outer adapter with pnhheeooph.
        this.adapter.pnhheeooph(this.dateGroups);
    }

    /**
     * Reads the record files on a new thread and builds the groups in local lists. It needs
     * activity to be set, because the results are published through activity.runOnUiThread.
     */
    public final void loadMediaGroups() {
        (new Thread() {
            @Override
            public void run() {
                // Runs off the main thread and fills local lists. dateGroups, dateKeys and the
                // adapter receive them only in the runOnUiThread block below.
                ArrayList list = (ArrayList) AppUtils.getRecordFiles(getActivityContext(), "");
                List expandedDates = new ArrayList();
                List loadedGroups = new ArrayList();
                List loadedKeys = new ArrayList();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); ++i) {
                        RecordFileInfo2 recordFileInfo = (RecordFileInfo2) list.get(i);
                        String date = recordFileInfo.getFilePath();
                        // The file path is split on "-" and needs at least three parts, or the
                        // indexing throws. Example: "a-b-c" gives dateKey "a-b" and picKey "b.c".
                        String dateKey = date.split("-")[0] + "-" + date.split("-")[1];
                        String picKey = date.split("-")[1] + "." + date.split("-")[2];
                        LocalImgInfo info = new LocalImgInfo();
                        info.setDate(date);
                        info.setTime(recordFileInfo.getDate());
                        info.setFileUriStr(recordFileInfo.getUri().toString());
                        info.setId(recordFileInfo.getSize());
                        info.setPictureName(recordFileInfo.getDisplayName());
                        // loadedKeys tracks which dateKeys already have a group. A key seen before
                        // leads to a linear search for that group.
                        if (loadedKeys.contains(dateKey)) {
                            Iterator groupIterator = loadedGroups.iterator();

                            while (groupIterator.hasNext()) {
                                RequestOptions2 requestOptions = (RequestOptions2) groupIterator.next();
                                if (requestOptions != null && requestOptions.getEndpoint() != null && requestOptions.getEndpoint().equals(dateKey)) {
                                    // items keeps picKeys in first-seen order, while the TreeMap
                                    // keeps them sorted. A new picKey gets a fresh list in both.
                                    if (requestOptions.getItems().contains(picKey)) {
                                        ((ArrayList) requestOptions.getParams().get(picKey)).add(info);
                                    } else {
                                        ArrayList infos = new ArrayList();
                                        infos.add(info);
                                        requestOptions.getItems().add(picKey);
                                        requestOptions.getParams().put(picKey, infos);
                                    }
                                    // Each dateKey has exactly one group, so the search stops at
                                    // the first match.
                                    break;
                                }
                            }
                        } else {
                            loadedKeys.add(dateKey);
                            ArrayList picInfos = new ArrayList();
                            picInfos.add(info);
                            List keys = new ArrayList();
                            keys.add(picKey);
                            TreeMap hashMap = new TreeMap();
                            hashMap.put(picKey, picInfos);
                            RequestOptions2 requestOption = new RequestOptions2();
                            requestOption.setEndpoint(dateKey);
                            requestOption.setParams(hashMap);
                            requestOption.setItems(keys);
                            // A group opens expanded only if its key was expanded before this
                            // load. Such keys are collected so selectedDates can be narrowed
                            // afterwards.
                            boolean expanded = false;
                            if (AlbumFragment.this.selectedDates.contains(dateKey)) {
                                expanded = true;
                                expandedDates.add(dateKey);
                            }
                            requestOption.setSecure(expanded);
                            loadedGroups.add(requestOption);
                        }
                    }
                }
                // Shared state and the adapter change together on the UI thread. Keys that no
                // longer match any group drop out of selectedDates here.
                AlbumFragment.this.activity.runOnUiThread(() -> {
                    AlbumFragment.this.selectedDates.clear();
                    AlbumFragment.this.selectedDates.addAll(expandedDates);
                    AlbumFragment.this.dateKeys.clear();
                    AlbumFragment.this.dateKeys.addAll(loadedKeys);
                    AlbumFragment.this.dateGroups.clear();
                    AlbumFragment.this.dateGroups.addAll(loadedGroups);
                    AlbumFragment.this.adapter.pnhheeooph(AlbumFragment.this.dateGroups);

                    AlbumFragment.this.dismissLoading();
                });

            }
        }).start();
    }

    /**
     * Runs the same steps as loadMediaGroups: a worker-thread read and grouping, then a UI-thread
     * swap of selectedDates, dateKeys and dateGroups.
     */
    public final void reloadMediaGroups() {
        (new Thread() {
            @Override
            public void run() {
                ArrayList list = (ArrayList) AppUtils.getRecordFiles(getActivityContext(), "");
                List expandedDates = new ArrayList();
                List loadedGroups = new ArrayList();
                List loadedKeys = new ArrayList();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); ++i) {
                        RecordFileInfo2 recordFileInfo = (RecordFileInfo2) list.get(i);
                        String date = recordFileInfo.getFilePath();
                        // Same key rule as loadMediaGroups: the file path needs at least three "-"
                        // separated parts.
                        String dateKey = date.split("-")[0] + "-" + date.split("-")[1];
                        String picKey = date.split("-")[1] + "." + date.split("-")[2];
                        LocalImgInfo info = new LocalImgInfo();
                        info.setDate(date);
                        info.setTime(recordFileInfo.getDate());
                        info.setFileUriStr(recordFileInfo.getUri().toString());
                        info.setId(recordFileInfo.getSize());
                        info.setPictureName(recordFileInfo.getDisplayName());
                        if (loadedKeys.contains(dateKey)) {
                            Iterator groupIterator = loadedGroups.iterator();

                            while (groupIterator.hasNext()) {
                                RequestOptions2 requestOptions = (RequestOptions2) groupIterator.next();
                                if (requestOptions != null && requestOptions.getEndpoint() != null && requestOptions.getEndpoint().equals(dateKey)) {
                                    if (requestOptions.getItems().contains(picKey)) {
                                        ((ArrayList) requestOptions.getParams().get(picKey)).add(info);
                                    } else {
                                        ArrayList infos = new ArrayList();
                                        infos.add(info);
                                        requestOptions.getItems().add(picKey);
                                        requestOptions.getParams().put(picKey, infos);
                                    }
                                    break;
                                }
                            }
                        } else {
                            loadedKeys.add(dateKey);
                            ArrayList picInfos = new ArrayList();
                            picInfos.add(info);
                            List keys = new ArrayList();
                            keys.add(picKey);
                            TreeMap hashMap = new TreeMap();
                            hashMap.put(picKey, picInfos);
                            RequestOptions2 requestOption = new RequestOptions2();
                            requestOption.setEndpoint(dateKey);
                            requestOption.setParams(hashMap);
                            requestOption.setItems(keys);
                            boolean expanded = false;
                            // As in loadMediaGroups, only groups whose key was expanded before
                            // open expanded, and only those keys survive in selectedDates.
                            if (AlbumFragment.this.selectedDates.contains(dateKey)) {
                                expanded = true;
                                expandedDates.add(dateKey);
                            }
                            requestOption.setSecure(expanded);
                            loadedGroups.add(requestOption);
                        }
                    }
                }
                // All three shared lists and the adapter are replaced together on the UI thread,
                // then the progress dialog closes.
                AlbumFragment.this.activity.runOnUiThread(() -> {
                    AlbumFragment.this.selectedDates.clear();
                    AlbumFragment.this.selectedDates.addAll(expandedDates);
                    AlbumFragment.this.dateKeys.clear();
                    AlbumFragment.this.dateKeys.addAll(loadedKeys);
                    AlbumFragment.this.dateGroups.clear();
                    AlbumFragment.this.dateGroups.addAll(loadedGroups);
                    AlbumFragment.this.adapter.pnhheeooph(AlbumFragment.this.dateGroups);

                    AlbumFragment.this.dismissLoading();
                });

            }
        }).start();
    }
}
