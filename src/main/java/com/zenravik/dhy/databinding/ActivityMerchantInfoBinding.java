/*
 * Holds typed references to the twenty id-bearing views of the activity_merchant_info layout, and
 * provides static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_merchant_info. Both bind overloads end in the ViewDataBinding bind helper with
 * the same layout id, so the concrete subclass chosen for that layout fills the fields. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated overloads, which take an explicit component.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

public abstract class ActivityMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarRv;

  @NonNull
  public final View bottomV;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final LinearLayout complaintLl;

  @NonNull
  public final ImageView danbaoIv;

  @NonNull
  public final LinearLayout explanationLl;

  @NonNull
  public final LinearLayout featuredLl;

  @NonNull
  public final LinearLayout focusLl;

  @NonNull
  public final LinearLayout focusLlTo;

  @NonNull
  public final LinearLayout guaranteedLl;

  @NonNull
  public final ViewPager listVp;

  @NonNull
  public final ImageView markIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout searchedLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final SlidingTabLayout tabStl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Only a subclass calls this, after it has looked up every view. Each view becomes a final
   * field, so its reference cannot change for the life of the binding. The field count is passed
   * straight to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ActivityMerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarRv, View bottomV, LinearLayout chatLl, LinearLayout complaintLl,
      ImageView danbaoIv, LinearLayout explanationLl, LinearLayout featuredLl, LinearLayout focusLl,
      LinearLayout focusLlTo, LinearLayout guaranteedLl, ViewPager listVp, ImageView markIv,
      TextView nameTv, LinearLayout searchedLl, LinearLayout shareLl, TextView tabNameTv,
      SlidingTabLayout tabStl, TextView timeTv, TextView titleTv, LinearLayout topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRv = avatarRv;
    this.bottomV = bottomV;
    this.chatLl = chatLl;
    this.complaintLl = complaintLl;
    this.danbaoIv = danbaoIv;
    this.explanationLl = explanationLl;
    this.featuredLl = featuredLl;
    this.focusLl = focusLl;
    this.focusLlTo = focusLlTo;
    this.guaranteedLl = guaranteedLl;
    this.listVp = listVp;
    this.markIv = markIv;
    this.nameTv = nameTv;
    this.searchedLl = searchedLl;
    this.shareLl = shareLl;
    this.tabNameTv = tabNameTv;
    this.tabStl = tabStl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLl = topLl;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so whatever DataBindingUtil holds as default at
    // that moment is used for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters, and the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form to use when no parent is known yet. It still goes through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached and without
    // any parent layout parameters.
    return ViewDataBinding.<ActivityMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_merchant_info, null, false, component);
  }

  public static ActivityMerchantInfoBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_merchant_info tree. Otherwise no
    // binding of this type can be produced for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only if that id resolves
    // to this type or one of its subclasses.
    return (ActivityMerchantInfoBinding)bind(component, view, R.layout.activity_merchant_info);
  }
}
