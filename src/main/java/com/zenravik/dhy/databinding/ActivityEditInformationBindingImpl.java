/*
 * Binds an edit-information layout to a view model in both directions: the value of the model's
 * mName LiveData fills the EditText, and typing in it writes back into mName. Setting the model,
 * or a change in mName, sets a dirty bit, and requestRebind schedules executeBindings. That pass
 * reads and clears the bits under the lock, re-registers the LiveData observer and pushes the
 * text. The text watcher is attached only when the full-refresh bit set by invalidateAll is
 * present, as it is after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.EditInformationViewModel;

public class ActivityEditInformationBindingImpl extends ActivityEditInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 8 hold views found by id; slots 0 and 1, the root and the EditText, are not
        // listed in this table.
        sViewsWithIds.put(R.id.acatarLl, 2);
        sViewsWithIds.put(R.id.acatarRiv, 3);
        sViewsWithIds.put(R.id.genderLl, 4);
        sViewsWithIds.put(R.id.sexTv, 5);
        sViewsWithIds.put(R.id.birthdayLl, 6);
        sViewsWithIds.put(R.id.timeTv, 7);
        sViewsWithIds.put(R.id.saveTv, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called on each EditText text change; it copies the text into mModel.mName and drops the
        // value silently if the model or mName is null.
        @Override
        public void onChange() {
            // Inverse of MModel.mName.getValue()
            //         is MModel.mName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // MModel
            EditInformationViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mName
            MutableLiveData<String> MModelMName = null;
            // MModel.mName != null
            boolean MModelMNameJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMName = MModel.mName;

                MModelMNameJavaLangObjectNull = (MModelMName) != (null);
                if (MModelMNameJavaLangObjectNull) {




                    MModelMName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, the EditText and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; slot 0 holds mName's LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last so that the first binding pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only bit 0x4 remains, and the 0x7 masks in
                // executeBindings still include it.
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
        // Any id other than mModel leaves variableSet false, which tells the caller the variable
        // was not taken.
        if (BR.mModel == variableId) {
            setMModel((EditInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable EditInformationViewModel MModel) {
        // The field is written outside the lock; bit 0x2 then makes the next executeBindings read
        // the new model.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mName LiveData registered in executeBindings; events for other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMName(MutableLiveData<String> MModelMName, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change: it sets bit 0x1, and returning true asks the base
            // class to rebind.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditInformationViewModel mModel = mMModel;
        String mModelMNameGetValue = null;
        MutableLiveData<String> mModelMName = null;

        // Any of the three bits causes mName to be read again; for example, 0x2 after setMModel
        // gives 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mModel != null) {
                    // read MModel.mName
                    mModelMName = mModel.mName;
                }
                // Passing null clears slot 0, so a previous model's LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, mModelMName);


                if (mModelMName != null) {
                    // read MModel.mName.getValue()
                    mModelMNameGetValue = mModelMName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view alone when the text already matches, so a value written back
            // by the watcher does not set it again.
            TextViewBindingAdapter.setText(this.mboundView1, mModelMNameGetValue);
        }
        // Only the full refresh attaches the watcher, so it is not added again on each value
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mName
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
