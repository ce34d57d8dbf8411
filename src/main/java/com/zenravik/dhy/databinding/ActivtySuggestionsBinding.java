/*
 * Exposes five views of the activty_suggestions layout, among them two FrameLayouts and a
 * RoundedImageView, plus a bindable SuggestionsViewModel slot. The static inflate methods build
 * the tree from the layout, and bind wraps an existing one. Both return the concrete binding
 * registered for the layout id, which fills the final view fields. The model is handed over
 * through the abstract setMModel and read back by getMModel from the shared mMModel field.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenravik.dhy.ui.min.model.SuggestionsViewModel;

public abstract class ActivtySuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addFl;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final RoundedImageView imageRiv;

  @NonNull
  public final TextView submitTv;

  @Bindable
  protected SuggestionsViewModel mMModel;

  /**
   * Subclasses pass the located views, and each is kept in a final field.
   */
  protected ActivtySuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addFl, ImageView cancelIv, FrameLayout imageFl, RoundedImageView imageRiv,
      TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFl = addFl;
    this.cancelIv = cancelIv;
    this.imageFl = imageFl;
    this.imageRiv = imageRiv;
    this.submitTv = submitTv;
  }

  /**
   * An implementation needs to keep the model in mMModel, because getMModel reads only that field.
   */
  public abstract void setMModel(@Nullable SuggestionsViewModel mModel);

  @Nullable
  public SuggestionsViewModel getMModel() {
    return mMModel;
  }

  /**
   * Preferred overload, using the default component. A parent with attachToRoot false only lends
   * layout parameters.
   */
  @NonNull
  public static ActivtySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtySuggestionsBinding>inflateInternal(inflater, R.layout.activty_suggestions, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ActivtySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtySuggestionsBinding>inflateInternal(inflater, R.layout.activty_suggestions, null, false, component);
  }

  public static ActivtySuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activty_suggestions.
   */
  @Deprecated
  public static ActivtySuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtySuggestionsBinding)bind(component, view, R.layout.activty_suggestions);
  }
}
