/*
 * Loads a named file from the app's assets and returns its contents decoded as UTF-8 text, or null
 * if opening or reading fails.
 */
package com.fentavan.notificationreader.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class JsonUtils {

    private static final String TAG = JsonUtils.class.getSimpleName();


    public static String readJsonFromAssets(Context context, String filenameAsset) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filenameAsset);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.e(TAG, "readJsonFromAssets: " + ex.getLocalizedMessage());
            // Failures are logged and reported to the caller as null rather than thrown.
            return null;
        }
        return json;
    }
}
