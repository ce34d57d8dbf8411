/*
 * Gives typed access to the more-merchants header layout, whose only exposed view is the banner.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with R.layout.itme_more_merchants_list_top. bind
 * does the same for a view that is already inflated. A concrete subclass supplies the banner to
 * the protected constructor.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zenravik.dhy.R;

public abstract class ItmeMoreMerchantsListTopBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected ItmeMoreMerchantsListTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItmeMoreMerchantsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeMoreMerchantsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmeMoreMerchantsListTopBinding>inflateInternal(inflater, R.layout.itme_more_merchants_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeMoreMerchantsListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeMoreMerchantsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, and its root layout attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<ItmeMoreMerchantsListTopBinding>inflateInternal(inflater, R.layout.itme_more_merchants_list_top, null, false, component);
  }

  public static ItmeMoreMerchantsListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmeMoreMerchantsListTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItmeMoreMerchantsListTopBinding)bind(component, view, R.layout.itme_more_merchants_list_top);
  }
}
