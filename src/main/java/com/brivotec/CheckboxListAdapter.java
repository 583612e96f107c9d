/*
 * Adapts a list of AlarmRingtoneInfo entries to list rows, each showing the entry's name in one
 * text view. Header entries get a distinct color and no icon. Other entries get a right-side
 * checkbox image chosen by their checked flag. Both checkbox images are loaded once in the
 * constructor and shared by every row.
 */
package com.brivotec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.AlarmRingtoneInfo;

import java.util.List;

public class CheckboxListAdapter extends BaseAdapter {

	public Context mContext;
	public List<AlarmRingtoneInfo> mList;
	public Drawable checkedDrawable;
	public Drawable uncheckedDrawable;

	public CheckboxListAdapter(Context mContext, List<AlarmRingtoneInfo> list) {
		super();
		this.mContext = mContext;
		this.mList = list;
		checkedDrawable = ContextCompat.getDrawable(mContext, R.drawable.checkbox_pressed);
		// setCompoundDrawables draws nothing until bounds are set, so each drawable is sized to
		// its own minimum width and height here.
		checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

		uncheckedDrawable = ContextCompat.getDrawable(mContext, R.drawable.checkbox_normal);
		uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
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
		// The row id comes from the entry's own id, not from its position.
		return mList.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_checkbox_item, null);
		}
		// Every branch below sets text, color and the right drawable, so a recycled row keeps
		// nothing from its previous item.
		TextView textView = (TextView) convertView.findViewById(R.id.id_item);
		textView.setText(mList.get(position).getName());
		if (mList.get(position).getIsHeader()) {
			textView.setTextColor(mContext.getResources().getColor(R.color.blue1));
			textView.setCompoundDrawables(null, null, null, null);
		}else{
			textView.setTextColor(mContext.getResources().getColor(com.hw.ad.R.color.black));
			if (mList.get(position).getIsChecked()) {
				textView.setCompoundDrawables(null, null, checkedDrawable, null);
			}else {
				textView.setCompoundDrawables(null, null, uncheckedDrawable, null);
			}
		}
		return convertView;
	}

	public void update(List<AlarmRingtoneInfo> datas){
		// Refills the same list object the adapter was built with, so any caller holding that list
		// sees the new contents too.
		mList.clear();
		mList.addAll(datas);
		notifyDataSetChanged();
	}
}
