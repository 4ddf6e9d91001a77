/*
 * Room entity for one silent-hours rule: a start and end time plus a flag for each weekday. For
 * the current day, NotificationService asks the DAO for the rules with that day's flag set. If the
 * current "HH:mm" falls inside any of them, the service stores the notification but does not speak
 * it.
 */
package com.fentavan.notificationreader.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A silent range from time_from to time_to ("HH:mm") and the weekdays it applies to.
 */
@Entity(tableName = "SilentHours")
public class SilentHours {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Compared as text against a clock time in the same "HH:mm" form, so zero-padded values such
     * as "07:05" keep the order correct.
     */
    private String time_from;
    private String time_to;
    /**
     * Each day has its own column, so one rule can cover any set of days. A rule with every flag
     * false never applies.
     */
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;

    /**
     * The day arguments run Monday first and Sunday last, unlike Calendar, whose week starts at
     * SUNDAY = 1. Mind the order when mapping a Calendar day to an argument.
     */
    public SilentHours(String time_from, String time_to, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        this.time_from = time_from;
        this.time_to = time_to;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }
}
