/*
 * Abstract binding for the fragment_min layout that holds fourteen views: a RoundedImageView,
 * seven LinearLayouts, three TextViews and three ImageViews. Its static inflate and bind factories
 * pass R.layout.fragment_min to the base class, which builds the concrete subclass that fills the
 * fields through the constructor. The references never change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

public abstract class FragmentMinBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarRiv;

  @NonNull
  public final LinearLayout barRl;

  @NonNull
  public final LinearLayout beginnersCl;

  @NonNull
  public final LinearLayout collectionCl;

  @NonNull
  public final LinearLayout focusCl;

  @NonNull
  public final TextView guanwangTv;

  @NonNull
  public final LinearLayout infoCl;

  @NonNull
  public final TextView kefuTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout serviceCl;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView settledIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout supplyCl;

  /**
   * Takes fourteen view parameters in alphabetical order and stores each one unchanged in the
   * matching field.
   */
  protected FragmentMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarRiv, LinearLayout barRl, LinearLayout beginnersCl,
      LinearLayout collectionCl, LinearLayout focusCl, TextView guanwangTv, LinearLayout infoCl,
      TextView kefuTv, TextView nameTv, LinearLayout serviceCl, ImageView settingIv,
      ImageView settledIv, ImageView shareIv, LinearLayout supplyCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRiv = avatarRiv;
    this.barRl = barRl;
    this.beginnersCl = beginnersCl;
    this.collectionCl = collectionCl;
    this.focusCl = focusCl;
    this.guanwangTv = guanwangTv;
    this.infoCl = infoCl;
    this.kefuTv = kefuTv;
    this.nameTv = nameTv;
    this.serviceCl = serviceCl;
    this.settingIv = settingIv;
    this.settledIv = settledIv;
    this.shareIv = shareIv;
    this.supplyCl = supplyCl;
  }

  /**
   * The inflate overloads differ only in whether a parent and a component are given.
   */
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMinBinding>inflateInternal(inflater, R.layout.fragment_min, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller adds it to a container.
    return ViewDataBinding.<FragmentMinBinding>inflateInternal(inflater, R.layout.fragment_min, null, false, component);
  }

  public static FragmentMinBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of a fragment_min layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMinBinding)bind(component, view, R.layout.fragment_min);
  }
}
