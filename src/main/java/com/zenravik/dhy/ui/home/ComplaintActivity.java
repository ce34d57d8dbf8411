/*
 * Shows a user's complaint types as a list and opens a detail screen for the one tapped. Callers
 * start it through the static launcher, which puts the user id, avatar and name into the intent.
 * initData reads these back and splits the stored complaint-type string on spaces into the list
 * the adapter shows. Tapping an item passes the user data and the chosen type on to the detail
 * screen.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.ComplaintAdapter;
import com.zenravik.dhy.databinding.ActivityComplaintBinding;
import com.zenravik.dhy.ui.home.model.ComplaintViewModel;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseActivity<ComplaintViewModel, ActivityComplaintBinding> {


    private String mUserId, mUserAvatar, mUserName;
    private List<String> mStrings;
    private ComplaintAdapter mAdapter;

    /**
     * The extra keys here must match the ones initData reads back.
     */
    public static void showComplaintActivity(Context mContext, String userId, String userAvatar, String userName) {
        Intent mIntent = new Intent(mContext, ComplaintActivity.class);
        mIntent.putExtra("userId", userId);
        mIntent.putExtra("userAvatar", userAvatar);
        mIntent.putExtra("userName", userName);
        mContext.startActivity(mIntent);
    }

    @Override
    protected ComplaintViewModel bindModel() {
        return getViewModel(ComplaintViewModel.class);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.complaint_ta));
        mUserId = getIntent().getStringExtra("userId");
        mUserAvatar = getIntent().getStringExtra("userAvatar");
        mUserName = getIntent().getStringExtra("userName");


        // complaint types are stored as one space-separated string
        String[] strings = TextUtils.isEmpty(MMKVUtils.getComplaintType()) ? new String[0] : MMKVUtils.getComplaintType().split(" ");
        // Returns before any adapter or click listener is set up, so when no types are stored the
        // list stays empty and nothing can be tapped.
        if (strings == null || strings.length <= 0) return;
        mStrings = new ArrayList<>();
        // Copies the split array into a list, which becomes the adapter's data and the lookup for
        // clicks.
        mStrings.addAll(ArrayUtils.asArrayList(strings));

        mAdapter = new ComplaintAdapter(mStrings);

        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);

        // position indexes mStrings, the same list the adapter shows, so the type passed on is the
        // tapped row's text.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ComplaintDetailsActivity.showComplaintDetailsActivity(ComplaintActivity.this, mUserId, mUserAvatar, mUserName, mStrings.get(position)));

    }


    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complaint;
    }
}
