/*
 * Holds the four id-bearing views of activity_my_attention: a TextView, a SlidingTabLayout, a
 * ViewPager and a LinearLayout. It provides factories that inflate the layout or bind an existing
 * view tree to it. Each short overload adds DataBindingUtil.getDefaultComponent() and calls the
 * deprecated overload with the same arguments. That overload hands R.layout.activity_my_attention
 * to ViewDataBinding, which creates the concrete subclass that supplies the views.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenravik.dhy.R;

public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchesTv;

  @NonNull
  public final SlidingTabLayout tabStl;

  @NonNull
  public final ViewPager tabVp;

  @NonNull
  public final LinearLayout topLl;

  /**
   * The subclass passes in the views it has already resolved. They are stored in final fields, so
   * tabStl and tabVp always refer to the same two widgets for the life of the binding.
   */
  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchesTv, SlidingTabLayout tabStl, ViewPager tabVp, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchesTv = searchesTv;
    this.tabStl = tabStl;
    this.tabVp = tabVp;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters and the result is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back without parent layout parameters and
    // unattached.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, null, false, component);
  }

  public static ActivityMyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_my_attention tree. The layout id
    // decides the binding class that the cast expects.
    return (ActivityMyAttentionBinding)bind(component, view, R.layout.activity_my_attention);
  }
}
