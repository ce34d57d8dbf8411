/*
 * Abstract binding for fragment_more_merchants_list that exposes a RecyclerView and a
 * SmartRefreshLayout as final fields. Static inflate overloads build the layout and bind wraps an
 * existing root. Each passes R.layout.fragment_more_merchants_list to the base class, whose
 * concrete subclass supplies the two views.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;

public abstract class FragmentMoreMerchantsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  /**
   * Only stores the two references; _localFieldCount goes to the base class untouched.
   */
  protected FragmentMoreMerchantsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRv, SmartRefreshLayout listSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
  }

  @NonNull
  public static FragmentMoreMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMoreMerchantsListBinding>inflateInternal(inflater, R.layout.fragment_more_merchants_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreMerchantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<FragmentMoreMerchantsListBinding>inflateInternal(inflater, R.layout.fragment_more_merchants_list, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere instead of inflating a new one.
   */
  public static FragmentMoreMerchantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreMerchantsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the root view of a fragment_more_merchants_list layout.
    return (FragmentMoreMerchantsListBinding)bind(component, view, R.layout.fragment_more_merchants_list);
  }
}
