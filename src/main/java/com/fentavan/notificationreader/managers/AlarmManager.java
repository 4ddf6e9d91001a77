/*
 * Schedules and cancels the once-a-day reminder through the platform alarm service. Both calls
 * build the same PendingIntent, so cancelAlarm removes exactly what setAlarm scheduled.
 */
package com.fentavan.notificationreader.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fentavan.notificationreader.receivers.ReminderReceiver;

import java.util.Calendar;

/**
 * The daily reminder: a repeating alarm at the chosen time that fires ReminderReceiver.
 */
public class AlarmManager {
    /**
     * Both methods use this request code with the same receiver intent, so they refer to one
     * PendingIntent. A different code here would leave an old alarm that cannot be cancelled.
     */
    private static final int REQUEST_CODE = 100;
    private static AlarmManager instance;

    private AlarmManager() {
    }

    public static AlarmManager getInstance() {
        if (instance == null)
            instance = new AlarmManager();
        return instance;
    }

    /**
     * Takes hour in 0–23 and minute in 0–59, from today at that clock time with seconds cleared.
     */
    public void setAlarm(Context context, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Pushes a time that has already passed to tomorrow. At 09:30, choosing 08:00 first gives
        // today 08:00, which is in the past, so the first alarm fires tomorrow at 08:00. A time
        // exactly equal to now is also moved.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis())
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact, so the system may shift delivery to batch it. Setting again with the same
        // PendingIntent replaces the earlier schedule.
        alarmManager.setInexactRepeating(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                android.app.AlarmManager.INTERVAL_DAY, reminderIntent(context));
    }

    public void cancelAlarm(Context context) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(reminderIntent(context));
    }

    private PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        // FLAG_IMMUTABLE is required for PendingIntents on newer platform versions.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
