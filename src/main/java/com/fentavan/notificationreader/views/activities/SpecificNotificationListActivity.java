/*
 * Shows who sent notifications for one app package, in two lists. Users appear in a vertical list
 * and groups in a horizontal one. Each list is fed by LiveData from the view model and is
 * refreshed whenever that data changes. Each observer records whether its list is empty and calls
 * hideShow, which swaps both lists for a no-messages view only when both are empty. A button asks
 * for confirmation before marking the whole package as read. A native ad is reloaded into the ad
 * container every 10 seconds by a Runnable that posts itself again. It is started in onCreate and
 * onRestart and removed in onStop.
 */
package com.fentavan.notificationreader.views.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.databinding.ActivityNotificationsBinding;
import com.fentavan.notificationreader.managers.AdsManager;
import com.fentavan.notificationreader.managers.AnalyticsManager;
import com.fentavan.notificationreader.viewmodels.SpecificNotificationListViewModel;
import com.fentavan.notificationreader.views.adapters.GroupAdapter;
import com.fentavan.notificationreader.views.adapters.UsersAdapter;

public class SpecificNotificationListActivity extends AppCompatActivity {

    private final String TAG = SpecificNotificationListActivity.class.getSimpleName();
    private ActivityNotificationsBinding binding;
    private UsersAdapter usersAdapter;
    private GroupAdapter groupAdapter;
    /**
     * Taken from the "package" extra, or a fixed default package when that extra is absent. It
     * scopes both adapters and every view model call on this screen.
     */
    private String packagename = "";
    private String appName = "";
    /**
     * Alternates 0, 1, 0, 1 with each ad reload and is only written to the log.
     */
    private int adIndex;

    SpecificNotificationListViewModel specificNotificationListViewModel;
    private Handler mHandler;
    /**
     * userIsEmpty and groupIsEmpty start false, so both lists stay visible until each observer has
     * reported.
     */
    Boolean isTurnOn = false, userIsEmpty = false, groupIsEmpty = false;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        binding.setListener(this);
        if(getIntent() != null) {
            if(getIntent().hasExtra("package"))
                packagename = getIntent().getStringExtra("package");
            else
                packagename = "com.sand.airdroid";

            // The title is set only when an "appname" extra is present. Otherwise the layout's own
            // text stays.
            if(getIntent().hasExtra("appname")) {
                appName = getIntent().getStringExtra("appname");
                binding.title.setText(appName);
            }
        }

        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        usersAdapter = new UsersAdapter(this, packagename);
        groupAdapter = new GroupAdapter(this, packagename);

        specificNotificationListViewModel = ViewModelProviders.of(this).get(SpecificNotificationListViewModel.class);
        // Observing with this activity as owner ties the callback to its lifecycle. The callback
        // runs on each data change, updating the adapter and the empty flag.
        specificNotificationListViewModel.getUsersTitleByPackage(packagename).observe(this, data -> {
            usersAdapter.setData(data);
            userIsEmpty = data.size() <= 0;
            hideShow();
        });

        specificNotificationListViewModel.getGroupdTitleByPackage(packagename).observe(this, data -> {
            groupAdapter.setData(data);
            groupIsEmpty = data.size() <= 0;
            hideShow();
        });

        binding.usersRecyclerView.setAdapter(usersAdapter);
        binding.usersRecyclerView.setHasFixedSize(true);
        binding.usersRecyclerView.setLayoutManager(layoutManager);
        usersAdapter.notifyDataSetChanged();

        binding.groupRecyclerView.setAdapter(groupAdapter);
        binding.groupRecyclerView.setHasFixedSize(true);
        binding.groupRecyclerView.setLayoutManager(groupLayoutManager);
        usersAdapter.notifyDataSetChanged();

        binding.back.setOnClickListener(view -> onBackPressed());

        // Only the positive button does anything: it marks every notification of the current
        // package as read. The negative button just lets the dialog close.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    specificNotificationListViewModel.updateIsReadByPackage(packagename);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Would you like to mark all as Read?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);

        // The one builder is kept, and each tap calls show, which builds and shows a new dialog
        // from it.
        binding.markAllAsRead.setOnClickListener(view -> builder.show());

        //Periodically Ad load
        mHandler = new Handler();
        // The Handler has to exist before this call, because run posts the next reload on it. The
        // first ad load happens right away inside onCreate.
        startRepeatingTask();
    }

    //Periodically Ad load
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                // For example, 0 becomes 1 and 1 becomes 0.
                adIndex = (adIndex + 1) % 2;
                AdsManager.getInstance().loadNative(binding.adContainer, getLayoutInflater(), R.layout.ad_app_install);
                Log.d(TAG, "Ad Run: " + adIndex);
            } finally {
                // Because this is in finally, the next run is posted 10000 ms later even if
                // loadNative throws, so the loop keeps going.
                mHandler.postDelayed(mStatusChecker, 10000);
            }
        }
    };

    //Periodically Ad load
    void startRepeatingTask() {
        // Calls run directly on the current thread instead of posting it, so the first load is
        // immediate.
        if(null != mStatusChecker)
            mStatusChecker.run();
    }

    //Periodically Ad load
    void stopRepeatingTask() {
        if(null != mHandler && mStatusChecker != null)
            mHandler.removeCallbacks(mStatusChecker);
    }

    public void hideShow(){
        // The lists use GONE, which frees their space. The empty message uses INVISIBLE in the
        // else branch, so it keeps its space in the layout.
        if(userIsEmpty && groupIsEmpty){
            binding.usersRecyclerView.setVisibility(View.GONE);
            binding.groupRecyclerView.setVisibility(View.GONE);
            binding.noNewMessage.setVisibility(View.VISIBLE);
        }else {
            binding.usersRecyclerView.setVisibility(View.VISIBLE);
            binding.groupRecyclerView.setVisibility(View.VISIBLE);
            binding.noNewMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onRestart() {
        super.onRestart();
        // onRestart comes only after onStop, which removed the loop, so this brings the reloads
        // back when the screen returns. onResume alone does not restart them.
        startRepeatingTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes any pending reload. onCreate starts the loop, and onRestart starts it again.
        stopRepeatingTask();
    }
}
