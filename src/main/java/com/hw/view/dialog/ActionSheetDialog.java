/*
 * Builds and shows a bottom action sheet that lists text rows or caller-supplied views and has a
 * cancel button. The usual order is: construct with a context, call build(), then the setters and
 * addItem/addViewItem, then show(). The dialog and title/cancel views only exist after build(), so
 * setTitle, setCancelable and the other setters that touch them fail if called first. show() first
 * turns the queued SheetItem list into rows inside lLayout_content, then shows the dialog. Tapping
 * a row reports its 1-based position to that item's listener and dismisses the sheet. Tapping
 * cancel runs the cancel listener, then dismisses.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    public Context context;

    public Dialog dialog;
    public TextView txt_title;
    public TextView txt_cancel;
    public TextView tv_right;
    public LinearLayout lLayout_content;
    public FrameLayout fl_title;
    public ScrollView sLayout_content;
    public boolean showTitle = false;
    public List<SheetItem> sheetItemList;
    /**
     * Default display of the window service; build() uses its width as the sheet's minimum width
     * and layoutItems() uses its height to cap long lists.
     */
    public Display display;
    public OnSheetCancelListener cancelListener;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh layout and creates a new Dialog, replacing the views and dialog
     * held in the fields.
     */
    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_action_sheet_dialog, null);

        // 设置自定义Dialog的布局
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = view.findViewById(R.id.sLayout_content);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        fl_title = view.findViewById(R.id.fl_title);
        tv_right = view.findViewById(R.id.tv_right);
        txt_title = view.findViewById(com.zing.zalo.zalosdk.R.id.txt_title);
        txt_cancel = view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before dismiss, so it still sees the dialog showing.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left plus bottom gravity with zero x/y offsets pins the window to the bottom-left
        // corner; with the minimum width set to the display width, the sheet spans the bottom
        // edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Besides showing the title bar, this sets showTitle, which layoutItems() reads when picking
     * row backgrounds, so it must be called before show().
     */
    public ActionSheetDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        fl_title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setCancelTextColor(int color) {
        txt_cancel.setTextColor(color);
        return this;
    }

    public ActionSheetDialog setCancelListener(ActionSheetDialog.OnSheetCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ActionSheetDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public void show() {
        layoutItems();
        dialog.show();
    }

    /**
     * Items are only queued here; no view is created until show() runs layoutItems().
     */
    public ActionSheetDialog addItem(String strItem, SheetItemColor color,
                                     OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public ActionSheetDialog addViewItem(View view, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(view, listener));
        return this;
    }

    /**
     * which is the 1-based position of the tapped item in sheetItemList, and the dialog closes
     * even when no listener was given.
     */
    public final void onItemClick(OnSheetItemClickListener listener, int which, View v) {
        if (listener != null) {
            listener.onItemSelected(which);
        }
        dialog.dismiss();
    }

    public final void layoutItems() {
        // With no queued items the method returns and the sheet shows only its title and cancel
        // parts.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        // Row height in dp; below it is converted to pixels as 45 * density + 0.5, truncated, so
        // at density 2.0 that gives 90.5, stored as 90 px.
        int itemHeight = 45;
        int size = sheetItemList.size();
        // From seven items up, the scroll area is limited to half the display height, for example
        // 960 px on a 1920 px tall display, so the rest of the list scrolls.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }
        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            final SheetItem item = sheetItemList.get(i - 1);
            String strItem = item.text;
            SheetItemColor color = item.color;
            // Captures the 1-based index as a final copy so the click lambda and listener can
            // report it.
            final int temp = i;
            final OnSheetItemClickListener listener = item.listener;
            int height = (int) (itemHeight * context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            if (item.view != null) {
                item.view.setOnClickListener(v -> onItemClick(listener, temp, v));
                // A view that already has layout params keeps them; otherwise it gets full width
                // and the standard row height.
                if (item.view.getLayoutParams() != null) {
                    lLayout_content.addView(item.view);
                } else {
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    lLayout_content.addView(item.view, params);
                }
            } else {
                TextView textView = new TextView(context);
                textView.setText(strItem);
                textView.setTextSize(16f);
                textView.setGravity(Gravity.CENTER);
                // Background choice: a single row uses the bottom shape under a title and the
                // fully outlined shape without one. With a title, every row but the last is middle
                // and the last is bottom. Without a title, the first is top, inner rows are middle
                // and the last is bottom, so three rows give top, middle, bottom.
                if (size == 1) {
                    if (this.showTitle) {
                        textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_bottom);
                    } else {
                        textView.setBackgroundResource(R.drawable.bg_txt_stroke_white);
                    }
                } else {
                    if (this.showTitle) {
                        if (i >= 1 && i < size) {
                            textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_middle);
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_bottom);
                        }
                    } else {
                        if (i == 1) {
                            textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_top);
                        } else if (i < size) {
                            textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_middle);
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_txt_stroke_white_bottom);
                        }
                    }
                }

                // Rows added with a null color fall back to the Blue hex value.
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }
                // 高度
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));

                // 点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(listener, temp, v);
                    }
                });
                lLayout_content.addView(textView);
            }
        }
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a #RRGGBB string that layoutItems() passes to Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared process-wide, so this changes the color for every later sheet
         * that uses the constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds either text with a color or a custom view; layoutItems() takes the view path whenever
     * view is non-null and then ignores text and color.
     */
    public class SheetItem {
        public String text;
        public SheetItemColor color;
        public OnSheetItemClickListener listener;
        public View view;

        public SheetItem(String text, SheetItemColor color,
                         OnSheetItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        public SheetItem(View view, OnSheetItemClickListener listener) {
            this.view = view;
            this.listener = listener;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * Receives the 1-based position of the tapped item.
         */
        void onItemSelected(int which);
    }

    public interface OnSheetCancelListener {
        void onCancel();
    }
}
