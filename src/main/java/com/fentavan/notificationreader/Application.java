package com.fentavan.notificationreader;

import android.content.Context;

/**
 * The app's Application. getContext() hands the running application to the singletons that are
 * built without a context of their own.
 */
public class Application extends android.app.Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
