/*
 * Binds the activity_product_dynamics layout without exposing any child view, so callers reach the
 * tree only through the binding's root. Static factories inflate that layout or attach to an
 * existing view tree. The short overloads add DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones, which pass R.layout.activity_product_dynamics to ViewDataBinding.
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

public abstract class ActivityProductDynamicsBinding extends ViewDataBinding {
  /**
   * No view fields are stored, so this only forwards the component, the root and the field count.
   */
  protected ActivityProductDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProductDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDynamicsBinding>inflateInternal(inflater, R.layout.activity_product_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityProductDynamicsBinding>inflateInternal(inflater, R.layout.activity_product_dynamics, null, false, component);
  }

  public static ActivityProductDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This succeeds only for the root of an inflated activity_product_dynamics tree, because the
    // layout id selects the class the cast expects.
    return (ActivityProductDynamicsBinding)bind(component, view, R.layout.activity_product_dynamics);
  }
}
