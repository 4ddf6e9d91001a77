/*
 * Declares the binding type for the layout_navigation_drawer layout. Twenty-six final fields hold
 * its views, and a bindable MainActivity field holds the drawer listener. Most menu entries come
 * as a text view, an icon and an enclosing LinearLayout, for example feedback, icFeedback and
 * feedbackLayout, all assigned once in the constructor. setDrawerListener is left abstract for the
 * concrete binding, while getDrawerListener reads the protected field directly. Static inflate and
 * bind methods create the binding for R.layout.layout_navigation_drawer, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.MainActivity;

public abstract class LayoutNavigationDrawerBinding extends ViewDataBinding {
  /**
   * Has no matching icon or LinearLayout field, unlike the other text entries.
   */
  @NonNull
  public final TextView aboutUs;

  /**
   * A plain View, usable only through View methods unless cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final AppCompatImageView icFeedback;

  @NonNull
  public final AppCompatImageView icMoreApps;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView icPrivacyPolicy;

  @NonNull
  public final AppCompatImageView icRateUs;

  @NonNull
  public final AppCompatImageView icSettings;

  @NonNull
  public final AppCompatImageView icShareApp;

  /**
   * Carries no menu prefix and pairs with no text or layout field.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * A FrameLayout container; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout iconAdView;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final LinearLayout moreAppsLayout;

  @NonNull
  public final TextView premium;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final TextView settings;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @Bindable
  protected MainActivity mDrawerListener;

  /**
   * Parameters follow the field names in alphabetical order, so the concrete subclass must cast
   * each mapped view to the matching position.
   */
  protected LayoutNavigationDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutUs, View divider2, TextView feedback,
      LinearLayout feedbackLayout, AppCompatImageView icFeedback, AppCompatImageView icMoreApps,
      AppCompatImageView icPremium, AppCompatImageView icPrivacyPolicy, AppCompatImageView icRateUs,
      AppCompatImageView icSettings, AppCompatImageView icShareApp, AppCompatImageView icon,
      FrameLayout iconAdView, TextView moreApps, LinearLayout moreAppsLayout, TextView premium,
      LinearLayout premiumLayout, TextView privacyPolicy, LinearLayout privacyPolicyLayout,
      TextView rateUs, LinearLayout rateUsLayout, TextView settings, LinearLayout settingsLayout,
      TextView shareApp, LinearLayout shareAppLayout, ConstraintLayout topLayout) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.divider2 = divider2;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.icFeedback = icFeedback;
    this.icMoreApps = icMoreApps;
    this.icPremium = icPremium;
    this.icPrivacyPolicy = icPrivacyPolicy;
    this.icRateUs = icRateUs;
    this.icSettings = icSettings;
    this.icShareApp = icShareApp;
    this.icon = icon;
    this.iconAdView = iconAdView;
    this.moreApps = moreApps;
    this.moreAppsLayout = moreAppsLayout;
    this.premium = premium;
    this.premiumLayout = premiumLayout;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateUs = rateUs;
    this.rateUsLayout = rateUsLayout;
    this.settings = settings;
    this.settingsLayout = settingsLayout;
    this.shareApp = shareApp;
    this.shareAppLayout = shareAppLayout;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the listener marks anything
   * dirty or schedules a rebind.
   */
  public abstract void setDrawerListener(@Nullable MainActivity drawerListener);

  @Nullable
  public MainActivity getDrawerListener() {
    // Reads the field without synchronization, returning whatever value was last stored.
    return mDrawerListener;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on layout_navigation_drawer mapping to this binding type.
    return (LayoutNavigationDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned unattached.
    return (LayoutNavigationDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_drawer, null, false, component);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_navigation_drawer instead of inflating a new one.
    return (LayoutNavigationDrawerBinding)bind(component, view, R.layout.layout_navigation_drawer);
  }
}
