/*
 * Holds typed references to the views of the fragment_material layout and a bindable
 * MaterialViewModel. It also offers static factories that build the binding, either by inflating
 * that layout or by attaching to a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_material. setMModel is abstract,
 * so a concrete subclass decides how assigning the model reaches the views.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.app.model.MaterialViewModel;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final FrameLayout categoryFl;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final TextView danbaoTv;

  @NonNull
  public final TextView featuredTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView searchedTv;

  @NonNull
  public final EditText searchesTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout typeLl;

  @Bindable
  protected MaterialViewModel mMModel;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding tracks; each
   * view argument is stored unchanged in the public final field of the same name, so callers get
   * typed access without looking views up by id.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, FrameLayout categoryFl, ImageView categoryIv, LinearLayout categoryLl,
      RecyclerView categoryRv, TextView danbaoTv, TextView featuredTv, RecyclerView listRv,
      SmartRefreshLayout listSrl, TextView searchTv, TextView searchedTv, EditText searchesTv,
      View topBar, ImageView topIv, TextView tvCategory, LinearLayout typeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.categoryFl = categoryFl;
    this.categoryIv = categoryIv;
    this.categoryLl = categoryLl;
    this.categoryRv = categoryRv;
    this.danbaoTv = danbaoTv;
    this.featuredTv = featuredTv;
    this.listRv = listRv;
    this.listSrl = listSrl;
    this.searchTv = searchTv;
    this.searchedTv = searchedTv;
    this.searchesTv = searchesTv;
    this.topBar = topBar;
    this.topIv = topIv;
    this.tvCategory = tvCategory;
    this.typeLl = typeLl;
  }

  public abstract void setMModel(@Nullable MaterialViewModel mModel);

  @Nullable
  public MaterialViewModel getMModel() {
    return mMModel;
  }

  /**
   * Inflates fragment_material under root; when attachToRoot is false, root only supplies layout
   * parameters and the returned binding's root view is not added to it.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so attachToRoot is fixed at false and the layout's root gets no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_material instead of inflating a new one,
   * filling in the default component as the inflate variants do.
   */
  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the cast depends on the view coming from this
    // class's layout.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
