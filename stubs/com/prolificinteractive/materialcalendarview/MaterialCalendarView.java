// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (material-calendarview; the
// served version is built on the old support library and lacks the members the app calls).
// The short names are the ones the app's code calls. Decorators are the app's com.brivotec.DayDecorator,
// which decorate a com.brivotec.DayModel, as the app's own DayView applies them.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.DayModel;
import com.brivotec.DayDecorator;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a title with arrows to the previous and next month, weekday names and six
 * weeks of days. A tap selects one day; days after the maximum date can't be selected.
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;

    /** Whether days of other months are shown in this selection mode. */
    public static boolean ewpnnwohwwp(int mode) {
        return (mode & SHOW_OTHER_MONTHS) != 0;
    }

    /** Whether days out of the allowed range are shown in this selection mode. */
    public static boolean neohwnpoeo(int mode) {
        return (mode & SHOW_OUT_OF_RANGE) != 0;
    }

    /** Whether decorated-disabled days are shown in this selection mode. */
    public static boolean eneonephoh(int mode) {
        return (mode & SHOW_DECORATED_DISABLED) != 0;
    }

    /** Edits the calendar's settings; eheeeeepphn() applies them. */
    public class StateBuilder {
        private CalendarDay maximumDate;
        private CalendarDay minimumDate;

        StateBuilder() {
            maximumDate = MaterialCalendarView.this.maximumDate;
            minimumDate = MaterialCalendarView.this.minimumDate;
        }

        /** The last day that can be selected. */
        public StateBuilder wpenpewheph(Date date) {
            maximumDate = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        /** Applies the settings. */
        public void eheeeeepphn() {
            MaterialCalendarView.this.maximumDate = maximumDate;
            MaterialCalendarView.this.minimumDate = minimumDate;
            refresh();
        }
    }

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final CalendarDay[] cellDays = new CalendarDay[42];
    private final List<DayDecorator> decorators = new ArrayList<>();
    private CalendarDay shownMonth;
    private CalendarDay selectedDate;
    private CalendarDay maximumDate;
    private CalendarDay minimumDate;
    private int selectionColor = 0xFF4A90E2;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CalendarDay today = CalendarDay.today();
        shownMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "<");
        previous.setOnClickListener(v -> showMonth(-1));
        TextView next = arrow(context, ">");
        next.setOnClickListener(v -> showMonth(1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(previous, new LayoutParams(dp(48), dp(48)));
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekNames = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[i]);
            name.setTextColor(0xFF888888);
            weekNames.addView(name, new LayoutParams(0, dp(32), 1));
        }
        addView(weekNames, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                int index = row * 7 + column;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(v -> onDayClicked(index));
                cells[index] = cell;
                week.addView(cell, new LayoutParams(0, dp(40), 1));
            }
            addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextColor(0xFF4A90E2);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return arrow;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showMonth(int delta) {
        Calendar calendar = shownMonth.getCalendar();
        calendar.add(Calendar.MONTH, delta);
        shownMonth = CalendarDay.from(calendar);
        refresh();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, shownMonth);
        }
    }

    private boolean isEnabled(CalendarDay day) {
        return (maximumDate == null || !day.isAfter(maximumDate)) && (minimumDate == null || !day.isBefore(minimumDate));
    }

    private void onDayClicked(int index) {
        CalendarDay day = cellDays[index];
        if (day == null || !isEnabled(day)) {
            return;
        }
        selectedDate = day;
        if (day.getMonth() != shownMonth.getMonth() || day.getYear() != shownMonth.getYear()) {
            shownMonth = CalendarDay.from(day.getYear(), day.getMonth(), 1);
            refresh();
            if (monthListener != null) {
                monthListener.onMonthChanged(this, shownMonth);
            }
        } else {
            refresh();
        }
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void refresh() {
        title.setText(titleFormatter != null ? titleFormatter.format(shownMonth)
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getDate()));
        Calendar calendar = shownMonth.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (int i = 0; i < cells.length; i++) {
            CalendarDay day = CalendarDay.from(calendar);
            cellDays[i] = day;
            TextView cell = cells[i];
            boolean inMonth = day.getMonth() == shownMonth.getMonth();
            boolean enabled = isEnabled(day);
            boolean selected = day.equals(selectedDate);
            cell.setText(inMonth ? String.valueOf(day.getDay()) : "");
            cell.setEnabled(inMonth && enabled);
            Drawable background = null;
            Drawable overlay = null;
            boolean disabled = false;
            for (DayDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    DayModel model = new DayModel();
                    decorator.decorate(model);
                    if (model.getCustomBackground() != null) {
                        background = model.getCustomBackground();
                    }
                    if (model.getOverlayDrawable() != null) {
                        overlay = model.getOverlayDrawable();
                    }
                    disabled |= model.isDisabled();
                }
            }
            if (selected && inMonth) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                background = circle;
            }
            if (!inMonth) {
                background = null;
                overlay = null;
            }
            cell.setBackground(overlay == null ? background
                    : background == null ? overlay : new LayerDrawable(new Drawable[]{background, overlay}));
            cell.setTextColor(selected && inMonth ? Color.WHITE : enabled && !disabled ? Color.BLACK : 0xFFBBBBBB);
            if (disabled) {
                cell.setEnabled(false);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** Edits the calendar's settings. */
    public StateBuilder heoenwnhw() {
        return new StateBuilder();
    }

    /** Adds a decorator and redraws the days. */
    public void hepwppwpnw(DayDecorator decorator) {
        decorators.add(decorator);
        refresh();
    }

    /** Removes a decorator and redraws the days. */
    public void penhehowwn(DayDecorator decorator) {
        decorators.remove(decorator);
        refresh();
    }

    /** Removes all decorators. */
    public void eohenehehe() {
        decorators.clear();
        refresh();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        refresh();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its month, without telling the listeners. */
    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        if (day != null) {
            shownMonth = CalendarDay.from(day.getYear(), day.getMonth(), 1);
        }
        refresh();
    }

    public void setSelectedDate(Calendar calendar) {
        setSelectedDate(CalendarDay.from(calendar));
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void clearSelection() {
        selectedDate = null;
        refresh();
    }
}
