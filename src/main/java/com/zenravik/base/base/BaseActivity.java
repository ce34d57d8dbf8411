/*
 * Base screen that places a subclass's data-bound layout inside a shared frame with a title bar, a
 * back button and an optional right-hand text or icon. onCreate inflates the frame, binds the
 * subclass layout into its content container, asks the subclass for its view model, sets up the
 * status bar and wires the back button. It then runs initData, initClick and initMonitor in that
 * order, so those hooks can rely on mBinding and mViewModel already being set. One loading dialog
 * is created on first use and reused afterwards.
 */
package com.zenravik.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.R;

/**
 * Activity基类：标题栏 + 数据绑定布局
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected VM mViewModel;
    protected B mBinding;
    protected TextView mRightTv;
    protected ImageView mRightIv;
    private View mBarRl;
    private TextView mTitleTv;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mBarRl = findViewById(R.id.baseBarRl);
        mTitleTv = findViewById(R.id.baseTitleTv);
        mRightTv = findViewById(R.id.baseRightTv);
        mRightIv = findViewById(R.id.baseRightIv);
        // attachToRoot is true, so the subclass layout is added under the title bar inside the
        // content container, and the binding covers only that part.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutRes(), findViewById(R.id.baseContentFl), true);
        // Lets LiveData bound in the layout update the views while this screen is active.
        mBinding.setLifecycleOwner(this);
        // Assigned before the hooks below so they can use mViewModel.
        mViewModel = bindModel();
        initImmersionBar();
        // The back button finishes the screen by default. A subclass that returns false from
        // initLeftClick gets onLeftClick instead.
        findViewById(R.id.baseBackIv).setOnClickListener(v -> {
            if (initLeftClick()) {
                finish();
            } else {
                onLeftClick();
            }
        });
        initData();
        initClick();
        initMonitor();
    }

    protected abstract int getLayoutRes();

    protected abstract VM bindModel();

    protected abstract void initData();

    protected abstract void initClick();

    protected abstract void initMonitor();

    protected void initImmersionBar() {
        // Uses dark status-bar icons and passes the title bar to ImmersionBar so it is kept clear
        // of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBarRl).init();
    }

    protected boolean initLeftClick() {
        return true;
    }

    protected void onLeftClick() {
    }

    protected <T extends ViewModel> T getViewModel(Class<T> clazz) {
        return getViewModel(this, clazz);
    }

    /**
     * Scoped to the given owner, so the same owner and class return the same instance, and passing
     * a different owner decides which instance is shared.
     */
    protected <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> clazz) {
        return new ViewModelProvider(owner).get(clazz);
    }

    protected void setBarTitle(String title) {
        // Each of these setters also shows the bar, so calling any one of them is enough to reveal
        // it.
        mBarRl.setVisibility(View.VISIBLE);
        mTitleTv.setText(title);
    }

    protected void setRightTv(String text) {
        mBarRl.setVisibility(View.VISIBLE);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText(text);
    }

    protected void setRightIv(@DrawableRes int resId) {
        mBarRl.setVisibility(View.VISIBLE);
        mRightIv.setVisibility(View.VISIBLE);
        mRightIv.setImageResource(resId);
    }

    protected void showLoadingDialog() {
        // Built on first use and kept, so repeated calls show the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.Dialog);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
        }
        mLoadingDialog.show();
    }

    protected void dismissDialog() {
        // Does nothing if showLoadingDialog was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
