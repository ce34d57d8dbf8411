/*
 * Binds the send-material screen to a SendMaterialViewModel and keeps one EditText in two-way sync
 * with the model's mContentData LiveData; the other views are only looked up and passed to the
 * superclass. Setting the model, or an emission from mContentData, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, re-registers the LiveData
 * and copies its value into the EditText. Text typed into the EditText flows back through
 * mboundView1androidTextAttrChanged into mContentData.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.SendMaterialViewModel;

public class ActivitySendMaterialBindingImpl extends ActivitySendMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 hold the root and the bound EditText, so the views with ids start at slot
        // 2. The highest slot is 13, which is why the public constructor asks mapBindings for 14
        // slots.
        sViewsWithIds.put(R.id.imageRv, 2);
        sViewsWithIds.put(R.id.labelCl1, 3);
        sViewsWithIds.put(R.id.labelTv1, 4);
        sViewsWithIds.put(R.id.labelIv1, 5);
        sViewsWithIds.put(R.id.labelCl2, 6);
        sViewsWithIds.put(R.id.labelTv2, 7);
        sViewsWithIds.put(R.id.labelIv2, 8);
        sViewsWithIds.put(R.id.labelCl3, 9);
        sViewsWithIds.put(R.id.labelTv3, 10);
        sViewsWithIds.put(R.id.labelIv3, 11);
        sViewsWithIds.put(R.id.ruleTv, 12);
        sViewsWithIds.put(R.id.releaseTv, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and writes it into mContentData only when both the
        // model and that LiveData are non-null. Otherwise the typed text is dropped and the model
        // is left unchanged.
        @Override
        public void onChange() {
            // Inverse of MModel.mContentData.getValue()
            //         is MModel.mContentData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // MModel
            SendMaterialViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mContentData
            MutableLiveData<String> MModelMContentData = null;
            // MModel.mContentData != null
            boolean MModelMContentDataJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMContentData = MModel.mContentData;

                MModelMContentDataJavaLangObjectNull = (MModelMContentData) != (null);
                if (MModelMContentDataJavaLangObjectNull) {




                    // mContentData is observed in slot 0, so this write comes back through
                    // onChangeMModelMContentData as bit 0x1, and the next rebind sets the same
                    // string on the EditText again.
                    MModelMContentData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to the full-refresh bit
     * 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySendMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0 (mContentData) is used.
        // Each cast depends on the slot numbers in sViewsWithIds, so changing one without the
        // other fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which fills the EditText from the model and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x4 alone is enough because every mask tested
                // in executeBindings includes it, so this one bit reruns every step.
                mDirtyFlags = 0x4L;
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
        // Only BR.mModel is accepted, and its value is cast to SendMaterialViewModel, so a value
        // of the wrong type throws. Any other id returns false.
        if (BR.mModel == variableId) {
            setMModel((SendMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SendMaterialViewModel MModel) {
        // A null model is allowed. The next bind then finds no LiveData, drops the slot 0 observer
        // and binds null text.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered under a local field id emits. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMContentData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMContentData(MutableLiveData<String> MModelMContentData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendMaterialViewModel mModel = mMModel;
        String mModelMContentDataGetValue = null;
        MutableLiveData<String> mModelMContentData = null;

        // Example: after setMModel alone the flags are 0x2, and 0x2 & 0x7 = 0x2, so mContentData
        // is fetched again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mModel != null) {
                    // read MModel.mContentData
                    mModelMContentData = mModel.mContentData;
                }
                // Runs even when the model or its LiveData is null. It moves the slot 0 observer
                // to the current LiveData and drops it from one that was replaced.
                updateLiveDataRegistration(0, mModelMContentData);


                if (mModelMContentData != null) {
                    // read MModel.mContentData.getValue()
                    mModelMContentDataGetValue = mModelMContentData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mModelMContentDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full refresh (0x4), that is, after construction or
            // invalidateAll, and not on each content change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mContentData
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
