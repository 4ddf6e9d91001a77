/*
 * Abstract binding for the activity_mute layout. It holds references to three setting rows (shake
 * your device, screen off and screen on), each a ConstraintLayout with a text and a checkbox. It
 * also holds three dividers, an ad container and a bindable MuteActivity listener. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the activity_mute layout id to ViewDataBinding.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.MuteActivity;

public abstract class ActivityMuteBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final ConstraintLayout screenOff;
    @NonNull
    public final AppCompatCheckBox screenOffCheckbox;
    @NonNull
    public final AppCompatTextView screenOffText;
    @NonNull
    public final ConstraintLayout screenOn;
    @NonNull
    public final AppCompatCheckBox screenOnCheckbox;
    @NonNull
    public final AppCompatTextView screenOnText;
    @NonNull
    public final ConstraintLayout shakeYourDevice;
    @NonNull
    public final AppCompatCheckBox shakeYourDeviceCheckbox;
    @NonNull
    public final AppCompatTextView shakeYourDeviceText;
    @Bindable
    protected MuteActivity mListener;

    /**
     * Parameter order is fixed by the subclass's super call, which maps binding-array slots onto
     * these fields; reordering here requires changing that call too.
     */
    protected ActivityMuteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adView
        , View divider1
        , View divider2
        , View divider3
        , ConstraintLayout screenOff
        , AppCompatCheckBox screenOffCheckbox
        , AppCompatTextView screenOffText
        , ConstraintLayout screenOn
        , AppCompatCheckBox screenOnCheckbox
        , AppCompatTextView screenOnText
        , ConstraintLayout shakeYourDevice
        , AppCompatCheckBox shakeYourDeviceCheckbox
        , AppCompatTextView shakeYourDeviceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.screenOff = screenOff;
        this.screenOffCheckbox = screenOffCheckbox;
        this.screenOffText = screenOffText;
        this.screenOn = screenOn;
        this.screenOnCheckbox = screenOnCheckbox;
        this.screenOnText = screenOnText;
        this.shakeYourDevice = shakeYourDevice;
        this.shakeYourDeviceCheckbox = shakeYourDeviceCheckbox;
        this.shakeYourDeviceText = shakeYourDeviceText;
    }
    /**
     * Abstract so the concrete binding decides whether a new listener also schedules a rebind.
     */
    public abstract void setListener(@Nullable MuteActivity listener);
    @Nullable
    public MuteActivity getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ActivityMuteBinding>inflateInternal(inflater, R.layout.activity_mute, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned binding's root view.
        return ViewDataBinding.<ActivityMuteBinding>inflateInternal(inflater, R.layout.activity_mute, null, false, component);
    }

    /**
     * For a view already inflated from activity_mute; the cast in the overload below relies on
     * that layout id.
     */
    public static ActivityMuteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMuteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMuteBinding)bind(component, view, R.layout.activity_mute);
    }
}
