/*
 * Fragment that shows the speaker-permission screen from a fixed layout. It is built either bare
 * or through a factory that stores an image resource id and two message strings as its arguments.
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

public class SpeakerPermissionFragment extends Fragment {


    /**
     * These key strings match those in SilentHoursFragments, so a Bundle filled by either factory
     * holds the same keys.
     */
    public static final String IMAGE_MESSAGE = "IMAGE_MESSAGE";
    public static final String FIRST_MESSAGE = "FIRST_MESSAGE";
    public static final String SECOND_MESSAGE = "SECOND_MESSAGE";

    public static final SpeakerPermissionFragment newInstance(int img, String first_message, String second_messege) {
        SpeakerPermissionFragment fragments = new SpeakerPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_MESSAGE, img);
        bundle.putString(FIRST_MESSAGE, first_message);
        bundle.putString(SECOND_MESSAGE, second_messege);

        fragments.setArguments(bundle);

        return fragments;
    }

    /**
     * Sets no argument Bundle, so getArguments on the result returns null.
     */
    public static final Fragment newInstance() {

        SpeakerPermissionFragment fragment = new SpeakerPermissionFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout parameters here; the fragment manager attaches the
        // view.
        return inflater.inflate(R.layout.speaker_permission_fragment_layout, container, false);
    }
}
