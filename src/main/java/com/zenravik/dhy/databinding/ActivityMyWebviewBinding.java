/*
 * Binds activity_my_webview, whose only id-bearing view is the LinearLayout stored in ll. Static
 * factories inflate the layout or attach to an existing view tree. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.activity_my_webview to ViewDataBinding.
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

public abstract class ActivityMyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * Only a subclass calls this, with the resolved LinearLayout. The field is final, so ll never
   * changes after construction.
   */
  protected ActivityMyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached and the caller must attach it.
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, null, false, component);
  }

  public static ActivityMyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_webview tree for the cast to hold.
    return (ActivityMyWebviewBinding)bind(component, view, R.layout.activity_my_webview);
  }
}
