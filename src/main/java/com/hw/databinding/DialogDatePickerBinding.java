/*
 * Binds the date-time picker dialog. inflate builds dialog_date_picker, and bind finds six
 * NumberPickers (year, month, day, hour, minute, second), four separator TextViews, a title
 * TextView and cancel and confirm Buttons, wrapping them with a RoundLinearLayout root. The
 * binding only holds references and sets no picker ranges or values, so callers must configure
 * min, max and current values on each NumberPicker. bind either finds all thirteen views or
 * throws.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker secondPicker;

  /**
   * The four separators are TextViews, so their text can be changed through these fields. Each
   * pair is looked up by distinct IDs: separator1/separator2 and time_separator1/time_separator2.
   */
  @NonNull
  public final TextView separator1;

  @NonNull
  public final TextView separator2;

  @NonNull
  public final TextView timeSeparator1;

  @NonNull
  public final TextView timeSeparator2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * The constructor takes the views in alphabetical order of their layout IDs, not in visual
   * order, so yearPicker comes last. bind passes them in that same order.
   */
  public DialogDatePickerBinding(@NonNull RoundLinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull NumberPicker monthPicker, @NonNull NumberPicker secondPicker,
      @NonNull TextView separator1, @NonNull TextView separator2,
      @NonNull TextView timeSeparator1, @NonNull TextView timeSeparator2,
      @NonNull TextView titleText, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondPicker = secondPicker;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.timeSeparator1 = timeSeparator1;
    this.timeSeparator2 = timeSeparator2;
    this.titleText = titleText;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only informs the root's layout params. When it is true,
    // the code adds the root to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button's ID is read from another library's R class and the title's ID from
      // com.hw.ad.R, while the rest use the app's own R. Each view in the layout must carry the
      // matching ID.
      id = com.zing.zalo.zalosdk.R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day_picker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.separator1;
      TextView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      TextView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.time_separator1;
      TextView timeSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator1 == null) {
        break missingId;
      }

      id = R.id.time_separator2;
      TextView timeSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator2 == null) {
        break missingId;
      }

      id = com.hw.ad.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to RoundLinearLayout, so
      // a different root type throws ClassCastException.
      return new DialogDatePickerBinding((RoundLinearLayout) rootView, cancelButton, confirmButton,
          dayPicker, hourPicker, minutePicker, monthPicker, secondPicker, separator1, separator2,
          timeSeparator1, timeSeparator2, titleText, yearPicker);
    }
    // If, say, the month picker is absent, the break happens after the day, hour and minute
    // pickers have been found, and id is R.id.month_picker when the name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
