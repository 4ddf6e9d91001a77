package com.fentavan.notificationreader.views.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.models.AppsInfo;
import com.fentavan.notificationreader.views.fragments.AllAppsFragment;
import com.fentavan.notificationreader.views.fragments.SelectedAppsFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    List<SelectedApps> selectedAppsList = new ArrayList<>();
    List<AppsInfo> appsInfoList = new ArrayList<>();
    Bundle bundle = new Bundle();
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs, List<SelectedApps> selectedAppsList, List<AppsInfo> appsInfoList) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.appsInfoList = appsInfoList;
        this.selectedAppsList = selectedAppsList;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                AllAppsFragment tab1 = new AllAppsFragment();
                bundle = new Bundle();
                bundle.putString("list", new Gson().toJson(selectedAppsList));
                tab1.setArguments(bundle);
                return tab1;
            case 1:
                SelectedAppsFragment tab2 = new SelectedAppsFragment();
                bundle = new Bundle();
                bundle.putString("list", new Gson().toJson(selectedAppsList));
                tab2.setArguments(bundle);
                return tab2;
            default:
                return null;
        }
    }


    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
