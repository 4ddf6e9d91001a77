package com.fentavan.notificationreader.models;

import com.fentavan.notificationreader.entities.Notification;

/**
 * A Notification row as the unread-messages queries return it.
 */
public class UnReadMessages extends Notification {
    public UnReadMessages(String packageName, String title, String text, String time, boolean isRead, boolean isAlert) {
        super(packageName, title, text, time, isRead, isAlert);
    }
}
