/*
 * Binds the activity_phone layout to a PhoneViewModel. It exposes four id-bearing views (three
 * TextViews and an ImageView) and one @Bindable model slot. The concrete subclass implements
 * setMModel, and getMModel returns whatever is currently held in mMModel. Static factories inflate
 * the layout or attach to an existing view tree. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated overload, which passes
 * R.layout.activity_phone to ViewDataBinding.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.login.model.PhoneViewModel;

public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView protocolIv;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView wxLogin;

  /**
   * Holds the model that the subclass's setter stores. It is null until a model is set, and
   * expressions in the layout read from it.
   */
  @Bindable
  protected PhoneViewModel mMModel;

  /**
   * The views arrive from the subclass already resolved. The model is not part of construction and
   * must be supplied through setMModel.
   */
  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginTv, ImageView protocolIv, TextView protocolTv, TextView wxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTv = loginTv;
    this.protocolIv = protocolIv;
    this.protocolTv = protocolTv;
    this.wxLogin = wxLogin;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null is permitted by the
   * annotation.
   */
  public abstract void setMModel(@Nullable PhoneViewModel mModel);

  @Nullable
  public PhoneViewModel getMModel() {
    // Returns null until setMModel has been called.
    return mMModel;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root gives only layout parameters. If it is true, the tree is also
    // added under root.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of an inflated
    // activity_phone tree.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
