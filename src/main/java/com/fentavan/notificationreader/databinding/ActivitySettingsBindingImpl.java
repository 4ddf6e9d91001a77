/*
 * Concrete binding for activity_settings. It records which array slot each layout id lands in,
 * casts every slot into the parent's view fields, and wires a single click handler. A bit mask in
 * mDirtyFlags tracks what must be refreshed: setListener and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the mask and applies the changes. Only
 * languageChange gets a listener. It is an OnClickListener callback with source id 1 that calls
 * _internalCallbackOnClick, which forwards to SettingsActivity.onLanguageClicked when a listener
 * is set. The listener is read at click time, so replacing it needs no change to the view.
 */
package com.fentavan.notificationreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.fentavan.notificationreader.generated.callback.OnClickListener.Listener {

	/**
	 * No included layouts are bound, so mapBindings receives null for them.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps each view id to the slot where mapBindings stores that view, from 2 to 56. Slots 0
		// and 1 are not listed: the root and languageChange are located by their binding tags,
		// which the constructor clears afterwards.
		sViewsWithIds = new SparseIntArray();
		// For example, progress_bar goes to slot 2, so the constructor casts bindings[2] to
		// ProgressBar.
		sViewsWithIds.put(R.id.progress_bar, 2);
		sViewsWithIds.put(R.id.scroll_view, 3);
		sViewsWithIds.put(R.id.ad_container, 4);
		sViewsWithIds.put(R.id.divider1, 5);
		sViewsWithIds.put(R.id.silent_hours_divider, 6);
		sViewsWithIds.put(R.id.divider6, 7);
		sViewsWithIds.put(R.id.divider01, 8);
		sViewsWithIds.put(R.id.divider2, 9);
		sViewsWithIds.put(R.id.divider3, 10);
		sViewsWithIds.put(R.id.divider4, 11);
		sViewsWithIds.put(R.id.divider5, 12);
		sViewsWithIds.put(R.id.divider10, 13);
		sViewsWithIds.put(R.id.master_control_text, 14);
		sViewsWithIds.put(R.id.mute_options_divider, 15);
		sViewsWithIds.put(R.id.more_apps_text, 16);
		sViewsWithIds.put(R.id.more_apps_bottom_divider, 17);
		sViewsWithIds.put(R.id.manage_voice_notifications_for, 18);
		sViewsWithIds.put(R.id.settings_text, 19);
		sViewsWithIds.put(R.id.master_control, 20);
		sViewsWithIds.put(R.id.master_control_alarm, 21);
		sViewsWithIds.put(R.id.master_control_enable, 22);
		sViewsWithIds.put(R.id.silent_hours, 23);
		sViewsWithIds.put(R.id.silent_hour_text, 24);
		sViewsWithIds.put(R.id.mute_options, 25);
		sViewsWithIds.put(R.id.mute_options_text, 26);
		sViewsWithIds.put(R.id.voice_speech_notification, 27);
		sViewsWithIds.put(R.id.voice_speech_notification_alarm, 28);
		sViewsWithIds.put(R.id.voice_speech_notification_speaker, 29);
		sViewsWithIds.put(R.id.voice_speech_notification_image, 30);
		sViewsWithIds.put(R.id.voice_speech_notification_text, 31);
		sViewsWithIds.put(R.id.listen_message_text, 32);
		sViewsWithIds.put(R.id.listem_message_text_checkbox, 33);
		sViewsWithIds.put(R.id.listem_message_text_speaker, 34);
		sViewsWithIds.put(R.id.listem_message_text_image, 35);
		sViewsWithIds.put(R.id.listem_message_text_text, 36);
		sViewsWithIds.put(R.id.call_notification, 37);
		sViewsWithIds.put(R.id.call_notification_alarm, 38);
		sViewsWithIds.put(R.id.call_notification_image, 39);
		sViewsWithIds.put(R.id.call_notification_text, 40);
		sViewsWithIds.put(R.id.sms_notification, 41);
		sViewsWithIds.put(R.id.sms_notification_alarm, 42);
		sViewsWithIds.put(R.id.sms_notification_image, 43);
		sViewsWithIds.put(R.id.sms_notification_text, 44);
		sViewsWithIds.put(R.id.battery_notification, 45);
		sViewsWithIds.put(R.id.battery_notification_alarm, 46);
		sViewsWithIds.put(R.id.battery_notification_image, 47);
		sViewsWithIds.put(R.id.battery_notification_text, 48);
		sViewsWithIds.put(R.id.daily_reminder, 49);
		sViewsWithIds.put(R.id.daily_notification_alarm, 50);
		sViewsWithIds.put(R.id.daily_reminder_image, 51);
		sViewsWithIds.put(R.id.daily_reminder_text, 52);
		sViewsWithIds.put(R.id.language_change_image, 53);
		sViewsWithIds.put(R.id.language, 54);
		sViewsWithIds.put(R.id.subtitle, 55);
		sViewsWithIds.put(R.id.top_fiveapp_recyclerView, 56);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	// dirty flags: 0x1L listener, 0x2L initial bind
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the root's hierarchy and fills a 57-slot array, one slot for each id above
	 * plus the two tagged views. The private constructor then spreads that array over the fields.
	 */
	public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 57,
				sIncludes, sViewsWithIds));
	}

	/**
	 * Local field count is 0 because the layout observes no observable objects. This is why
	 * onFieldChange has nothing to handle.
	 */
	private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast uses the slot that sViewsWithIds gave the matching id. For example,
		// battery_notification is slot 45, so bindings[45] becomes batteryNotification. Arguments
		// follow the parent constructor's parameter order, not slot order.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[46]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[47]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[48]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[39]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[40]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[51]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[52]
				, (android.view.View) bindings[8]
				, (android.view.View) bindings[5]
				, (android.view.View) bindings[13]
				, (android.view.View) bindings[9]
				, (android.view.View) bindings[10]
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[12]
				, (android.view.View) bindings[7]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[54]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[53]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[35]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[34]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[36]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[18]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[22]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[26]
				, (android.widget.ProgressBar) bindings[2]
				, (android.widget.ScrollView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[19]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[24]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
				, (android.view.View) bindings[6]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[43]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[44]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[55]
				, (androidx.recyclerview.widget.RecyclerView) bindings[56]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[30]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[29]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[31]
		);
		// mapBindings found these two views by their tags. Clearing the tags afterwards leaves
		// them free for other uses.
		this.languageChange.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Records this binding on the root view so DataBindingUtil can find it again from that
		// view.
		setRootTag(root);
		// listeners
		mCallback2 = new com.fentavan.notificationreader.generated.callback.OnClickListener(this, 1);
		// Sets the initial-bind bit, so the first executeBindings attaches the click listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2 replaces any pending bits with just the initial-bind bit. The listener
			// bit needs no separate handling, because executeBindings acts only on bit 0x2.
			mDirtyFlags = 2;
		}
		// Schedules executeBindings instead of running it immediately.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means changes are waiting for the next executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 2 is the id of the "listener" variable
		if (2 == variableId) {
			// The cast throws ClassCastException if a non-null variable is not a SettingsActivity.
			// A null value passes through and clears the listener.
			setListener((com.fentavan.notificationreader.views.activities.SettingsActivity) variable);
		}
		else {
			// Any other id is unknown to this layout. Returning false tells the caller nothing was
			// set.
			variableSet = false;
		}
		return variableSet;
	}

	public void setListener(@Nullable com.fentavan.notificationreader.views.activities.SettingsActivity Listener) {
		// The click callback reads this field fresh on every click, so the new listener takes
		// effect without re-attaching anything.
		this.mListener = Listener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that property id 2, the listener, has changed.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a field change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing the mask under the lock means bits set while bindings run are
			// kept for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.fentavan.notificationreader.views.activities.SettingsActivity listener = mListener;
		// Only the initial-bind bit attaches the callback. A later setListener sets only 0x1,
		// leaving the already attached callback in place.
		if ((dirtyFlags & 0x2L) != 0) {
			this.languageChange.setOnClickListener(mCallback2);
		}
	}

	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// listener
		com.fentavan.notificationreader.views.activities.SettingsActivity listener = mListener;
		// listener != null
		boolean listenerJavaLangObjectNull = false;



		// sourceId is not examined because only one callback, id 1, routes here. When no listener
		// is set, the click is ignored instead of throwing.
		listenerJavaLangObjectNull = (listener) != (null);
		if (listenerJavaLangObjectNull) {




			listener.onLanguageClicked();
		}
	}
}
