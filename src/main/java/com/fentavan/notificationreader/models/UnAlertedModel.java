/*
 * Pairs a title with an integer isAlerted value. Both fields are set together by the single
 * constructor and can be changed by the setters.
 */
package com.fentavan.notificationreader.models;

public class UnAlertedModel {
    private String title;
    private int isAlerted;

    public UnAlertedModel(String title, int isAlerted) {
        this.title = title;
        this.isAlerted = isAlerted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsAlerted() {
        return isAlerted;
    }

    public void setIsAlerted(int isAlerted) {
        this.isAlerted = isAlerted;
    }
}
