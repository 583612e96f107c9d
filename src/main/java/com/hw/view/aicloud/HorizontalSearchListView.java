/*
 * Shows a horizontal strip of icons and, on demand, a search panel in its place. Tapping the entry
 * either reports an empty search (when a search listener is set and the AI flag is false) or opens
 * the panel. Searching from the keyboard action, the magnifier or the search text runs doSearch.
 * doSearch trims the input, puts it at the front of a history of at most five entries, stores that
 * history as one '+'-joined preference string and passes the query to the SearchListener. History
 * and recommendation strings become tappable tags that search their own text, and icon taps reach
 * the ItemClickListener through the nested adapter.
 */
package com.hw.view.aicloud;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.hw.ad.R;
import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.hw.bean.NormalDataInfo;
import com.hw.databinding.LayoutAiCloudTypeHorizontalListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 面板（回顾所有情况）
//默认状态：显示图标列表
//点击搜索入口：显示搜索输入框 + 搜索历史 + AI 推荐
//
//二、核心交互逻辑
//搜索请求：输入后按「回车」触发 → 回调接口告知开发者要根据输入文字查询；
//保存记录：每次搜索自动保存到历史记录（最多保留 5 条，新记录顶替最旧记录）；
//清空记录：点击「清空」按钮，删除所有搜索历史。

public class HorizontalSearchListView extends LinearLayout {
    // 基础数据相关变量
    public List<NormalDataInfo> items = new ArrayList<>();  // 横向图标列表数据
    /**
     * Replaced only by a non-empty list in setAiRecommendList; showSearchPanel reveals the
     * recommendation block only when this holds entries.
     */
    public List<NormalDataInfo> aiRecommends = new ArrayList<>();  // AI推荐数据
    /**
     * Newest entry sits at index 0; reassigned with a freshly parsed list when the stored history
     * is read.
     */
    public List<String> historyList = new ArrayList<>();  // 搜索历史数据（最多5条）
    public boolean hasBuyAiCloud = false;  // 是否购买了AI Cloud服务（控制搜索面板显示）

    // View组件相关变量
    public LayoutAiCloudTypeHorizontalListBinding binding;
    /**
     * These view fields are filled once in initView from the binding and alias the binding's
     * views, so the binding and the field name the same widget.
     */
    public RecyclerView recyclerView;  // 横向图标列表RecyclerView
    public View searchPanel;  // 搜索面板（包含输入框、历史、推荐）
    public EditText searchEdit;  // 搜索输入框
    public ImageView backButton;  // 搜索面板返回按钮（关闭搜索）
    public ImageView searchButton;  // 放大镜图标（触发搜索）

    // 回调接口相关变量
    public HorizontalAdapter adapter;
    /**
     * Receives both icon taps forwarded from the adapter and onBack from the panel's close button.
     */
    public ItemClickListener itemClickListener;
    /**
     * With no listener set, dispatchSearch does nothing, but doSearch still records and stores the
     * query.
     */
    public SearchListener searchListener;

    // Context引用（创建view用

    public Context context;

    public HorizontalSearchListView(Context context) {
        this(context, null);
    }

    public HorizontalSearchListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the binding, adapter and listeners exist once any constructor
     * returns; attrs is passed on but initView never reads it.
     */
    public HorizontalSearchListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 1. 初始化基础View（横向RecyclerView + 搜索组件）
        initView(context, attrs);
    }


    /**
     * Order matters: the binding must be inflated and the view fields copied before the adapter
     * and listener setup, which dereference them.
     */
    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Passing this with attachToParent true makes the inflated layout a child of this
        // LinearLayout.
        binding = LayoutAiCloudTypeHorizontalListBinding.inflate(LayoutInflater.from(context), this, true);
        // 初始化View组件引用
        recyclerView = binding.recyclerView;
        searchPanel = binding.searchOverlay;
        searchEdit = binding.etDeviceSearch;
        backButton = binding.btnCloseSearch;
        searchButton = binding.btnSearch;

        // 配置RecyclerView
        setupAdapterAndClicks();

        // 初始配置：设置基础点击事件
        setupListeners();

        // 读取搜索历史数据
        String history = AppPreferences.getAiSearchHistory();
        // An empty preference is skipped so the list stays empty; otherwise "cat+dog" becomes
        // [cat, dog], copied into an ArrayList because doSearch adds and removes entries.
        if (!history.isEmpty()) {
            historyList = new ArrayList<>(Arrays.asList(history.split("\\+")));
        }
        setupHistory();
    }

    /**
     * The adapter starts with the same list object as items, so both refer to one list until
     * setItems replaces it.
     */
    public final void setupAdapterAndClicks() {

        // 1. 初始化Adapter（绑定空数据，后续通过setItems更新）
        adapter = new HorizontalAdapter(items);
        // 2. 设置横向布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // Horizontal and not reversed, so the first item sits at the start edge.
        recyclerView.setLayoutManager(layoutManager);
        // 3. 绑定Adapter到RecyclerView
        recyclerView.setAdapter(adapter);

        // 显示无搜索控件
        binding.llNosearchView.setVisibility(VISIBLE);
        //无搜索控件点击事件
        binding.outSearchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //未购买AI服务时，回调空搜索
                if (searchListener != null && !hasBuyAiCloud) {
                    // The only path that sends an empty string to onSearch; it bypasses
                    // dispatchSearch, so no panel or keyboard changes follow. Without a listener
                    // the panel opens whatever the AI flag says.
                    searchListener.onSearch("");
                } else {
                    //打开搜索面板
                    showSearchPanel();
                }
            }
        });


        // 4. 设置Item点击事件
        adapter.setOnItemClickListener(new ItemClickListener() {
            // Left empty because the adapter only ever calls onItemClick.
            @Override
            public void onBack() {

            }

            @Override
            public void onItemClick(int position, NormalDataInfo item) {
                // The outer listener is read at tap time, so one set after setup still receives
                // taps.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            }
        });

        //点击后回调清空事件
        binding.btnLabelDesc.setOnClickListener(new OnClickListener() {
            // Only notifies the listener; the stored history is cleared by the historyDelete
            // button instead.
            @Override
            public void onClick(View v) {
                //清空数据
                if (searchListener != null) {
                    searchListener.onClear();
                }
            }
        });

    }

    //设置搜索区域高度
    public void setContainerHeight(int height) {
        // The value goes into the layout params unchanged, so it is a pixel size or a
        // ViewGroup.LayoutParams constant.
        ViewGroup.LayoutParams layoutParams = binding.slSearchView.getLayoutParams();
        layoutParams.height = height;
        binding.slSearchView.setLayoutParams(layoutParams);
    }

    /**
     * Returns the raw text, untrimmed, unlike doSearch.
     */
    public String getSearchText() {
        if (searchEdit != null) {
            return searchEdit.getText().toString();
        }
        return "";
    }


    /**
     * 1. 搜索触发：输入后按回车 → 保存记录 + 关闭键盘 + 回调
     */
    public final void doSearch() {
        // 1. 获取当前搜索文本
        String query = searchEdit.getText().toString().trim();
        // Whitespace-only input trims to empty, so nothing is saved or dispatched.
        if (query.isEmpty()) {
            return;
        }

        // 2. 保存到搜索历史（最多5条，新记录顶替最旧）
        boolean alsoAddToEnd = false;
        // Case-sensitive exact match; a query already in the history keeps its place and is not
        // moved to the front.
        for (var i : historyList) {
            if (i.equals(query)) {
                alsoAddToEnd = true;
                break;
            }
        }
        if (!alsoAddToEnd) {
            // Example: history [a,b,c,d,e] and query f drops e and inserts f, giving [f,a,b,c,d];
            // once the list holds five or more, its size stays the same.
            if (historyList.size() < 5) {
                historyList.add(0, query);
            } else {
                historyList.remove(historyList.size() - 1);
                historyList.add(0, query);
            }
            // 4. 刷新View（更新历史展示）
            refreshHistoryViews();
        }

        // 3. 持久化搜索历史
        AppPreferences.setAiSearchHistory(TextUtils.join("+", historyList));

        // 5. 触发搜索回调（告知开发者查询文字）
        dispatchSearch(query);
    }

    /**
     * Checks only the item listener; hasListeners returns the same result and does not look at
     * searchListener.
     */
    public boolean hasItemClickListener() {
        return itemClickListener != null;
    }

    public boolean hasListeners() {
        return hasItemClickListener();
    }

    public void setOuterHeight(int height) {
        setContainerHeight(height);
    }

    /**
     * 1. 触发搜索面板展示
     */
    public final void showSearchPanel() {
        // Repeat calls while the panel is open do nothing.
        if (searchPanel.getVisibility() == VISIBLE) {
            return;
        }
        binding.llNosearchView.setVisibility(GONE);
        searchPanel.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = searchPanel.getLayoutParams();
        // The panel fills its parent while open; dispatchSearch later shrinks it to WRAP_CONTENT.
        params.height = LayoutParams.MATCH_PARENT;
        searchPanel.setLayoutParams(params);
        // Each block is revealed only when it has content; a block with nothing to show keeps its
        // current visibility.
        if (!historyList.isEmpty()) {
            refreshHistoryViews();
            binding.slSearchView.setVisibility(VISIBLE);
            binding.llHistory.setVisibility(VISIBLE);
        }
        if (!aiRecommends.isEmpty()) {
            binding.slSearchView.setVisibility(VISIBLE);
            binding.llRecommend.setVisibility(VISIBLE);
        }
        // Posted so it runs after layout, when searchOverlay has a real width to measure against.
        binding.searchOverlay.post(this::remeasureChild);

    }

    /**
     * 2. 初始化事件监听（返回、搜索、回车）
     */
    public final void setupListeners() {
        // 初始状态：隐藏搜索面板
        searchPanel.setVisibility(GONE);

        // 返回按钮：关闭搜索面板
        backButton.setOnClickListener(v -> {
            // 回调onBack事件
            if (itemClickListener != null) {
                // onBack fires before hideSearchPanel's visibility check, so it is sent even when
                // the panel is already hidden.
                itemClickListener.onBack();
            }
            hideSearchPanel();
        });
        // The text label and the magnifier both run the same search path.
        binding.tvTextSearch.setOnClickListener(v -> doSearch());

        // 放大镜按钮：触发搜索
        searchButton.setOnClickListener(v -> doSearch());

        // 输入框文字变化：显示搜索区域、历史记录及清空按钮
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 变化后的文字长度
                int len = s.length() - count + after;
                // Any edit reveals the suggestion area again, even after dispatchSearch hid it.
                if (binding.slSearchView.getVisibility() != VISIBLE) {
                    binding.slSearchView.setVisibility(VISIBLE);
                }
                // History tags are rebuilt only when their block was hidden and there is something
                // to show.
                if (binding.llHistory.getVisibility() != VISIBLE && !historyList.isEmpty()) {
                    refreshHistoryViews();
                    binding.llHistory.setVisibility(VISIBLE);
                    binding.llHistory.requestLayout();
                    binding.searchOverlay.requestLayout();
                }

                // len is the length after the edit: deleting one char of "abc" gives 3-1+0=2, so
                // the clear control stays; deleting all gives 3-3+0=0, so it hides; typing into
                // empty text gives 0-0+1=1. binding.backButton is the clear-text control wired
                // below, not the backButton field.
                if (len > 0) {
                    binding.backButton.setVisibility(VISIBLE);
                } else {
                    binding.backButton.setVisibility(GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 搜索输入框回车：触发搜索
        searchEdit.setOnEditorActionListener(this::onEditorAction);
        //设置searchEdit监听事件，监听是否获取到焦点，获取到焦点，显示隐藏的搜索selectview
        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus shows the area; losing focus leaves it as it is.
                if (b) {
                    //请求聚焦，显示隐藏的searchselectview
                    binding.slSearchView.setVisibility(VISIBLE);
                }
            }
        });

        //监听删除所有文本事件，点击后删除所有文字，不关闭搜索面板
        binding.backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the TextWatcher, whose length check then hides this clear
                // control itself.
                clearSearchText();


            }
        });

    }

    /**
     * 创建历史/推荐标签，点击后按标签文字搜索
     */
    public final TextView createHistoryTag(String str, Context context) {
        // The tag takes its context from the recommendation container, while its text color
        // resolves through the passed context.
        TextView tag = new TextView(binding.recommendRecyclerView.getContext());
        tag.setText(str);
        tag.setTextSize(14.0F);
        tag.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tag.setGravity(Gravity.CENTER);
        // Sizes are given in dp and converted to pixels by AppUtils.dpToPx.
        tag.setMinimumHeight(AppUtils.dpToPx(35.0F));
        // 设置FlexboxLayout适配的布局参数
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置标签间距
        layoutParams.rightMargin = AppUtils.dpToPx(10.0F); // 横向间距
        // Only right and bottom margins are set, so tags are spaced on each row and between
        // wrapped rows.
        layoutParams.bottomMargin = AppUtils.dpToPx(10.0F); // 纵向间距（换行后）
        tag.setLayoutParams(layoutParams);

        // 固定内边距（padding=10dp/5dp，转为px）
        int horizontalPadding = AppUtils.dpToPx(10.0F);
        int verticalPadding = AppUtils.dpToPx(5.0F);
        tag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        tag.setBackgroundResource(com.brivotec.cam.newhope.R.drawable.bg_cloud_ai_search);

        // 点击事件：按标签文字搜索
        tag.setOnClickListener(v -> onHistoryTagClick(str, v));

        return tag;
    }

    //清空searchedit text数据
    public void clearSearchText() {
        if (searchEdit != null) {
            // Setting text fires the TextWatcher, as if the user had deleted everything.
            searchEdit.setText("");
        }
    }

    /**
     * 回车事件处理：仅处理搜索动作，其他事件不处理
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; returning false for other actions leaves them to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }

    /**
     * 3. 初始化搜索历史（加载本地数据 + 清空按钮事件）
     */
    public final void setupHistory() {
        // 清空按钮：删除所有历史记录
        binding.historyDelete.setOnClickListener(v -> {
            // The list is emptied in place and the stored string blanked, so a later doSearch
            // starts a new history.
            historyList.clear();
            AppPreferences.setAiSearchHistory("");
            binding.llHistory.setVisibility(GONE);
        });

        // 读取本地持久化的搜索历史
        String history = AppPreferences.getAiSearchHistory();
        // Re-reads the same preference that initView parsed and replaces historyList with a new
        // list.
        if (history.isEmpty()) {
            return;
        }
        historyList = new ArrayList<>(Arrays.asList(history.split("\\+")));
    }

    public final void remeasureChild() {
        // The first child of searchOverlay is cast to ViewGroup; when there is no child, only the
        // invalidate below runs.
        ViewGroup vg = (ViewGroup) binding.searchOverlay.getChildAt(0);
        if (vg != null) {
            // 规则：
            // 1. 宽度固定：使用父控件宽度，精确模式（MeasureSpec.EXACTLY）
            // 2. 高度自适应：传递 0（UNSPECIFIED），让其测量真实需要的高度，实现高度自适应
            int parentWidth = binding.searchOverlay.getWidth();
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY);
            // With UNSPECIFIED the size argument is ignored, so the child reports the full height
            // its content needs.
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // 触发重测
            vg.measure(widthMeasureSpec,
                    heightMeasureSpec);
            // 强制重新布局，确保后续布局阶段生效
            vg.requestLayout();
        }
        binding.searchOverlay.invalidate();
    }

    /**
     * 5. 设置AI推荐数据
     */
    public void setAiRecommendList(List<NormalDataInfo> recommendList) {
        // An empty list is ignored, so earlier recommendations and their tags stay.
        if (!recommendList.isEmpty()) {
            // The caller's list is stored by reference, not copied.
            aiRecommends = recommendList;
            binding.recommendRecyclerView.removeAllViews();
            // 清空FlexboxLayout并重新添加新标签
            if (!recommendList.isEmpty()) {
                for (var info : recommendList) {
                    // Tags show getShowName, so tapping one dispatches that name as the query.
                    TextView tv = createHistoryTag(info.getShowName(), context);

                    binding.recommendRecyclerView.addView(tv);
                }
                binding.recommendRecyclerView.requestLayout();
            }
        }
        // Runs even when the recommendation list was empty.
        refreshHistoryViews();
    }

    /**
     * 6. 设置是否购买AI服务（控制搜索面板显示权限）
     */
    public void setHasBuyAiCloud(boolean hasBuy) {
        // Read only when the entry button is tapped; changing it does not affect a panel that is
        // already open.
        hasBuyAiCloud = hasBuy;
    }

    /**
     * 7. 设置横向图标列表数据（自动刷新列表）
     */
    public void setItems(List<NormalDataInfo> newItems) {
        // Null or empty input is ignored, so the strip cannot be emptied through this method.
        if (newItems != null && !newItems.isEmpty()) {
            // The field and the adapter then share newItems, so selection flags set in
            // setSelectInfo are visible to the adapter.
            items = newItems;
            if (adapter != null) {
                adapter.updateItems(newItems);  // 调用Adapter刷新方法
            }
        }
    }

    /**
     * 8. 设置Item点击事件监听（对外暴露接口）
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 9. 设置搜索请求监听（对外暴露接口，协议要求）
     */
    public void setOnSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    public void setRlSearchViewVisiable(int visibility) {
        binding.slSearchView.setVisibility(visibility);
    }

    public void setSearchHint(String hint) {
        if (null != searchEdit) searchEdit.setHint(hint);
    }

    /**
     * 10. 给外部点击横向图标的外部控制，选中和清除选中事件
     */
    public void setSelectInfo(NormalDataInfo selectInfo) {
        for (var i : items) {
            // Each item is marked selected only when its id equals the given one: with ids 1, 2, 3
            // and a selected id of 2, only the second is marked.
            i.setSelect(i.getId() == selectInfo.getId());
        }
        // A full refresh is used because any icon may have switched between its selected and
        // normal image.
        adapter.notifyDataSetChanged();
    }

    /**
     * （辅助）刷新搜索历史View
     */
    public final void refreshHistoryViews() {
        // With an empty history this returns early and leaves the container's current children.
        if (historyList.isEmpty()) {
            return;
        }
        // All tags are rebuilt each time, newest first, in historyList order.
        binding.historyRecyclerView.removeAllViews();
        // 清空FlexboxLayout并重新添加新标签
        // 为每个历史字符串创建TextView
        for (String str : historyList) {
            TextView tv = createHistoryTag(str, context);

            binding.historyRecyclerView.addView(tv);
        }

        binding.historyRecyclerView.requestLayout();
    }

    /**
     * （辅助）历史标签点击事件：查询该标签关联的文字
     */
    public final void onHistoryTagClick(String tagText, View tagView) {
        // Without a listener the tap does nothing.
        if (searchListener == null) return;
        // 触发搜索回调：传入查询文字
        dispatchSearch(tagText);
    }

    /**
     * （辅助）分发搜索回调：校验文字非空后触发
     */
    public final void dispatchSearch(String query) {
        // Null listeners and empty queries are dropped here, so every search path that reaches
        // onSearch passes a non-empty string.
        if (searchListener == null || query.isEmpty()) {
            return;
        }
        searchListener.onSearch(query);
        // After a search the suggestions hide and the panel shrinks to its input row; the panel
        // itself stays visible.
        binding.slSearchView.setVisibility(GONE);
        ViewGroup.LayoutParams params = searchPanel.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        searchPanel.setLayoutParams(params);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token to close the soft keyboard.
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

    }

    /**
     * （辅助）隐藏搜索面板：关闭键盘 + 回调关闭事件
     */
    public void hideSearchPanel() {
        // onClose is sent only when the panel was actually visible.
        if (searchPanel.getVisibility() != VISIBLE) {
            return;
        }
        // 1. 隐藏面板
        searchPanel.setVisibility(GONE);
        // 2. 关闭软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        if (searchListener != null) searchListener.onClose();
        // Shows the entry view again, reversing what showSearchPanel hid.
        binding.llNosearchView.setVisibility(VISIBLE);
    }

    /**
     * 横向图标列表Adapter（内部静态类）
     */
    static public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
        /**
         * A raw List; onBindViewHolder casts each element to NormalDataInfo.
         */
        public List items;
        public ItemClickListener itemClickListener;

        public HorizontalAdapter(List items) {
            this.items = items;
        }

        /**
         * Replaces the reference and rebinds every row, since notifyDataSetChanged gives no detail
         * about what changed.
         */
        public void updateItems(List<NormalDataInfo> newItems) {
            items = newItems;
            notifyDataSetChanged();  // 更新后刷新列表
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 加载Item布局（仅包含图标ImageView）
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.brivotec.cam.newhope.R.layout.item_horizontal_ai_cloud, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // 绑定图标数据
            NormalDataInfo info = (NormalDataInfo) items.get(position);
            //如果是返回图标，直接使用，否则如果是选中图标设置选中图标，否则设置非选中图标
            if (info.getType() < 0) {
                // A negative type always shows the flag icon, whatever its selected flag; only
                // items with type 0 or more switch between selected and normal icons.
                holder.iconView.setImageResource(info.getFlagIconRes());

            } else if (info.isSelect()) {
                holder.iconView.setImageResource(info.getSelectIconRes());
            } else {
                holder.iconView.setImageResource(info.getIconRes());
            }

            // 绑定Item点击事件
            holder.itemView.setOnClickListener(v -> {
                // The position is captured at bind time; data changes here call
                // notifyDataSetChanged, which rebinds rows and refreshes the captured value.
                dispatchItemClick(position, info, v);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * 分发Item点击事件（内部调用）
         */
        public final void dispatchItemClick(int position, NormalDataInfo item, View view) {
            // With no listener set, taps on icons are dropped.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item);
            }
        }

        /**
         * 对外暴露Item点击监听设置（Adapter内部方法）
         */
        public void setOnItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        /**
         * ViewHolder：缓存Item内View，避免重复findViewById
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView;  // 仅保留图标View（无文字）

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looks up the icon by its id in the inflated item layout.
                iconView = itemView.findViewById(R.id.item_icon);
            }
        }
    }

    /**
     * 对外暴露接口1：横向图标Item点击回调
     */
    public interface ItemClickListener {
        // position：图标位置；item：图标对应数据
        void onItemClick(int position, NormalDataInfo item);

        //搜索页面返回事件回调
        void onBack();
    }

    /**
     * The item callback as the cloud replay screen writes it, with the tap on "all" besides.
     */
    public interface OnLabelClickListener extends ItemClickListener {
        /**
         * Implementers supply this and onItemClick; onBack is given an empty default below.
         */
        void onAllClick();

        /**
         * The empty default means the back button's onBack call does nothing for implementers of
         * this interface.
         */
        @Override
        default void onBack() {
        }
    }

    /**
     * The search callback as the cloud replay screen writes it, with the tap on the settings.
     */
    public interface OnSearchListener extends SearchListener {
        /**
         * Implementers supply this together with onSearch and onClear; onClose has an empty
         * default.
         */
        void onConfig();

        /**
         * The empty default means closing the panel sends no further action for implementers of
         * this interface.
         */
        @Override
        default void onClose() {
        }
    }

    /**
     * 对外暴露接口2：搜索请求回调（协议要求）
     */
    public interface SearchListener {
        // str：查询的文字（搜索框输入/历史标签文字）
        void onSearch(String str);

        //清空点击时间回调
        void onClear();

        //关闭搜索面板
        void onClose();
    }
}
