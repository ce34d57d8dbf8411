/*
 * Lets the user pick one product category from a list and reports the pick back by posting a
 * CategoryEvent on EventBus, then closes. Callers open it through the static launcher with a
 * starting position and a type. initData reads both, wires the adapter to a shared list and asks
 * the view model for categories. The observer in initMonitor then fills that list and restores the
 * highlight.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.SelectCategoryAdapter;
import com.zenravik.dhy.bean.event.CategoryEvent;
import com.zenravik.dhy.databinding.ActivitySelectCategoryBinding;
import com.zenravik.dhy.ui.home.model.SelectCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCategoryActivity extends BaseActivity<SelectCategoryViewModel, ActivitySelectCategoryBinding> {

    private SelectCategoryAdapter mAdapter;
    private List<ProCateBean.CateBean> mBeanLists;
    private int mPos;
    private int mType;

    /**
     * Position and type travel as the "pos" and "type" extras, and both fall back to 0 when
     * missing.
     */
    public static void shwoSelectCategoryActivity(Context mContext,int position,int type) {
        Intent intent = new Intent(mContext, SelectCategoryActivity.class);
        intent.putExtra("pos",position);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    @Override
    protected SelectCategoryViewModel bindModel() {
        return getViewModel(SelectCategoryViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_category;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.please_select_your_favorite_category));
        mPos = getIntent().getIntExtra("pos",0);
        mType = getIntent().getIntExtra("type",0);
        mBeanLists = new ArrayList<>();
        mAdapter = new SelectCategoryAdapter(mBeanLists);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        // The result arrives asynchronously through mProCate, handled in initMonitor.
        mViewModel.getProCate();
    }

    @Override
    protected void initClick() {
        // position is the adapter index, so for types 1 and 3 index 0 is the prepended entry and
        // server categories start at 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPos = position;
            mAdapter.setPos(position);
            // The event carries mType back so receivers can tell which kind of request this
            // answers.
            EventBus.getDefault().post(new CategoryEvent(mType,mPos));
            finish();
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mProCate.observe(this,result->{
            List<ProCateBean.CateBean> cate = result.getCate();
            mBeanLists.clear();
            // For example, with type 3 and four categories from the server, the list holds five
            // rows, and pos 2 highlights the second server category.
            if (mType == 1 || mType == 3) {
                cate.add(0, new ProCateBean.CateBean("全部", ""));
            }
            mBeanLists.addAll(cate);
            mAdapter.setList(mBeanLists);
            // The highlight is reapplied after the list is replaced, so the starting position
            // shows once data loads.
            mAdapter.setPos(mPos);
        });
        mViewModel.mError.observe(this,result->{
        });
    }
}
