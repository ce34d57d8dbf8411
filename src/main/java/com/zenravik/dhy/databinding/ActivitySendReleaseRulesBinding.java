/*
 * Holds final references to the eleven text views of the activity_send_release_rules layout and
 * declares no variables, so those views are its whole public surface. The static inflate methods
 * build the view tree from that layout, while bind wraps a tree that is already inflated. Both
 * routes return the concrete binding that the data binding library registers for this layout id,
 * and that binding fills the fields through the protected constructor.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.R;

public abstract class ActivitySendReleaseRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Only subclasses call this. Each view is stored once in a final field, so callers can hold onto
   * the references for as long as the binding lives.
   */
  protected ActivitySendReleaseRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView tv1, TextView tv10, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
      TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * This is the overload to prefer, since it uses the default binding component. When attachToRoot
   * is false, a non-null parent only supplies layout parameters for the inflated root and does not
   * receive the view.
   */
  @NonNull
  public static ActivitySendReleaseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendReleaseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendReleaseRulesBinding>inflateInternal(inflater, R.layout.activity_send_release_rules, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivitySendReleaseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendReleaseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendReleaseRulesBinding>inflateInternal(inflater, R.layout.activity_send_release_rules, null, false, component);
  }

  /**
   * Wraps a view inflated earlier. The cast in the component overload assumes the view really came
   * from activity_send_release_rules.
   */
  public static ActivitySendReleaseRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendReleaseRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySendReleaseRulesBinding)bind(component, view, R.layout.activity_send_release_rules);
  }
}
