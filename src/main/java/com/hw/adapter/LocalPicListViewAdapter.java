/*
 * Builds a list where each row is one group key with a grid of that group's pictures.
 * `groupedPics` maps a key to its picture list. Each grid is given a fixed height that fits all of
 * its rows, and picture selection is passed through `PicSelectListener` to `LocalPicGridAdapter`.
 */
package com.hw.adapter;

import android.content.Context;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LocalPicListViewAdapter extends BaseRecyclerAdapter<String>
{
    public TreeMap groupedPics;
    public int itemHeight;
    public int rowSpacing = 0;
    public PicSelectListener listener;

    public LocalPicListViewAdapter(Context context, List mDatas,TreeMap groupedPics, int itemHeight,PicSelectListener listener)
    {
        super(context, mDatas);
        this.itemHeight = itemHeight;
        this.groupedPics = groupedPics;
        // Vertical gap added per grid row, converted from 2dp to pixels.
        this.rowSpacing = ScreenUtils2.dp2px(this.context, 2.0F);
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId(int viewType)
    {
        return R.layout.localpic_list_item;
    }

    @Override
    public void bindItem(BaseRecyclerViewHolder holder, int position,String item)
    {
        // A key missing from `groupedPics` returns early, which leaves the recycled row showing
        // its previous title and grid.
        ArrayList<String> images = (ArrayList<String>) groupedPics.get(item);
        if (null == images)
            return;

        TextView tvDividerTitle = holder.getTextView( R.id.date_divider);
        tvDividerTitle.setText(item);
        GridView gv = (GridView) holder.getView(R.id.id_gridview);
        // Three pictures per row
        int rowsCount = images.size() / 3 + (images.size() % 3 > 0 ? 1 : 0);
        // The height is rows × (itemHeight + rowSpacing). For example, 7 pictures gives 7/3 = 2
        // plus 1 for the remainder, so 3 rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                itemHeight * rowsCount + rowsCount * this.rowSpacing);

        gv.setLayoutParams(params);
        gv.setAdapter(new LocalPicGridAdapter(context, images, itemHeight, item,listener));
    }

    public interface PicSelectListener{
        void onItemSelected(String time,int position);
    }
}
