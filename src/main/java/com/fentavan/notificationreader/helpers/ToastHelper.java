/*
 * Shows a short toast through the application context, so a caller needs no activity at hand.
 */
package com.fentavan.notificationreader.helpers;

import android.widget.Toast;

import com.fentavan.notificationreader.Application;

public class ToastHelper {

    public static void makeToast(String message) {
        Toast.makeText(Application.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
