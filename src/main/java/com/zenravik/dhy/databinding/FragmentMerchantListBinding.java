/*
 * Abstract binding for the fragment_merchant_list layout that exposes seven views as final fields:
 * a Banner, four LinearLayouts, a SmartRefreshLayout and a RecyclerView. Static inflate overloads
 * build the layout, and bind wraps an existing root. All of them end in the base class with
 * R.layout.fragment_merchant_list. The fields are set once in the constructor, so callers read
 * them directly after inflation.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zenravik.dhy.R;

public abstract class FragmentMerchantListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout guaranteeLl;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final LinearLayout newMerchatLl;

  @NonNull
  public final LinearLayout publicVersionLl;

  @NonNull
  public final LinearLayout settledLl;

  /**
   * Parameters come in alphabetical field order; the subclass maps each one from its slot in the
   * bindings array.
   */
  protected FragmentMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout guaranteeLl, RecyclerView listRv, SmartRefreshLayout listSrl,
      LinearLayout newMerchatLl, LinearLayout publicVersionLl, LinearLayout settledLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.guaranteeLl = guaranteeLl;
    this.listRv = listRv;
    this.listSrl = listSrl;
    this.newMerchatLl = newMerchatLl;
    this.publicVersionLl = publicVersionLl;
    this.settledLl = settledLl;
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMerchantListBinding>inflateInternal(inflater, R.layout.fragment_merchant_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMerchantListBinding>inflateInternal(inflater, R.layout.fragment_merchant_list, null, false, component);
  }

  public static FragmentMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of a fragment_merchant_list layout.
    return (FragmentMerchantListBinding)bind(component, view, R.layout.fragment_merchant_list);
  }
}
