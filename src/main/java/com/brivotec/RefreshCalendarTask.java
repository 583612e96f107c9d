/*
 * Runs on the UI thread after RecordDatesCallback has loaded a month's record days. It calls one
 * method on the activity's calendar view, then passes another a RecordDayDecorator built from the
 * activity's record-day list.
 */
package com.brivotec;

public class RefreshCalendarTask implements Runnable {
   
   private final RecordDatesCallback callback;

   public RefreshCalendarTask(RecordDatesCallback callback) {
      this.callback = callback;
   }

   public void run() {
      ReplayThreaterActivity.getCalendarView(this.callback.activity).eohenehehe();
      ReplayThreaterActivity.getCalendarView(this.callback.activity)
            .hepwppwpnw(new RecordDayDecorator(ReplayThreaterActivity.getTfCardDays(this.callback.activity),
                  this.callback.activity.getActivityContext()));
   }
}
