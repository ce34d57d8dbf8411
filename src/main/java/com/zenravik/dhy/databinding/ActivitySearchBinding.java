/*
 * Binds activity_search to a SearchViewModel. It exposes fourteen id-bearing views: five
 * RecyclerViews, five LinearLayouts, a SmartRefreshLayout, an ImageView, a TextView and an
 * EditText. The model lives in the @Bindable mMModel. The concrete subclass implements setMModel,
 * and getMModel returns the current value. Static factories inflate the layout or attach to an
 * existing tree. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which pass R.layout.activity_search to ViewDataBinding
 * so it builds the subclass that fills the view fields.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenravik.dhy.ui.home.model.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessRv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView deleteHistoryIv;

  @NonNull
  public final LinearLayout historyCl;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final SmartRefreshLayout lsitSrl;

  @NonNull
  public final LinearLayout mostSearchedBusinessCl;

  @NonNull
  public final LinearLayout recommendationCl;

  @NonNull
  public final RecyclerView recommendationRv;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final RecyclerView resultRvTo;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final EditText searchesEt;

  /**
   * Holds the model that setMModel stores. It is null until a model is set, so anything that reads
   * it must allow for null.
   */
  @Bindable
  protected SearchViewModel mMModel;

  /**
   * The subclass passes the views in after resolving them. Each one is stored in a final field, so
   * the references never change after construction. Note that resultRv and resultRvTo are separate
   * RecyclerViews.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView businessRv, LinearLayout contentLl, ImageView deleteHistoryIv,
      LinearLayout historyCl, RecyclerView historyRv, SmartRefreshLayout lsitSrl,
      LinearLayout mostSearchedBusinessCl, LinearLayout recommendationCl,
      RecyclerView recommendationRv, LinearLayout resultLl, RecyclerView resultRv,
      RecyclerView resultRvTo, TextView searchTv, EditText searchesEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessRv = businessRv;
    this.contentLl = contentLl;
    this.deleteHistoryIv = deleteHistoryIv;
    this.historyCl = historyCl;
    this.historyRv = historyRv;
    this.lsitSrl = lsitSrl;
    this.mostSearchedBusinessCl = mostSearchedBusinessCl;
    this.recommendationCl = recommendationCl;
    this.recommendationRv = recommendationRv;
    this.resultLl = resultLl;
    this.resultRv = resultRv;
    this.resultRvTo = resultRvTo;
    this.searchTv = searchTv;
    this.searchesEt = searchesEt;
  }

  /**
   * The subclass is responsible for storing the model and requesting a rebind. A null argument is
   * allowed by the annotation.
   */
  public abstract void setMModel(@Nullable SearchViewModel mModel);

  @Nullable
  public SearchViewModel getMModel() {
    // Returns null until a model has been set.
    return mMModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters. When it is true, the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must be the root of an inflated
    // activity_search tree.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
