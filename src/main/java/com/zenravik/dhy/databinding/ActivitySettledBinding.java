/*
 * Exposes the eight views of the activity_settled layout, including two RecyclerViews, together
 * with a bindable SettledViewModel slot. The static inflate and bind methods produce the concrete
 * binding registered for that layout id, whose constructor fills the final view fields. The model
 * is then supplied through the abstract setMModel and read back through getMModel, which both rely
 * on the mMModel field.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.merchant.model.SettledViewModel;

public abstract class ActivitySettledBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final TextView inquiryTv;

  @NonNull
  public final RecyclerView lisetRv1;

  @NonNull
  public final RecyclerView lisetRv2;

  @NonNull
  public final LinearLayout settledLl;

  @NonNull
  public final TextView settledTv;

  @NonNull
  public final TextView submitTv;

  @Bindable
  protected SettledViewModel mMModel;

  /**
   * Only subclasses call this. Each located view is kept in a final field for the binding's whole
   * life.
   */
  protected ActivitySettledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyLl, TextView applyTv, TextView inquiryTv, RecyclerView lisetRv1,
      RecyclerView lisetRv2, LinearLayout settledLl, TextView settledTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLl = applyLl;
    this.applyTv = applyTv;
    this.inquiryTv = inquiryTv;
    this.lisetRv1 = lisetRv1;
    this.lisetRv2 = lisetRv2;
    this.settledLl = settledLl;
    this.settledTv = settledTv;
    this.submitTv = submitTv;
  }

  /**
   * getMModel reads mMModel directly, so an implementation has to store the model there for the
   * getter to return it.
   */
  public abstract void setMModel(@Nullable SettledViewModel mModel);

  @Nullable
  public SettledViewModel getMModel() {
    return mMModel;
  }

  /**
   * Prefer this overload, since it uses the default component. With attachToRoot false, the parent
   * only provides layout parameters for the inflated root.
   */
  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettledBinding>inflateInternal(inflater, R.layout.activity_settled, root, attachToRoot, component);
  }

  /**
   * No parent is used, so layout attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettledBinding>inflateInternal(inflater, R.layout.activity_settled, null, false, component);
  }

  public static ActivitySettledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_settled.
   */
  @Deprecated
  public static ActivitySettledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettledBinding)bind(component, view, R.layout.activity_settled);
  }
}
