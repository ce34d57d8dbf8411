/*
 * Abstract binding for the itme_home_list_top layout that exposes ten views: a Banner, two
 * LinearLayouts, six TextViews and a RecyclerView. Static inflate overloads build the layout and
 * bind wraps an existing root. Each passes R.layout.itme_home_list_top to the base class, whose
 * concrete subclass fills the fields through the constructor.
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

import com.youth.banner.Banner;
import com.zenravik.dhy.R;

public abstract class ItmeHomeListTopBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout cvMerchan;

  /**
   * labelTv1 to labelTv5 are separate fields rather than an array, so code that touches all five
   * must name each one.
   */
  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView labelTv4;

  @NonNull
  public final TextView labelTv5;

  @NonNull
  public final RecyclerView listMerchantRv;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final LinearLayout selectLl;

  /**
   * Takes the views in alphabetical field order and stores each one unchanged.
   */
  protected ItmeHomeListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout cvMerchan, TextView labelTv1, TextView labelTv2,
      TextView labelTv3, TextView labelTv4, TextView labelTv5, RecyclerView listMerchantRv,
      TextView seeMoreTv, LinearLayout selectLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvMerchan = cvMerchan;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.labelTv4 = labelTv4;
    this.labelTv5 = labelTv5;
    this.listMerchantRv = listMerchantRv;
    this.seeMoreTv = seeMoreTv;
    this.selectLl = selectLl;
  }

  @NonNull
  public static ItmeHomeListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeHomeListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItmeHomeListTopBinding>inflateInternal(inflater, R.layout.itme_home_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItmeHomeListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the same layout with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItmeHomeListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ItmeHomeListTopBinding>inflateInternal(inflater, R.layout.itme_home_list_top, null, false, component);
  }

  public static ItmeHomeListTopBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItmeHomeListTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an itme_home_list_top layout.
    return (ItmeHomeListTopBinding)bind(component, view, R.layout.itme_home_list_top);
  }
}
