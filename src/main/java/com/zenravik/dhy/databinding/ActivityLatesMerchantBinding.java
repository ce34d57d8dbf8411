/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the activity_lates_merchant layout as final
 * fields. Callers get an instance either by inflating the layout through an inflate overload or by
 * calling bind on a view already inflated from it. The overloads without a component route to the
 * deprecated ones using DataBindingUtil's default component, and those pass
 * R.layout.activity_lates_merchant on.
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

public abstract class ActivityLatesMerchantBinding extends ViewDataBinding {
  /**
   * List view. This class binds no data, so its adapter and items come from the caller.
   */
  @NonNull
  public final RecyclerView listRv;

  /**
   * Refresh container. This class attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout listSrl;

  /**
   * Views arrive in alphabetical field order, listRv then listSrl. _localFieldCount goes straight
   * to the base class.
   */
  protected ActivityLatesMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, SmartRefreshLayout listSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
  }

  /**
   * With attachToRoot true, the inflated view joins root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityLatesMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatesMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLatesMerchantBinding>inflateInternal(inflater, R.layout.activity_lates_merchant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityLatesMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLatesMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLatesMerchantBinding>inflateInternal(inflater, R.layout.activity_lates_merchant, null, false, component);
  }

  public static ActivityLatesMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an already inflated view using the activity_lates_merchant layout id,
   * then casts it.
   */
  @Deprecated
  public static ActivityLatesMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLatesMerchantBinding)bind(component, view, R.layout.activity_lates_merchant);
  }
}
