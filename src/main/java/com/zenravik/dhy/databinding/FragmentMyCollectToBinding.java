/*
 * Abstract binding for fragment_my_collect_to that holds two RecyclerViews, a SmartRefreshLayout,
 * a TextView and an EditText, plus one bindable MyCollectViewModel variable. Unlike the view
 * fields, the model can change. setMModel is abstract, so a concrete subclass decides how the
 * value is stored, while getMModel reads mMModel back. The static factories inflate the layout or
 * wrap an existing root through R.layout.fragment_my_collect_to.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.MyCollectViewModel;

public abstract class FragmentMyCollectToBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final RecyclerView listRvTo;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final EditText searchesTv;

  /**
   * Starts null, and getMModel returns it as is.
   */
  @Bindable
  protected MyCollectViewModel mMModel;

  /**
   * Takes the five views in alphabetical order; the model is not a constructor argument.
   */
  protected FragmentMyCollectToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, RecyclerView listRvTo, SmartRefreshLayout listSrl, TextView searchTv,
      EditText searchesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listRvTo = listRvTo;
    this.listSrl = listSrl;
    this.searchTv = searchTv;
    this.searchesTv = searchesTv;
  }

  /**
   * Abstract, so each concrete subclass supplies the storing step; a null model is allowed.
   */
  public abstract void setMModel(@Nullable MyCollectViewModel mModel);

  @Nullable
  public MyCollectViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static FragmentMyCollectToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyCollectToBinding>inflateInternal(inflater, R.layout.fragment_my_collect_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<FragmentMyCollectToBinding>inflateInternal(inflater, R.layout.fragment_my_collect_to, null, false, component);
  }

  public static FragmentMyCollectToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectToBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of a fragment_my_collect_to layout.
    return (FragmentMyCollectToBinding)bind(component, view, R.layout.fragment_my_collect_to);
  }
}
