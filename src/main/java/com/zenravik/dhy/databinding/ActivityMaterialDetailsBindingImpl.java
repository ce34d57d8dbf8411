/*
 * Maps the eighteen id-tagged views under a LinearLayout root into the fields of
 * ActivityMaterialDetailsBinding and tracks one dirty flag. The public constructor fills a 19-slot
 * array through mapBindings using the id table. The private constructor casts each slot and passes
 * it to the parent in that class's parameter order. Nothing is bound from variables or observed
 * fields, so a binding pass only clears the flag that invalidateAll sets.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zenravik.dhy.R;

public class ActivityMaterialDetailsBindingImpl extends ActivityMaterialDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barLl, 1);
        sViewsWithIds.put(R.id.avatarRiv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.levelIv, 4);
        sViewsWithIds.put(R.id.danbaoIv, 5);
        sViewsWithIds.put(R.id.focusTv, 6);
        sViewsWithIds.put(R.id.shareIv, 7);
        sViewsWithIds.put(R.id.banberFl, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.numTv, 10);
        sViewsWithIds.put(R.id.titleTv, 11);
        sViewsWithIds.put(R.id.contentTv, 12);
        sViewsWithIds.put(R.id.timeTv, 13);
        sViewsWithIds.put(R.id.statusIv, 14);
        sViewsWithIds.put(R.id.collectIv, 15);
        sViewsWithIds.put(R.id.bottomLl, 16);
        sViewsWithIds.put(R.id.contactTv, 17);
        sViewsWithIds.put(R.id.forwardingTv, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set, so the binding is pending from creation until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaterialDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 18 ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. avatarRiv,
        // in slot 2, comes first, and barLl, in slot 1, comes fourth. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (FrameLayout) bindings[8]
            , (Banner) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag. setRootTag then records this binding on root
        // for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: 1 after construction or invalidateAll, 0 after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object while keeping neither, since no variable fields
        // exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // A pass only resets the flags to 0, which makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
