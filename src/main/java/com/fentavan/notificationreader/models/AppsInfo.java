package com.fentavan.notificationreader.models;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the app lists show it: label, package name, icon and whether it is selected.
 */
public class AppsInfo {
    private String appname;
    private String pname;
    private Drawable icon;
    private boolean isAdded;

    public AppsInfo() {
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
