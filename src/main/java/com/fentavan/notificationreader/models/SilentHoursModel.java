/*
 * Stores a silent-hours window as two "HH:mm" strings and tells whether a given "HH:mm" time falls
 * inside it. Both bounds are exclusive, and a window whose start is not before its end is treated
 * as wrapping past midnight.
 */
package com.fentavan.notificationreader.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SilentHoursModel {
    private String time_from;
    private String time_to;

    public SilentHoursModel() {
    }

    public SilentHoursModel(String from, String to) {
        time_from = from;
        time_to = to;
    }

    public String getTime_from() {
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public boolean isSilent(String time) {
        if (checktimings(time, time_from, time_to)) {
            return true;
        }
        return false;
    }

    /**
     * A time equal to either bound is not silent: for 22:00–06:00, 22:00 gives false and 22:01
     * gives true. When the start equals the end, the else branch marks every time except that
     * exact minute as silent. A string that fails to parse leaves the result false.
     */
    private boolean checktimings(String time, String from, String to) {
        boolean inrange = false;
        try {
            // Parsing with only hours and minutes gives all three values the same calendar day, so
            // before() compares time of day only.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date current = sdf.parse(time);
            Date start = sdf.parse(from);
            Date end = sdf.parse(to);
            if (start.before(end)) {
                if (start.before(current) && current.before(end)) {
                    inrange = true;
                }
            } else {
                // A range past midnight (22:00 to 06:00) covers both 23:00 and 03:00.
                inrange = start.before(current) || current.before(end);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inrange;
    }
}
