/*
 * Binds the search screen's layout to a SearchViewModel through its search EditText only. The
 * model's mInput LiveData fills the EditText, and typing writes back into mInput. The many list,
 * section and refresh views are just handed to the parent as typed fields. Bits are 0x1 for an
 * mInput change, 0x2 for a new model and 0x4 for invalidateAll; executeBindings reads and sets the
 * text on any of them and attaches the text watcher only on 0x4.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.model.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the search EditText, found by its binding tag, so the
        // listed ids start at 2 and run to 14.
        sViewsWithIds.put(R.id.searchTv, 2);
        sViewsWithIds.put(R.id.contentLl, 3);
        sViewsWithIds.put(R.id.historyCl, 4);
        sViewsWithIds.put(R.id.deleteHistoryIv, 5);
        sViewsWithIds.put(R.id.historyRv, 6);
        sViewsWithIds.put(R.id.recommendationCl, 7);
        sViewsWithIds.put(R.id.recommendationRv, 8);
        sViewsWithIds.put(R.id.mostSearchedBusinessCl, 9);
        sViewsWithIds.put(R.id.businessRv, 10);
        sViewsWithIds.put(R.id.resultLl, 11);
        sViewsWithIds.put(R.id.resultRv, 12);
        sViewsWithIds.put(R.id.lsitSrl, 13);
        sViewsWithIds.put(R.id.resultRvTo, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener searchesEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MModel.mInput.getValue()
            //         is MModel.mInput.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchesEt);
            // localize variables for thread safety
            // MModel
            SearchViewModel MModel = mMModel;
            // MModel != null
            boolean MModelJavaLangObjectNull = false;
            // MModel.mInput
            MutableLiveData<String> MModelMInput = null;
            // MModel.mInput != null
            boolean MModelMInputJavaLangObjectNull = false;



            // Without a model, or with a null mInput, the typed text is discarded instead of
            // stored.
            MModelJavaLangObjectNull = (MModel) != (null);
            if (MModelJavaLangObjectNull) {


                MModelMInput = MModel.mInput;

                MModelMInputJavaLangObjectNull = (MModelMInput) != (null);
                if (MModelMInputJavaLangObjectNull) {




                    // Must run on the main thread, as the text watcher does. The change returns
                    // through onFieldChange as bit 0x1.
                    MModelMInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll leaves just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: mInput in slot 0. The parent takes its views in its own order,
        // so each cast index must keep matching the layout slot; for example, the search EditText
        // is slot 1 and the business list slot 10.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The search EditText has a binding expression, so its tag is cleared like the root's.
        this.searchesEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, since every mask in executeBindings
                // includes it.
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
        // Only BR.mModel is recognised; other ids return false and change nothing.
        if (BR.mModel == variableId) {
            setMModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SearchViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mInput from the new model and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field (mInput). Other slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMInput(MutableLiveData<String> MModelMInput, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as BR._all. Marking 0x1 and returning true schedules
            // a pass that refreshes the search text.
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
        // Copy and clear under the lock first, so changes during the pass set new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel mModel = mMModel;
        String mModelMInputGetValue = null;
        MutableLiveData<String> mModelMInput = null;

        // Mask 0x7 covers every bit, so an input change, a model swap or a full invalidation each
        // re-reads mInput. For example, a model swap gives 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mModel != null) {
                    // read MModel.mInput
                    mModelMInput = mModel.mInput;
                }
                // Moves the slot-0 observer to the current mInput, or removes it when the model or
                // field is null.
                updateLiveDataRegistration(0, mModelMInput);


                if (mModelMInput != null) {
                    // read MModel.mInput.getValue()
                    mModelMInputGetValue = mModelMInput.getValue();
                }
        }
        // Runs whenever anything is dirty. setText skips the update if the EditText already holds
        // the same text, so the watcher's own write-back does not loop.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchesEt, mModelMInputGetValue);
        }
        // Only on the first pass or after invalidateAll, so the watcher is not reattached on every
        // text or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchesEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchesEtandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MModel.mInput
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
