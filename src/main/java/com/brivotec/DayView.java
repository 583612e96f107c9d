/*
 * Calendar day cell built on CheckedTextView. Its text comes from labelMode formatting day, and
 * its background is a state list of oval drawables tinted by selectionColor, or a copied custom
 * drawable. onLayout fits a centered square into overlayBounds and backgroundBounds and then
 * rebuilds the background. setupSelection and applyDayModel set the enabled, inMonth and disabled
 * flags. updateState turns those flags and the selectionMode bits into the enabled and visible
 * state. applyDayModel also adds the model's overlay, background and text spans.
 */
package com.brivotec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Iterator;
import java.util.List;

/**
 * Proper touch feedback for calendar days
 */
public class DayView extends CheckedTextView {

  public CalendarDay day;
  public int selectionColor = Color.GRAY;
  public Drawable overlayDrawable = null;

  public LabelMode labelMode = LabelMode.DEFAULT;
  public boolean enabled = true;
  public boolean inMonth = true;
  /**
   * Set only from the day model. It is separate from enabled, and the view counts as enabled only
   * when enabled is true and disabled is false.
   */
  public boolean disabled = false;
  /**
   * Flag mask read only by the three MaterialCalendarView checks in updateState.
   */
  public int selectionMode = 4;


  /**
   * These rects are updated in place by updateBounds, so any drawable given them sees later
   * changes without new objects.
   */
  public final Rect overlayBounds = new Rect();

  public Drawable defaultBackground;
  public Drawable customBackground;
  public final Rect backgroundBounds = new Rect();

  /**
   * Used as the exit fade duration of the state-list background.
   */
  public final int shortAnimTime;

  public DayView(Context context, CalendarDay day) {
    super(context);

    // Must be set before setSelectionColor, because updateBackground passes it to
    // createStateDrawable.
    this.shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

    setSelectionColor(selectionColor);

    setGravity(Gravity.CENTER);

    setTextAlignment(TEXT_ALIGNMENT_CENTER);

    // labelMode is already DEFAULT from its field initializer, so setDay can format the label
    // during construction.
    setDay(day);
  }

  public static Drawable createRippleDrawable(int color, Rect bounds) {
    ColorStateList myList = ColorStateList.valueOf(color);
    Drawable mask = createCircleDrawable(0xFFFFFFFF);
    // The white oval mask clips the ripple to a circle. Color comes only from the single-color
    // state list, and there is no content layer.
    return new RippleDrawable(myList, null, mask);
  }

  public static Drawable createCircleDrawable(int color) {
    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
    drawable.getPaint().setColor(color);
    return drawable;
  }

  public static Drawable createStateDrawable(
      int color, int animationDuration, Rect backgroundBounds) {
    // StateListDrawable uses the first state that matches. Checked therefore wins over pressed,
    // and the empty state set, which matches anything, must be added last.
    StateListDrawable drawable = new StateListDrawable();
    drawable.setExitFadeDuration(animationDuration);
    drawable.addState(
        new int[] {android.R.attr.state_checked}, createCircleDrawable(color));
    drawable.addState(
        new int[] {android.R.attr.state_pressed},
        createRippleDrawable(color, backgroundBounds));

    drawable.addState(new int[] {}, createCircleDrawable(Color.TRANSPARENT));
    return drawable;
  }

  /** @return the current day represented by this DayView */
  public CalendarDay getDay() {
    return day;
  }

  public String getLabel() {
    return labelMode.format(day);
  }

  /**
   * @param day the new day to represent
   */
  public void setDay(CalendarDay day) {
    this.day = day;
    setText(getLabel());
  }

  /**
   * Updates the bounds of the background and overlay drawables. Both will be a perfect square
   * with a width equal to the smallest view dimension, centered in the view.
   */
  public final void updateBounds(int width, int height) {
    // For width 100 and height 60, the side is 60 and the offset is 20, giving the rect (20, 0,
    // 80, 60). A taller view shifts along y instead.
    int maxInscribedSize = Math.min(height, width);
    int maximumInscribedSquareOffsetX = Math.abs(height - width) / 2;

    if (width >= height) {
      overlayBounds.set(
          maximumInscribedSquareOffsetX,
          0,
          maxInscribedSize + maximumInscribedSquareOffsetX,
          height);

      backgroundBounds.set(
          maximumInscribedSquareOffsetX,
          0,
          maxInscribedSize + maximumInscribedSquareOffsetX,
          height);
    } else {
      overlayBounds.set(
          0,
          maximumInscribedSquareOffsetX,
          width,
          maxInscribedSize + maximumInscribedSquareOffsetX);

      backgroundBounds.set(
          0,
          maximumInscribedSquareOffsetX,
          width,
          maxInscribedSize + maximumInscribedSquareOffsetX);
    }
  }

  /**
   * @param color the color used to indicate selection
   */
  public void setSelectionColor(int color) {
    this.selectionColor = color;
    updateBackground();
  }

  /**
   * @param drawable custom selection drawable
   */
  public void setCustomBackground(Drawable drawable) {
    if (drawable == null) {
      this.customBackground = null;
    } else {
      // Each view gets its own instance from the constant state, so setBounds and setState here do
      // not touch the caller's drawable.
      this.customBackground = drawable.getConstantState().newDrawable(getResources());
    }

    updateBackground();
  }

  @Override
  public void onDraw(@NonNull Canvas canvas) {
    // The overlay takes the view's current drawable state and is drawn before super.onDraw, so it
    // sits above the background but under the label.
    if (overlayDrawable != null) {
      overlayDrawable.setBounds(overlayBounds);
      overlayDrawable.setState(getDrawableState());
      overlayDrawable.draw(canvas);
    }
    // defaultBackground is built in the constructor, so it is never null here.
    defaultBackground.setBounds(backgroundBounds);

    super.onDraw(canvas);
  }

  /**
   * @param changed if layout changed
   * @param left dimension
   * @param top dimension
   * @param right dimension
   * @param bottom dimension
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // The size comes from the layout edges. The background is rebuilt after the bounds change.
    updateBounds(right - left, bottom - top);
    updateBackground();
  }

  public void setOverlayDrawable(Drawable drawable) {
    if (drawable == null) {
      this.overlayDrawable = null;
    } else {
      this.overlayDrawable = drawable.getConstantState().newDrawable(getResources());
    }
    invalidate();
  }

  /**
   * Ensure the view is properly set up for selection mode
   *
   * @param selectionMode flags deciding which days stay visible
   * @param enabled whether the day can be selected
   * @param inMonth whether the day belongs to the shown month
   */
  public void setupSelection(
      int selectionMode,
      boolean enabled,
      boolean inMonth) {
    this.selectionMode = selectionMode;
    this.inMonth = inMonth;
    this.enabled = enabled;
    updateState();
  }

  public final void updateBackground() {
    if (customBackground != null) {
      // A custom background takes precedence. Otherwise each call builds a new state drawable from
      // the current selectionColor.
      setBackgroundDrawable(customBackground);
    } else {
      defaultBackground = createStateDrawable(selectionColor, shortAnimTime, backgroundBounds);
      setBackgroundDrawable(defaultBackground);
    }
  }

  public final void updateState() {
    // By default a day is visible only when it is in the month, enabled and not disabled.
    boolean shouldBeVisible = inMonth && enabled && !disabled;
    super.setEnabled(enabled && !disabled);

    boolean showOtherMonths = MaterialCalendarView.ewpnnwohwwp(selectionMode);
    boolean showInactive = MaterialCalendarView.neohwnpoeo(selectionMode) || showOtherMonths;
    boolean showDecoratedDisabled = MaterialCalendarView.eneonephoh(selectionMode);

    // The other-months flag shows out-of-month days, and it also turns on showInactive.
    if (!inMonth && showOtherMonths) {
      shouldBeVisible = true;
    }

    // For example, an in-month day that is not enabled becomes visible when showInactive is set.
    // An out-of-month day gains nothing here.
    if (!enabled && showInactive) {
      shouldBeVisible |= inMonth;
    }

    // A disabled day is shown under this flag only if it is also enabled and in the month.
    if (disabled && showDecoratedDisabled) {
      shouldBeVisible |= enabled && inMonth;
    }

    // Visible out-of-month days take the disabled-state text color from the current color list, or
    // the given fallback.
    if (!inMonth && shouldBeVisible) {
      int textColor = getTextColors().getColorForState(new int[] {-android.R.attr.state_enabled}, -7829368);
      setTextColor(textColor);
    }

    // INVISIBLE keeps the cell's layout space, so hidden days do not shift the grid.
    setVisibility(shouldBeVisible ? View.VISIBLE : View.INVISIBLE);
  }

  public void applyDayModel(DayModel model) {
    // disabled must be set before updateState so that visibility and the enabled state reflect the
    // model.
    disabled = model.isDisabled();
    updateState();
    setOverlayDrawable(model.getOverlayDrawable());
    setCustomBackground(model.getCustomBackground());
    List<?> spans = model.getSpans();
    // Each span covers the whole label. With no spans the plain label is set, which clears any
    // spans set earlier.
    if (!spans.isEmpty()) {
      getLabel();
      SpannableString text = new SpannableString(getLabel());
      Iterator<?> iterator = spans.iterator();
      while (iterator.hasNext()) {
        Object span = iterator.next();
        ClickTrackCallbacks.spanOf(span);
        text.setSpan(
            span,
            0,
            text.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      setText(text);
    } else {
      setText(getLabel());
    }
  }

  /** @param labelMode defines the text that will appear in each day of the calendar */
  public void setLabelMode(LabelMode labelMode) {
    // Null resets to DEFAULT.
    this.labelMode = labelMode == null ? LabelMode.DEFAULT : labelMode;

    // Spans on the current text are copied onto the new label, so a label mode change keeps the
    // decorations from applyDayModel.
    CharSequence currentText = getText();
    Object[] spans = null;
    if (currentText instanceof Spanned) {
      spans = ((Spanned) currentText).getSpans(0, currentText.length(), Object.class);
    }

    SpannableString text = new SpannableString(getLabel());
    if (spans != null) {
      for (Object span : spans) {
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    setText(text);
  }
}
