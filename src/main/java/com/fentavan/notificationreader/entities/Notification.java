/*
 * Room entity for one captured notification. NotificationService builds it from the posting
 * package, the title and text extras and the post time. It inserts it with both flags false; the
 * unalerted rows are the ones it later reads aloud.
 */
package com.fentavan.notificationreader.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One captured notification. time is stored as "HH:mm"; isRead and isAlert are stored as 0/1.
 */
@Entity(tableName = "Notification")
public class Notification {
    /**
     * Left at 0 by the constructor, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String packageName;
    private String title;
    private String text;
    private String time;
    /**
     * The service always inserts false here.
     */
    private boolean isRead;
    /**
     * False until the service has announced the row. If speech is blocked when the row arrives, it
     * stays false and is spoken with a later notification.
     */
    private boolean isAlert;

    /**
     * The id is not taken here, so a new object always inserts as a new row.
     */
    public Notification(String packageName, String title, String text, String time, boolean isRead, boolean isAlert) {
        this.packageName = packageName;
        this.title = title;
        this.text = text;
        this.time = time;
        this.isRead = isRead;
        this.isAlert = isAlert;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }
}
