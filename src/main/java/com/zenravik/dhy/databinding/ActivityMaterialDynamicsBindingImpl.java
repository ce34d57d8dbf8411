/*
 * Maps the ten id-tagged views under a LinearLayout root into the fields of
 * ActivityMaterialDynamicsBinding and keeps one dirty flag. The public constructor fills an
 * 11-slot array through mapBindings using the id table. The private constructor casts each slot
 * into the parent's parameter order. With no variables or observed fields, a binding pass only
 * clears the flag set by invalidateAll.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.R;

public class ActivityMaterialDynamicsBindingImpl extends ActivityMaterialDynamicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.publishedLl, 1);
        sViewsWithIds.put(R.id.numTv, 2);
        sViewsWithIds.put(R.id.listNumTv, 3);
        sViewsWithIds.put(R.id.batchDeletionLl, 4);
        sViewsWithIds.put(R.id.deleteAllTv, 5);
        sViewsWithIds.put(R.id.listSrl, 6);
        sViewsWithIds.put(R.id.listRv, 7);
        sViewsWithIds.put(R.id.bottomLl, 8);
        sViewsWithIds.put(R.id.cancelTv, 9);
        sViewsWithIds.put(R.id.deleteTv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set makes the binding pending from creation. The constructor's invalidateAll then
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMaterialDynamicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialDynamicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. batchDeletionLl, in slot
        // 4, goes first, and publishedLl, in slot 1, goes last. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag. setRootTag then records this binding on root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every assignment, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with reads of mDirtyFlags on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: 1 after construction or invalidateAll, 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and object without storing them, since no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass just resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
