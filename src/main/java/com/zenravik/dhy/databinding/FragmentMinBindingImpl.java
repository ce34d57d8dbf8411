/*
 * Concrete binding for fragment_min. mapBindings scans the inflated tree into fifteen slots, with
 * the root LinearLayout at 0 and the fourteen id-tagged views at 1 to 14. The private constructor
 * hands them to the base class in its own parameter order, clears the root tag and marks the
 * binding dirty. With no variables, the rebind cycle only sets, tests and clears one flag bit.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.R;

public class FragmentMinBindingImpl extends FragmentMinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this listing order, from barRl at 1 to guanwangTv at 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barRl, 1);
        sViewsWithIds.put(R.id.shareIv, 2);
        sViewsWithIds.put(R.id.settingIv, 3);
        sViewsWithIds.put(R.id.infoCl, 4);
        sViewsWithIds.put(R.id.avatarRiv, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.settledIv, 7);
        sViewsWithIds.put(R.id.collectionCl, 8);
        sViewsWithIds.put(R.id.focusCl, 9);
        sViewsWithIds.put(R.id.supplyCl, 10);
        sViewsWithIds.put(R.id.beginnersCl, 11);
        sViewsWithIds.put(R.id.serviceCl, 12);
        sViewsWithIds.put(R.id.kefuTv, 13);
        sViewsWithIds.put(R.id.guanwangTv, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A value of -1 means all bits are set; the constructor immediately narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot given in sViewsWithIds; for example, avatarRiv is mapped to 5,
        // so the first argument is bindings[5].
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock the readers take, so hasPendingBindings and
        // executeBindings see a consistent value.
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
