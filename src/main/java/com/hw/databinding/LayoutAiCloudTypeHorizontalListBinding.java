/*
 * Holds typed references to the 22 required child views of one layout under a RelativeLayout root.
 * They include an ImageButton, an EditText, several image and text views, LinearLayout containers,
 * two FlexboxLayouts, a ScrollView and a RecyclerView. inflate builds the tree and hands it to
 * bind. bind resolves every child by id in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find. Because the lookups stop at
 * the first failure, that order decides which id an error reports.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brivotec.cam.newhope.R;

public final class LayoutAiCloudTypeHorizontalListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnLabelDesc;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etDeviceSearch;

  @NonNull
  public final ImageView historyDelete;

  /**
   * Typed as a FlexboxLayout, not a RecyclerView, whatever its name suggests. The view carrying
   * history_recycler_view must be a FlexboxLayout, or the generic lookup in bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final FlexboxLayout historyRecyclerView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNosearchView;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ImageView outBtnSearch;

  @NonNull
  public final LinearLayout outSearchBtn;

  @NonNull
  public final TextView outTvSearch;

  /**
   * Also a FlexboxLayout despite its name; the same type requirement applies to the view with
   * recommend_recycler_view.
   */
  @NonNull
  public final FlexboxLayout recommendRecyclerView;

  /**
   * The only RecyclerView in this binding; its id is resolved from a different R class than the
   * rest (see bind).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a LinearLayout, so the view with id rl_search must be a LinearLayout even though
   * its name starts with rl.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout searchOverlay;

  @NonNull
  public final LinearLayout slSearchView;

  @NonNull
  public final TextView tvHistorySearch;

  @NonNull
  public final TextView tvRecommendSearch;

  @NonNull
  public final TextView tvTextSearch;

  /**
   * All 23 arguments are positional and several share a type, such as the many LinearLayouts and
   * ImageViews. The compiler will not catch swapped arguments, so the call in bind must keep this
   * exact order.
   */
  public LayoutAiCloudTypeHorizontalListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView btnCloseSearch,
      @NonNull ImageView btnLabelDesc, @NonNull ImageView btnSearch,
      @NonNull EditText etDeviceSearch, @NonNull ImageView historyDelete,
      @NonNull FlexboxLayout historyRecyclerView, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llNosearchView, @NonNull LinearLayout llRecommend,
      @NonNull ImageView outBtnSearch, @NonNull LinearLayout outSearchBtn,
      @NonNull TextView outTvSearch, @NonNull FlexboxLayout recommendRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlSearch,
      @NonNull ScrollView scrollView, @NonNull LinearLayout searchOverlay,
      @NonNull LinearLayout slSearchView, @NonNull TextView tvHistorySearch,
      @NonNull TextView tvRecommendSearch, @NonNull TextView tvTextSearch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCloseSearch = btnCloseSearch;
    this.btnLabelDesc = btnLabelDesc;
    this.btnSearch = btnSearch;
    this.etDeviceSearch = etDeviceSearch;
    this.historyDelete = historyDelete;
    this.historyRecyclerView = historyRecyclerView;
    this.llHistory = llHistory;
    this.llNosearchView = llNosearchView;
    this.llRecommend = llRecommend;
    this.outBtnSearch = outBtnSearch;
    this.outSearchBtn = outSearchBtn;
    this.outTvSearch = outTvSearch;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
    this.searchOverlay = searchOverlay;
    this.slSearchView = slSearchView;
    this.tvHistorySearch = tvHistorySearch;
    this.tvRecommendSearch = tvRecommendSearch;
    this.tvTextSearch = tvTextSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiCloudTypeHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiCloudTypeHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, so parent contributes only layout
    // parameters. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ai_cloud_type_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiCloudTypeHorizontalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // First of the 22 lookups. If backButton's id is absent, the error names backButton even
      // when many later ids are also missing.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_close_search;
      ImageView btnCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btn_label_desc;
      ImageView btnLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelDesc == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_device_search;
      // The only EditText here; a view with this id of any other type fails the generic lookup
      // with ClassCastException rather than the missing-view error.
      EditText etDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceSearch == null) {
        break missingId;
      }

      id = R.id.history_delete;
      ImageView historyDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyDelete == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      // findChildViewById returns null only for an absent id; a present view of the wrong type is
      // not reported through the break path.
      FlexboxLayout historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_nosearch_view;
      LinearLayout llNosearchView = ViewBindings.findChildViewById(rootView, id);
      if (llNosearchView == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.out_btn_search;
      ImageView outBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (outBtnSearch == null) {
        break missingId;
      }

      id = R.id.out_search_btn;
      LinearLayout outSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (outSearchBtn == null) {
        break missingId;
      }

      id = R.id.out_tv_search;
      TextView outTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (outTvSearch == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      FlexboxLayout recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // Taken from another module's R class rather than the app's R, so the layout's RecyclerView
      // must carry the id value defined there.
      id = com.hw.ad.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      LinearLayout searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.sl_search_view;
      LinearLayout slSearchView = ViewBindings.findChildViewById(rootView, id);
      if (slSearchView == null) {
        break missingId;
      }

      id = R.id.tv_history_search;
      TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_recommend_search;
      TextView tvRecommendSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSearch == null) {
        break missingId;
      }

      id = R.id.tv_text_search;
      TextView tvTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSearch == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views. The root is cast, not looked up,
      // so a non-RelativeLayout root fails only at this point.
      return new LayoutAiCloudTypeHorizontalListBinding((RelativeLayout) rootView, backButton,
          btnCloseSearch, btnLabelDesc, btnSearch, etDeviceSearch, historyDelete,
          historyRecyclerView, llHistory, llNosearchView, llRecommend, outBtnSearch, outSearchBtn,
          outTvSearch, recommendRecyclerView, recyclerView, rlSearch, scrollView, searchOverlay,
          slSearchView, tvHistorySearch, tvRecommendSearch, tvTextSearch);
    }
    // id still holds the failing lookup. For example, if everything through
    // recommend_recycler_view is found but recycler_view is missing, the message names that id,
    // and rl_search onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
