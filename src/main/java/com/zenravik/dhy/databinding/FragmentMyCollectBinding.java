/*
 * Abstract binding for fragment_my_collect that holds four views: a RecyclerView, a
 * SmartRefreshLayout, a TextView and a LinearLayout. The static factories either inflate the
 * layout or wrap an existing root. All of them end in the base class with
 * R.layout.fragment_my_collect, leaving a concrete subclass to fill the fields.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final TextView searchesTv;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Only records the four views, which stay fixed for the binding's lifetime.
   */
  protected FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, SmartRefreshLayout listSrl, TextView searchesTv, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
    this.searchesTv = searchesTv;
    this.topLl = topLl;
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
  }

  public static FragmentMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_collect layout.
    return (FragmentMyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
  }
}
