package com.fentavan.notificationreader.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.billing.BillingManager;
import com.fentavan.notificationreader.databinding.ActivityMainBinding;
import com.fentavan.notificationreader.databinding.ContentMainBinding;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.helpers.ToastHelper;
import com.fentavan.notificationreader.managers.ActivityManager;
import com.fentavan.notificationreader.managers.AdsManager;
import com.fentavan.notificationreader.managers.AnalyticsManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.models.CategoryModel;
import com.fentavan.notificationreader.models.UnReadMessages;
import com.fentavan.notificationreader.viewmodels.NotificationsListViewModel;
import com.fentavan.notificationreader.viewmodels.SelectedAppsViewModel;
import com.fentavan.notificationreader.views.adapters.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the selected apps with their unread counts, reading the unread messages aloud, and
 * the navigation drawer (its items call the on*Clicked methods through the drawer binding).
 */
public class MainActivity extends AppCompatActivity {
    private final String TAG = MainActivity.class.getSimpleName();
    private ActivityMainBinding binding;
    private CategoryAdapter categoryAdapter;
    private NotificationsListViewModel notificationsListViewModel;
    private BillingManager billingManager;
    private List<UnReadMessages> unreadMessages = new ArrayList<>();
    private final List<LiveData<Integer>> unreadCounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setListener(this);
        binding.layoutNavigationDrawer.setDrawerListener(this);
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");

        billingManager = new BillingManager(this);
        ContentMainBinding content = binding.appBarMain.contentMain;

        categoryAdapter = new CategoryAdapter(this);
        content.groupRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        content.groupRecyclerView.setAdapter(categoryAdapter);

        notificationsListViewModel = ViewModelProviders.of(this).get(NotificationsListViewModel.class);
        SelectedAppsViewModel selectedAppsViewModel = ViewModelProviders.of(this).get(SelectedAppsViewModel.class);
        selectedAppsViewModel.getAllLive().observe(this, this::showSelectedApps);
        notificationsListViewModel.getUnreadMsgs().observe(this, messages -> unreadMessages = messages);

        content.back.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        content.title.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        content.speakAll.setOnClickListener(v -> speakUnreadMessages());
        content.settingsIcon.setOnClickListener(v -> ActivityManager.getInstance().openNewActivity(this, SettingsActivity.class, false));
        content.moreAppsBtn.setOnClickListener(v -> ActivityManager.getInstance().openNewActivity(this, ApplicationsSelectionActivity.class, false));
        content.addMoreApps.setOnClickListener(v -> ActivityManager.getInstance().openNewActivity(this, ApplicationsSelectionActivity.class, false));
        content.ivRemoveAd.setOnClickListener(v -> billingManager.startPurchase());
        content.giftBoxRemove.setOnClickListener(v -> billingManager.startPurchase());

        if (!BillingManager.isPremium())
            AdsManager.getInstance().loadNative(content.adContainer, getLayoutInflater(), R.layout.ad_app_install);
    }

    @Override
    protected void onDestroy() {
        billingManager.endConnection();
        super.onDestroy();
    }

    public static void stopMainActivityTTS() {
        TTSManager.getInstance().stop();
    }

    /**
     * One row per selected app; each row's unread count follows the stored notifications of its
     * package. The counts observed for the previous list are let go, so observers do not pile up.
     */
    private void showSelectedApps(List<SelectedApps> selectedApps) {
        List<CategoryModel> models = new ArrayList<>();
        for (SelectedApps app : selectedApps)
            models.add(new CategoryModel(app.getAppname(), app.getPname(), "", 0, getAppIcon(app.getPname())));
        categoryAdapter.setData(models);

        for (LiveData<Integer> unreadCount : unreadCounts)
            unreadCount.removeObservers(this);
        unreadCounts.clear();
        for (SelectedApps app : selectedApps) {
            String packageName = app.getPname();
            LiveData<Integer> unreadCount = notificationsListViewModel.getNumberOfUnreadsMsgs(packageName);
            unreadCount.observe(this, count -> categoryAdapter.setUpdatedData(count, packageName));
            unreadCounts.add(unreadCount);
        }
    }

    private Drawable getAppIcon(String packageName) {
        try {
            return getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return ContextCompat.getDrawable(this, R.drawable.ic_main_app_placeholder);
        }
    }

    private void speakUnreadMessages() {
        boolean spoken = false;
        for (UnReadMessages message : unreadMessages) {
            if (message.isRead())
                continue;
            TTSManager.getInstance().play(this, getString(R.string.main_says, message.getTitle(), message.getText()));
            spoken = true;
        }
        if (!spoken)
            TTSManager.getInstance().play(this, getString(R.string.main_no_unread_messages));
    }

    public void onSettingsClicked() {
        closeDrawer();
        ActivityManager.getInstance().openNewActivity(this, SettingsActivity.class, false);
    }

    public void onFeedbackClicked() {
        closeDrawer();
        ActivityManager.getInstance().openNewActivity(this, FeedbackActivity.class, false);
    }

    public void onShareAppClicked() {
        closeDrawer();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.main_share_text, getString(R.string.main_store_url, getPackageName())));
        startActivity(Intent.createChooser(share, getString(R.string.main_share_app)));
    }

    public void onRateUsClicked() {
        closeDrawer();
        viewUrl(getString(R.string.main_store_url, getPackageName()));
    }

    public void onPrivacyPolicyClicked() {
        closeDrawer();
        viewUrl(getString(R.string.main_privacy_policy_url));
    }

    public void onMoreAppsClicked() {
        closeDrawer();
        viewUrl(getString(R.string.main_more_apps_url));
    }

    public void onPremiumClicked() {
        closeDrawer();
        billingManager.startPurchase();
    }

    public void onAboutUsClicked() {
        closeDrawer();
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.main_about_version, versionName))
                .setPositiveButton(R.string.main_ok, null)
                .show();
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void viewUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeToast(getString(R.string.main_no_app_for_link));
        }
    }
}
