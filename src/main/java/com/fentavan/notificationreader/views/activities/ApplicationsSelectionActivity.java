package com.fentavan.notificationreader.views.activities;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.models.AppsInfo;
import com.fentavan.notificationreader.views.adapters.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Two tabs: every installed app that has a launcher entry, with a checkbox, and the selected apps.
 * The tabs keep each other in step through EventBus.
 */
public class ApplicationsSelectionActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applications_selection);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.all_apps));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.selected_apps));

        viewPager = findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Reads the selected apps off the main thread and sets up the pager on the main thread.
        // PagerAdapter hands no AppsInfo list on: AllAppsFragment reads the installed apps itself.
        new AsyncTask<Void, Void, List<SelectedApps>>() {
            @Override
            protected List<SelectedApps> doInBackground(Void... voids) {
                return AppDatabase.getAppDatabase().selectedAppsDao().getAll();
            }

            @Override
            protected void onPostExecute(List<SelectedApps> selectedAppsList) {
                viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), selectedAppsList, new ArrayList<>()));
            }
        }.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Installed apps that can be launched, sorted by name, each ticked when its package is in
     * selectedAppsList.
     */
    public static List<AppsInfo> getInstalledApps(Context context, List<SelectedApps> selectedAppsList) {
        PackageManager packageManager = context.getPackageManager();
        List<AppsInfo> res = new ArrayList<>();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) == null) {
                continue;
            }
            AppsInfo appsInfo = new AppsInfo();
            appsInfo.setAppname(applicationInfo.loadLabel(packageManager).toString());
            appsInfo.setPname(applicationInfo.packageName);
            appsInfo.setIcon(applicationInfo.loadIcon(packageManager));
            for (SelectedApps selectedApps : selectedAppsList) {
                if (applicationInfo.packageName.equals(selectedApps.getPname())) {
                    appsInfo.setAdded(true);
                }
            }
            res.add(appsInfo);
        }
        Collections.sort(res, (a, b) -> a.getAppname().compareToIgnoreCase(b.getAppname()));
        return res;
    }
}
