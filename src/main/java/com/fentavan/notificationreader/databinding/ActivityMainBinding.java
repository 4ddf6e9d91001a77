/*
 * Exposes the main screen's drawer and navigation view, plus the bindings of its two included
 * layouts, and holds a MainActivity as its one bindable variable. Instances come only from the
 * static inflate and bind overloads. These resolve R.layout.activity_main through ViewDataBinding
 * and cast the result to this abstract type. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.MainActivity;

/**
 * Binding for R.layout.activity_main. The two included layouts, app_bar_main and
 * layout_navigation_drawer, are exposed as their own bindings.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the app bar's own views are reached through its fields.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Child binding for the drawer content. Its item clicks go to its own drawerListener, set on
   * that binding.
   */
  @NonNull
  public final LayoutNavigationDrawerBinding layoutNavigationDrawer;

  @NonNull
  public final NavigationView navView;

  /**
   * Null until setListener runs. getListener returns whatever was last set, including null.
   */
  @Bindable
  protected MainActivity mListener;

  /**
   * Child bindings and views arrive already resolved and are stored once. The parameter order is
   * alphabetical, as in the other bindings.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout,
      LayoutNavigationDrawerBinding layoutNavigationDrawer, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.layoutNavigationDrawer = layoutNavigationDrawer;
    this.navView = navView;
  }

  public abstract void setListener(@Nullable MainActivity listener);

  @Nullable
  public MainActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for activity_main extends this class.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing activity_main tree instead of inflating a new one.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
