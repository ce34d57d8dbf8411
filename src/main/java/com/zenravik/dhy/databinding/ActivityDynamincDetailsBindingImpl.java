/*
 * Maps the eighteen id-tagged views under a LinearLayout root into the fields of
 * ActivityDynamincDetailsBinding and tracks a single dirty flag. The public constructor fills a
 * 19-slot array through mapBindings using the id table. The private constructor then casts each
 * slot and hands it to the parent constructor. No variables or observed fields are bound, so a
 * binding pass only clears the flag that invalidateAll sets.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

public class ActivityDynamincDetailsBindingImpl extends ActivityDynamincDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarRiv, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.levelIv, 3);
        sViewsWithIds.put(R.id.danbaoIv, 4);
        sViewsWithIds.put(R.id.timeTv, 5);
        sViewsWithIds.put(R.id.focusLl, 6);
        sViewsWithIds.put(R.id.focusIv, 7);
        sViewsWithIds.put(R.id.focusTv, 8);
        sViewsWithIds.put(R.id.contentTv, 9);
        sViewsWithIds.put(R.id.listImageRv, 10);
        sViewsWithIds.put(R.id.typeTv, 11);
        sViewsWithIds.put(R.id.collectIv, 12);
        sViewsWithIds.put(R.id.shareIv, 13);
        sViewsWithIds.put(R.id.downloadLl, 14);
        sViewsWithIds.put(R.id.complaintLl, 15);
        sViewsWithIds.put(R.id.bottomVLl, 16);
        sViewsWithIds.put(R.id.contactTv, 17);
        sViewsWithIds.put(R.id.forwardingTv, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending as soon as it exists.
     * invalidateAll in the constructor then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDynamincDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the array size: 18 mapped ids plus the root in slot 0. For example,
        // avatarRiv lands in bindings[1] and forwardingTv in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDynamincDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 1
        // goes first and slot 16 second. The 0 tells the base class that no observable local
        // fields are watched.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (TextView) bindings[5]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag. setRootTag then records this binding on the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings running
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. This is true after construction or
            // invalidateAll, and false once executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without keeping either, since the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
