/*
 * Room entity for one app the user chose to follow, kept by label and package name.
 */
package com.fentavan.notificationreader.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An app whose notifications are read aloud: its label (appname) and package name (pname).
 */
@Entity(tableName = "SelectedApps")
public class SelectedApps {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String appname;
    /**
     * The package name is what capture depends on: NotificationService ignores any posting package
     * that is not among the selected packages.
     */
    private String pname;
    /**
     * Mirrors AppsInfo.isAdded, the selection flag the app lists show.
     */
    private boolean isAdded;

    public SelectedApps(String appname, String pname, boolean isAdded) {
        this.appname = appname;
        this.pname = pname;
        this.isAdded = isAdded;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
