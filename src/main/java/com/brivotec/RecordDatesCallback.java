/*
 * Receives the days of one month that have records and updates the activity's calendar state.
 * onDatesLoaded expects an int[] of day numbers as the first result and, optionally, a parallel
 * int[] of channels as the second. Each day becomes a CalendarDay in the activity's record-day
 * list and, when channels are present, an entry in the day-to-channel map. With selectFirst it
 * then selects a day and loads its records, and it finally posts RefreshCalendarTask to redraw the
 * calendar on the UI thread.
 */
package com.brivotec;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Arrays;
import java.util.Calendar;

public class RecordDatesCallback extends ActionCallback {

   public final ReplayThreaterActivity activity;
   public final int year;
   /**
    * 1-based month; converted to Calendar's 0-based month when dates are built.
    */
   public final int month;
   public final boolean selectFirst;

   public RecordDatesCallback(ReplayThreaterActivity activity, int year, int month, boolean selectFirst) {
      this.activity = activity;
      this.year = year;
      this.month = month;
      this.selectFirst = selectFirst;
   }

   public void onNeedPassword(String errStr, int errCode) {
      this.activity.hideLoadingDialog();
      this.activity.setPwd(ReplayThreaterActivity.getDeviceInfo(this.activity), errCode,
            new PwdCheckCallback(this, errStr, errCode));
   }

   public void onDatesLoaded(Object... recordDates) {
      // A null first result changes nothing apart from hiding the loading dialog.
      if (recordDates[0] == null) {
         this.activity.hideLoadingDialog();
         return;
      }

      // Only the channel map is cleared here; the record-day list is appended to, not reset.
      ReplayThreaterActivity.getChannelMap(this.activity).clear();
      int[] records = (int[]) recordDates[0];
      // Channels are optional; when present they are read with the same index i as the sorted
      // records, so the array must be at least as long.
      int[] channels = recordDates[1] instanceof int[] ? (int[]) recordDates[1] : null;

      Arrays.sort(records);
      for (int i = 0; i < records.length; ++i) {
         int record = records[i];

         Calendar recordDate = Calendar.getInstance();
         // E.g. month 3 and day 15 set the calendar to month index 2, day 15.
         recordDate.set(this.year, this.month - 1, record);

         CalendarDay date = CalendarDay.from(recordDate);
         ReplayThreaterActivity.getTfCardDays(this.activity).add(date);

         if (channels != null) {
            ReplayThreaterActivity.getChannelMap(this.activity).append(record, channels[i]);
         }
      }

      if (records.length > 0 && this.selectFirst) {
         // Takes the element at index records.length - 1 of the record-day list; if the list was
         // empty beforehand, this is the largest day just added, because the records were sorted.
         ReplayThreaterActivity.setSelectedDate(this.activity,
               ((CalendarDay) ReplayThreaterActivity.getTfCardDays(this.activity).get(records.length - 1)).wewehnwpow());
         // The channel for the selected day defaults to 1 when the map has no entry for it.
         ReplayThreaterActivity.setChannelType(this.activity,
               ReplayThreaterActivity.getChannelMap(this.activity).get(ReplayThreaterActivity.getSelectedDay(this.activity), 1));
         ReplayThreaterActivity.resetSelection(this.activity);

         // Only this branch leaves the loading dialog showing; the else branch hides it.
         this.activity.loadTfRecords(this.year, this.month, ReplayThreaterActivity.getSelectedDay(this.activity));
      } else {
         this.activity.hideLoadingDialog();
      }

      this.activity.runOnUiThread(new RefreshCalendarTask(this));
   }
}
