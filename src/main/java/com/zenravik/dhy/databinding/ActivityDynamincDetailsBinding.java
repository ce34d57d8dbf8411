/*
 * Binding for the activity_dynaminc_details layout that exposes the layout's views as final fields
 * and offers static inflate and bind methods. The inflate overloads without a component pass
 * DataBindingUtil's default component and delegate to the overloads that take one. Those in turn
 * inflate R.layout.activity_dynaminc_details through ViewDataBinding.inflateInternal. bind
 * attaches to a view that already holds this layout and casts the result to this type. Every view
 * field is final and marked NonNull, so it is fixed once the binding is built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

/**
 * Abstract, so callers obtain instances through the static inflate and bind methods below.
 */
public abstract class ActivityDynamincDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarRiv;

  @NonNull
  public final LinearLayout bottomVLl;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout complaintLl;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView danbaoIv;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final ImageView focusIv;

  @NonNull
  public final LinearLayout focusLl;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView forwardingTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final RecyclerView listImageRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as ImageView, so it takes images rather than text.
   */
  @NonNull
  public final ImageView typeTv;

  /**
   * Receives the views already found in the root. The first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ActivityDynamincDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarRiv, LinearLayout bottomVLl, ImageView collectIv,
      LinearLayout complaintLl, TextView contactTv, TextView contentTv, ImageView danbaoIv,
      LinearLayout downloadLl, ImageView focusIv, LinearLayout focusLl, TextView focusTv,
      TextView forwardingTv, ImageView levelIv, RecyclerView listImageRv, TextView nameTv,
      ImageView shareIv, TextView timeTv, ImageView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRiv = avatarRiv;
    this.bottomVLl = bottomVLl;
    this.collectIv = collectIv;
    this.complaintLl = complaintLl;
    this.contactTv = contactTv;
    this.contentTv = contentTv;
    this.danbaoIv = danbaoIv;
    this.downloadLl = downloadLl;
    this.focusIv = focusIv;
    this.focusLl = focusLl;
    this.focusTv = focusTv;
    this.forwardingTv = forwardingTv;
    this.levelIv = levelIv;
    this.listImageRv = listImageRv;
    this.nameTv = nameTv;
    this.shareIv = shareIv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static ActivityDynamincDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamincDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamincDetailsBinding>inflateInternal(inflater, R.layout.activity_dynaminc_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamincDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes take effect only once the view
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamincDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamincDetailsBinding>inflateInternal(inflater, R.layout.activity_dynaminc_details, null, false, component);
  }

  /**
   * The view must have been inflated from activity_dynaminc_details for the binding to match.
   */
  public static ActivityDynamincDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamincDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityDynamincDetailsBinding)bind(component, view, R.layout.activity_dynaminc_details);
  }
}
