/*
 * Declares the typed view references and the ComplaintDetailsViewModel variable for the
 * activity_complaint_details layout, plus static factories that inflate or bind that layout. Each
 * factory hands the layout id to ViewDataBinding, and since this class is abstract the returned
 * object is a subclass that supplies setMModel and the rebinding logic.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.model.ComplaintDetailsViewModel;

public abstract class ActivityComplaintDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addFl;

  @NonNull
  public final RoundedImageView avatarRiv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final RoundedImageView imageRiv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Current view model, read by getMModel and by subclass binding code; may be null.
   */
  @Bindable
  protected ComplaintDetailsViewModel mMModel;

  /**
   * super runs first to register the local observed-field count, then the view references passed
   * by the subclass are stored.
   */
  protected ActivityComplaintDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addFl, RoundedImageView avatarRiv, ImageView cancelIv,
      EditText contentEt, FrameLayout imageFl, RoundedImageView imageRiv, TextView nameTv,
      TextView submitTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFl = addFl;
    this.avatarRiv = avatarRiv;
    this.cancelIv = cancelIv;
    this.contentEt = contentEt;
    this.imageFl = imageFl;
    this.imageRiv = imageRiv;
    this.nameTv = nameTv;
    this.submitTv = submitTv;
    this.typeTv = typeTv;
  }

  /**
   * Abstract; the subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setMModel(@Nullable ComplaintDetailsViewModel mModel);

  @Nullable
  public ComplaintDetailsViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_complaint_details into root, attaching only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<ActivityComplaintDetailsBinding>inflateInternal(inflater, R.layout.activity_complaint_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves adding the view to a parent to the caller.
    return ViewDataBinding.<ActivityComplaintDetailsBinding>inflateInternal(inflater, R.layout.activity_complaint_details, null, false, component);
  }

  public static ActivityComplaintDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_complaint_details layout; the cast relies
    // on that.
    return (ActivityComplaintDetailsBinding)bind(component, view, R.layout.activity_complaint_details);
  }
}
