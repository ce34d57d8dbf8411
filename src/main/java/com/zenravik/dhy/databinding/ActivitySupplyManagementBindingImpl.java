/*
 * Concrete binding for activity_supply_management. A static table assigns each of fifteen view ids
 * a slot in a sixteen-entry array, and the public constructor fills that array by walking the view
 * tree. The private constructor then hands the slots, reordered to the parent's parameter list, to
 * the parent's fields. A single dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. With no variables, a rebind only clears that flag.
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

import com.zenravik.dhy.R;

public class ActivitySupplyManagementBindingImpl extends ActivitySupplyManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids in this table, from vipTv at 1 to signatureTv at
     * 15. Slot 0 stays reserved for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vipTv, 1);
        sViewsWithIds.put(R.id.productDynamicsCl, 2);
        sViewsWithIds.put(R.id.materialDynamicsCl, 3);
        sViewsWithIds.put(R.id.weChatCl, 4);
        sViewsWithIds.put(R.id.wxTv, 5);
        sViewsWithIds.put(R.id.qqCl, 6);
        sViewsWithIds.put(R.id.qqTv, 7);
        sViewsWithIds.put(R.id.phoneCl, 8);
        sViewsWithIds.put(R.id.phoneTv, 9);
        sViewsWithIds.put(R.id.wsxcCl, 10);
        sViewsWithIds.put(R.id.wsxcTv2, 11);
        sViewsWithIds.put(R.id.ypxcCl, 12);
        sViewsWithIds.put(R.id.ypxcTv2, 13);
        sViewsWithIds.put(R.id.signatureCl, 14);
        sViewsWithIds.put(R.id.signatureTv, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupplyManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySupplyManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given by the id table. For example, materialDynamicsCl
        // comes first in the parameter list but was put at 3, so it reads bindings[3], and vipTv
        // reads bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            );
        // The root is not in the id table, so it is read from slot 0. Its tag is cleared so
        // setRootTag can mark it with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag is shared with executeBindings and hasPendingBindings.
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
        // This binding keeps no variables, so nothing is stored and the call returns true whatever
        // the id.
        boolean variableSet = true;
        return variableSet;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
