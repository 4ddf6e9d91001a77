/*
 * Concrete binding for the mute screen. The constructor looks up the root and thirteen views
 * through a fixed id-to-slot table and passes them to ActivityMuteBinding's fields. The layout
 * binds no expressions, so executeBindings only clears the dirty flags. A listener set through
 * setListener or setVariable is stored without touching any view.
 */
package com.fentavan.notificationreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.MuteActivity;

public class ActivityMuteBindingImpl extends ActivityMuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 13 hold the listed views and slot 0 is the root, so the array needs 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shake_your_device, 1);
        sViewsWithIds.put(R.id.shake_your_device_text, 2);
        sViewsWithIds.put(R.id.shake_your_device_checkbox, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.screen_off, 5);
        sViewsWithIds.put(R.id.screen_off_text, 6);
        sViewsWithIds.put(R.id.screen_off_checkbox, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.screen_on, 9);
        sViewsWithIds.put(R.id.screen_on_text, 10);
        sViewsWithIds.put(R.id.screen_on_checkbox, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }

    public ActivityMuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example adView,
        // in slot 13, is passed first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (AppCompatCheckBox) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Variable id 2 is the listener; any other id returns false so the caller knows it was not
        // handled here.
        if (2 == variableId) {
            setListener((MuteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable MuteActivity Listener) {
        // No dirty bit or rebind is needed, because no view reads the listener.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the local field count is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
