/*
 * Gives typed access to the feedback screen's views and holds one bindable listener. Every inflate
 * and bind overload ends in a ViewDataBinding call for R.layout.activity_feedback, and the result
 * is cast to this abstract type. The view fields are set once in the constructor and are never
 * reassigned. Only mListener changes, through the abstract setListener.
 */
package com.fentavan.notificationreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.views.activities.FeedbackActivity;

/**
 * Binding for R.layout.activity_feedback: the three area check boxes, the feedback text field and
 * the submit button, whose click goes to the FeedbackActivity listener.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox design;

  @NonNull
  public final TextInputEditText feedback;

  @NonNull
  public final TextInputLayout feedbackLayout;

  @NonNull
  public final AppCompatCheckBox functionality;

  @NonNull
  public final AppCompatCheckBox performance;

  @NonNull
  public final AppCompatButton submit;

  @Bindable
  protected FeedbackActivity mListener;

  /**
   * Parameters are ordered alphabetically by field name: design, feedback, feedbackLayout,
   * functionality, performance, submit. A subclass must pass its views in that order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox design, TextInputEditText feedback, TextInputLayout feedbackLayout,
      AppCompatCheckBox functionality, AppCompatCheckBox performance, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.design = design;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.functionality = functionality;
    this.performance = performance;
    this.submit = submit;
  }

  /**
   * Abstract, so storing the listener and any rebind it triggers belong to the concrete subclass
   * for this layout.
   */
  public abstract void setListener(@Nullable FeedbackActivity listener);

  @Nullable
  public FeedbackActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root means no parent
    // layout params are applied.
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree that the caller must add to a
    // window or parent.
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the overload without a component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from activity_feedback. The layout id picks the matching
    // concrete binding.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
