/*
 * A single-choice list dialog that builds its title, adapter and initial selection in onCreate
 * from the list, title and position given to the constructor. A tap marks that item selected and
 * passes its position to the listener, and then the dialog closes. The updateData methods can swap
 * the items before or after creation; before onCreate, only the stored list changes, and onCreate
 * uses it when it builds the adapter.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.brivotec.StringListAdapter;

import java.util.List;

public class ChooseOpDialog extends Dialog {
    private Context mContext;
    // 标题
    private String mTitle;
    // 标题控件
    private TextView mTxtTitle;
    // 数据
    private List<String> mStrList;
    // 列表
    private ListView mListView;
    private StringListAdapter mChooseRoomAdapter;
    /**
     * The first selected position goes to the adapter only in onCreate; updateData with a position
     * does not change this field.
     */
    private int choosPlace;
    private OnItemSelectListener mListener;

    public ChooseOpDialog(Context context, List<String> data, String title, int choosPlace) {
        super(context, R.style.style_full_height_dialog);
        this.mContext = context;
        this.mStrList = data;
        this.mTitle = title;
        this.choosPlace = choosPlace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_op);
        mTxtTitle = this.findViewById(com.hw.ad.R.id.dialog_title);
        mListView = findViewById(R.id.dialog_group_list);
        mTxtTitle.setText(mTitle);
        mChooseRoomAdapter = new StringListAdapter(mContext, mStrList);
        mChooseRoomAdapter.setSelectedPosition(choosPlace);
        mListView.setAdapter(mChooseRoomAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is marked and reported only when a listener is set, but every tap
                // closes the dialog.
                if (mListener != null) {
                    mChooseRoomAdapter.setSelectedPosition(position);
                    mListener.onItemSelect(position);
                }
                dismiss();
            }
        });
    }

    public void setListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Before onCreate the adapter is null, so only the stored list is replaced and onCreate picks
     * it up.
     */
    public void updateData(List<String> data) {
        this.mStrList = data;
        if (mChooseRoomAdapter != null) {
            mChooseRoomAdapter.setData(data);
        }
    }

    /**
     * The position takes effect only once the adapter exists; before onCreate it is dropped, and
     * the constructor's choosPlace is used instead.
     */
    public void updateData(List<String> data, int place) {
        this.mStrList = data;
        if (mChooseRoomAdapter != null) {
            mChooseRoomAdapter.setDataWithSelection(data, place);
        }
    }

    /**
     * 内部接口，用于响应Item的点击
     */
    public interface OnItemSelectListener {
        /**
         * @param position 点击的位置
         */
        void onItemSelect(int position);
    }
}
