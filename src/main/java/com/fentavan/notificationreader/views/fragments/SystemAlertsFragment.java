/*
 * Fragment that shows the system-alerts screen by inflating a fixed layout, created through a
 * factory that sets no arguments.
 */
package com.fentavan.notificationreader.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentavan.notificationreader.R;

public class SystemAlertsFragment extends Fragment {

    public static final Fragment newInstance() {
        SystemAlertsFragment fragment = new SystemAlertsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Returns the inflated view unattached, since the fragment manager adds it to the
        // container after this method.
        return inflater.inflate(R.layout.system_alerts_fragment_layout, container, false);
    }
}
