/*
 * Exposes the seven id-bearing views of activity_must_read: one ImageView plus a left and a right
 * group, each made of a LinearLayout, a TextView and a plain View. It also provides static
 * factories that inflate that layout or bind an existing view tree to it. The shorter inflate and
 * bind forms supply DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those
 * pass R.layout.activity_must_read to ViewDataBinding, which builds the concrete subclass that
 * fills the fields.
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

public abstract class ActivityMustReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final View leftV;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View rightV;

  /**
   * Only a subclass calls this, with views it has already looked up. Each view becomes a final
   * field, so the references stay fixed for the life of the binding.
   */
  protected ActivityMustReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, LinearLayout leftLl, TextView leftTv, View leftV, LinearLayout rightLl,
      TextView rightTv, View rightV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.leftLl = leftLl;
    this.leftTv = leftTv;
    this.leftV = leftV;
    this.rightLl = rightLl;
    this.rightTv = rightTv;
    this.rightV = rightV;
  }

  @NonNull
  public static ActivityMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMustReadBinding>inflateInternal(inflater, R.layout.activity_must_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMustReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached tree and
    // must place it into a hierarchy.
    return ViewDataBinding.<ActivityMustReadBinding>inflateInternal(inflater, R.layout.activity_must_read, null, false, component);
  }

  public static ActivityMustReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMustReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type, so the view passed in must
    // be the root of an inflated activity_must_read tree.
    return (ActivityMustReadBinding)bind(component, view, R.layout.activity_must_read);
  }
}
