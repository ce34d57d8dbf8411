/*
 * Concrete binding for activty_setting. A static table gives thirteen view ids their slots in a
 * fourteen-entry array, and the public constructor fills that array by walking the view tree. The
 * private constructor then hands the slots to the parent in its parameter order. A single dirty
 * flag tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings checks it. No variables exist, so a rebind changes no view.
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

import com.zenravik.dhy.R;

public class ActivtySettingBindingImpl extends ActivtySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from bindWeChatCl at 1 to signatureTv... in fact signOutTv at 13, in the order
     * listed. Slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bindWeChatCl, 1);
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.bindTv, 4);
        sViewsWithIds.put(R.id.changePasswordCl, 5);
        sViewsWithIds.put(R.id.clearCacheCl, 6);
        sViewsWithIds.put(R.id.cacheTv, 7);
        sViewsWithIds.put(R.id.suggestionsCl, 8);
        sViewsWithIds.put(R.id.userAgreementCl, 9);
        sViewsWithIds.put(R.id.privacyAgreementCl, 10);
        sViewsWithIds.put(R.id.logoutCl, 11);
        sViewsWithIds.put(R.id.versionTv, 12);
        sViewsWithIds.put(R.id.signOutTv, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Begins with every bit set, so the binding counts as pending before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivtySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivtySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avatarIv is the first parameter but reads bindings[2], because bindWeChatCl took slot 1
        // in the id table. Each argument follows the table, not the parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            );
        // The root comes from slot 0. Its layout tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings and hasPendingBindings touch the same flag.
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
        // With no variable fields, nothing is stored, and true is returned for any id.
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
