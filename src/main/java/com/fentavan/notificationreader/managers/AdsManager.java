package com.fentavan.notificationreader.managers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service (native and interstitial ads), which is not rebuilt here:
 * no ad is served, so the ad container stays empty and hidden and no interstitial shows.
 */
public class AdsManager {
    private static AdsManager instance;

    private AdsManager() {
    }

    public static AdsManager getInstance() {
        if (instance == null)
            instance = new AdsManager();
        return instance;
    }

    public void loadNative(ViewGroup container, LayoutInflater inflater, int layoutId) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void showInterstitial(Activity activity) {
    }
}
