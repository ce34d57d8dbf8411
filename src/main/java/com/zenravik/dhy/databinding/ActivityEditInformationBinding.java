/*
 * Holds seven views of the activity_edit_information layout as final fields, plus a bindable
 * EditInformationViewModel reference. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. The model is supplied through the abstract setMModel, so a
 * concrete subclass decides how a new model reaches the views.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.EditInformationViewModel;

public abstract class ActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acatarLl;

  @NonNull
  public final RoundedImageView acatarRiv;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected EditInformationViewModel mMModel;

  /**
   * Views arrive in alphabetical field order, from acatarLl to timeTv. A subclass must pass them
   * in exactly this order, because saveTv, sexTv and timeTv are all TextViews and a swap would
   * still compile. _localFieldCount goes straight to the base class.
   */
  protected ActivityEditInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acatarLl, RoundedImageView acatarRiv,
      LinearLayout birthdayLl, LinearLayout genderLl, TextView saveTv, TextView sexTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acatarLl = acatarLl;
    this.acatarRiv = acatarRiv;
    this.birthdayLl = birthdayLl;
    this.genderLl = genderLl;
    this.saveTv = saveTv;
    this.sexTv = sexTv;
    this.timeTv = timeTv;
  }

  /**
   * Has no body here, so every concrete binding must implement how the model is stored.
   */
  public abstract void setMModel(@Nullable EditInformationViewModel mModel);

  @Nullable
  public EditInformationViewModel getMModel() {
    return mMModel;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_edit_information and casts the result to
   * this type.
   */
  public static ActivityEditInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
  }
}
