package com.fentavan.notificationreader.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.databinding.ActivityMuteBinding;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;

/**
 * Chooses what stops speech: shaking the device (read by NotificationService) and the screen
 * turning off or on (read by powerButtonReciever). Each checkbox stores its choice at once.
 */
public class MuteActivity extends AppCompatActivity {

    ActivityMuteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mute);
        binding.setListener(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The defaults match the readers: screen off/on stop speech unless turned off, shaking
        // does not unless turned on.
        binding.shakeYourDeviceCheckbox.setChecked(SharedPreferencesManager.getInstance().getBoolean("shake", false));
        binding.screenOffCheckbox.setChecked(SharedPreferencesManager.getInstance().getBoolean("screen_off", true));
        binding.screenOnCheckbox.setChecked(SharedPreferencesManager.getInstance().getBoolean("screen_on", true));

        binding.shakeYourDeviceCheckbox.setOnCheckedChangeListener((button, value) -> SharedPreferencesManager.getInstance().setBoolean("shake", value));
        binding.screenOffCheckbox.setOnCheckedChangeListener((button, value) -> SharedPreferencesManager.getInstance().setBoolean("screen_off", value));
        binding.screenOnCheckbox.setOnCheckedChangeListener((button, value) -> SharedPreferencesManager.getInstance().setBoolean("screen_on", value));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
