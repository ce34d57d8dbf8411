/*
 * Keeps final references to an image view and a text view from the dialog_explanation layout, with
 * no variables. The static inflate methods create the view tree from the layout, and bind wraps
 * one that already exists. Both return the concrete binding the data binding library registers for
 * the layout id.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.R;

public abstract class DialogExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colseIv;

  @NonNull
  public final TextView detailsTv;

  /**
   * Subclasses supply the two located views, which are stored once in final fields.
   */
  protected DialogExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView colseIv, TextView detailsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colseIv = colseIv;
    this.detailsTv = detailsTv;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExplanationBinding>inflateInternal(inflater, R.layout.dialog_explanation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExplanationBinding>inflateInternal(inflater, R.layout.dialog_explanation, null, false, component);
  }

  public static DialogExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from dialog_explanation.
   */
  @Deprecated
  public static DialogExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExplanationBinding)bind(component, view, R.layout.dialog_explanation);
  }
}
