/*
 * Abstract binding for the activity_messages_list layout. It keeps final references to the toolbar
 * with its back, delete, user image and name views, the messages RecyclerView and an ad container.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind and return the result as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;

public abstract class ActivityMessagesListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView delete;
    @NonNull
    public final RecyclerView messagesRecycler;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatImageView userImage;
    @NonNull
    public final AppCompatTextView userName;

    /**
     * Subclasses must pass views in this parameter order; each is stored as given.
     */
    protected ActivityMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , AppCompatImageView back
        , AppCompatImageView delete
        , RecyclerView messagesRecycler
        , ConstraintLayout toolbar
        , AppCompatImageView userImage
        , AppCompatTextView userName
    ) {
        // _localFieldCount is the number of observable objects the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.back = back;
        this.delete = delete;
        this.messagesRecycler = messagesRecycler;
        this.toolbar = toolbar;
        this.userImage = userImage;
        this.userName = userName;
    }

    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityMessagesListBinding>inflateInternal(inflater, R.layout.activity_messages_list, null, false, component);
    }

    /**
     * The view must already be inflated from activity_messages_list, since the layout id passed
     * below is fixed.
     */
    public static ActivityMessagesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessagesListBinding)bind(component, view, R.layout.activity_messages_list);
    }
}
