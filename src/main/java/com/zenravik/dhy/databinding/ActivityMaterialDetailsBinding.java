/*
 * Exposes eighteen views of the activity_material_details layout as final fields, among them a
 * Banner, a RoundedImageView, LinearLayouts, ImageViews and TextViews. It offers static factories
 * that inflate the layout or bind a view already inflated from it. The overloads without a
 * component take DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * R.layout.activity_material_details to inflateInternal or bind. The class binds no data itself,
 * so every view's content is set by code holding the binding.
 */
package com.zenravik.dhy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zenravik.dhy.R;

public abstract class ActivityMaterialDetailsBinding extends ViewDataBinding {
  /**
   * Avatar view from the roundedimageview library. No image is loaded here.
   */
  @NonNull
  public final RoundedImageView avatarRiv;

  @NonNull
  public final FrameLayout banberFl;

  /**
   * Banner from the com.youth.banner library. Adapter and items are left to the caller, as this
   * class sets neither.
   */
  @NonNull
  public final Banner banner;

  /**
   * barLl and bottomLl are separate LinearLayouts and are distinct fields despite similar roles in
   * name.
   */
  @NonNull
  public final LinearLayout barLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView danbaoIv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView forwardingTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView shareIv;

  /**
   * statusIv, like the other ImageViews here, gets no drawable from this class.
   */
  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in alphabetical field order, from avatarRiv to titleTv. A subclass must match
   * this order exactly, because many neighbours share a type. For example, contactTv and contentTv
   * are both TextViews, so swapping them compiles but shows text in the wrong place.
   */
  protected ActivityMaterialDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarRiv, FrameLayout banberFl, Banner banner,
      LinearLayout barLl, LinearLayout bottomLl, ImageView collectIv, TextView contactTv,
      TextView contentTv, ImageView danbaoIv, TextView focusTv, TextView forwardingTv,
      ImageView levelIv, TextView nameTv, TextView numTv, ImageView shareIv, ImageView statusIv,
      TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRiv = avatarRiv;
    this.banberFl = banberFl;
    this.banner = banner;
    this.barLl = barLl;
    this.bottomLl = bottomLl;
    this.collectIv = collectIv;
    this.contactTv = contactTv;
    this.contentTv = contentTv;
    this.danbaoIv = danbaoIv;
    this.focusTv = focusTv;
    this.forwardingTv = forwardingTv;
    this.levelIv = levelIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.shareIv = shareIv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true, the hierarchy is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDetailsBinding>inflateInternal(inflater, R.layout.activity_material_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDetailsBinding>inflateInternal(inflater, R.layout.activity_material_details, null, false, component);
  }

  public static ActivityMaterialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view under the activity_material_details layout id and casts it to
   * this type.
   */
  @Deprecated
  public static ActivityMaterialDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaterialDetailsBinding)bind(component, view, R.layout.activity_material_details);
  }
}
