/*
 * Binds the main screen's drawer layout, which contains two included layouts, the app bar and the
 * navigation drawer contents, each backed by its own child binding. It has no expressions of its
 * own. Invalidation, pending-binding checks, the lifecycle owner and execution are each forwarded
 * to both children. The children are watched as local fields 0 and 1. A change reported by either
 * one sets its dirty bit, and executeBindings then runs both children's pending bindings.
 */
package com.fentavan.notificationreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the four-slot bindings array: the root drawer in slot 0 includes app_bar_main
        // into slot 2, and the navigation view in slot 1 includes the drawer contents into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"layout_navigation_drawer"},
            new int[] {3},
            new int[] {R.layout.layout_navigation_drawer});
        // Null because every view here is reached through a tag or an include rather than by id
        // alone.
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the child bindings, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarMainBinding) bindings[2]
            , (DrawerLayout) bindings[0]
            , (LayoutNavigationDrawerBinding) bindings[3]
            , (NavigationView) bindings[1]
            );
        // Registers the child so that its changes reach onFieldChange and it is handled together
        // with this binding.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutNavigationDrawer);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; 0x1 and 0x2 are taken by the two children.
                mDirtyFlags = 0x8L;
        }
        appBarMain.invalidateAll();
        layoutNavigationDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here as well.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (layoutNavigationDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable MainActivity Listener) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings never
        // reads the listener.
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        layoutNavigationDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavigationDrawer((LayoutNavigationDrawerBinding) object, fieldId);
            case 1 :
                return onChangeAppBarMain((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavigationDrawer(LayoutNavigationDrawerBinding LayoutNavigationDrawer, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child as a whole changed; returning true reports that the
            // change affects this binding.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarMain(AppBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since nothing of its own is bound; the
            // children then execute whatever they have pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(layoutNavigationDrawer);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
