/*
 * Serves as the abstract base of the notifications screen binding. It holds nine views as final
 * fields and a SpecificNotificationListActivity as its one bindable variable. The static factories
 * inflate or attach R.layout.activity_notifications through ViewDataBinding. The inflate overloads
 * use the typed inflateInternal call instead of a cast, while the bind overloads cast. The
 * overloads without a component forward DataBindingUtil's default one.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.SpecificNotificationListActivity;

/**
 * Exposes the views of activity_notifications plus one bindable variable, the
 * SpecificNotificationListActivity listener.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatImageView back;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * One of two RecyclerViews here. Each needs its own adapter and layout manager, set outside
     * this class.
     */
    @NonNull
    public final RecyclerView groupRecyclerView;
    @NonNull
    public final AppCompatImageView markAllAsRead;
    @NonNull
    public final AppCompatTextView noNewMessage;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final RecyclerView usersRecyclerView;

    @Bindable
    protected SpecificNotificationListActivity mListener;

    /**
     * Parameters follow the alphabetical order of the field names, from adContainer to
     * usersRecyclerView. A concrete subclass must cast its slot array into exactly this order. Two
     * views of the same type in swapped positions would compile, yet bind the wrong views.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , AppCompatImageView back
        , View divider
        , RecyclerView groupRecyclerView
        , AppCompatImageView markAllAsRead
        , AppCompatTextView noNewMessage
        , AppCompatTextView title
        , ConstraintLayout topPanel
        , RecyclerView usersRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.back = back;
        this.divider = divider;
        this.groupRecyclerView = groupRecyclerView;
        this.markAllAsRead = markAllAsRead;
        this.noNewMessage = noNewMessage;
        this.title = title;
        this.topPanel = topPanel;
        this.usersRecyclerView = usersRecyclerView;
    }

    /**
     * Abstract, so how the listener is stored and whether a rebind follows depend on the concrete
     * subclass.
     */
    public abstract void setListener(@Nullable SpecificNotificationListActivity listener);

    @Nullable
    public SpecificNotificationListActivity getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this type directly, so no cast is
        // written.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }

    public static ActivityNotificationsBinding bind(@NonNull View view) {
        // Binds an already inflated activity_notifications tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the view.
        return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
    }
}
