/*
 * Concrete binding for activity_merchant_info. It resolves the twenty id-bearing views plus the
 * root LinearLayout into a 21-slot array and hands them to the parent constructor. The layout
 * declares no variables and no observed fields, so the dirty state only ever uses one bit.
 * invalidateAll sets that bit and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Access to mDirtyFlags is synchronized on
 * the binding itself.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

public class ActivityMerchantInfoBindingImpl extends ActivityMerchantInfoBinding {

    /**
     * This layout has no included layouts, so mapBindings has nothing to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
     * reserved for the root, which the constructor reads as bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLl, 1);
        sViewsWithIds.put(R.id.avatarRv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.markIv, 4);
        sViewsWithIds.put(R.id.danbaoIv, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.timeTv, 7);
        sViewsWithIds.put(R.id.focusLl, 8);
        sViewsWithIds.put(R.id.focusLlTo, 9);
        sViewsWithIds.put(R.id.guaranteedLl, 10);
        sViewsWithIds.put(R.id.featuredLl, 11);
        sViewsWithIds.put(R.id.searchedLl, 12);
        sViewsWithIds.put(R.id.explanationLl, 13);
        sViewsWithIds.put(R.id.complaintLl, 14);
        sViewsWithIds.put(R.id.tabStl, 15);
        sViewsWithIds.put(R.id.listVp, 16);
        sViewsWithIds.put(R.id.bottomV, 17);
        sViewsWithIds.put(R.id.chatLl, 18);
        sViewsWithIds.put(R.id.shareLl, 19);
        sViewsWithIds.put(R.id.tabNameTv, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts as -1L, which has all bits set, so a newly built binding counts as pending. After
     * that, only bit 0 (0x1L) is ever set again.
     */
    private long mDirtyFlags = -1L;

    public ActivityMerchantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21 because the slots run from 0 to 20: the highest value in
        // sViewsWithIds is 20, and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each slot is cast to the
        // type the parent field expects; for example, slot 2 (R.id.avatarRv) becomes a
        // RoundedImageView. Changing an index here without changing sViewsWithIds would either
        // give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (View) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (ViewPager) bindings[16]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (SlidingTabLayout) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root view carried in the inflated layout. setRootTag then associates
        // the root with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // simply ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification can never make this
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags. There are no expressions to evaluate, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
