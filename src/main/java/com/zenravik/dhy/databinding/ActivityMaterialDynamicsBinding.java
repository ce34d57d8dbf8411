/*
 * Exposes ten views of the activity_material_dynamics layout as final fields, among them a
 * RecyclerView inside a SmartRefreshLayout, two LinearLayouts and seven TextViews. It provides
 * static factories to inflate the layout or bind a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads.
 * Those pass R.layout.activity_material_dynamics to inflateInternal or bind. No data is bound
 * here, so list contents, counts and click handling belong to the caller.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;

public abstract class ActivityMaterialDynamicsBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers set text or clicks on it as a TextView.
   */
  @NonNull
  public final TextView batchDeletionLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView deleteAllTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView listNumTv;

  /**
   * This class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView listRv;

  /**
   * This class attaches no refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout publishedLl;

  /**
   * Ten views arrive in alphabetical field order, from batchDeletionLl to publishedLl. A subclass
   * must keep this order, because seven of them are TextViews. For example, swapping deleteAllTv
   * and deleteTv compiles but routes each action to the other view.
   */
  protected ActivityMaterialDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batchDeletionLl, LinearLayout bottomLl, TextView cancelTv,
      TextView deleteAllTv, TextView deleteTv, TextView listNumTv, RecyclerView listRv,
      SmartRefreshLayout listSrl, TextView numTv, LinearLayout publishedLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchDeletionLl = batchDeletionLl;
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.deleteAllTv = deleteAllTv;
    this.deleteTv = deleteTv;
    this.listNumTv = listNumTv;
    this.listRv = listRv;
    this.listSrl = listSrl;
    this.numTv = numTv;
    this.publishedLl = publishedLl;
  }

  /**
   * With attachToRoot true, the hierarchy joins root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMaterialDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDynamicsBinding>inflateInternal(inflater, R.layout.activity_material_dynamics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityMaterialDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDynamicsBinding>inflateInternal(inflater, R.layout.activity_material_dynamics, null, false, component);
  }

  public static ActivityMaterialDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view under the activity_material_dynamics layout id and casts it.
   */
  @Deprecated
  public static ActivityMaterialDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaterialDynamicsBinding)bind(component, view, R.layout.activity_material_dynamics);
  }
}
