/*
 * Fragment that shows the silent-hours screen by inflating a fixed layout. Callers build it
 * through one of two static factories, one of which stores an image resource id and two message
 * strings as its argument Bundle.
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

public class SilentHoursFragments extends Fragment {


    public static final String IMAGE_MESSAGE = "IMAGE_MESSAGE";
    public static final String FIRST_MESSAGE = "FIRST_MESSAGE";
    public static final String SECOND_MESSAGE = "SECOND_MESSAGE";

    /**
     * Fills a new Bundle under the three keys above and sets it as the arguments, which the
     * framework keeps when it recreates the fragment.
     */
    public static final SilentHoursFragments newInstance(int img, String first_message, String second_messege) {
        SilentHoursFragments fragments = new SilentHoursFragments();
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_MESSAGE, img);
        bundle.putString(FIRST_MESSAGE, first_message);
        bundle.putString(SECOND_MESSAGE, second_messege);

        fragments.setArguments(bundle);

        return fragments;
    }


    public static final Fragment newInstance() {

        SilentHoursFragments fragment = new SilentHoursFragments();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.silent_hours_fragment_layout, container, false);
    }
}
