/*
 * Binds a layout with sixteen id-mapped views, keeping the EditText searchesTv two-way bound to
 * the model's mInput string LiveData. setMModel, a LiveData change and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * observes mModel.mInput as local field 0 and copies its value into searchesTv. On a full
 * invalidation it also installs a text watcher, so user edits flow back into mInput through the
 * inverse listener.
 */
package com.zenravik.dhy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenravik.dhy.BR;
import com.zenravik.dhy.R;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
    // because they are the root layout and searchesTv, which the constructor reads from
    // bindings[0] and bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.searchTv, 3);
    sViewsWithIds.put(R.id.typeLl, 4);
    sViewsWithIds.put(R.id.allTv, 5);
    sViewsWithIds.put(R.id.danbaoTv, 6);
    sViewsWithIds.put(R.id.categoryLl, 7);
    sViewsWithIds.put(R.id.tvCategory, 8);
    sViewsWithIds.put(R.id.categoryIv, 9);
    sViewsWithIds.put(R.id.featuredTv, 10);
    sViewsWithIds.put(R.id.searchedTv, 11);
    sViewsWithIds.put(R.id.listSrl, 12);
    sViewsWithIds.put(R.id.listRv, 13);
    sViewsWithIds.put(R.id.topIv, 14);
    sViewsWithIds.put(R.id.categoryFl, 15);
    sViewsWithIds.put(R.id.categoryRv, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener searchesTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of searchesTv and stores it in mModel.mInput, doing nothing if
        // either is null; executeBindings registers this listener only when the full-invalidate
        // bit 0x4 is set.
        @Override
        public void onChange() {
            // Inverse of mMModel.mInput.getValue()
            //         is mMModel.mInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchesTv);
            // localize variables for thread safety
            // mMModel
            com.zenravik.dhy.ui.app.model.MaterialViewModel mMModel = FragmentMaterialBindingImpl.this.mMModel;
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel.mInput
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelMInput = null;
            // mMModel.mInput != null
            boolean mMModelMInputJavaLangObjectNull = false;



            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelMInput = mMModel.mInput;

                mMModelMInputJavaLangObjectNull = (mMModelMInput) != (null);
                if (mMModelMInputJavaLangObjectNull) {




                    mMModelMInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  public FragmentMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the length of the bindings array, covering slots 0 through 16, the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the mInput LiveData, registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and searchesTv once they are mapped, leaving them free for other
    // uses.
    this.mboundView0.setTag(null);
    this.searchesTv.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings runs every branch, including the one that installs
    // the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so any pending model or input
        // change is still rebound.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
      // clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mModel is accepted and false is returned for other ids; a value of another type
    // fails the cast with ClassCastException.
    if (BR.mModel == variableId) {
      setMModel((com.zenravik.dhy.ui.app.model.MaterialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMModel(@Nullable com.zenravik.dhy.ui.app.model.MaterialViewModel MModel) {
    this.mMModel = MModel;
    synchronized(this) {
      // Bit 0x2 records that the model object itself was replaced, so mInput must be looked up and
      // observed again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Id 0 matches the slot passed to updateLiveDataRegistration in executeBindings, so a
            // change to mInput arrives here.
            return onChangeMModelMInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMModelMInput(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMInput, int fieldId) {
    // Only a whole-object change sets bit 0x1; any other field id returns false and triggers no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
      // during binding sets new bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> mModelMInput = null;
    com.zenravik.dhy.ui.app.model.MaterialViewModel mModel = mMModel;
    java.lang.String mModelMInputGetValue = null;

    // Any of the three bits re-reads the input; for example, after setMModel the flags are 0x2,
    // and 0x2 & 0x7 = 2 is nonzero, so mInput is observed again and the text is reset.
    if ((dirtyFlags & 0x7L) != 0) {



            if (mModel != null) {
                // read mModel.mInput
                mModelMInput = mModel.mInput;
            }
        // Runs even when mModelMInput is null, so replacing the model or clearing it to null drops
        // the observer on the old LiveData.
        updateLiveDataRegistration(0, mModelMInput);


        if (mModelMInput != null) {
            // read mModel.mInput.getValue()
            mModelMInputGetValue = mModelMInput.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With a null model or a null mInput value, null is passed as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchesTv, mModelMInputGetValue);
    }
    // The watcher is installed only on full invalidation, since the listener reads mMModel fresh
    // on each change and does not need reinstalling when the model is swapped.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchesTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchesTvandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mModel.mInput
      flag 1 (0x2L): mModel
      flag 2 (0x4L): null
    flag mapping end*/
}
