package com.fentavan.notificationreader.views.adapters;

import android.content.Context;

/**
 * The vertical list of senders. A sender row is the same as a group row (name, picture, unread
 * count, opening MessagesListActivity), so GroupAdapter does all the work.
 */
public class UsersAdapter extends GroupAdapter {

    public UsersAdapter(Context context, String packageName) {
        super(context, packageName);
    }
}
