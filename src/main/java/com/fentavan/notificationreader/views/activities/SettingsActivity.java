/*
 * Shows a settings screen whose switches read from and write back to SharedPreferencesManager,
 * with phone-state and microphone features gated behind runtime permission requests whose results
 * are saved in onRequestPermissionsResult. A master switch greys out and hides the other controls,
 * and when turned on it starts NotificationService if the running-service check does not find it.
 * onCreate fills a short app list and restores checked states before attaching listeners. It also
 * starts a self-reposting Handler cycle that onStop halts and onRestart resumes. EventBus is
 * registered in onStart and unregistered in onStop, so string messages update the app list only
 * while the activity is started. Choosing a language stores its index and restarts the task from
 * SplashActivity with the new locale.
 */
package com.fentavan.notificationreader.views.activities;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.databinding.ActivitySettingsBinding;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.helpers.ToastHelper;
import com.fentavan.notificationreader.managers.ActivityManager;
import com.fentavan.notificationreader.managers.AdsManager;
import com.fentavan.notificationreader.managers.AlarmManager;
import com.fentavan.notificationreader.managers.AnalyticsManager;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.models.AppsInfo;
import com.fentavan.notificationreader.models.SilentHoursModel;
import com.fentavan.notificationreader.services.NotificationService;
import com.fentavan.notificationreader.viewmodels.SelectedAppsViewModel;
import com.fentavan.notificationreader.views.adapters.AllAppsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the data-binding layout and for the silent hours, mute options
 * and more-apps views, all routed through onClick.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Request codes let onRequestPermissionsResult tell the microphone request from the
     * phone-state request, so the two values must stay distinct.
     */
    private static final int REQUEST_RECORD_PERMISSION = 100;
    private static final int REQUEST_PHONE_STATS = 102;
    private ActivitySettingsBinding binding;
    /**
     * language holds the dialog's current choice between a radio tap and the choose button;
     * adIndex is changed only by mStatusChecker.
     */
    private int language, adIndex;
    private Handler mHandler;
    AllAppsAdapter allAppsAdapter;
    RecyclerView all_apps;
    SelectedAppsViewModel selectedAppsViewModel;
    List<SelectedApps> selectedAppsList;
    List<SilentHoursModel> tempSilentHoursList;

    /**
     * Flips adIndex between 0 and 1 and reposts itself on mHandler every 10000 ms. The repost sits
     * in finally so the cycle continues even if the body throws. Starting from 0, the immediate
     * run from onCreate makes it 1, ten seconds later it is 0, and so on.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                adIndex = (adIndex + 1) % 2;
                Log.d(TAG, "Ad Run: " + adIndex);
            } finally {
                // mHandler must be assigned before the first run, which is why onCreate creates it
                // just before calling startRepeatingTask.
                mHandler.postDelayed(mStatusChecker, 10000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before setSavedLanguage and every listener below, since they all
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setListener(this);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Shows the saved language's name as the subtitle.
        setSavedLanguage();

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");
        binding.moreAppsText.setOnClickListener(this);
        binding.moreAppsText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);


        // ViewModel scoped to this activity; the SMS switch uses it to add or remove the messaging
        // app entry.
        selectedAppsViewModel = ViewModelProviders.of(this).get(SelectedAppsViewModel.class);
        all_apps = findViewById(R.id.top_fiveapp_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        allAppsAdapter = new AllAppsAdapter(this, 0);
        all_apps.setHasFixedSize(true);
        all_apps.setLayoutManager(mLayoutManager);
        all_apps.setAdapter(allAppsAdapter);
        // Fills the adapter synchronously on the main thread with the result of getInstalledApps.
        getPackages();

        // Loads the selected apps from the database off the main thread; selectedAppsList stays
        // null until the background task finishes, so any code reading it must allow for that.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                selectedAppsList = AppDatabase.getAppDatabase().selectedAppsDao().getAll();
                return null;
            }
        }.execute();

        binding.silentHours.setOnClickListener(this);
        binding.muteOptions.setOnClickListener(this);


        // Checked states are restored before any change listener is attached, so these setChecked
        // calls do not write preferences, request permissions or open the time picker. Defaults
        // are on for battery, SMS, voice and master, and off for call and message text.
        binding.dailyNotificationAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean(getString(R.string.alarm)));
        binding.batteryNotificationAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean("battery_alert", true));
        binding.smsNotificationAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean("sms_alert", true));
        binding.callNotificationAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean("call_alert", false));
        binding.voiceSpeechNotificationAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean("voice_speech", true));
        binding.masterControlAlarm.setChecked(SharedPreferencesManager.getInstance().getBoolean("master_control", true));
        binding.listemMessageTextCheckbox.setChecked(SharedPreferencesManager.getInstance().getBoolean("listen_messages_text", false));

        // Uses the same styling as the master switch listener below. Enabled gives normal text
        // colour and visible controls. Disabled greys the labels and makes the controls INVISIBLE,
        // so they still take space. Both blocks must be changed together.
        if (SharedPreferencesManager.getInstance().getBoolean("master_control", true)) {
            binding.callNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.smsNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.batteryNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.dailyReminderText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.voiceSpeechNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.listemMessageTextText.setTextColor(getResources().getColor(R.color.colorSettingsText));
            binding.voiceSpeechNotificationAlarm.setVisibility(View.VISIBLE);
            binding.dailyNotificationAlarm.setVisibility(View.VISIBLE);
            binding.batteryNotificationAlarm.setVisibility(View.VISIBLE);
            binding.smsNotificationAlarm.setVisibility(View.VISIBLE);
            binding.callNotificationAlarm.setVisibility(View.VISIBLE);
            binding.listemMessageTextCheckbox.setVisibility(View.VISIBLE);
            binding.listemMessageTextSpeaker.setVisibility(View.VISIBLE);
            binding.voiceSpeechNotificationSpeaker.setVisibility(View.VISIBLE);
        } else {
            binding.callNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.smsNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.batteryNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.dailyReminderText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.voiceSpeechNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.listemMessageTextText.setTextColor(getResources().getColor(R.color.colorLightGrey));
            binding.voiceSpeechNotificationAlarm.setVisibility(View.INVISIBLE);
            binding.dailyNotificationAlarm.setVisibility(View.INVISIBLE);
            binding.batteryNotificationAlarm.setVisibility(View.INVISIBLE);
            binding.smsNotificationAlarm.setVisibility(View.INVISIBLE);
            binding.callNotificationAlarm.setVisibility(View.INVISIBLE);
            binding.listemMessageTextCheckbox.setVisibility(View.INVISIBLE);
            binding.listemMessageTextSpeaker.setVisibility(View.INVISIBLE);
            binding.voiceSpeechNotificationSpeaker.setVisibility(View.INVISIBLE);
        }

        // Persists the message-text flag and shows the preview speaker only while the box is
        // checked.
        binding.listemMessageTextCheckbox.setOnCheckedChangeListener((button, value) -> {
            SharedPreferencesManager.getInstance().setBoolean("listen_messages_text", value);
            if (value) {
                binding.listemMessageTextSpeaker.setVisibility(View.VISIBLE);
            } else {
                binding.listemMessageTextSpeaker.setVisibility(View.INVISIBLE);
            }

        });

        binding.batteryNotificationAlarm.setOnCheckedChangeListener((button, value) -> SharedPreferencesManager.getInstance().setBoolean("battery_alert", value));

        // Checking adds a SelectedApps row for the messaging package stored in preferences, or the
        // fallback package shown if none is stored. Unchecking deletes by that same lookup, so the
        // stored package must not change between the two.
        binding.smsNotificationAlarm.setOnCheckedChangeListener((button, value) -> {
            SharedPreferencesManager.getInstance().setBoolean("sms_alert", value);
            if (value) {
                selectedAppsViewModel.insertSelectedApp(new SelectedApps("Messages", SharedPreferencesManager.getInstance().getString("default_messgageing_app", "com.google.android.apps.messaging"), true));
            } else {
                selectedAppsViewModel.deleteByPackage(SharedPreferencesManager.getInstance().getString("default_messgageing_app", "com.google.android.apps.messaging"));
            }
        });


        // Without READ_PHONE_STATE the new value is not stored; the permission is requested
        // instead and onRequestPermissionsResult writes call_alert. For example, checking with the
        // permission missing asks for it. On grant the callback calls setChecked(true), which
        // re-enters here with the permission present and stores true.
        binding.callNotificationAlarm.setOnCheckedChangeListener((button, value) -> {
            if (ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATS);
            } else {
                SharedPreferencesManager.getInstance().setBoolean("call_alert", value);
            }
        });

        // Follows the same permission pattern with RECORD_AUDIO, but the preview speaker
        // visibility follows the switch value even while the request is pending.
        binding.voiceSpeechNotificationAlarm.setOnCheckedChangeListener((button, value) -> {
            if (ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_PERMISSION);
            else
                SharedPreferencesManager.getInstance().setBoolean("voice_speech", value);

            if (value) {
                binding.voiceSpeechNotificationSpeaker.setVisibility(View.VISIBLE);
            } else {
                binding.voiceSpeechNotificationSpeaker.setVisibility(View.INVISIBLE);
            }
        });

        // The preview buttons speak fixed sample sentences through TTSManager so the user hears
        // how a notification will be read.
        binding.voiceSpeechNotificationSpeaker.setOnClickListener(view -> TTSManager.getInstance().play(this, "You got Messages from XYZ"));

        binding.listemMessageTextSpeaker.setOnClickListener(view -> TTSManager.getInstance().play(this, "XYZ says , Hello how are you!"));

        // Saves the flag first, so onBackPressed and the next onCreate see the new state.
        binding.masterControlAlarm.setOnCheckedChangeListener((button, value) -> {
            SharedPreferencesManager.getInstance().setBoolean("master_control", value);

            if (value) {
                // Starts the service only if isMyServiceRunning does not already list it.
                if (!isMyServiceRunning(NotificationService.class))
                    startService(new Intent(getApplicationContext(), NotificationService.class));
                binding.callNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.smsNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.batteryNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.dailyReminderText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.voiceSpeechNotificationText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.listemMessageTextText.setTextColor(getResources().getColor(R.color.colorSettingsText));
                binding.voiceSpeechNotificationAlarm.setVisibility(View.VISIBLE);
                binding.dailyNotificationAlarm.setVisibility(View.VISIBLE);
                binding.batteryNotificationAlarm.setVisibility(View.VISIBLE);
                binding.smsNotificationAlarm.setVisibility(View.VISIBLE);
                binding.callNotificationAlarm.setVisibility(View.VISIBLE);
                binding.listemMessageTextCheckbox.setVisibility(View.VISIBLE);
                binding.listemMessageTextSpeaker.setVisibility(View.VISIBLE);
                binding.voiceSpeechNotificationSpeaker.setVisibility(View.VISIBLE);
                // In both branches the toast reports the outcome of the running-service check at
                // this moment, not the switch value.
                if (isMyServiceRunning(NotificationService.class)) {
                    ToastHelper.makeToast("Enabled");
                } else {
                    ToastHelper.makeToast("Disabled");
                }
            } else {
                binding.callNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.smsNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.batteryNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.dailyReminderText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.voiceSpeechNotificationText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.listemMessageTextText.setTextColor(getResources().getColor(R.color.colorLightGrey));
                binding.voiceSpeechNotificationAlarm.setVisibility(View.INVISIBLE);
                binding.dailyNotificationAlarm.setVisibility(View.INVISIBLE);
                binding.batteryNotificationAlarm.setVisibility(View.INVISIBLE);
                binding.smsNotificationAlarm.setVisibility(View.INVISIBLE);
                binding.callNotificationAlarm.setVisibility(View.INVISIBLE);
                binding.listemMessageTextCheckbox.setVisibility(View.INVISIBLE);
                binding.listemMessageTextSpeaker.setVisibility(View.INVISIBLE);
                binding.voiceSpeechNotificationSpeaker.setVisibility(View.INVISIBLE);
                if (isMyServiceRunning(NotificationService.class)) {
                    ToastHelper.makeToast("Enabled");
                } else {
                    ToastHelper.makeToast("Disabled");
                }
            }
        });

        // The alarm preference is set to true only inside the time-set callback, after the user
        // picks a time; cancelling the picker switches back off. Switching off cancels the alarm
        // and clears the flag at once.
        binding.dailyNotificationAlarm.setOnCheckedChangeListener((button, value) -> {
            if(value){

                int hour = SharedPreferencesManager.getInstance().getInt(getString(R.string.hour));
                int minute = SharedPreferencesManager.getInstance().getInt(getString(R.string.minute));
                // The picker opens at the last saved hour and minute and uses 12-hour display,
                // given by the false last argument.
                TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                    AlarmManager.getInstance().setAlarm(this, selectedHour, selectedMinute);
                    SharedPreferencesManager.getInstance().setInt(getString(R.string.hour), selectedHour);
                    SharedPreferencesManager.getInstance().setInt(getString(R.string.minute), selectedMinute);
                    SharedPreferencesManager.getInstance().setBoolean(getString(R.string.alarm), true);
                }, hour, minute, false);
                // Unchecking here re-enters the listener with false, which cancels any alarm and
                // stores false.
                mTimePicker.setOnCancelListener(dialog -> binding.dailyNotificationAlarm.setChecked(false));
                mTimePicker.show();

            }else{
                AlarmManager.getInstance().cancelAlarm(this);
                SharedPreferencesManager.getInstance().setBoolean(getString(R.string.alarm), false);
            }
        });
        // Created on the main thread, so mStatusChecker runs there.
        mHandler = new Handler();
        startRepeatingTask();

    }

    /**
     * Runs the checker once right away, and that run schedules the following ones. Called from
     * onCreate and onRestart.
     */
    void startRepeatingTask() {
        if (mStatusChecker != null)
            mStatusChecker.run();
    }

    /**
     * Called from onStop. It removes the pending post so the cycle does not keep running while the
     * activity is stopped; onRestart starts it again.
     */
    void stopRepeatingTask() {
        if (mHandler != null && mStatusChecker != null) {
            mHandler.removeCallbacks(mStatusChecker);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A native ad is loaded into adContainer on every resume, so returning from another screen
        // requests a fresh one.
        AdsManager.getInstance().loadNative(binding.adContainer, getLayoutInflater(), R.layout.ad_app_install);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is handled as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PHONE_STATS: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferencesManager.getInstance().setBoolean("call_alert", true);
                    // setChecked triggers the switch listener again. The permission is now
                    // granted, so the listener also stores the value itself.
                    binding.callNotificationAlarm.setChecked(true);
                } else {
                    SharedPreferencesManager.getInstance().setBoolean("call_alert", false);
                    binding.callNotificationAlarm.setChecked(false);
                }
                break;
            }
            case REQUEST_RECORD_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferencesManager.getInstance().setBoolean("voice_speech", true);
                    binding.voiceSpeechNotificationAlarm.setChecked(true);
                } else {
                    SharedPreferencesManager.getInstance().setBoolean("voice_speech", false);
                    // Unchecking the voice switch also hides its preview speaker through the
                    // listener.
                    binding.voiceSpeechNotificationAlarm.setChecked(false);

                }
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate goes through onBackPressed, so it gets the same service
        // start, navigation and interstitial steps; other items return false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so onMessage is active only between onStart and
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart always follows onStop, which removed the pending post, so the cycle resumes
        // without a second copy running.
        startRepeatingTask();
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so no EventBus event reaches the activity once it stops.
        EventBus.getDefault().unregister(this);
        super.onStop();
        stopRepeatingTask();
        // Hides the progress bar that the more-apps click showed, so it is gone when the user
        // comes back.
        if (binding.progressBar != null)
            binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. An empty string is
     * ignored and any other string is passed to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String str) {
        if (!str.equals("")) {
            allAppsAdapter.setData(str);
        }
    }

    @Override
    public void onBackPressed() {
        // Makes sure the service is running when leaving, if the master flag (default true) is on.
        if (SharedPreferencesManager.getInstance().getBoolean("master_control", true) && !isMyServiceRunning(NotificationService.class)) {
            startService(new Intent(getApplicationContext(), NotificationService.class));
        }
        // Opens MainActivity through ActivityManager and shows an interstitial before super
        // finishes this activity.
        ActivityManager.getInstance().openNewActivity(SettingsActivity.this, MainActivity.class, false);
        AdsManager.getInstance().showInterstitial(this);
        super.onBackPressed();
    }


    private void setSavedLanguage() {

        String subTitle = "";

        // Indexes 0 to 6 map to a language name and any other value falls back to English. The
        // order follows the R.array.languages entries whose index onLanguageClicked stores, and it
        // must match the codes in updateDeviceLocale.
        switch (SharedPreferencesManager.getInstance().getInt(getString(R.string.language))) {

            case 0:
                subTitle = getString(R.string.en);
                break;
            case 1:
                subTitle = getString(R.string.ar);
                break;
            case 2:
                subTitle = getString(R.string.de);
                break;
            case 3:
                subTitle = getString(R.string.in);
                break;
            case 4:
                subTitle = getString(R.string.ko);
                break;
            case 5:
                subTitle = getString(R.string.ru);
                break;
            case 6:
                subTitle = getString(R.string.es);
                break;
            default:
                subTitle = getString(R.string.en);
        }


        binding.subtitle.setText(subTitle);

    }

    /**
     * Presets the dialog to the saved index, or to the first entry when the index is -1. A tap
     * only updates the field. The index is saved only on the choose button, and cancel leaves the
     * preference unchanged.
     */
    public void onLanguageClicked() {

        language = SharedPreferencesManager.getInstance().getInt(getString(R.string.language));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_language);
        builder.setSingleChoiceItems(R.array.languages, language == -1 ? 0 : language, (dialog, selectedItem) -> language = selectedItem);

        builder.setNegativeButton(R.string.cancel, null);

        builder.setPositiveButton(R.string.choose, (dialog, which) -> {
            SharedPreferencesManager.getInstance().setInt(getString(R.string.language), language);
            // When a locale is applied, updateDeviceLocale calls finish(), so isFinishing() is
            // true and onBackPressed is skipped; onBackPressed runs only if no restart happened.
            updateDeviceLocale();
            if (!isFinishing())
                onBackPressed();
        });

        builder.show();
    }

    public void updateDeviceLocale() {

        // Does nothing unless a language index has been saved.
        if (SharedPreferencesManager.getInstance().contains(getString(R.string.language))) {

            String locale_;

            // Uses the same index order as setSavedLanguage. For example, a stored 2 yields code
            // "de", and any out-of-range value yields "en".
            switch (SharedPreferencesManager.getInstance().getInt(getString(R.string.language))) {

                case 0:
                    locale_ = "en";
                    break;
                case 1:
                    locale_ = "ar";
                    break;
                case 2:
                    locale_ = "de";
                    break;
                case 3:
                    locale_ = "in";
                    break;
                case 4:
                    locale_ = "ko";
                    break;
                case 5:
                    locale_ = "ru";
                    break;
                case 6:
                    locale_ = "es";
                    break;
                default:
                    locale_ = "en";
            }


            Locale locale = new Locale(locale_);
            // Sets both the process default locale and this activity's resource configuration to
            // the chosen language.
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            if (config != null) {
                config.locale = locale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                onConfigurationChanged(config);
                // Restarts from SplashActivity with CLEAR_TASK and NEW_TASK so every activity is
                // recreated with the new resources, then finishes this one.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

        }


    }

    private void getPackages() {
        // Passes false, so packages whose versionName is null are left out.
        ArrayList<AppsInfo> apps = getInstalledApps(false); /* false = no system packages */
        allAppsAdapter.setData(apps);
    }

    private ArrayList<AppsInfo> getInstalledApps(boolean getSysPackages) {
        ArrayList<AppsInfo> res = new ArrayList<>();
        List<PackageInfo> packs = Application.getContext().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        // Only the first four entries of the installed-package list are examined, so the result
        // holds at most four apps, and fewer when some are skipped.
        for (int i = 0; i < 4; i++) {
            PackageInfo p = packs.get(i);
            if ((!getSysPackages) && (p.versionName == null)) {
                continue;
            }
            AppsInfo newInfo = new AppsInfo();
            // Label and icon are loaded through the PackageManager for each package that is kept.
            newInfo.setAppname(p.applicationInfo.loadLabel(Application.getContext().getPackageManager()).toString());
            newInfo.setPname(p.packageName);
            newInfo.setIcon(p.applicationInfo.loadIcon(Application.getContext().getPackageManager()));
            res.add(newInfo);
        }
        return res;
    }

    @Override
    public void onClick(View view) {

        // Each branch logs an analytics event and opens the matching screen; any other id does
        // nothing.
        switch (view.getId()){
            case R.id.silent_hours:
                Intent intent = new Intent(this, SilentHoursActivity.class);
                AnalyticsManager.getInstance().sendAnalytics(TAG, "silent hours");
                startActivity(intent);
                break;
            case R.id.more_apps_text:
                // The progress bar stays visible until onStop hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
                Intent intent2 = new Intent(this, ApplicationsSelectionActivity.class);
                AnalyticsManager.getInstance().sendAnalytics(TAG, "more apps");
                startActivity(intent2);
                break;
            case R.id.mute_options:
                Intent muteIntent = new Intent(this, MuteActivity.class);
                AnalyticsManager.getInstance().sendAnalytics(TAG, "mute options");
                startActivity(muteIntent);
                break;
        }

    }

    /**
     * Compares the fully qualified class name with each entry in the running-services list, where
     * Integer.MAX_VALUE asks for the whole list. Returns true on the first match and false if
     * there is none.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        android.app.ActivityManager manager = (android.app.ActivityManager) Application.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (android.app.ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
