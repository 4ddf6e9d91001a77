/*
 * Builds the tab that lists installed apps with checkboxes. onCreateView decodes the "list"
 * argument from JSON and passes it with a context to
 * ApplicationsSelectionActivity.getInstalledApps. The result goes to an AllAppsAdapter created
 * with tag 1. Between onStart and onStop the fragment is registered on the default EventBus, so a
 * String posted in that window reaches onMessage on the main thread and goes to the adapter's
 * setData overload that takes a String.
 */
package com.fentavan.notificationreader.views.fragments;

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
import com.fentavan.notificationreader.views.activities.ApplicationsSelectionActivity;
import com.fentavan.notificationreader.views.adapters.AllAppsAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every launchable app with a checkbox, ticked for the apps in the "list" argument (a JSON list of
 * SelectedApps). A tick is posted by AllAppsAdapter; a package name posted by a delete in the
 * other tab unticks that app here.
 */
public class AllAppsFragment extends Fragment {

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onStart, so onMessage finds it
     * non-null whenever it can be called.
     */
    AllAppsAdapter allAppsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_apps, container, false);

        // The TypeToken keeps the generic element type, which a plain List.class would lose, so
        // Gson builds SelectedApps objects. requireArguments throws if the fragment was created
        // without an arguments bundle.
        List<SelectedApps> selectedAppsList = new Gson().fromJson(requireArguments().getString("list"),
                new TypeToken<List<SelectedApps>>() {}.getType());

        // Tag 1 shows the checkboxes.
        allAppsAdapter = new AllAppsAdapter(getContext(), 1);
        RecyclerView recyclerView = view.findViewById(R.id.all_apps_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(allAppsAdapter);
        allAppsAdapter.setData(ApplicationsSelectionActivity.getInstalledApps(requireContext(), selectedAppsList));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so String events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN delivery lets the adapter update its rows even when the post was made on another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String package_name) {
        allAppsAdapter.setData(package_name);
    }
}
