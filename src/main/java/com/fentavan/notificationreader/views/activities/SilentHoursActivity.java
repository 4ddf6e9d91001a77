/*
 * Lets the user see and add silent-hour ranges. onCreate connects the list to a SilentHoursAdapter
 * that also holds the view model. It then reads the saved ranges from the database on a background
 * thread and hands them to the adapter. The floating button opens a start picker and an end
 * picker. Their results are joined into one SilentHours entry, which is appended to the adapter.
 * The adapter's list is the working copy, and the database changes only when that list is passed
 * to the view model.
 */
package com.fentavan.notificationreader.views.activities;

import android.app.TimePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.databinding.ActivitySilentHoursBinding;
import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.managers.AnalyticsManager;
import com.fentavan.notificationreader.viewmodels.SilentHoursViewModel;
import com.fentavan.notificationreader.views.adapters.SilentHoursAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists saved silent-hour ranges and adds new ones through two time pickers. Edits are kept in the
 * adapter and written back through the view model on Back and whenever the screen pauses.
 */
public class SilentHoursActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sent as the source name with each analytics event from this screen.
     */
    private final String TAG = SilentHoursActivity.class.getSimpleName();
    ActivitySilentHoursBinding binding;
    /**
     * Kept as fields so the start picker's cancel listener can reach and dismiss the end picker.
     */
    TimePickerDialog mTimePickerTo, mTimePickerFrom;
    /**
     * time_From is written by the start picker's callback and read later by the end picker's
     * callback, so it links the two dialogs of one add.
     */
    String time_From, time_To;
    List<SilentHours> silentHoursList;
    SilentHoursAdapter silentHoursAdapter;
    /**
     * Holds the entry most recently built by the end picker.
     */
    SilentHours silentHours;
    SilentHoursViewModel silentHoursViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_silent_hours);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Silent Hours");
        }
        silentHoursList = new ArrayList<>();

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity Open");
        silentHoursViewModel = ViewModelProviders.of(this).get(SilentHoursViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The view model is passed in as well as the context.
        silentHoursAdapter = new SilentHoursAdapter(this, silentHoursViewModel);
        binding.silentHoursRecyclerview.setAdapter(silentHoursAdapter);
        binding.silentHoursRecyclerview.setHasFixedSize(true);
        binding.silentHoursRecyclerview.setLayoutManager(layoutManager);

        binding.addHoursFloatingButton.setOnClickListener(this);

        // The DAO read runs in doInBackground, off the main thread. onPostExecute runs back on the
        // main thread, where the adapter may be touched.
        new AsyncTask<Void, Void, List<SilentHours>>(){
            @Override
            protected List<SilentHours> doInBackground(Void... voids) {
                return AppDatabase.getAppDatabase().silentHoursDao().getAll();
            }

            @Override
            protected void onPostExecute(List<SilentHours> savedSilentHours) {
                super.onPostExecute(savedSilentHours);
                // setData replaces the adapter's contents with the saved ranges. This loaded list
                // is what later edits start from.
                silentHoursAdapter.setData(savedSilentHours);
            }
        }.execute();
    }


    @Override
    public void onBackPressed() {
        // The adapter's current list is the only thing persisted, here and in onPause.
        silentHoursViewModel.update(silentHoursAdapter.getList());
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also saved here, so that a rotation or a killed process keeps the ranges added so far.
        silentHoursViewModel.update(silentHoursAdapter.getList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The Up arrow goes through onBackPressed, so it saves the list the same way the hardware
        // Back key does. Other items return false and are left unhandled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_hours_floating_button) {
            // Both pickers open at the current hour and minute.
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);

            AnalyticsManager.getInstance().sendAnalytics(TAG, "Add New");

            // The end picker is shown first so the start picker appears on top of it
            mTimePickerTo = new TimePickerDialog(this,(v, hourOfDay, minute) -> {
                // Times are stored without zero padding, so 9:05 becomes "9:5". Cancelling the
                // start picker closes this one too, so time_From always holds this range's start.
                silentHours = new SilentHours(time_From, hourOfDay + ":" + minute, false, false, false, false, false,false, false);
                silentHoursList.add(silentHours);
                // Appending to the adapter is what gets the new range saved, because only the
                // adapter's list is handed to the view model.
                silentHoursAdapter.addNewData(silentHours);

            }, mHour, mMinute, false);

            mTimePickerTo.setTitle("Silent Time End");
            mTimePickerTo.setMessage("Silent Time End");
            mTimePickerTo.show();


            // The trailing false sets the dialog to 12-hour display mode, but hourOfDay still
            // arrives as 0 to 23. Picking 9:30 PM therefore gives "21:30".
            mTimePickerFrom = new TimePickerDialog(this, (v, hourOfDay, minute) -> {
                // Set only when the user confirms the start time. The end picker's callback reads
                // it afterwards.
                time_From = hourOfDay + ":" + minute;
            }, mHour, mMinute, false);

            mTimePickerFrom.setOnCancelListener(dialog -> mTimePickerTo.dismiss());
            mTimePickerFrom.setTitle("Silent Time Start");
            mTimePickerFrom.setMessage("Silent Time Start");
            mTimePickerFrom.show();
        }
    }
}
