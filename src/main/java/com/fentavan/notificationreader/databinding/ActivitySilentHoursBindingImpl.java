/*
 * Binds the silent hours screen's layout to a fixed set of views. The static table assigns the
 * list, the add button and the ad frame to slots 1 to 3 of the array that mapBindings fills by
 * walking the inflated root, with slot 0 holding the root ConstraintLayout, and the private
 * constructor hands those slots to the superclass fields. A long dirty-flag mask tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. The listener variable is only stored, since
 * executeBindings binds nothing to any view.
 */
package com.fentavan.notificationreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.R;

public class ActivitySilentHoursBindingImpl extends ActivitySilentHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from R and values are slot indexes in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.silent_hours_recyclerview, 1);
        sViewsWithIds.put(R.id.add_hours_floating_button, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySilentHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slot 0 for the root plus the three mapped ids; sIncludes is null
        // because no other binding is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySilentHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; each cast follows the slot numbers in the static table, for example the
        // FrameLayout comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root to this binding, and
        // invalidateAll comes last so the first pass is scheduled on fully set fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; the field starts with all bits set, so
                // hasPendingBindings already returns true before this runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the listener's, so a caller can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
            // 2 is the binding id of the "listener" variable
            if (2 == variableId) {
                setListener((com.fentavan.notificationreader.views.activities.SilentHoursActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.fentavan.notificationreader.views.activities.SilentHoursActivity Listener) {
        // Only stored; no dirty bit is set and no rebind is requested here.
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the mask, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
