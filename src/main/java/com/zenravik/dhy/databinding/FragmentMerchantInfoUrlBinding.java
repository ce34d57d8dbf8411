/*
 * Exposes the one id-tagged LinearLayout of the fragment_merchant_info_url layout and offers
 * static ways to get the binding, by inflating that layout or by binding to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and hand off to the deprecated overloads. Those pass R.layout.fragment_merchant_info_url to the
 * ViewDataBinding helpers.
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

import com.zenravik.dhy.R;

public abstract class FragmentMerchantInfoUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * The superclass gets the component, root and observed-field count; ll is only stored so callers
   * can reach it directly.
   */
  protected FragmentMerchantInfoUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  @NonNull
  public static FragmentMerchantInfoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantInfoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantInfoUrlBinding>inflateInternal(inflater, R.layout.fragment_merchant_info_url, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantInfoUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantInfoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentMerchantInfoUrlBinding>inflateInternal(inflater, R.layout.fragment_merchant_info_url, null, false, component);
  }

  public static FragmentMerchantInfoUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantInfoUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast, so the view must have been inflated from this layout.
    return (FragmentMerchantInfoUrlBinding)bind(component, view, R.layout.fragment_merchant_info_url);
  }
}
