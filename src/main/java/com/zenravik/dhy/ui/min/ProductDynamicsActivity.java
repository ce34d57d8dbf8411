/*
 * Opens a screen whose only setup is setting the bar title from the product_dynamics string
 * resource. It has no typed binding, click handlers or observers.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.model.ProductDynamicsViewModel;

/**
 * The binding type is plain ViewDataBinding, so no layout views can be reached by name from here.
 */
public class ProductDynamicsActivity extends BaseActivity<ProductDynamicsViewModel, ViewDataBinding> {
    public static void showProductDynamicsActivity(Context context) {
        context.startActivity(new Intent(context, ProductDynamicsActivity.class));
    }

    @Override
    protected ProductDynamicsViewModel bindModel() {
        return getViewModel(ProductDynamicsViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.product_dynamics));

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_product_dynamics;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
