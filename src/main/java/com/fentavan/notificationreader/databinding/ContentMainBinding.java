/*
 * Declares the binding type for the content_main layout. Fifteen final fields hold the views that
 * have ids in that layout, each assigned once by the constructor, and static inflate and bind
 * methods create an instance for R.layout.content_main. The overloads without a component delegate
 * to the ones that take one, passing DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fentavan.notificationreader.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView addMoreApps;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final AppCompatImageView giftBoxRemove;

  /**
   * No adapter or layout manager is set here; the code that uses this binding has to supply them.
   */
  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final AppCompatImageView ivRemoveAd;

  /**
   * A Material FloatingActionButton, unlike the AppCompat image views around it.
   */
  @NonNull
  public final FloatingActionButton moreAppsBtn;

  @NonNull
  public final LinearLayout readAllPanel;

  @NonNull
  public final LinearLayout settingAllPanel;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView speakAll;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Parameters come in alphabetical order of field name, not in the slot order of the view table,
   * so the subclass must cast each slot to the matching position.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatTextView addMoreApps, AppCompatImageView back,
      LinearLayout bottomPanel, View divider6, AppCompatImageView giftBoxRemove,
      RecyclerView groupRecyclerView, AppCompatImageView ivRemoveAd,
      FloatingActionButton moreAppsBtn, LinearLayout readAllPanel, LinearLayout settingAllPanel,
      AppCompatImageView settingsIcon, AppCompatImageView speakAll, AppCompatImageView title,
      ConstraintLayout topPanel) {
    // The superclass receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.addMoreApps = addMoreApps;
    this.back = back;
    this.bottomPanel = bottomPanel;
    this.divider6 = divider6;
    this.giftBoxRemove = giftBoxRemove;
    this.groupRecyclerView = groupRecyclerView;
    this.ivRemoveAd = ivRemoveAd;
    this.moreAppsBtn = moreAppsBtn;
    this.readAllPanel = readAllPanel;
    this.settingAllPanel = settingAllPanel;
    this.settingsIcon = settingsIcon;
    this.speakAll = speakAll;
    this.title = title;
    this.topPanel = topPanel;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds because
    // R.layout.content_main maps to this type.
    return (ContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached and without parent layout
    // parameters.
    return (ContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up or creates the binding for a view already
    // inflated from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
