/*
 * Shows a two-tab pager of MyCollectFragment and MyCollectToFragment under a titled tab strip, all
 * set up in initData. The screen has no click handlers or observers of its own.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.databinding.ActivityMyCollectBinding;
import com.zenravik.dhy.ui.min.model.MyCollectViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity  extends BaseActivity<MyCollectViewModel, ActivityMyCollectBinding> {
    private List<Fragment> fragments;
    private List<String> strings;
    public static void  showMyCollectActivity(Context context){
        context.startActivity(new Intent(context,MyCollectActivity.class));
    }

    @Override
    protected MyCollectViewModel bindModel() {
        return getViewModel(MyCollectViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        fragments.add(MyCollectFragment.newInstance());
        fragments.add(MyCollectToFragment.newInstance());
        // Titles match the fragments by index: the first title goes with MyCollectFragment and the
        // second with MyCollectToFragment.
        strings.add("动态");
        strings.add("素材");
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        mBinding.tabVp.setAdapter(adapter);
        mBinding.tabVp.setCurrentItem(0);
        // Both pages fit within a limit of 2, so the pager keeps both pages instead of tearing one
        // down when the other is shown.
        mBinding.tabVp.setOffscreenPageLimit(2);
        // toArray with a sized array copies the titles, in list order, into the String[] that the
        // tab strip takes.
        mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
