/*
 * Adapts a list of drawable resource ids to rows that each show one image. The id at a position
 * serves as both the item and the image shown, and the position itself is the item id.
 */
package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brivotec.cam.newhope.R;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {

	public List<Integer> mList;
	public Context mContext;

	public ImageListAdapter(Context context, List<Integer>items) {
		this.mContext = context;
		mList = items;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}


	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new row stores a ViewHolder as its tag, so a recycled row reuses the ImageView without
		// another findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_group_item_view, null);
			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.view = (ImageView) convertView.findViewById(R.id.groupItem);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.view.setImageResource(mList.get(position));
		return convertView;
	}


	public static class ViewHolder {
		public ImageView view;
	}
}
