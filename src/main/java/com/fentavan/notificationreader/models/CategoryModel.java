/*
 * Holds one messenger row: a display name, the package name, an unread status text, an unread
 * count and an icon. Its fields start as empty strings, zero and null, so an object built by the
 * no-argument or name-only constructor returns empty strings rather than null. A string getter can
 * still return null if a setter or the full constructor is passed null.
 */
package com.fentavan.notificationreader.models;

import android.graphics.drawable.Drawable;

public class CategoryModel {
    private String messenger_name = "";
    private String messenger_unread_status = "";
    private int messenger_unread_count = 0;
    /**
     * The icon stays null unless it is passed in, so code that draws it must handle a missing
     * Drawable.
     */
    private Drawable messenger_image = null;
    private String messenger_package_name = "";

    public CategoryModel() {
    }

    public CategoryModel(String name) {
        messenger_name = name;
    }

    /**
     * The argument order differs from the field order: the package name comes second, before
     * status and count.
     */
    public CategoryModel(String name, String pack_name, String status, int count, Drawable img) {
        messenger_name = name;
        messenger_unread_status = status;
        messenger_unread_count = count;
        messenger_image = img;
        messenger_package_name = pack_name;
    }

    public String getMessenger_name() {
        return messenger_name;
    }

    public void setMessenger_name(String messenger_name) {
        this.messenger_name = messenger_name;
    }

    public String getMessenger_unread_status() {
        return messenger_unread_status;
    }

    public void setMessenger_unread_status(String messenger_unread_status) {
        this.messenger_unread_status = messenger_unread_status;
    }

    public int getMessenger_unread_count() {
        return messenger_unread_count;
    }

    public void setMessenger_unread_count(int messenger_unread_count) {
        this.messenger_unread_count = messenger_unread_count;
    }

    public Drawable getMessenger_image() {
        return messenger_image;
    }

    public void setMessenger_image(Drawable messenger_image) {
        this.messenger_image = messenger_image;
    }

    public String getMessenger_package_name() {
        return messenger_package_name;
    }

    public void setMessenger_package_name(String messenger_package_name) {
        this.messenger_package_name = messenger_package_name;
    }

}
