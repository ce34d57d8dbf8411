/*
 * Fragment counterpart of the activity base. onCreateView inflates the subclass layout with data
 * binding, ties it to the view lifecycle and obtains the view model from bindModel. It then runs
 * initData, initClick and initMonitor before returning the root view. A loading dialog is created
 * on first use and reused.
 */
package com.zenravik.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenravik.base.R;

/**
 * Fragment基类：数据绑定布局
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    protected VM mViewModel;
    protected B mBinding;
    private Dialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view lifecycle owner rather than the fragment, so bound observers stop when the
        // view is destroyed even if the fragment stays.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel = bindModel();
        initData();
        initClick();
        initMonitor();
        return mBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract VM bindModel();

    protected abstract void initData();

    protected abstract void initClick();

    protected abstract void initMonitor();

    protected <T extends ViewModel> T getViewModel(Class<T> clazz) {
        // Scoped to this fragment, so the result is separate from a view model of the same class
        // that the host activity holds.
        return new ViewModelProvider(this).get(clazz);
    }

    protected void showLoadingDialog() {
        if (mLoadingDialog == null) {
            // requireContext throws if the fragment is not attached, so call this only while
            // attached.
            mLoadingDialog = new Dialog(requireContext(), R.style.Dialog);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
        }
        mLoadingDialog.show();
    }

    protected void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
