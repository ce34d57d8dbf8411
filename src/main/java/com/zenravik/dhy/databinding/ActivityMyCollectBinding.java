/*
 * Binds the activity_my_collect layout, which exposes only a SlidingTabLayout and a ViewPager, and
 * offers factories to inflate the layout or attach to an existing view tree. Each short overload
 * adds DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload. That
 * overload hands R.layout.activity_my_collect to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenravik.dhy.R;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabStl;

  @NonNull
  public final ViewPager tabVp;

  /**
   * The subclass calls this after looking up both views. They are kept in final fields for the
   * life of the binding.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabStl, ViewPager tabVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStl = tabStl;
    this.tabVp = tabVp;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters. With true, the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree comes back detached.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for the root of an inflated activity_my_collect tree, because the layout
    // id chooses the class the cast expects.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
