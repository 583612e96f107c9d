/*
 * Shows a single day between previous and next arrows, holding it as a LocalDate and giving it to
 * callers as a yyyy-MM-dd string. Arrow clicks shift the day by one unless the view is locked,
 * refresh the display and then report the resulting string to the listener; tapping the label
 * reports the day unchanged. updateDisplay is the only method that writes the label and the next
 * arrow: it shows the today string for the current day, and it disables and greys the next arrow
 * unless the date is earlier than today. The constructor inflates the binding before wiring clicks
 * and refreshing, because both read it.
 */
package com.hw.view.aicloud;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hw.ad.R;
import com.hw.databinding.ViewAiDateSelectorBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class AiDateSelectorView extends FrameLayout {

    /**
     * ISO_LOCAL_DATE writes a four-digit year, then a two-digit month and day joined by hyphens,
     * and parses only that form.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;
    public final ViewAiDateSelectorBinding binding;
    /**
     * Starts at the current day of the system default time zone when the view is built.
     */
    public LocalDate date = LocalDate.now();
    /**
     * When true, arrow clicks leave the date as it is, but the listener is still notified.
     */
    public boolean locked = false;
    public OnDateActionListener listener;

    public AiDateSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public AiDateSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiDateSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = ViewAiDateSelectorBinding.inflate(inflater, this, true);
        bindClickListeners();
        updateDisplay();
    }
    /**
     * There is no lower bound on going back. The listener gets the new date, or the unchanged date
     * when the view is locked.
     */
    public final void onPreviousClick(View view) {
        if (!locked) {
            date = date.minusDays(1);
            updateDisplay();
        }
        if (listener != null) {
            listener.onPreviousDate(getDate());
        }
    }
    public final void onNextClick(View view) {
        // If the date is today or later, for example after setDate with a future day, the click
        // does nothing at all and no callback fires.
        if (date.isBefore(LocalDate.now())) {
            if (!locked) {
                date = date.plusDays(1);
                updateDisplay();
            }
            if (listener != null) {
                listener.onNextDate(getDate());
            }
        }
    }

    /**
     * Reports the current date without changing it or refreshing the display.
     */
    public final void onTodayClick(View view) {
        if (listener != null) {
            listener.onDateClick(getDate());
        }
    }

    public final void bindClickListeners() {
        binding.ivPrevDay.setOnClickListener(this::onPreviousClick);
        binding.tvAiDate.setOnClickListener(this::onTodayClick);
        binding.ivNextDay.setOnClickListener(this::onNextClick);
    }

    /**
     * 获取格式化日期字符串
     *
     * @return 返回yyyy-MM-dd格式字符串
     */
    @NonNull
    public String getDate() {
        return date.format(DATE_FORMATTER);
    }

    /**
     * 设置日期
     *
     * @param d 日期字符串，格式yyyy-MM-dd
     */
    public void setDate(@NonNull String d) {
        // A string not in yyyy-MM-dd form makes parse throw DateTimeParseException before the
        // assignment, so the stored date is left unchanged.
        date = LocalDate.parse(d, DATE_FORMATTER);
        updateDisplay();
    }

    /**
     * 设置是否锁定前后翻页
     */
    public void setLock(boolean locked) {
        // The display is not refreshed here; whether the next arrow is enabled depends only on the
        // date, not on the lock.
        this.locked = locked;
    }

    /**
     * 设置事件监听
     */
    public void setOnDateActionListener(@Nullable OnDateActionListener l) {
        this.listener = l;
    }

    /**
     * Delegates to setDate, so the same format rule and exception apply.
     */
    public void setText(@NonNull CharSequence text) {
        setDate(text.toString());
    }

    public final void updateDisplay() {
        LocalDate now = LocalDate.now();
        // isEqual compares only the calendar day, and LocalDate has no time part.
        boolean isToday = date.isEqual(now);
        String text = isToday ? getContext().getString(R.string.today) : getDate();
        binding.tvAiDate.setText(text);

        // The arrow is enabled only for dates strictly before today, so today or any future date
        // disables it.
        boolean enable = date.isBefore(now);
        binding.ivNextDay.setEnabled(enable);
        binding.ivNextDay.setClickable(enable);
        if (enable) {
            binding.ivNextDay.clearColorFilter();
        } else {
            // SRC_IN replaces the icon's colours with the gray tint while keeping its
            // transparency; clearColorFilter above restores the original once the arrow is enabled
            // again.
            binding.ivNextDay.setColorFilter(ContextCompat.getColor(getContext(), com.brivotec.cam.newhope.R.color.color_999999), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 操作回调
     */
    public interface OnDateActionListener {

        /**
         * 前一天
         *
         * @param date 格式化日期字符串
         */
        void onPreviousDate(String date);


        /**
         * 点击了日期
         *
         * @param date 格式化日期字符串
         */
        void onDateClick(String date);


        /**
         * 下一天
         *
         * @param date 格式化日期字符串
         */
        void onNextDate(String date);
    }
}
