/*
 * Stops any speech in progress when the screen turns off or on, unless the matching preference has
 * been switched off. Both branches make the same three stop calls, on TTSManager,
 * NotificationService and MainActivity, and differ only in the preference key.
 */
package com.fentavan.notificationreader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.services.NotificationService;
import com.fentavan.notificationreader.views.activities.MainActivity;

public class powerButtonReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            // "screen_off" and "screen_on" both default to true, so by default speech stops on
            // either screen event.
            boolean screen_off = SharedPreferencesManager.getInstance().getBoolean("screen_off", true);
            if (screen_off) {
                TTSManager.getInstance().stop();
                NotificationService.stopServiceTTS();
                MainActivity.stopMainActivityTTS();
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            boolean screen_on = SharedPreferencesManager.getInstance().getBoolean("screen_on", true);
            if (screen_on) {
                TTSManager.getInstance().stop();
                NotificationService.stopServiceTTS();
                MainActivity.stopMainActivityTTS();
            }
        }
    }
}
