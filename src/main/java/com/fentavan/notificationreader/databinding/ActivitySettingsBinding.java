/*
 * Holds typed references to every view in the activity_settings layout plus a bindable
 * SettingsActivity listener, so callers reach views through fields instead of id lookups. The
 * static inflate methods build the layout from R.layout.activity_settings, and the bind methods
 * wrap a view that is already inflated; both hand the work to ViewDataBinding. The overloads that
 * take no component fill in DataBindingUtil's default component and then call the deprecated
 * overload that takes an Object component. The subclass supplies setListener and decides when the
 * listener reaches the views. This class only keeps the listener in mListener and returns it from
 * getListener.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout adContainer;

	/**
	 * The battery row is a container with a checkbox, an image and a text. The call, SMS and daily
	 * reminder rows below use the same four-part grouping.
	 */
	@NonNull
	public final ConstraintLayout batteryNotification;

	@NonNull
	public final AppCompatCheckBox batteryNotificationAlarm;

	@NonNull
	public final AppCompatImageView batteryNotificationImage;

	@NonNull
	public final AppCompatTextView batteryNotificationText;

	@NonNull
	public final ConstraintLayout callNotification;

	@NonNull
	public final AppCompatCheckBox callNotificationAlarm;

	@NonNull
	public final AppCompatImageView callNotificationImage;

	@NonNull
	public final AppCompatTextView callNotificationText;

	/**
	 * This checkbox belongs to the dailyReminder row even though its name does not share that
	 * row's prefix.
	 */
	@NonNull
	public final AppCompatCheckBox dailyNotificationAlarm;

	@NonNull
	public final ConstraintLayout dailyReminder;

	@NonNull
	public final AppCompatImageView dailyReminderImage;

	@NonNull
	public final AppCompatTextView dailyReminderText;

	/**
	 * These are plain View dividers, and their numbers do not form a contiguous sequence:
	 * divider01 and divider10 sit beside divider1 to divider6.
	 */
	@NonNull
	public final View divider01;

	@NonNull
	public final View divider1;

	@NonNull
	public final View divider10;

	@NonNull
	public final View divider2;

	@NonNull
	public final View divider3;

	@NonNull
	public final View divider4;

	@NonNull
	public final View divider5;

	@NonNull
	public final View divider6;

	@NonNull
	public final AppCompatTextView language;

	/**
	 * languageChange is the only view that the subclass attaches a click listener to. A click
	 * reaches the listener's onLanguageClicked.
	 */
	@NonNull
	public final ConstraintLayout languageChange;

	@NonNull
	public final AppCompatImageView languageChangeImage;

	/**
	 * The listem-prefixed views belong to the listenMessageText row. Their spelling differs from
	 * the row's name, so search for both prefixes when changing this row.
	 */
	@NonNull
	public final AppCompatCheckBox listemMessageTextCheckbox;

	@NonNull
	public final AppCompatImageView listemMessageTextImage;

	@NonNull
	public final AppCompatImageView listemMessageTextSpeaker;

	@NonNull
	public final AppCompatTextView listemMessageTextText;

	@NonNull
	public final ConstraintLayout listenMessageText;

	@NonNull
	public final AppCompatTextView manageVoiceNotificationsFor;

	@NonNull
	public final ConstraintLayout masterControl;

	@NonNull
	public final AppCompatCheckBox masterControlAlarm;

	@NonNull
	public final AppCompatTextView masterControlEnable;

	@NonNull
	public final AppCompatTextView masterControlText;

	/**
	 * moreAppsBottomDivider and muteOptionsDivider are typed as AppCompatTextView, unlike the
	 * plain View dividers above. Changing their tag in the layout would change these field types
	 * too.
	 */
	@NonNull
	public final AppCompatTextView moreAppsBottomDivider;

	@NonNull
	public final AppCompatTextView moreAppsText;

	@NonNull
	public final ConstraintLayout muteOptions;

	@NonNull
	public final AppCompatTextView muteOptionsDivider;

	@NonNull
	public final AppCompatTextView muteOptionsText;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final AppCompatTextView settingsText;

	@NonNull
	public final AppCompatTextView silentHourText;

	@NonNull
	public final ConstraintLayout silentHours;

	@NonNull
	public final View silentHoursDivider;

	@NonNull
	public final ConstraintLayout smsNotification;

	@NonNull
	public final AppCompatCheckBox smsNotificationAlarm;

	@NonNull
	public final AppCompatImageView smsNotificationImage;

	@NonNull
	public final AppCompatTextView smsNotificationText;

	@NonNull
	public final AppCompatTextView subtitle;

	@NonNull
	public final RecyclerView topFiveappRecyclerView;

	@NonNull
	public final ConstraintLayout voiceSpeechNotification;

	@NonNull
	public final AppCompatCheckBox voiceSpeechNotificationAlarm;

	/**
	 * voiceSpeechNotificationImage is an AppCompatTextView, while the row's actual image view is
	 * voiceSpeechNotificationSpeaker.
	 */
	@NonNull
	public final AppCompatTextView voiceSpeechNotificationImage;

	@NonNull
	public final AppCompatImageView voiceSpeechNotificationSpeaker;

	@NonNull
	public final AppCompatTextView voiceSpeechNotificationText;

	@Bindable
	protected SettingsActivity mListener;

	/**
	 * Passes the binding component, the root view and the count of observed local fields to
	 * ViewDataBinding, then stores each view. The subclass must pass arguments in exactly this
	 * order: many parameters share a type, so a swapped pair would still compile and bind the
	 * wrong view.
	 */
	protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout adContainer, ConstraintLayout batteryNotification,
			AppCompatCheckBox batteryNotificationAlarm,
			AppCompatImageView batteryNotificationImage,
			AppCompatTextView batteryNotificationText, ConstraintLayout callNotification,
			AppCompatCheckBox callNotificationAlarm, AppCompatImageView callNotificationImage,
			AppCompatTextView callNotificationText,
			AppCompatCheckBox dailyNotificationAlarm, ConstraintLayout dailyReminder,
			AppCompatImageView dailyReminderImage, AppCompatTextView dailyReminderText,
			View divider01, View divider1, View divider10, View divider2, View divider3,
			View divider4, View divider5, View divider6, AppCompatTextView language,
			ConstraintLayout languageChange, AppCompatImageView languageChangeImage,
			AppCompatCheckBox listemMessageTextCheckbox,
			AppCompatImageView listemMessageTextImage,
			AppCompatImageView listemMessageTextSpeaker, AppCompatTextView listemMessageTextText,
			ConstraintLayout listenMessageText, AppCompatTextView manageVoiceNotificationsFor,
			ConstraintLayout masterControl, AppCompatCheckBox masterControlAlarm,
			AppCompatTextView masterControlEnable, AppCompatTextView masterControlText,
			AppCompatTextView moreAppsBottomDivider, AppCompatTextView moreAppsText,
			ConstraintLayout muteOptions, AppCompatTextView muteOptionsDivider,
			AppCompatTextView muteOptionsText, ProgressBar progressBar, ScrollView scrollView,
			AppCompatTextView settingsText, AppCompatTextView silentHourText,
			ConstraintLayout silentHours, View silentHoursDivider, ConstraintLayout smsNotification,
			AppCompatCheckBox smsNotificationAlarm, AppCompatImageView smsNotificationImage,
			AppCompatTextView smsNotificationText, AppCompatTextView subtitle,
			RecyclerView topFiveappRecyclerView, ConstraintLayout voiceSpeechNotification,
			AppCompatCheckBox voiceSpeechNotificationAlarm,
			AppCompatTextView voiceSpeechNotificationImage,
			AppCompatImageView voiceSpeechNotificationSpeaker,
			AppCompatTextView voiceSpeechNotificationText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.batteryNotification = batteryNotification;
		this.batteryNotificationAlarm = batteryNotificationAlarm;
		this.batteryNotificationImage = batteryNotificationImage;
		this.batteryNotificationText = batteryNotificationText;
		this.callNotification = callNotification;
		this.callNotificationAlarm = callNotificationAlarm;
		this.callNotificationImage = callNotificationImage;
		this.callNotificationText = callNotificationText;
		this.dailyNotificationAlarm = dailyNotificationAlarm;
		this.dailyReminder = dailyReminder;
		this.dailyReminderImage = dailyReminderImage;
		this.dailyReminderText = dailyReminderText;
		this.divider01 = divider01;
		this.divider1 = divider1;
		this.divider10 = divider10;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
		this.divider5 = divider5;
		this.divider6 = divider6;
		this.language = language;
		this.languageChange = languageChange;
		this.languageChangeImage = languageChangeImage;
		this.listemMessageTextCheckbox = listemMessageTextCheckbox;
		this.listemMessageTextImage = listemMessageTextImage;
		this.listemMessageTextSpeaker = listemMessageTextSpeaker;
		this.listemMessageTextText = listemMessageTextText;
		this.listenMessageText = listenMessageText;
		this.manageVoiceNotificationsFor = manageVoiceNotificationsFor;
		this.masterControl = masterControl;
		this.masterControlAlarm = masterControlAlarm;
		this.masterControlEnable = masterControlEnable;
		this.masterControlText = masterControlText;
		this.moreAppsBottomDivider = moreAppsBottomDivider;
		this.moreAppsText = moreAppsText;
		this.muteOptions = muteOptions;
		this.muteOptionsDivider = muteOptionsDivider;
		this.muteOptionsText = muteOptionsText;
		this.progressBar = progressBar;
		this.scrollView = scrollView;
		this.settingsText = settingsText;
		this.silentHourText = silentHourText;
		this.silentHours = silentHours;
		this.silentHoursDivider = silentHoursDivider;
		this.smsNotification = smsNotification;
		this.smsNotificationAlarm = smsNotificationAlarm;
		this.smsNotificationImage = smsNotificationImage;
		this.smsNotificationText = smsNotificationText;
		this.subtitle = subtitle;
		this.topFiveappRecyclerView = topFiveappRecyclerView;
		this.voiceSpeechNotification = voiceSpeechNotification;
		this.voiceSpeechNotificationAlarm = voiceSpeechNotificationAlarm;
		this.voiceSpeechNotificationImage = voiceSpeechNotificationImage;
		this.voiceSpeechNotificationSpeaker = voiceSpeechNotificationSpeaker;
		this.voiceSpeechNotificationText = voiceSpeechNotificationText;
	}

	/**
	 * Implementations store the listener, mark it dirty and request a rebind. A null value is
	 * allowed by the annotation.
	 */
	public abstract void setListener(@Nullable SettingsActivity listener);

	@Nullable
	public SettingsActivity getListener() {
		// Returns null until setListener has been called.
		return mListener;
	}

	@NonNull
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component, so the result is the same as calling the
		// deprecated overload directly with that component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToRoot set to false, the inflated hierarchy comes back
		// unattached. The caller must add getRoot() to a window or parent itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
	}

	@NonNull
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout parameters for the inflated root. If attachToRoot is true, the
		// hierarchy is also added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The explicit type argument fixes the return type of inflateInternal to this binding
		// class for the caller.
		return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
	}

	@NonNull
	public static ActivitySettingsBinding bind(@NonNull View view) {
		// Use this for a view that was inflated from activity_settings without data binding.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the framework maps the activity_settings id to this binding type. A
		// view from another layout would not yield an ActivitySettingsBinding.
		return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
	}
}
