/*
 * Shows a popup list of images taken from one of two integer maps in Constant, chosen by type: 1
 * uses panIconLevels, anything else panIconLevelsFull. initViews collects that map's keys in
 * ascending order, shows them through ImageListAdapter and sizes the list. A tap looks up the
 * tapped key's value in the same map and passes value and key to the ItemSelectListener.
 */
package com.brivotec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.zyyoona7.lib.BaseCustomPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class DoorCtlStub extends BaseCustomPopup {
    public ListView listView;
    public Context context;
    public View anchorView;
    public ItemSelectListener listener;
    public ArrayList<Integer> items;
    public int type = 0;

    public DoorCtlStub(Context context, int type, View anchorView, ItemSelectListener itemSelectListener) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.listener = itemSelectListener;
        this.type = type;
    }

    @Override
    public void initAttributes() {
        setContentView(R.layout.popup_group_list);
        // The popup is 60 dp wide, converted to pixels for the screen density.
        setWidth(dpToPx(getContext(), 60.0F));

        setFocusAndOutsideEnable(true);
    }

    @Override
    public void initViews(View view) {
        listView = getView(R.id.lvGroup);

        Iterator<Map.Entry<Integer, Integer>> iterator;
        if(type == 1)
            iterator = Constant.panIconLevels.entrySet().iterator();
        else {
            iterator = Constant.panIconLevelsFull.entrySet().iterator();
        }

        items = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            items.add(entry.getKey());
        }

        // Sorting fixes the order, so a list position maps back to the same key in the click
        // handler.
        Collections.sort(items);
        ImageListAdapter adapter = new ImageListAdapter(context, items);
        listView.setAdapter(adapter);
        adjustListHeight(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the sorted key list; the key is looked up again in the map
                // chosen by type, and the listener gets the map value first and the key second.
                int klx = (type == 1) ? Constant.panIconLevels.get(items.get(position)) : Constant.panIconLevelsFull.get(items.get(position));
                listener.onItemSelected(klx, items.get(position));
            }
        });
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to nearest: 60 dp at density 2.0 gives 120.5 and
        // then 120 px; at density 1.5 it gives 90.5 and then 90 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Measures every row unconstrained and sets the list height to their sum plus the dividers
     * between rows, so the whole list fits without scrolling.
     */
    public void adjustListHeight(ListView listView) {
        try {
            Adapter adapter = listView.getAdapter();
            if (adapter != null) {
                int totalHeight = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    View listItem = adapter.getView(i, null, listView);
                    listItem.setClickable(true);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                // n rows have n - 1 dividers: 4 rows of 40 px with 2 px dividers give 160 + 6 =
                // 166 px.
                layoutParams.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
                // Only type 0 replaces the measured height with a fixed 650 px; other types
                // besides 1 still use panIconLevelsFull but keep the measured height.
                if (type == 0)
                    layoutParams.height = 650;
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(10, 10, 10, 10);
                listView.setLayoutParams(layoutParams);
            }
        } catch (Throwable t) {
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(int imgId, int selectedIdx);
    }

}
