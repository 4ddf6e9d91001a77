package com.fentavan.notificationreader.views.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.managers.ActivityManager;
import com.fentavan.notificationreader.views.fragments.SilentHoursFragments;
import com.fentavan.notificationreader.views.fragments.SpeakerPermissionFragment;
import com.fentavan.notificationreader.views.fragments.SystemAlertsFragment;

/**
 * First-run pages. Next turns the page; on the last page it leads on to MainActivity when
 * notification access is already on, else to PermissionActivity.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        Fragment[] pages = {SystemAlertsFragment.newInstance(), SpeakerPermissionFragment.newInstance(), SilentHoursFragments.newInstance()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });

        Button next = findViewById(R.id.next);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                next.setText(position == pages.length - 1 ? R.string.get_started : R.string.next);
            }
        });
        next.setOnClickListener(view -> {
            if (viewPager.getCurrentItem() < pages.length - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
            String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            boolean accessOn = listeners != null && listeners.contains(getPackageName());
            ActivityManager.getInstance().openNewActivity(this, accessOn ? MainActivity.class : PermissionActivity.class, true);
        });
    }
}
