/*
 * Binds the suggestions screen to a SuggestionsViewModel and keeps two EditTexts in two-way sync
 * with the model's mContent and mPhone LiveData; the image and button views are only looked up for
 * the superclass. Each LiveData has its own observer slot and dirty bit, so an emission refreshes
 * only its own EditText, while a new model or invalidateAll refreshes both. Text typed in either
 * EditText flows back through its inverse listener into the matching LiveData.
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
import com.zenravik.dhy.ui.min.model.SuggestionsViewModel;

public class ActivtySuggestionsBindingImpl extends ActivtySuggestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 2 are the root and the two bound EditTexts, so these ids fill slots 3 to 7,
        // and the public constructor requests 8 slots.
        sViewsWithIds.put(R.id.addFl, 3);
        sViewsWithIds.put(R.id.imageFl, 4);
        sViewsWithIds.put(R.id.imageRiv, 5);
        sViewsWithIds.put(R.id.cancelIv, 6);
        sViewsWithIds.put(R.id.submitTv, 7);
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
        // Pushes the first EditText's text into mContent. If the model or mContent is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of MModel.mContent.getValue()
            //         is MModel.mContent.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // MModel
            SuggestionsViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mContent
            MutableLiveData<String> MModelMContent = null;
            // MModel.mContent != null
            boolean MModelMContentJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMContent = MModel.mContent;

                MModelMContentJavaLangObjectNull = (MModelMContent) != (null);
                if (MModelMContentJavaLangObjectNull) {




                    // The write makes mContent emit, which returns as bit 0x1 and schedules a
                    // rebind that writes the same text back into this EditText.
                    MModelMContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the listener above for the second EditText and mPhone. Its emission comes back
        // as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of MModel.mPhone.getValue()
            //         is MModel.mPhone.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // MModel
            SuggestionsViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mPhone
            MutableLiveData<String> MModelMPhone = null;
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
     * Starts as all ones; the constructor's invalidateAll replaces it with the full-refresh bit
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivtySuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivtySuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is mContent and slot 1 is mPhone.
        // The casts depend on the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[4]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full bind fills both EditTexts and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xe, so this single bit reruns every read and
                // every write.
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
        // Accepts only BR.mModel and casts its value to SuggestionsViewModel. Any other id returns
        // false and changes nothing.
        if (BR.mModel == variableId) {
            setMModel((SuggestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SuggestionsViewModel MModel) {
        // A null model is accepted. The next bind unregisters both slots and sets null text in
        // both EditTexts.
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 is in both field masks, so replacing the model refreshes both EditTexts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an emission by its observer slot. An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMContent((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMModelMPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMContent(MutableLiveData<String> MModelMContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id LiveData emissions use, marks 0x1; other ids fall through and
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The snapshot and reset happen under the lock, so emissions arriving during this pass
            // set bits for another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionsViewModel mModel = mMModel;
        String mModelMContentGetValue = null;
        String mModelMPhoneGetValue = null;
        MutableLiveData<String> mModelMContent = null;
        MutableLiveData<String> mModelMPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: an mPhone emission gives flags 0x2, and 0x2 & 0xd =
            // 0, so this content block and its setText are skipped, while 0x2 & 0xe = 0x2 re-reads
            // the phone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read MModel.mContent
                        mModelMContent = mModel.mContent;
                    }
                    // Runs whenever this branch does, even with a null model, so slot 0 always
                    // observes the current mContent and stops observing a replaced one.
                    updateLiveDataRegistration(0, mModelMContent);


                    if (mModelMContent != null) {
                        // read MModel.mContent.getValue()
                        mModelMContentGetValue = mModelMContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read MModel.mPhone
                        mModelMPhone = mModel.mPhone;
                    }
                    // Moves the slot 1 observer to the current mPhone, or drops it when there is
                    // none.
                    updateLiveDataRegistration(1, mModelMPhone);


                    if (mModelMPhone != null) {
                        // read MModel.mPhone.getValue()
                        mModelMPhoneGetValue = mModelMPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mModelMContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8, that is, after construction or invalidateAll, so an
            // emission does not re-add watchers.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mModelMPhoneGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mContent
        flag 1 (0x2L): MModel.mPhone
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
