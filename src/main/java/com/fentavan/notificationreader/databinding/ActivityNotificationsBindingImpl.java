/*
 * Concrete binding for the notifications list screen, built on ActivityNotificationsBinding. The
 * constructor finds the root and nine views through an id table: a top panel with back, title and
 * mark-all-as-read, an ad container, two RecyclerViews, a divider and a no-new-message text. No
 * expressions are bound, so executeBindings only clears the dirty flags. The
 * SpecificNotificationListActivity listener is only stored.
 */
package com.fentavan.notificationreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.SpecificNotificationListActivity;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Ten slots: slot 0 is the root and slots 1 to 9 come from these ids, matching the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.mark_all_as_read, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.group_recycler_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.users_recycler_view, 8);
        sViewsWithIds.put(R.id.no_new_message, 9);
    }

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order; for example slot 5, the
        // ad container, is passed first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[7]
            , (RecyclerView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending full rebind, which hasPendingBindings reports until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the listener, is accepted; other ids return false.
        if (2 == variableId) {
            setListener((SpecificNotificationListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SpecificNotificationListActivity Listener) {
        // Stored without a dirty bit or rebind, since executeBindings never reads it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
