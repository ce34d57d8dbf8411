/*
 * Concrete binding for a layout whose root LinearLayout holds five id-tagged child views and has
 * no binding variables or expressions. The constructor maps the view tree into a six-slot array,
 * hands the children to the superclass and marks itself dirty. The rebind that follows only clears
 * mDirtyFlags, since there is nothing to evaluate.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.R;

public class FragmentMerchantBindingImpl extends FragmentMerchantBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
    // start at 1 and mapBindings needs 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLl, 1);
    sViewsWithIds.put(R.id.searchesTv, 2);
    sViewsWithIds.put(R.id.tabStl, 3);
    sViewsWithIds.put(R.id.moreIv, 4);
    sViewsWithIds.put(R.id.tabVp, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // mDirtyFlags starts with every bit set, so this reports true from construction until the
      // first executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  public FragmentMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in slot order 4, 2, 3, 5, 1 rather than 1 to 5, so adding a view means keeping
    // the id map and this list in step.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it makes hasPendingBindings true until executeBindings
        // resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns false because no observable fields are registered, as the local field count passed up
   * is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
