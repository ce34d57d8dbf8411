/*
 * Shows the posting rules for the kind passed in by the material screen, reading both the rules
 * text and ten per-item counts from values stored through MMKVUtils. Type "1" selects the material
 * title and rules, and any other value selects the dynamic ones.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivitySendReleaseRulesBinding;
import com.zenravik.dhy.ui.min.model.SendReleaseRulesViewModel;

public class SendReleaseRulesActivity extends BaseActivity<SendReleaseRulesViewModel, ActivitySendReleaseRulesBinding> {

    public static void showSendReleaseRulesActivity (Context mContext, String type){
        Intent intent = new Intent(mContext, SendReleaseRulesActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    private String mType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_release_rules;
    }

    @Override
    protected SendReleaseRulesViewModel bindModel() {
        return getViewModel(SendReleaseRulesViewModel.class);
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("type");
        String data;
        if (TextUtils.equals(mType, "1")) {
            setBarTitle(getString(R.string.publish_material_rules));
            data = MMKVUtils.getMaterial();
        } else {
            setBarTitle(getString(R.string.publish_dynamic_rules));
            data = MMKVUtils.getReleaseRules();
        }

        // A null or empty stored value shows as empty text.
        mBinding.contentTv.setText(TextUtils.isEmpty(data) ? "" : data);

    }

    @Override
    protected void initClick() {
        // Counts arrive as one comma-separated string and fill tv1 to tv10 only when it splits
        // into exactly ten parts. For example, "1,2,...,10" gives tv1 "1条". Any other count leaves
        // the layout's text untouched.
        String num = MMKVUtils.getReleaseNum();
        if (!TextUtils.isEmpty(num)) {
            String[] split = num.split(",");
            if (split.length == 10) {
                mBinding.tv1.setText(split[0] + "条");
                mBinding.tv2.setText(split[1] + "条");
                mBinding.tv3.setText(split[2] + "条");
                mBinding.tv4.setText(split[3] + "条");
                mBinding.tv5.setText(split[4] + "条");

                mBinding.tv6.setText(split[5] + "条");
                mBinding.tv7.setText(split[6] + "条");
                mBinding.tv8.setText(split[7] + "条");
                mBinding.tv9.setText(split[8] + "条");
                mBinding.tv10.setText(split[9] + "条");
            }
        }

    }

    @Override
    protected void initMonitor() {

    }

}
