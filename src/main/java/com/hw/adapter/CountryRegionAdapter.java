/*
 * Shows a country list of section header rows and country rows, both backed by CountryInfo nodes.
 * getItemType picks the view type for each node, and the provider whose rowViewType matches
 * supplies the layout and binds the row. A header row shows only the traditional name, while a
 * country row shows the dialing code and a name chosen by the app's language.
 */
package com.hw.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;
import com.brivotec.CountryInfo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brivotec.RowProvider;

import java.util.List;

/**
 * Two-level country list. getItemType returns 0 for headers and 1 for countries, and these must
 * equal the values each provider returns from rowViewType.
 */
public class CountryRegionAdapter extends BaseNodeAdapter {

    public CountryRegionAdapter() {
        super();
        addNodeProvider(new CountryHeadProvider());
        addNodeProvider(new CountryItemProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);

        // Section headers are marked by a country code of -1
        if (node instanceof CountryInfo && ((CountryInfo) node).getCountryCode() == -1) {
            return 0;
        }
        return 1;
    }

    private static class CountryHeadProvider extends RowProvider {
        @Override
        public int rowViewType() {
            return 0;
        }

        @Override
        public int rowLayoutId() {
            return R.layout.item_country_head;
        }

        @Override
        public void bindRow(BaseViewHolder helper, Object data) {
            // Headers always use the traditional name, whatever the app language.
            helper.setText(R.id.tv_head, ((CountryInfo) data).getTraditionalName());
        }
    }

    private static class CountryItemProvider extends RowProvider {

        @Override
        public int rowViewType() {
            return 1;
        }

        @Override
        public int rowLayoutId() {
            return R.layout.item_country;
        }

        @Override
        public void bindRow(BaseViewHolder helper, Object data) {
            CountryInfo item = (CountryInfo) data;

            // The code is shown with a leading plus, e.g. 44 becomes "+44".
            helper.setText(R.id.tv_country_code, "+"+item.getCountryCode());
            // Short-code languages are checked first, so if both checks hold the short code wins;
            // English is the fallback when neither holds.
            if (AppUtils.isShortCodeLanguage()) {
                helper.setText(R.id.tv_country, item.getShortCode());
            } else if (AppUtils.isTraditionalLanguage()) {
                helper.setText(R.id.tv_country, item.getTraditionalName());
            } else {
                helper.setText(R.id.tv_country, item.getEnglishName());
            }
        }
    }

}
