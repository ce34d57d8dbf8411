/*
 * Keeps final references to an image, a container and two text views from the activity_share_app
 * layout, with no variables. The static inflate methods build the view tree from that layout, and
 * bind wraps one that is already inflated. Both return the concrete binding the data binding
 * library registers for this layout id.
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

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView share1Tv;

  @NonNull
  public final TextView share2Tv;

  /**
   * Subclasses pass in the views they located, and each is stored once in a final field.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout ll, TextView share1Tv, TextView share2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ll = ll;
    this.share1Tv = share1Tv;
    this.share2Tv = share2Tv;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  /**
   * Inflates with neither parent nor attachment, so the root's layout attributes are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that really came from activity_share_app.
   */
  @Deprecated
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
