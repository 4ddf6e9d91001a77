/*
 * Exposes the three views of activity_silent_hours (an ad frame, an add button and a list)
 * together with a bindable SilentHoursActivity listener. The static inflate and bind overloads
 * follow the settings binding's pattern: forms without a component add DataBindingUtil's default
 * component, and the rest delegate to ViewDataBinding with R.layout.activity_silent_hours. The
 * subclass decides how the listener reaches the views.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.SilentHoursActivity;

public abstract class ActivitySilentHoursBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adView;

	@NonNull
	public final FloatingActionButton addHoursFloatingButton;

	@NonNull
	public final RecyclerView silentHoursRecyclerview;

	@Bindable
	protected SilentHoursActivity mListener;

	/**
	 * Stores the three views after the parent setup. Callers must keep the ad frame, button and
	 * list in this order.
	 */
	protected ActivitySilentHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout adView, FloatingActionButton addHoursFloatingButton,
			RecyclerView silentHoursRecyclerview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adView = adView;
		this.addHoursFloatingButton = addHoursFloatingButton;
		this.silentHoursRecyclerview = silentHoursRecyclerview;
	}

	public abstract void setListener(@Nullable SilentHoursActivity listener);

	@Nullable
	public SilentHoursActivity getListener() {
		return mListener;
	}

	@NonNull
	public static ActivitySilentHoursBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySilentHoursBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflated without a parent and unattached, so the caller must add getRoot() itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_silent_hours, null, false, component);
	}

	@NonNull
	public static ActivitySilentHoursBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySilentHoursBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated hierarchy is also added to root.
		return ViewDataBinding.<ActivitySilentHoursBinding>inflateInternal(inflater, R.layout.activity_silent_hours, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySilentHoursBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySilentHoursBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view came from activity_silent_hours, which the framework maps to
		// this binding type.
		return (ActivitySilentHoursBinding)bind(component, view, R.layout.activity_silent_hours);
	}
}
