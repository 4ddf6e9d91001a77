/*
 * Binds the navigation drawer's views and sends each row's click to a method on the MainActivity
 * held in mDrawerListener. One walk finds the root ScrollView, eight clickable rows and eighteen
 * other views. Each row gets its own OnClickListener, built with this binding and a fixed source
 * id from 1 to 8. _internalCallbackOnClick, the Listener method this class implements, maps that
 * id to a handler. A full rebind (bit 0x2) attaches the listeners. A new drawer listener sets only
 * bit 0x1, because every click reads mDrawerListener when it happens. Every method reads and
 * writes mDirtyFlags under the binding's lock.
 */
package com.fentavan.notificationreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.BR;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.generated.callback.OnClickListener;
import com.fentavan.notificationreader.views.activities.MainActivity;

/**
 * Implementing OnClickListener.Listener lets one method serve all eight rows, told apart by source
 * id.
 */
public class LayoutNavigationDrawerBindingImpl extends LayoutNavigationDrawerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 8 are the clickable items, found by their binding_N
        // tags. The views below only carry ids, so they take slots 9 to 26: 27 slots in all.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 9 because slots 1 to 8 are already taken by the tagged rows.
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.icon_ad_view, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.ic_settings, 13);
        sViewsWithIds.put(R.id.settings, 14);
        sViewsWithIds.put(R.id.ic_feedback, 15);
        sViewsWithIds.put(R.id.feedback, 16);
        sViewsWithIds.put(R.id.ic_share_app, 17);
        sViewsWithIds.put(R.id.share_app, 18);
        sViewsWithIds.put(R.id.ic_rate_us, 19);
        sViewsWithIds.put(R.id.rate_us, 20);
        sViewsWithIds.put(R.id.ic_privacy_policy, 21);
        sViewsWithIds.put(R.id.privacy_policy, 22);
        sViewsWithIds.put(R.id.ic_more_apps, 23);
        sViewsWithIds.put(R.id.more_apps, 24);
        sViewsWithIds.put(R.id.ic_premium, 25);
        sViewsWithIds.put(R.id.premium, 26);
    }
    /**
     * The root ScrollView, the one mapped view that is not also a superclass field. Slots 1 to 26
     * all go to the superclass.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * One listener per row. Each is final and built once in the constructor. Its number matches a
     * switch case: 1 settings, 2 feedback, 3 share app, 4 rate us, 5 privacy policy, 6 more apps,
     * 7 premium, 8 about us.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public LayoutNavigationDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[10]
            , (FrameLayout) bindings[11]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            );
        // The eight rows were found by their tags, which are cleared here once they have served
        // that purpose.
        this.settingsLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.shareAppLayout.setTag(null);
        this.rateUsLayout.setTag(null);
        this.privacyPolicyLayout.setTag(null);
        this.moreAppsLayout.setTag(null);
        this.premiumLayout.setTag(null);
        // aboutUs is a TextView, not a LinearLayout like the other rows, but it takes the eighth
        // callback the same way.
        this.aboutUs.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Runs after the callbacks exist, so the pass it schedules attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the one that makes executeBindings attach the click
                // listeners. 0x1 marks a drawerListener change.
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
        // Any other id makes the method return false, telling the caller the variable isn't part
        // of this layout. A value that isn't a MainActivity throws ClassCastException at the cast.
        if (BR.drawerListener == variableId) {
            setDrawerListener((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerListener(@Nullable MainActivity DrawerListener) {
        // Written outside the lock. Each click copies it to a local once, so the null check and
        // the call see the same object.
        this.mDrawerListener = DrawerListener;
        synchronized(this) {
            // The clicks read mDrawerListener when they happen, so a new listener needs no
            // rebinding of the views.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.drawerListener are told of the change.
        notifyPropertyChanged(BR.drawerListener);
        // The pass requested here finds only 0x1 set and attaches nothing. It still clears the
        // flag, so hasPendingBindings returns to false.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change made during the pass then
        // leaves a fresh nonzero value for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, 0x2 & 0x2 is nonzero, and all eight
        // listeners attach. After only setDrawerListener the flags are 0x1, 0x1 & 0x2 is 0, and
        // the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.settingsLayout.setOnClickListener(mCallback1);
            this.feedbackLayout.setOnClickListener(mCallback2);
            this.shareAppLayout.setOnClickListener(mCallback3);
            this.rateUsLayout.setOnClickListener(mCallback4);
            this.privacyPolicyLayout.setOnClickListener(mCallback5);
            this.moreAppsLayout.setOnClickListener(mCallback6);
            this.premiumLayout.setOnClickListener(mCallback7);
            this.aboutUs.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                // A null listener, for example before setDrawerListener has run, makes the click a
                // no-op instead of a NullPointerException. Cases 2 to 8 repeat this check.
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    drawerListener.onSettingsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    drawerListener.onFeedbackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    // Case 3 is the callback attached to shareAppLayout.
                    drawerListener.onShareAppClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    drawerListener.onRateUsClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    drawerListener.onPrivacyPolicyClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    // Case 6 comes from moreAppsLayout, and case 7 from premiumLayout.
                    drawerListener.onMoreAppsClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    drawerListener.onPremiumClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean drawerListenerJavaLangObjectNull = false;
                MainActivity drawerListener = mDrawerListener;

                drawerListenerJavaLangObjectNull = (drawerListener) != (null);
                if (drawerListenerJavaLangObjectNull) {
                    // The only case raised from a TextView rather than a row layout.
                    drawerListener.onAboutUsClicked();
                }
                break;
            }
        }
    }

    /**
     * This initializer runs after the super constructor and before invalidateAll, which then
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
