/*
 * A settings row: a FrameLayout that inflates a fixed layout into itself, keeps references to the
 * title, hint, value, right icon and divider, and applies the custom attributes once during
 * construction. After that, the setters change text or the icon directly, and animateRightIcon
 * flips the icon between 0 and -180 degrees. The right icon and the divider must sit inside a
 * ConstraintLayout in the inflated layout, because their layout params are cast to that type.
 */
package com.hw.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.cam.newhope.R;

/**
 * 自定义的简单的设置条目
 */
public class SetItemView extends FrameLayout {
    public LinearLayout contentLayout;
    public TextView titleView;
    public TextView hintView;
    public TextView rightValueView;
    public ImageView rightIcon;
    public View dividerLine;

    public SetItemView(@NonNull Context context) {
        this(context, null);
    }

    public SetItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    /**
     * 根据自定义属性初始化控件
     * @param context 上下文对象
     * @param attrs 自定义属性集
     */
    public final void initViews(Context context, AttributeSet attrs) {
        // attachToRoot true adds the inflated content as children of this view, so the lookups
        // below search this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.views_setting_item_layout, this, true);
        contentLayout = view.findViewById(R.id.ll_layout);
        titleView = view.findViewById(com.hw.ad.R.id.tv_title);
        hintView = view.findViewById(R.id.tv_hint);
        rightValueView = view.findViewById(R.id.tv_right_value);
        rightIcon = view.findViewById(R.id.iv_right_icon);
        dividerLine = view.findViewById(R.id.v_line);

        // Without attributes, the values from the layout file stay in place.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.hw.R.styleable.SetItemView);
        // 设置左边内容的偏移量，使用dimension可以直接设置dp值
        float leftPadding = typedArray.getDimension(6, 10f);
        contentLayout.setPadding((int) leftPadding, 0, 0, 0);

        // 同步右侧小图标距离右侧边框的距离
        float rightIconWidth = typedArray.getDimension(7, 10f);
        // The cast throws if the icon's parent is not a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rightIcon.getLayoutParams();
        layoutParams.rightMargin = (int) rightIconWidth;
        rightIcon.setLayoutParams(layoutParams);

        // 同步分割线的偏移量
        float dividerLineLeftMargin = typedArray.getDimension(4, 10f);
        float dividerLineRightMargin = typedArray.getDimension(5, 10f);
        dividerLine.setPadding(0, 0, 0, 0);
        ConstraintLayout.LayoutParams dividerLineLayoutParams = (ConstraintLayout.LayoutParams) dividerLine.getLayoutParams();
        dividerLineLayoutParams.leftMargin = (int) dividerLineLeftMargin;
        dividerLineLayoutParams.rightMargin = (int) dividerLineRightMargin;
        dividerLine.setLayoutParams(dividerLineLayoutParams);

        // The divider is shown unless the attribute is false.
        boolean showDivider = typedArray.getBoolean(0, true);
        dividerLine.setVisibility(showDivider ? VISIBLE : GONE);

        // 同步标题的属性值
        String titleString = typedArray.getString(10);
        titleView.setText(titleString != null ? titleString : "");
        // Sizes are read as whole pixels and applied with COMPLEX_UNIT_PX so they are not scaled
        // twice; the default is 14 dp, converted by dpToPx.
        float titleSize = typedArray.getDimensionPixelSize(12, dpToPx(14));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // The title, hint and value all default to #333333.
        int titleColor = typedArray.getColor(11, Color.parseColor("#333333"));
        titleView.setTextColor(titleColor);

        // 同步右侧提示文字属性值
        String hintText = typedArray.getString(1);
        hintView.setText(hintText != null ? hintText : "");
        // 当提示文字为null或者为空串的时候，隐藏掉该文本控件
        if (hintText == null || hintText.isEmpty()) {
            hintView.setVisibility(GONE);
        }
        float hintSize = typedArray.getDimensionPixelSize(3, dpToPx(14));
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
        int hintColor = typedArray.getColor(2, Color.parseColor("#333333"));
        hintView.setTextColor(hintColor);

        // 同步右侧值属性
        String valueString = typedArray.getString(13);
        rightValueView.setText(valueString != null ? valueString : "");
        float valueSize = typedArray.getDimensionPixelSize(15, dpToPx(14));
        rightValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        int valueColor = typedArray.getColor(14, Color.parseColor("#333333"));
        rightValueView.setTextColor(valueColor);

        // 同步右侧图标属性
        int rightIconColor = typedArray.getColor(8, Color.WHITE);
        Drawable drawable = typedArray.getDrawable(9);
        if (drawable != null) {
            // White is the default and means no tint, so an explicit white leaves the drawable's
            // own colors; any other color tints it before it is shown.
            if (rightIconColor != Color.WHITE) {
                drawable.setTint(rightIconColor);
            }
            rightIcon.setImageDrawable(drawable);
        }

        // The TypedArray must be recycled after its last read.
        typedArray.recycle();
    }

    /**
     * 对右侧图标执行旋转动画
     */
    public void animateRightIcon() {
        // Toggles between 0 and -180 degrees. From 0 it turns to -180; from any other angle it
        // jumps to -180 and turns back to 0, so a call during a running animation restarts it from
        // -180.
        final float rotateVal = rightIcon.getRotation();
        final float initialRotate = rotateVal == 0f ? 0 : -180f;
        final float endRotate = rotateVal == 0 ? -180f : 0;

        ObjectAnimator animator = ObjectAnimator.ofFloat(rightIcon, "rotation",
                initialRotate, endRotate);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 设置右侧提示文本
     * @param hint 文本内容
     */
    public void setHint(@NonNull String hint) {
        hintView.setText(hint);
        // Unlike the attribute path, this also shows the hint again when the text is non-empty.
        hintView.setVisibility(hint.isEmpty() ? GONE : VISIBLE);
    }

    public void setRightIcon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setRightIconOnClick(View.OnClickListener listener) {
        // Wraps the listener so that it receives this row instead of the inner ImageView.
        rightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(SetItemView.this);
            }
        });
    }

    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }

    public void setValue(@NonNull String value) {
        rightValueView.setText(value);
    }

    /**
     * 将dp转换成pixel
     * @param dpValue dp的值
     * @return 转换为对应pixel的值
     */
    public final int dpToPx(float dpValue) {
        // Uses the system display density, not this view's resources; adding 0.5 rounds the
        // result, so at density 2.625, 14 dp becomes 37.25 and then 37.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
