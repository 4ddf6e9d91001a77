package com.fentavan.notificationreader.models;

/**
 * A sender or group of one package, with its read flag (0 when the query returns none).
 */
public class UnreadModel {
    private String title;
    private int isRead;

    public UnreadModel(String title, int isRead) {
        this.title = title;
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public int getIsRead() {
        return isRead;
    }
}
