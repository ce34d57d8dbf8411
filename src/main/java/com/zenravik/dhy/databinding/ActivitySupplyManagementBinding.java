/*
 * Exposes fifteen views of the activity_supply_management layout as final fields: eight
 * LinearLayout rows and seven TextViews, most rows paired with a text view of the same prefix,
 * such as phoneCl with phoneTv. No variables are declared, so callers interact with the views
 * directly. The static inflate methods build the tree from the layout, and bind wraps an existing
 * one. Both resolve to the concrete binding registered for this layout id, which calls the
 * protected constructor with the located views.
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

import com.zenravik.dhy.R;

public abstract class ActivitySupplyManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout materialDynamicsCl;

  @NonNull
  public final LinearLayout phoneCl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout productDynamicsCl;

  @NonNull
  public final LinearLayout qqCl;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final LinearLayout signatureCl;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final LinearLayout weChatCl;

  @NonNull
  public final LinearLayout wsxcCl;

  @NonNull
  public final TextView wsxcTv2;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final LinearLayout ypxcCl;

  @NonNull
  public final TextView ypxcTv2;

  /**
   * The parameter order must match the argument order the subclass uses. Two adjacent views of the
   * same type, such as phoneCl and productDynamicsCl, would be silently swapped if the order
   * drifted, because the compiler cannot catch it.
   */
  protected ActivitySupplyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout materialDynamicsCl, LinearLayout phoneCl, TextView phoneTv,
      LinearLayout productDynamicsCl, LinearLayout qqCl, TextView qqTv, LinearLayout signatureCl,
      TextView signatureTv, TextView vipTv, LinearLayout weChatCl, LinearLayout wsxcCl,
      TextView wsxcTv2, TextView wxTv, LinearLayout ypxcCl, TextView ypxcTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialDynamicsCl = materialDynamicsCl;
    this.phoneCl = phoneCl;
    this.phoneTv = phoneTv;
    this.productDynamicsCl = productDynamicsCl;
    this.qqCl = qqCl;
    this.qqTv = qqTv;
    this.signatureCl = signatureCl;
    this.signatureTv = signatureTv;
    this.vipTv = vipTv;
    this.weChatCl = weChatCl;
    this.wsxcCl = wsxcCl;
    this.wsxcTv2 = wsxcTv2;
    this.wxTv = wxTv;
    this.ypxcCl = ypxcCl;
    this.ypxcTv2 = ypxcTv2;
  }

  /**
   * Preferred overload, using the default component. A non-null parent with attachToRoot false
   * only lends layout parameters.
   */
  @NonNull
  public static ActivitySupplyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyManagementBinding>inflateInternal(inflater, R.layout.activity_supply_management, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySupplyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyManagementBinding>inflateInternal(inflater, R.layout.activity_supply_management, null, false, component);
  }

  public static ActivitySupplyManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_supply_management. Wrapping a view from
   * another layout gives a binding of a different type.
   */
  @Deprecated
  public static ActivitySupplyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupplyManagementBinding)bind(component, view, R.layout.activity_supply_management);
  }
}
