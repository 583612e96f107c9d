/*
 * Shows a searchable country and region list with a letter index beside it, plus a shortcut row
 * for the country found from the device location, and hands the chosen entry back to the caller.
 * The view model's LiveData feeds both adapters, and every search keystroke goes back to the view
 * model to refilter. Locating needs coarse location permission: without it a dialog asks first,
 * the launcher requests fine and coarse, and a full grant retries. Index taps find the matching
 * header row in the region list and scroll it to the top, using needsScroll and selectedPosition
 * to finish the scroll later when the row starts off screen.
 */
package com.brivotec;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.CountryIndexAdapter;
import com.hw.adapter.CountryRegionAdapter;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.databinding.ActivityCountryRegionBinding;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.CountryRegionViewModel;

import java.util.List;
import java.util.Map;
import com.hw.AdConfigHelper;

/**
 * Extends BaseAdapterActivity bound to ActivityCountryRegionBinding, which supplies viewBinding
 * and the leftClick title-bar callback overridden below.
 */
public class CountryRegionActivity extends BaseAdapterActivity<ActivityCountryRegionBinding> {

    public CountryRegionViewModel viewModel;
    public CountryRegionAdapter regionAdapter;
    public CountryIndexAdapter indexAdapter;
    // 权限请求启动器
    public ActivityResultLauncher<String[]> permissionLauncher;

    // 滚动控制
    public boolean needsScroll;
    /**
     * selectedPosition is the adapter position an index tap wants at the top; together with
     * needsScroll it tells the scroll listener to finish aligning a row that scrollToPosition
     * could only bring to the bottom edge.
     */
    public int selectedPosition;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The factory receives the Application so an AndroidViewModel can be built; the provider
        // ties the instance to this activity, so it outlives configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(CountryRegionViewModel.class);
        // 初始化Region相关RecyclerView
        regionAdapter = new CountryRegionAdapter();
        viewBinding.titleBar.titleText.setText(R.string.select_area);
        viewBinding.rvRegion.setAdapter(regionAdapter);
        // 初始化索引列表
        indexAdapter = new CountryIndexAdapter();
        viewBinding.rvIndex.setAdapter(indexAdapter);
        // 设置索引项点击事件
        indexAdapter.setOnItemClickListener(this::onIndexItemClick);
        // 设置Region列表项点击事件
        regionAdapter.setOnItemClickListener(this::onRegionItemClick);
        // 观察数据变化
        viewModel.filteredGroups.observe(this, this::updateRegions);
        viewModel.indexLetters.observe(this, this::updateIndexLetters);

        // 设置搜索输入监听
        bindSearchInput();
        // The location row reads as unknown until locatedCountry emits a value.
        viewBinding.tvLocationCountry.setText(R.string.unknow);
        // 初始化权限请求启动器
        registerPermissionLauncher();
        // The permission launcher is registered just above, because registerForActivityResult must
        // run before the activity is started and locateCurrentRegion may lead to a launch.
        viewBinding.flLocationCountry.setOnClickListener(this::selectCurrentRegion);


        // 检查位置权限并获取当前位置
        locateCurrentRegion();
        // 观察位置Region变化
        viewModel.locatedCountry.observe(this, this::showCountryInfo);
        // 添加滚动监听器，目标项进入可见区域后将其滚动到顶部
        viewBinding.rvRegion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared before scrolling because scrollBy fires onScrolled again,
                // and that second call must not repeat the adjustment.
                if (needsScroll) {
                    needsScroll = false;
                    RecyclerView.LayoutManager layoutManager = viewBinding.rvRegion.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        int targetPosition = selectedPosition;
                        int offset = targetPosition - firstVisiblePosition;
                        // Children are counted from the first visible item, so the target's child
                        // index is its offset; the range check skips the adjustment if the row
                        // still isn't laid out.
                        if (offset >= 0 && offset < recyclerView.getChildCount()) {
                            View targetView = recyclerView.getChildAt(offset);
                            // Scrolling by the child's top moves that row to the top edge; a top
                            // of 180 px scrolls the list 180 px.
                            recyclerView.scrollBy(0, targetView.getTop());
                        }
                    }
                }
            }
        });
    }

    public final void bindSearchInput() {
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query shows the letter index again; any text hides it, and the full
                // text, empty included, is passed to filterCountries on every change.
                String input = s.toString();
                if (TextUtils.isEmpty(input)){
                    viewBinding.rvIndex.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.rvIndex.setVisibility(View.GONE);
                }
                viewModel.filterCountries(input);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * 注册权限请求启动器
     */
    private void registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult
        );
    }

    /**
     * 定位当前Region
     */
    public final void locateCurrentRegion() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，显示权限提示对话框
            showPermissionDialog();
        } else {
            // 有权限，获取位置
            viewModel.locateCountry();
        }
    }

    /**
     * 处理权限请求结果
     */
    public final void onPermissionResult(Map<String, Boolean> permissions) {
        // 检查所有权限是否都已授予
        boolean allGranted = true;
        // Both requested permissions must be granted; if only one is, nothing further happens. An
        // empty map leaves allGranted true, and locateCurrentRegion then checks the permission
        // again itself.
        for (boolean granted : permissions.values()) {
            allGranted = allGranted && granted;
        }

        if (allGranted) {
            // 权限已授予，获取位置
            locateCurrentRegion();
        }
    }

    /**
     * 显示权限提示对话框
     */
    private void showPermissionDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_location));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), this::launchPermissionRequest);
        // The dialog can't be dismissed by back or outside taps, so it closes only through one of
        // its two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 启动权限请求
     */
    public final void launchPermissionRequest(DialogInterface dialog, int which) {
        // Fine and coarse are requested together, and the result arrives in onPermissionResult.
        permissionLauncher.launch(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
        dialog.dismiss();
    }

    public final void showCountryInfo(CountryInfo countryInfo) {
        // Name choice is ordered: the traditional name in pinyin mode, otherwise the short code in
        // short-code mode, otherwise the English name; returnCountry uses the same order.
        if (AppUtils.isPinyinDisplay()) {
            viewBinding.tvLocationCountry.setText(countryInfo.getTraditionalName());
        }else if(AppUtils.isShortCodeDisplay()){
            viewBinding.tvLocationCountry.setText(countryInfo.getShortCode());
        }else{
            viewBinding.tvLocationCountry.setText(countryInfo.getEnglishName());
        }
        // The dialling code is shown with a plus prefix, so 44 becomes "+44".
        viewBinding.tvLocationCountryCode.setText("+"+countryInfo.getCountryCode());
    }

    /**
     * 选择当前定位的Region
     */
    private void selectCurrentRegion(View view) {
        // Taps on the location row do nothing until a located country has been posted.
        if (viewModel.locatedCountry.getValue() != null) {
            returnCountry(viewModel.locatedCountry.getValue());
        }
    }

    /**
     * 更新Region列表
     */
    public final void updateRegions(List<CountryInfo> countries) {
        // The list may hold header rows with country code -1 mixed in with country rows, which
        // scrollToIndexLetter relies on.
        regionAdapter.setList(countries);
    }

    public final void updateIndexLetters(List<String> letters) {
        indexAdapter.setList(letters);
    }

    /**
     * 索引项点击事件处理
     */
    public final void onIndexItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
       scrollToIndexLetter(position);
    }

    public final void scrollToIndexLetter(int position) {
        // The tapped letter is matched against the traditional name of header rows in the region
        // adapter's current data.
        String letter = indexAdapter.getItem(position);
        int targetIndex = -1;

        // The adapter's data is whatever list filteredGroups last delivered, so the search covers
        // only the filtered rows.
        List<CountryInfo> currentFlatList = (List) regionAdapter.getData();

        for (int i = 0; i < currentFlatList.size(); i++) {
            CountryInfo item = currentFlatList.get(i);
            // Only rows with country code -1 are compared, so a country row that has the same name
            // as a letter is never chosen.
            if (item.getCountryCode() == -1) { // 是标题项
                if (letter.equals(item.getTraditionalName())) {
                    targetIndex = i;
                    break;
                }
            }
        }

        // If the letter has no header in the current list, the tap does nothing.
        if (targetIndex != -1) {
            scrollToIndex(targetIndex);
        }
    }

    // 滚动到指定索引
    private void scrollToIndex(int index) {
        selectedPosition = index;
        RecyclerView.LayoutManager layoutManager = viewBinding.rvRegion.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

            // A target at or above the first visible row is shown at the top edge by
            // scrollToPosition alone.
            if (index <= firstVisible) {
                // 目标在顶部上方
                viewBinding.rvRegion.scrollToPosition(index);
            } else if (index <= lastVisible) {
                // 目标在可见区域内
                View targetView = viewBinding.rvRegion.getChildAt(index - firstVisible);
                // With first visible 10 and target 13, child 3 is used and the list scrolls by its
                // top so row 13 sits at the top.
                int offset = targetView.getTop();
                viewBinding.rvRegion.scrollBy(0, offset);
            } else {
                // 目标在底部下方
                viewBinding.rvRegion.scrollToPosition(index);
                // scrollToPosition brings a row from below only to the bottom edge, so the
                // listener pulls it to the top on the next scroll callback.
                needsScroll = true;
            }
        }
    }

    /**
     * Region列表项点击事件处理
     */
    public final void onRegionItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectRegionAt(position);
    }

    /**
     * 选择指定位置的Region
     */
    private void selectRegionAt(int position) {
        // The clicked row is cast to CountryInfo and returned as it is.
        CountryInfo country = (CountryInfo) regionAdapter.getItem(position);
        returnCountry(country);
    }

    /**
     * 返回选择的Region信息
     */
    public final void returnCountry(CountryInfo country) {
        Intent intent = new Intent();
        // The country_region extra uses the same name priority as the location row; the locale and
        // numeric code go in separate extras.
        if (AppUtils.isPinyinDisplay()) {
            intent.putExtra("country_region", country.getTraditionalName());
        }else if(AppUtils.isShortCodeDisplay()){
            intent.putExtra("country_region", country.getShortCode());
        }else {
            intent.putExtra("country_region", country.getEnglishName());
        }
        intent.putExtra("country_local",country.getLocale());
        intent.putExtra("country_code", country.getCountryCode());
        // The result is set before finish so the caller receives RESULT_OK with these extras.
        setResult(RESULT_OK, intent);
        // Apart from the result intent, the choice is also written to static fields and to the ad
        // configuration, and these keep it after this activity closes.
        AppInfo.countryInfo=country;
        Constant.pendingAlias=country.getLocale();
        AdConfigHelper.setLocationCountry(country.getLocale());
        finish();
    }

    @Override
    public void leftClick(View view) {
        // The back button finishes without setting a result, so the caller gets RESULT_CANCELED
        // and the static fields stay unchanged.
        finish();
    }
}
