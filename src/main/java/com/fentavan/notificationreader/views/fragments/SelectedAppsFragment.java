/*
 * Shows the apps chosen so far. onCreateView decodes the "list" argument and turns each
 * SelectedApps into an AppsInfo marked as added, with an icon from the PackageManager. The
 * resulting list goes to a SelectedAppsAdapter. While started, the fragment takes AppsInfo events
 * from the default EventBus on the main thread and hands each one to the adapter's single-item
 * setData. This mirrors AllAppsFragment, which listens for String events instead.
 */
package com.fentavan.notificationreader.views.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.models.AppsInfo;
import com.fentavan.notificationreader.views.adapters.SelectedAppsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The apps in the "list" argument (a JSON list of SelectedApps), each with a delete icon. A tick
 * or untick posted by the other tab adds or removes the app here and in SelectedApps.
 */
public class SelectedAppsFragment extends Fragment {

    /**
     * Assigned in onCreateView before onStart registers the fragment, so onMessage always finds it
     * set.
     */
    SelectedAppsAdapter selectedAppsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected_apps, container, false);

        // The TypeToken carries the element type so Gson yields SelectedApps objects rather than
        // untyped maps.
        List<SelectedApps> selectedAppsList = new Gson().fromJson(requireArguments().getString("list"),
                new TypeToken<List<SelectedApps>>() {}.getType());
        PackageManager packageManager = requireContext().getPackageManager();
        List<AppsInfo> appsInfoList = new ArrayList<>();
        for (SelectedApps selectedApps : selectedAppsList) {
            AppsInfo appsInfo = new AppsInfo();
            appsInfo.setAppname(selectedApps.getAppname());
            appsInfo.setPname(selectedApps.getPname());
            // Every row built here comes from the saved selection, so each starts with added set
            // to true.
            appsInfo.setAdded(true);
            try {
                // getApplicationIcon looks the package up by name and throws NameNotFoundException
                // when it is not installed.
                appsInfo.setIcon(packageManager.getApplicationIcon(selectedApps.getPname()));
            } catch (PackageManager.NameNotFoundException e) {
                // A selected app that is no longer installed keeps its row with the default icon.
                appsInfo.setIcon(packageManager.getDefaultActivityIcon());
            }
            appsInfoList.add(appsInfo);
        }

        selectedAppsAdapter = new SelectedAppsAdapter(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.selected_apps_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(selectedAppsAdapter);
        // The rows are given after setAdapter, so the adapter is attached before its first data
        // arrives.
        selectedAppsAdapter.setData(appsInfoList);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so additions and removals posted while
        // this tab is stopped are not applied here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN delivery makes the adapter change run on the UI thread whatever thread posted the
     * AppsInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AppsInfo appsInfo) {
        selectedAppsAdapter.setData(appsInfo);
    }
}
