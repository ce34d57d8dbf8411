/*
 * Binds activity_send_material to a SendMaterialViewModel. It exposes a RecyclerView, three
 * parallel LinearLayout, ImageView and TextView sets suffixed 1 to 3, and two further TextViews.
 * The model is kept in the @Bindable mMModel, set through the subclass's setMModel and read back
 * with getMModel. Static factories inflate the layout or attach to an existing tree. The short
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which pass
 * R.layout.activity_send_material to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.SendMaterialViewModel;

public abstract class ActivitySendMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final LinearLayout labelCl1;

  @NonNull
  public final LinearLayout labelCl2;

  @NonNull
  public final LinearLayout labelCl3;

  @NonNull
  public final ImageView labelIv1;

  @NonNull
  public final ImageView labelIv2;

  @NonNull
  public final ImageView labelIv3;

  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Holds the model that setMModel stores. It stays null until a model is supplied.
   */
  @Bindable
  protected SendMaterialViewModel mMModel;

  /**
   * The subclass passes the views in already resolved. The numbered parameters arrive grouped by
   * type (all LinearLayouts, then all ImageViews, then all TextViews), so the views sharing a
   * suffix are spread across three parameter groups.
   */
  protected ActivitySendMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRv, LinearLayout labelCl1, LinearLayout labelCl2, LinearLayout labelCl3,
      ImageView labelIv1, ImageView labelIv2, ImageView labelIv3, TextView labelTv1,
      TextView labelTv2, TextView labelTv3, TextView releaseTv, TextView ruleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRv = imageRv;
    this.labelCl1 = labelCl1;
    this.labelCl2 = labelCl2;
    this.labelCl3 = labelCl3;
    this.labelIv1 = labelIv1;
    this.labelIv2 = labelIv2;
    this.labelIv3 = labelIv3;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.releaseTv = releaseTv;
    this.ruleTv = ruleTv;
  }

  /**
   * The subclass implements this to store the model and request a rebind. Null is accepted.
   */
  public abstract void setMModel(@Nullable SendMaterialViewModel mModel);

  @Nullable
  public SendMaterialViewModel getMModel() {
    // Returns null until setMModel has been called.
    return mMModel;
  }

  @NonNull
  public static ActivitySendMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMaterialBinding>inflateInternal(inflater, R.layout.activity_send_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is returned detached for the
    // caller to place.
    return ViewDataBinding.<ActivitySendMaterialBinding>inflateInternal(inflater, R.layout.activity_send_material, null, false, component);
  }

  public static ActivitySendMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of an inflated
    // activity_send_material tree.
    return (ActivitySendMaterialBinding)bind(component, view, R.layout.activity_send_material);
  }
}
