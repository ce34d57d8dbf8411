/*
 * Abstract binding for the fragment_home layout that exposes five of its views as final fields.
 * Its static factories either inflate the layout or wrap an already inflated root. Every factory
 * funnels into the base class's inflateInternal or bind with R.layout.fragment_home, so a concrete
 * subclass is what fills the fields.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenravik.dhy.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView searchesTv;

  @NonNull
  public final SlidingTabLayout tabStl;

  @NonNull
  public final ViewPager tabVp;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Only stores the view references; the subclass decides which inflated view goes into each
   * parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreIv, TextView searchesTv, SlidingTabLayout tabStl, ViewPager tabVp,
      LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIv = moreIv;
    this.searchesTv = searchesTv;
    this.tabStl = tabStl;
    this.tabVp = tabVp;
    this.topLl = topLl;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component returned by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home layout, and casts the result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
