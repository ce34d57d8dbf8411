/*
 * Shows a two-page tab screen with AttentionFragment first and AttentionDynamicsFragment second,
 * under a top bar that opens SearchActivity. initData builds the pager and tab strip and fills the
 * search text from MMKV storage, and initClick wires the top bar tap through the view model.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.databinding.ActivityMyAttentionBinding;
import com.zenravik.dhy.ui.home.SearchActivity;
import com.zenravik.dhy.ui.min.model.MyAttentionViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity<MyAttentionViewModel, ActivityMyAttentionBinding> {
    private List<Fragment> fragments;
    private List<String> strings;


    /**
     * Starts the screen from any Context; the Intent carries no extras, so nothing in initData
     * reads them.
     */
    public static void showMyAttentionActivity(Context context) {
        context.startActivity(new Intent(context, MyAttentionActivity.class));
    }
    @Override
    protected MyAttentionViewModel bindModel() {
        return getViewModel(MyAttentionViewModel.class);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        fragments.add(AttentionFragment.newInstance());
        fragments.add(AttentionDynamicsFragment.newInstance());
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        strings.add("关注");
        strings.add("动态");
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        mBinding.tabVp.setAdapter(adapter);
        mBinding.tabVp.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        mBinding.tabVp.setOffscreenPageLimit(2);
        mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));

        String searches = MMKVUtils.getSearches();
        // TextUtils.isEmpty is true for null as well as for an empty string, so in either case the
        // layout's own text stays.
        if (!TextUtils.isEmpty(searches)){
            mBinding.searchesTv.setText(searches);
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.topLl,obj-> SearchActivity.showSearchActivity(MyAttentionActivity.this));


    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_attention;
    }
}
