/*
 * Exposes thirteen views of the activty_setting layout as final fields: one ImageView, five
 * TextViews and seven LinearLayout rows. No variables are declared, so callers work with the views
 * directly. The static inflate methods build the view tree from the layout, and bind wraps an
 * already inflated one. Both return the concrete binding registered for this layout id, which
 * passes the located views to the protected constructor.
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

import com.zenravik.dhy.R;

public abstract class ActivtySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final LinearLayout bindWeChatCl;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final LinearLayout changePasswordCl;

  @NonNull
  public final LinearLayout clearCacheCl;

  @NonNull
  public final LinearLayout logoutCl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout privacyAgreementCl;

  @NonNull
  public final TextView signOutTv;

  @NonNull
  public final LinearLayout suggestionsCl;

  @NonNull
  public final LinearLayout userAgreementCl;

  @NonNull
  public final TextView versionTv;

  /**
   * Views arrive in this fixed parameter order. Several neighbours share a type, so a reordered
   * call from the subclass would compile but store the wrong views.
   */
  protected ActivtySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView bindTv, LinearLayout bindWeChatCl, TextView cacheTv,
      LinearLayout changePasswordCl, LinearLayout clearCacheCl, LinearLayout logoutCl,
      TextView nameTv, LinearLayout privacyAgreementCl, TextView signOutTv,
      LinearLayout suggestionsCl, LinearLayout userAgreementCl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bindTv = bindTv;
    this.bindWeChatCl = bindWeChatCl;
    this.cacheTv = cacheTv;
    this.changePasswordCl = changePasswordCl;
    this.clearCacheCl = clearCacheCl;
    this.logoutCl = logoutCl;
    this.nameTv = nameTv;
    this.privacyAgreementCl = privacyAgreementCl;
    this.signOutTv = signOutTv;
    this.suggestionsCl = suggestionsCl;
    this.userAgreementCl = userAgreementCl;
    this.versionTv = versionTv;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivtySettingBinding>inflateInternal(inflater, R.layout.activty_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout attributes on the layout's root are not resolved against
   * a container.
   */
  @NonNull
  public static ActivtySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtySettingBinding>inflateInternal(inflater, R.layout.activty_setting, null, false, component);
  }

  public static ActivtySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is only valid for a view inflated from activty_setting.
   */
  @Deprecated
  public static ActivtySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtySettingBinding)bind(component, view, R.layout.activty_setting);
  }
}
