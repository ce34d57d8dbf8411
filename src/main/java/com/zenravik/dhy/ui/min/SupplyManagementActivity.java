/*
 * Shows the signed-in user's stored profile (WeChat, QQ, phone, two album links, signature and
 * merchant level) and lets each of the six text fields be edited in an input dialog. initData
 * fills the views from the profile returned by MMKVUtils. initClick opens a prefilled dialog for
 * each row, and its confirm hands a numeric type code, a field key and the entered text to the
 * view model. initMonitor watches the view model's success result and uses that same type code to
 * pick which view and profile field to update before saving the profile again, so the codes 1 to 6
 * must match in both methods.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivitySupplyManagementBinding;
import com.zenravik.dhy.dialog.TwoButtonInputDialog;
import com.zenravik.dhy.ui.min.model.SupplyManagementViewModel;

public class SupplyManagementActivity extends BaseActivity<SupplyManagementViewModel
        , ActivitySupplyManagementBinding> {

    /**
     * Loaded in initData and changed in place by initMonitor, so a dialog opened after a
     * successful edit is prefilled with the new value.
     */
    private UserInfoBean infoBean;

    public static void showSupplyManagementActivity(Context context){
        context.startActivity(new Intent(context,SupplyManagementActivity.class));
    }

    @Override
    protected SupplyManagementViewModel bindModel() {
        return getViewModel(SupplyManagementViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.supply_management));
        // The result is used without a null check, so a profile must already be stored before this
        // screen opens.
        infoBean = MMKVUtils.getUserInfo();
        mBinding.wxTv.setText(infoBean.getWx());
        mBinding.qqTv.setText(infoBean.getQq());
        mBinding.phoneTv.setText(infoBean.getPhone());
        mBinding.wsxcTv2.setText(infoBean.getWs_url());
        mBinding.ypxcTv2.setText(infoBean.getYp_url());
        mBinding.signatureTv.setText(infoBean.getInfo());

        // The row is made visible first and hidden only by the final else. Levels "1" to "5" map
        // to 星钻 V1–V5 and "6" to "10" map to 皇冠 V1–V5, each after the text from getExpireTime; for
        // example, level "7" shows the expiry text followed by 当前商户等级：皇冠V2. Any other value,
        // including null (TextUtils.equals is null-safe), hides the row.
        mBinding.vipTv.setVisibility(View.VISIBLE);
        if (TextUtils.equals(infoBean.getLevel(),"1"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：星钻V1");
        else if (TextUtils.equals(infoBean.getLevel(),"2"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：星钻V2");
        else if (TextUtils.equals(infoBean.getLevel(),"3"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：星钻V3");
        else if (TextUtils.equals(infoBean.getLevel(),"4"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：星钻V4");
        else if (TextUtils.equals(infoBean.getLevel(),"5"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：星钻V5");
        else if (TextUtils.equals(infoBean.getLevel(),"6"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：皇冠V1");
        else if (TextUtils.equals(infoBean.getLevel(),"7"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：皇冠V2");
        else if (TextUtils.equals(infoBean.getLevel(),"8"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：皇冠V3");
        else if (TextUtils.equals(infoBean.getLevel(),"9"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：皇冠V4");
        else if (TextUtils.equals(infoBean.getLevel(),"10"))
            mBinding.vipTv.setText(BaseTime.getExpireTime(infoBean.getLevel_exp())+"当前商户等级：皇冠V5");
        else mBinding.vipTv.setVisibility(View.GONE);
    }

    @Override
    protected void initClick() {
        // Both dynamics rows open the same activity and differ only in the string passed, "2" here
        // and "1" for the material row.
        mViewModel.onDelayClick(mBinding.productDynamicsCl,o -> {
            MaterialDynamicsActivity.shwoMaterialDynamicsActivity(this,"2");
        });
        mViewModel.onDelayClick(mBinding.materialDynamicsCl,o -> {
            MaterialDynamicsActivity.shwoMaterialDynamicsActivity(this,"1");
        });
        mViewModel.onDelayClick(mBinding.weChatCl,o -> {
            // The last argument prefills the dialog with the value currently held in infoBean.
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"微信","请输入您的微信号...",infoBean.getWx());
            twoButtonInputDialog.setClick(text ->{
                // The loading dialog shown here is dismissed in initMonitor, on either success or
                // error.
                showLoadingDialog();
                // Type 1 routes the success result to the wxTv branch in initMonitor, and "wx" is
                // the field key sent with the text.
                mViewModel.setUserInfo(1,"wx",text);
            });
            twoButtonInputDialog.show();
        });
        mViewModel.onDelayClick(mBinding.qqCl,o -> {
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"QQ号","请输入您的QQ号...",infoBean.getQq());
            // Rows 2 to 6 follow the same pattern: each type code pairs with one field key and one
            // branch in initMonitor.
            twoButtonInputDialog.setClick(text -> mViewModel.setUserInfo(2,"qq",text));
            twoButtonInputDialog.show();
        });
        mViewModel.onDelayClick(mBinding.phoneCl,o -> {
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"手机号","请输入您的手机号...",infoBean.getPhone());
            twoButtonInputDialog.setClick(text -> mViewModel.setUserInfo(3,"phone",text));
            twoButtonInputDialog.show();
        });
        mViewModel.onDelayClick(mBinding.wsxcCl,o -> {
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"微商相册","请输入您的微商相册链接...",infoBean.getWs_url());
            twoButtonInputDialog.setClick(text -> mViewModel.setUserInfo(4,"ws_url",text));
            twoButtonInputDialog.show();
        });
        mViewModel.onDelayClick(mBinding.ypxcCl,o -> {
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"又拍","请输入您的又拍链接...",infoBean.getYp_url());
            twoButtonInputDialog.setClick(text -> mViewModel.setUserInfo(5,"yp_url",text));
            twoButtonInputDialog.show();
        });
        mViewModel.onDelayClick(mBinding.signatureCl,o -> {
            TwoButtonInputDialog twoButtonInputDialog = new TwoButtonInputDialog(this
                    ,"个性签名","请输入您的个性签名...",infoBean.getInfo());
            twoButtonInputDialog.setClick(text -> mViewModel.setUserInfo(6,"info",text));
            twoButtonInputDialog.show();
        });
    }

    @Override
    protected void initMonitor() {
        // bean.msg carries the saved value. Each branch updates its view and the in-memory
        // profile, then writes the whole profile back so other screens read the change. An
        // unmatched type only closes the dialog.
        mViewModel.mSuccess.observe(this, bean -> {
            dismissDialog();
            if (bean.type == 1){
                mBinding.wxTv.setText(bean.msg);
                infoBean.setWx(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }else if (bean.type == 2){
                mBinding.qqTv.setText(bean.msg);
                infoBean.setQq(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }else if (bean.type == 3){
                mBinding.phoneTv.setText(bean.msg);
                infoBean.setPhone(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }else if (bean.type == 4){
                mBinding.wsxcTv2.setText(bean.msg);
                infoBean.setWs_url(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }else if (bean.type == 5){
                mBinding.ypxcTv2.setText(bean.msg);
                infoBean.setYp_url(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }else if (bean.type == 6){
                mBinding.signatureTv.setText(bean.msg);
                infoBean.setInfo(bean.msg);
                MMKVUtils.setUserInfo(infoBean);
            }
        });
        // On failure the loading dialog is closed, and the views and stored profile keep their
        // previous values.
        mViewModel.mError.observe(this,msg ->{
            dismissDialog();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_supply_management;
    }
}
