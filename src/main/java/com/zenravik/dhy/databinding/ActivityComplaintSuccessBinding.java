/*
 * Typed binding for the activity_complaint_success layout. It declares no view fields, so callers
 * reach views only through the root that ViewDataBinding holds. Its inflate and bind overloads
 * follow the same delegation pattern: those without a component fetch DataBindingUtil's default
 * component and call the deprecated overloads that take one.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.R;

public abstract class ActivityComplaintSuccessBinding extends ViewDataBinding {
  protected ActivityComplaintSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The base class receives the component, the root view and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityComplaintSuccessBinding>inflateInternal(inflater, R.layout.activity_complaint_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<ActivityComplaintSuccessBinding>inflateInternal(inflater, R.layout.activity_complaint_success, null, false, component);
  }

  public static ActivityComplaintSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_complaint_success.
    return (ActivityComplaintSuccessBinding)bind(component, view, R.layout.activity_complaint_success);
  }
}
