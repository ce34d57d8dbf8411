/*
 * Binds the merchant-settlement screen to a SettledViewModel and keeps two EditTexts in two-way
 * sync with the model's mPhoneData and mWxData LiveData; the other views are only looked up for
 * the superclass. Each LiveData has its own dirty bit and its own observer slot, so an emission
 * from one re-reads and rewrites only its own EditText. Setting the model or calling invalidateAll
 * refreshes both fields. Text typed into either EditText is pushed back through its inverse
 * listener into the matching LiveData, which then re-enters through onFieldChange.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.zenravik.dhy.ui.merchant.model.SettledViewModel;

public class ActivitySettledBindingImpl extends ActivitySettledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are the root and the two bound EditTexts, so the views with ids occupy
        // slots 3 to 10. That is why the public constructor requests 11 slots.
        sViewsWithIds.put(R.id.settledTv, 3);
        sViewsWithIds.put(R.id.applyTv, 4);
        sViewsWithIds.put(R.id.settledLl, 5);
        sViewsWithIds.put(R.id.lisetRv1, 6);
        sViewsWithIds.put(R.id.lisetRv2, 7);
        sViewsWithIds.put(R.id.applyLl, 8);
        sViewsWithIds.put(R.id.inquiryTv, 9);
        sViewsWithIds.put(R.id.submitTv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the first EditText's text into mPhoneData when the model and that LiveData are
        // both non-null; otherwise the text never reaches the model.
        @Override
        public void onChange() {
            // Inverse of MModel.mPhoneData.getValue()
            //         is MModel.mPhoneData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // MModel
            SettledViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mPhoneData
            MutableLiveData<String> MModelMPhoneData = null;
            // MModel.mPhoneData != null
            boolean MModelMPhoneDataJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMPhoneData = MModel.mPhoneData;

                MModelMPhoneDataJavaLangObjectNull = (MModelMPhoneData) != (null);
                if (MModelMPhoneDataJavaLangObjectNull) {




                    // The write makes mPhoneData emit, which sets bit 0x1 through
                    // onChangeMModelMPhoneData and schedules a rebind that writes the same text
                    // back to the first EditText.
                    MModelMPhoneData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the second EditText and mWxData. An emission here comes back as bit 0x2
        // and leaves the phone field untouched.
        @Override
        public void onChange() {
            // Inverse of MModel.mWxData.getValue()
            //         is MModel.mWxData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // MModel
            SettledViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mWxData
            MutableLiveData<String> MModelMWxData = null;
            // MModel.mWxData != null
            boolean MModelMWxDataJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMWxData = MModel.mWxData;

                MModelMWxDataJavaLangObjectNull = (MModelMWxData) != (null);
                if (MModelMWxDataJavaLangObjectNull) {




                    MModelMWxData.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is mPhoneData and slot 1 is
        // mWxData, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first full bind, which loads both EditTexts and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 suffices because the masks 0xd and 0xe both contain it, so every
                // read and every write in executeBindings runs again.
                mDirtyFlags = 0x8L;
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
        // Only BR.mModel is handled, and its value is cast to SettledViewModel; any other id
        // returns false.
        if (BR.mModel == variableId) {
            setMModel((SettledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SettledViewModel MModel) {
        // A null model is accepted; the next bind then unregisters both slots and binds null text
        // into both EditTexts.
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 belongs to both masks, 0xd and 0xe, so a new model refreshes the phone and
            // WeChat fields together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which LiveData emitted. An id that is not listed returns
        // false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMPhoneData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMModelMWxData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMPhoneData(MutableLiveData<String> MModelMPhoneData, int fieldId) {
        switch (fieldId) {
            // LiveData emissions are reported as BR._all. Only that id marks 0x1; any other id is
            // ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelMWxData(MutableLiveData<String> MModelMWxData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock keeps emissions that arrive during
            // this pass from being lost, because they set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettledViewModel mModel = mMModel;
        String mModelMPhoneDataGetValue = null;
        String mModelMWxDataGetValue = null;
        MutableLiveData<String> mModelMPhoneData = null;
        MutableLiveData<String> mModelMWxData = null;

        // 0xf is the union of all four bits. The inner masks decide which of the two fields is
        // actually re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: a phone-only emission leaves the flags at 0x1, and
            // 0x1 & 0xd = 0x1, so the phone data is re-read, while 0x1 & 0xe = 0 skips the WeChat
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read MModel.mPhoneData
                        mModelMPhoneData = mModel.mPhoneData;
                    }
                    // Always runs inside this branch, even when the model is null, so the slot 0
                    // observer follows the current mPhoneData and leaves a replaced one.
                    updateLiveDataRegistration(0, mModelMPhoneData);


                    if (mModelMPhoneData != null) {
                        // read MModel.mPhoneData.getValue()
                        mModelMPhoneDataGetValue = mModelMPhoneData.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. A WeChat-only emission (0x2) enters here and misses the
            // phone branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read MModel.mWxData
                        mModelMWxData = mModel.mWxData;
                    }
                    // Moves the slot 1 observer to the current mWxData, or clears it when the
                    // model or LiveData is null.
                    updateLiveDataRegistration(1, mModelMWxData);


                    if (mModelMWxData != null) {
                        // read MModel.mWxData.getValue()
                        mModelMWxDataGetValue = mModelMWxData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mModelMPhoneDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both watchers are installed only on the full refresh bit 0x8, not on each emission.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mModelMWxDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mPhoneData
        flag 1 (0x2L): MModel.mWxData
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
