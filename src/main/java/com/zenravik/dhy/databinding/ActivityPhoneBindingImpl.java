/*
 * Binds the phone login layout both ways to a PhoneViewModel. Its mPhone and mPassword LiveData
 * fill two EditTexts, and text typed into them is written back to the same LiveData. Setting the
 * model marks bit 0x4, a LiveData change arriving through onFieldChange marks 0x1 or 0x2, and
 * invalidateAll marks 0x8. executeBindings takes and clears these bits, re-registers and reads
 * only the LiveData they cover, updates the matching EditText, and attaches the text watchers on a
 * full invalidation only.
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

import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.login.model.PhoneViewModel;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed. Slots 1 and 2 hold the two EditTexts,
        // which mapBindings finds through their binding tags, so these ids start at 3.
        sViewsWithIds.put(R.id.loginTv, 3);
        sViewsWithIds.put(R.id.protocolIv, 4);
        sViewsWithIds.put(R.id.protocolTv, 5);
        sViewsWithIds.put(R.id.wxLogin, 6);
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
        @Override
        public void onChange() {
            // Inverse of MModel.mPhone.getValue()
            //         is MModel.mPhone.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // MModel
            PhoneViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mPhone
            MutableLiveData<String> MModelMPhone = null;
            // MModel.mPhone != null
            boolean MModelMPhoneJavaLangObjectNull = false;



            // Both null checks guard the write-back: with no model, or a model whose mPhone is
            // null, the typed text is dropped.
            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMPhone = MModel.mPhone;

                MModelMPhoneJavaLangObjectNull = (MModelMPhone) != (null);
                if (MModelMPhoneJavaLangObjectNull) {




                    // setValue must run on the main thread, where the text watcher calls onChange.
                    // The new value comes back through onFieldChange as flag 0x1, and setText then
                    // finds the text unchanged.
                    MModelMPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MModel.mPassword.getValue()
            //         is MModel.mPassword.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // MModel
            PhoneViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mPassword
            MutableLiveData<String> MModelMPassword = null;
            // MModel.mPassword != null
            boolean MModelMPasswordJavaLangObjectNull = false;



            // Same guard as the phone listener: with no model or no mPassword, the typed password
            // is dropped.
            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMPassword = MModel.mPassword;

                MModelMPasswordJavaLangObjectNull = (MModelMPassword) != (null);
                if (MModelMPasswordJavaLangObjectNull) {




                    // The stored value returns through onFieldChange as flag 0x2 and refreshes
                    // only the password field.
                    MModelMPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll replaces it
     * with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the EditTexts at 1 and 2, and the four listed ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields. Slot 0 is mPhone and slot 1 is mPassword,
        // the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still forces a full pass, because the masks in executeBindings
                // (0xd, 0xe, 0xf) all include it.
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
        // Only BR.mModel is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.mModel == variableId) {
            setMModel((PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable PhoneViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new model and move
            // the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        // Schedules the rebind instead of running it here, so several changes before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mPhone, 1 for
        // mPassword. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMModelMPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMPhone(MutableLiveData<String> MModelMPhone, int fieldId) {
        switch (fieldId) {
            // A LiveData value change is reported with fieldId BR._all. Marking 0x1 and returning
            // true makes the binding schedule a pass that refreshes only the phone text.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelMPassword(MutableLiveData<String> MModelMPassword, int fieldId) {
        switch (fieldId) {
            // Same as the phone case, but bit 0x2 limits the next pass to the password field.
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
        // Flags are copied and cleared under the lock before any view work. A change arriving
        // during the pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneViewModel mModel = mMModel;
        String mModelMPhoneGetValue = null;
        String mModelMPasswordGetValue = null;
        MutableLiveData<String> mModelMPhone = null;
        MutableLiveData<String> mModelMPassword = null;

        // Example: after a password change dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the phone
        // block is skipped, while 0x2 & 0xe is nonzero, so only mPassword is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mModel != null) {
                        // read MModel.mPhone
                        mModelMPhone = mModel.mPhone;
                    }
                    // Moves the slot-0 observer to the current mPhone, or drops it when the model
                    // or field is null. LiveData observation starts only once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, mModelMPhone);


                    // With a null model or LiveData the value stays null, and the EditText is then
                    // given null text.
                    if (mModelMPhone != null) {
                        // read MModel.mPhone.getValue()
                        mModelMPhoneGetValue = mModelMPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read MModel.mPassword
                        mModelMPassword = mModel.mPassword;
                    }
                    updateLiveDataRegistration(1, mModelMPassword);


                    if (mModelMPassword != null) {
                        // read MModel.mPassword.getValue()
                        mModelMPasswordGetValue = mModelMPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the EditText alone when it already shows the same text, so a value
            // just written back by the watcher does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.mboundView1, mModelMPhoneGetValue);
        }
        // Watchers are attached only on the first pass or after invalidateAll (bit 0x8), not on
        // each model or value change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mModelMPasswordGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mPhone
        flag 1 (0x2L): MModel.mPassword
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
