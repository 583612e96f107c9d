package com.brivotec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Cells of the region grid over the video: a selected cell (state 1) is tinted, every cell has a
 * thin outline.
 */
public class GridSelectAdapter extends BaseAdapter {

    public static final int SELECTED_COLOR = 0x660088FF;

    public Context context;
    public List states;
    public int cellWidth;
    public int cellHeight;

    public GridSelectAdapter(Context context, List states, int cellWidth, int cellHeight) {
        this.context = context;
        setData(states, cellWidth, cellHeight);
    }

    public void setData(List states, int cellWidth, int cellHeight) {
        this.states = states;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public int getCount() {
        return states == null ? 0 : states.size();
    }

    @Override
    public Object getItem(int position) {
        return states.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : new View(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellHeight));
        GradientDrawable background = new GradientDrawable();
        background.setColor((int) states.get(position) == 1 ? SELECTED_COLOR : Color.TRANSPARENT);
        background.setStroke(1, 0x80FFFFFF);
        cell.setBackground(background);
        return cell;
    }
}
