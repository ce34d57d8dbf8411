/*
 * Keeps three EditTexts and the view model's mContent, mPhone and mWx LiveData in two-way sync.
 * Setting the model or a LiveData change ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears the flags, re-reads only the LiveData whose masks
 * match, re-registers their observers and writes the values into the views. In the other
 * direction, text watchers installed on a full bind call the three inverse listeners, which push
 * edited text back into the matching LiveData. Every read and write of mDirtyFlags after
 * construction happens under the instance lock.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.model.ComplaintDetailsViewModel;

public class ActivityComplaintDetailsBindingImpl extends ActivityComplaintDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 11 hold views looked up by id; slots 0 to 3 are the root LinearLayout and the
        // three EditTexts cast in the constructor.
        sViewsWithIds.put(R.id.avatarRiv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.typeTv, 6);
        sViewsWithIds.put(R.id.addFl, 7);
        sViewsWithIds.put(R.id.imageFl, 8);
        sViewsWithIds.put(R.id.imageRiv, 9);
        sViewsWithIds.put(R.id.cancelIv, 10);
        sViewsWithIds.put(R.id.submitTv, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * EditText bound two-way to mModel.mPhone.
     */
    @NonNull
    private final EditText mboundView2;
    /**
     * EditText bound two-way to mModel.mWx.
     */
    @NonNull
    private final EditText mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener contentEtandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when contentEt's text changes and copies the text into mModel.mContent; if the
        // model or that LiveData is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of MModel.mContent.getValue()
            //         is MModel.mContent.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel
            ComplaintDetailsViewModel MModel = mMModel;
            // MModel.mContent
            MutableLiveData<String> MModelMContent = null;
            // MModel.mContent != null
            boolean MModelMContentJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMContent = MModel.mContent;

                MModelMContentJavaLangObjectNull = (MModelMContent) != (null);
                if (MModelMContentJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there.
                    MModelMContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as above for mboundView2 and mModel.mPhone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MModel.mPhone.getValue()
            //         is MModel.mPhone.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mPhone
            MutableLiveData<String> MModelMPhone = null;
            // MModel
            ComplaintDetailsViewModel MModel = mMModel;
            // MModel.mPhone != null
            boolean MModelMPhoneJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMPhone = MModel.mPhone;

                MModelMPhoneJavaLangObjectNull = (MModelMPhone) != (null);
                if (MModelMPhoneJavaLangObjectNull) {




                    MModelMPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3 and mModel.mWx.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MModel.mWx.getValue()
            //         is MModel.mWx.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // MModel
            ComplaintDetailsViewModel MModel = mMModel;
            // MModel.mWx
            MutableLiveData<String> MModelMWx = null;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mWx != null
            boolean MModelMWxJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMWx = MModel.mWx;

                MModelMWxJavaLangObjectNull = (MModelMWx) != (null);
                if (MModelMWxJavaLangObjectNull) {




                    MModelMWx.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityComplaintDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, three bound EditTexts and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields, index 0 mWx, 1 mContent, 2 mPhone, matching onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[7]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[10]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[8]
            , (RoundedImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        // The view tags served only to locate views in mapBindings and are reset to null.
        this.contentEt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every read mask (0x19, 0x1a, 0x1c), so a full invalidate
                // re-reads all three LiveData and also installs the watchers.
                mDirtyFlags = 0x10L;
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
        // Only the mModel id is accepted; any other id returns false so callers can tell it was
        // ignored.
        if (BR.mModel == variableId) {
            setMModel((ComplaintDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable ComplaintDetailsViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new model re-reads and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; an unknown index reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMWx((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMModelMContent((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMModelMPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMWx(MutableLiveData<String> MModelMWx, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with BR._all; it marks mWx dirty and returns true so a
            // rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelMContent(MutableLiveData<String> MModelMContent, int fieldId) {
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
    private boolean onChangeMModelMPhone(MutableLiveData<String> MModelMPhone, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change arriving during this bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mModelMWxGetValue = null;
        String mModelMContentGetValue = null;
        ComplaintDetailsViewModel mModel = mMModel;
        String mModelMPhoneGetValue = null;
        MutableLiveData<String> mModelMWx = null;
        MutableLiveData<String> mModelMContent = null;
        MutableLiveData<String> mModelMPhone = null;

        // 0x1f covers every flag; with all bits clear nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to mPhone alone sets 0x4, which misses 0x19 (bits 0x1, 0x8, 0x10)
            // and 0x1a but hits 0x1c, so only mPhone is read and only mboundView2 is written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mModel != null) {
                        // read MModel.mWx
                        mModelMWx = mModel.mWx;
                    }
                    // Re-registers local field 0 on the current mWx, moving the observer when the
                    // model was replaced; a null value drops the registration.
                    updateLiveDataRegistration(0, mModelMWx);


                    // The text stays null when the model or LiveData is missing.
                    if (mModelMWx != null) {
                        // read MModel.mWx.getValue()
                        mModelMWxGetValue = mModelMWx.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mModel != null) {
                        // read MModel.mContent
                        mModelMContent = mModel.mContent;
                    }
                    updateLiveDataRegistration(1, mModelMContent);


                    if (mModelMContent != null) {
                        // read MModel.mContent.getValue()
                        mModelMContentGetValue = mModelMContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mModel != null) {
                        // read MModel.mPhone
                        mModelMPhone = mModel.mPhone;
                    }
                    updateLiveDataRegistration(2, mModelMPhone);


                    if (mModelMPhone != null) {
                        // read MModel.mPhone.getValue()
                        mModelMPhoneGetValue = mModelMPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, which
            // keeps the inverse listener and this call from feeding each other.
            TextViewBindingAdapter.setText(this.contentEt, mModelMContentGetValue);
        }
        // Watchers are attached only on a full invalidate, meaning the first bind or an explicit
        // invalidateAll, not on model or value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.contentEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Same masks as the reads above, so a view is written only when its value was re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mModelMPhoneGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mModelMWxGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mWx
        flag 1 (0x2L): MModel.mContent
        flag 2 (0x4L): MModel.mPhone
        flag 3 (0x8L): mModel
        flag 4 (0x10L): null
    flag mapping end*/
}
