/*
 * Keeps one 0 or 1 flag per cell of a rows by columns selection grid in selectionStates, shows it
 * through a GridSelectAdapter on a VideoSelectGridView, and converts it to and from an array of
 * 32-bit masks. configure must run first: it sets the grid size, unpacks the masks into the list
 * and binds the grid view, which creates or refreshes the adapter and installs the touch listener.
 * A drag between two cells toggles one cell, a run within one row or a run within one column.
 * selectAll, clearSelection and packSelection all work on the same list.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.brivotec.GridSelectAdapter;

import java.util.ArrayList;

public class VideoSelectCtrl {
    public Context context;

    // -------网格的行列----------/
    public int rowCount;
    public int columnCount;


    // --------背景大小！---------/
    public int totalWidth;
    public int totalHeight;

    // --------背景格子的大小------//

    public int cellWidth;
    public int cellHeight;


    //--------状态数据保存----------//
    public ArrayList selectionStates;
    public long cellCount;
    /**
     * -1, the same value as INVALID_POSITION, while no press is being tracked.
     */
    public int pressedPosition = -1;  // 按下的位置
    public GridSelectAdapter adapter;
    public VideoSelectGridView gridView;


    public VideoSelectCtrl(Context context) {
        // Holds an Integer 0 or 1 per cell in row-major order; this same list object is handed to
        // the adapter.
        selectionStates = new ArrayList<Integer>();
        cellCount = 0;
        this.context = context;
    }


    /**
     * Description:    选中所有格子
     */
    public void  selectAll() {
        for (int i = 0; i < selectionStates.size(); i++) {
            selectionStates.set(i, 1);
        }
        // Needs the adapter, so configure or bindGridView must have run first.
        adapter.notifyDataSetChanged();
    }


    /**
     * Description: 绑定网格视图并设置适配器
     *
     * @param  gridView: 网格视图.
     */
    public final void bindGridView(VideoSelectGridView gridView)
    {
        this.gridView = gridView;
        this.gridView.setNumColumns(columnCount);
        // The first call creates the adapter from the current list and cell sizes and leaves
        // setting it on the grid to setupTouchListener; later calls reuse the adapter and push the
        // new list and sizes into it.
        if(null == adapter)
        {
            adapter = new GridSelectAdapter(context, selectionStates, cellWidth, cellHeight);
            setupTouchListener();
            return;
        }
        this.gridView.setAdapter(adapter);
        setupTouchListener();
        adapter.setData(selectionStates, cellWidth, cellHeight);
        adapter.notifyDataSetChanged();
    }

    /**
     * Name:        packSelection()
     * Description: 将选取状态按位打包为8个int.
     */
    public int[] packSelection() {
        //compress the int-list to 8 ints
        int nSize = selectionStates.size();
        int i = 0;
        int nIndex = 0;
        int[] nvIntArr = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

        // First pass: each flag is shifted in at bit 0, and a new int starts every 32 flags, so
        // the first flag of a group ends up in that group's highest used bit. Eight ints hold at
        // most 256 flags.
        while (i < nSize) {
            //push the value
            if(i>0 && 0== i%32)
            {
                nIndex += 1;
            }
            nvIntArr[nIndex] = nvIntArr[nIndex] << 1 | (int)selectionStates.get(i);

            i++;
        }


        i = 0;
        int[] result = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

        // Second pass reverses each group's bit order so flag k of a group lands at bit k, the
        // layout configure reads. Flags 1,0,1,0,0,0 give 101000 after the first pass and 000101,
        // that is 5, after this one.
        for(int n = 0; n < 8; n++)
        {
            for(int j = 0; j < 32; j++)
            {
                result[n] = result[n] << 1 | (nvIntArr[n] & 1);
                nvIntArr[n] >>= 1;
                i++;

                if(i == nSize)
                {
                    break;
                }
            }
            if(i == nSize)
            {
                break;
            }
        }

        return result;
    }


    /**
     * Description:    清除选中的状态, 重置.
     */
    public void  clearSelection() {
        for (int i = 0; i < selectionStates.size(); i++) {
            selectionStates.set(i, 0);
        }
        adapter.notifyDataSetChanged();
    }

    public void configure(final VideoSelectGridView gridView, int width, int height, int rows, int columns, final int[] selection) {

        rowCount = rows;
        columnCount = columns;

        totalWidth = width;
        totalHeight = height;

        // Rows and columns must be nonzero, and both divisions truncate.
        cellWidth = totalHeight / columnCount;
        cellHeight = totalWidth / rowCount;

        cellCount = (long) rowCount * columnCount;
        selectionStates.clear();


        // 从位数组展开每个格子的选取状态
        for (int colum : selection) {
            // Bits are read least significant first and stop once cellCount flags are stored; a 2
            // by 3 grid with selection {5} yields 1,0,1,0,0,0. Too few masks leave the list
            // shorter than cellCount.
            for (int i = 0; i < 32; i++) {

                if(cellCount == selectionStates.size())
                    break;
                selectionStates.add((colum >> i) & 1);
            }
        }


        bindGridView(gridView);
    }

    public final void setupTouchListener ()
    {
        gridView.setAdapter(adapter);
        gridView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    pressedPosition = gridView.pointToPosition((int) event.getX(), (int) event.getY());
                }
                else if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    int nMotionPosition = gridView.pointToPosition((int) event.getX(), (int) event.getY());

                    // A press that started outside any cell ignores the whole gesture.
                    if ((pressedPosition != AdapterView.INVALID_POSITION) && (pressedPosition != -1))
                    {
                        //stay on the same cell when the motion finish
                        nMotionPosition = (nMotionPosition == -1) ? pressedPosition : nMotionPosition;
                        //if the finish position is larger than the begin, swap them
                        if (pressedPosition > nMotionPosition)
                        {
                            int nTmp = 0;
                            nTmp = pressedPosition;
                            pressedPosition = nMotionPosition;
                            nMotionPosition = nTmp;
                        }

                        if(pressedPosition == nMotionPosition) //motion on a cell
                        {
                            int nCurPos = (int) selectionStates.get(pressedPosition);
                            selectionStates.set(nMotionPosition, nCurPos != 1 ? 1 : 0);
                            adapter.notifyDataSetChanged();
                        }
                        else if ((int) Math.ceil((pressedPosition + 1)*1.0f/columnCount) == (int) Math.ceil((nMotionPosition+1)*1.0f/columnCount))
                        {
                            //motion on the same Row
                            for (int i = pressedPosition; i <= nMotionPosition; i++)
                            {
                                // Reached when both positions give the same ceil((position + 1) /
                                // columnCount): with 4 columns, cells 5 and 7 both give row 2, so
                                // cells 5, 6 and 7 each flip.
                                int nCurPos = (int) selectionStates.get(i);
                                selectionStates.set(i, nCurPos == 1 ? 0 : 1);
                            }
                            adapter.notifyDataSetChanged();

                        }
                        else if ((nMotionPosition+1)%columnCount == (pressedPosition+1)%columnCount)
                        {
                            //motion on the same Column
                            int nCul = (pressedPosition+1)%columnCount;
                            // Reached when both positions share (position + 1) % columnCount: with
                            // 4 columns, cells 1 and 9 flip cells 1, 5 and 9. A drag that shares
                            // neither row nor column changes nothing.
                            for (int i = pressedPosition; i <= nMotionPosition; i++)
                            {
                                if((i+1)%columnCount == nCul)
                                {
                                    int nCurPos = (int) selectionStates.get(i);
                                    selectionStates.set(i, nCurPos == 1 ? 0 : 1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }
                    //reset the pressedPosition
                    pressedPosition = AdapterView.INVALID_POSITION;
                }
                // Returning true consumes every event, so the grid view's own touch handling never
                // receives them.
                return true;
            }
        });
    }
}
