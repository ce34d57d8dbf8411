/*
 * Keeps the text of an EditText in two-way sync with the mIntput LiveData of a MyCollectViewModel,
 * and wires the surrounding TextView, refresh layout and two lists into
 * FragmentMyCollectToBinding. Setting the model, a change in mIntput or a full invalidation each
 * set a bit in mDirtyFlags and request a rebind; executeBindings then re-registers the LiveData
 * observer and pushes its value into the EditText. In the other direction, the text watcher
 * installed on the first full pass calls searchesTvandroidTextAttrChanged, which writes typed text
 * back into mIntput.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.MyCollectViewModel;

public class FragmentMyCollectToBindingImpl extends FragmentMyCollectToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 has no id entry here; bindings[1] is the EditText that the expressions below
        // read from and write to, while searchTv, listSrl, listRv and listRvTo fill slots 2 to 5.
        sViewsWithIds.put(R.id.searchTv, 2);
        sViewsWithIds.put(R.id.listSrl, 3);
        sViewsWithIds.put(R.id.listRv, 4);
        sViewsWithIds.put(R.id.listRvTo, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener searchesTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of searchesTv and copies the text into mMModel.mIntput; if the
        // model or its LiveData is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of MModel.mIntput.getValue()
            //         is MModel.mIntput.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchesTv);
            // localize variables for thread safety
            // MModel
            MyCollectViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mIntput
            MutableLiveData<String> MModelMIntput = null;
            // MModel.mIntput != null
            boolean MModelMIntputJavaLangObjectNull = false;



            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMIntput = MModel.mIntput;

                MModelMIntputJavaLangObjectNull = (MModelMIntput) != (null);
                if (MModelMIntputJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds here as long as the text
                    // watcher calls back on the UI thread.
                    MModelMIntput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 is a change inside mIntput, 0x2 a new model and 0x4 a full invalidation; the initial
     * all-ones value covers all three.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyCollectToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus slots 1 to 5, the EditText included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange and
        // updateLiveDataRegistration both use for mIntput.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the EditText's tag, since it was located by tag rather than id during mapping.
        this.searchesTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and it is the bit that makes executeBindings install
                // the text watcher, so a full invalidation re-runs both the text update and the
                // listener setup.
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
        // Only the mModel variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.mModel == variableId) {
            setMModel((MyCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable MyCollectViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // ORed in so that pending bits survive; after the constructor's 0x4, setting a model
            // before the first pass gives 0x6, and executeBindings then both sets the text and
            // installs the watcher.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the mModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the mIntput LiveData registered in executeBindings.
            case 0 :
                return onChangeMModelMIntput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMIntput(MutableLiveData<String> MModelMIntput, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change to the LiveData's value arrives as BR._all; returning true
                        // tells the base class that a rebind is needed.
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
        // Flags are copied and reset under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once into a local, so a concurrent setMModel cannot change it
        // mid-pass.
        MyCollectViewModel mModel = mMModel;
        String mModelMIntputGetValue = null;
        MutableLiveData<String> mModelMIntput = null;

        // Mask 0x7 means any of the three bits triggers a re-read of the model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mModel != null) {
                    // read MModel.mIntput
                    mModelMIntput = mModel.mIntput;
                }
                // Observes the current mIntput in slot 0, replacing any LiveData observed before;
                // when the model is null, null is passed and slot 0 is left without a source.
                updateLiveDataRegistration(0, mModelMIntput);


                if (mModelMIntput != null) {
                    // read MModel.mIntput.getValue()
                    mModelMIntputGetValue = mModelMIntput.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or LiveData writes null text; TextViewBindingAdapter.setText skips
            // unchanged content, so text that the watcher has just pushed into mIntput does not
            // come straight back and reset the field.
            TextViewBindingAdapter.setText(this.searchesTv, mModelMIntputGetValue);
        }
        // The watcher is attached only on a full invalidation, normally the first pass, so later
        // model or value changes do not stack listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchesTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchesTvandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mIntput
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
