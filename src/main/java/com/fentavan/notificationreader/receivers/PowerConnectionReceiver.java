/*
 * Speaks charger announcements from power connect and disconnect broadcasts, gated by the
 * "battery_alert" and "master_control" preferences. The disconnect message is chosen from the
 * "usb_battery_connected" flag. Connect messages come from two preference flags, one for AC and
 * one for USB, that work as one-shot latches. Each announces once when its plug type is seen while
 * the flag is true, then clears it, and is re-armed whenever that plug type is absent.
 */
package com.fentavan.notificationreader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;

public class PowerConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (status != BatteryManager.BATTERY_STATUS_CHARGING) {

        }
        String action = intent.getAction();

        // The power broadcasts carry no EXTRA_PLUGGED: the plug type comes from the sticky
        // ACTION_BATTERY_CHANGED. When that is missing, -1 matches neither plug type, so both
        // announcements are re-armed.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int chargePlug = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;


        // If either switch is off, nothing is spoken and the flags are left untouched and keep
        // their last values.
        boolean battery_control = SharedPreferencesManager.getInstance().getBoolean("battery_alert", true);
        boolean master_control = SharedPreferencesManager.getInstance().getBoolean("master_control", true);

        // Nothing is spoken here for a connection. The connect message comes from the latch block
        // below, using the plug type read from the battery intent.
        if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
        } else if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED") && battery_control && master_control) {
            // usb_battery_connected is false only while a USB connection has been announced.
            TTSManager.getInstance().play(Application.getContext(), SharedPreferencesManager.getInstance().getBoolean("usb_battery_connected", true)
                    ? "Your phone is disconnected from charger" : "Your phone is disconnected Via USB Cable");
        }

        // This block runs after the disconnect message, so that message still sees the USB flag
        // left by the connection. Trace: on an AC connect, chargePlug is AC, so the AC flag goes
        // from true to false and is spoken once, while the USB flag is set true. A later broadcast
        // reporting no plug sets both flags true again.
        if (battery_control && master_control) {
            if (acCharge) {
                boolean ac_battery_connected = SharedPreferencesManager.getInstance().getBoolean("ac_battery_connected", true);
                if (ac_battery_connected) {
                    SharedPreferencesManager.getInstance().setBoolean("ac_battery_connected", false);
                    TTSManager.getInstance().play(Application.getContext(), "Your phone is connected to charger");
                }
            } else {
                SharedPreferencesManager.getInstance().setBoolean("ac_battery_connected", true);
            }

            if (usbCharge) {
                boolean usb_battery_connected = SharedPreferencesManager.getInstance().getBoolean("usb_battery_connected", true);
                if (usb_battery_connected) {
                    SharedPreferencesManager.getInstance().setBoolean("usb_battery_connected", false);
                    TTSManager.getInstance().play(Application.getContext(), "Your phone is connected Via USB Cable");
                }
            } else {
                SharedPreferencesManager.getInstance().setBoolean("usb_battery_connected", true);
            }
        }
    }
}
