/*
 * Shows one merchant's profile page: the user id from the intent is sent to the view model, and
 * each merchant bean it returns through mData fills the header views. The first non-null bean also
 * builds the tab pages. The complaint, follow and share buttons need a stored login token, and
 * otherwise open the login screen. The same holds for chat, through showIm. All four also do
 * nothing until the first bean has arrived. A successful follow reloads the merchant info, which
 * runs the header refresh again. A one-time hint dialog can appear when the merchant's level_exp
 * date is near or past.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.MerchantInfoBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.ActivityMerchantInfoBinding;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ExplanationDialog;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.dialog.HintDialog;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * 商家主页
 */
public class MerchantInfoActivity extends BaseActivity<MerchantInfoViewModel, ActivityMerchantInfoBinding> {

    private int mPage = 1;
    private String mUserId;
    /**
     * Latest bean delivered by mData; it stays null until the first response, which is why every
     * click handler checks it before reading user_info.
     */
    private MerchantInfoBean mInfoBean;
    /**
     * Index of the tab to open first; initData always overwrites it with the "pos" extra (default
     * 0), so -1 only holds before initData.
     */
    private int mpos = -1;
    /**
     * Makes sure the level_exp hint shows at most once per activity instance, even though initUi
     * runs again on every later mData delivery, such as the reload after a follow.
     */
    private boolean mHinted;

    /**
     * Puts no "pos" extra, so initData reads 0 and the first tab opens.
     */
    public static void showMerchantInfoActivity(Context context, String userid) {
        Intent in = new Intent(context, MerchantInfoActivity.class);
        in.putExtra("userId", userid);
        context.startActivity(in);
    }

    /**
     * pos picks the starting tab, in the order the tabs are built in initMonitor; for example, 1
     * opens the second tab.
     */
    public static void showMerchantInfoActivity(Context context, String userid, int pos) {
        Intent in = new Intent(context, MerchantInfoActivity.class);
        in.putExtra("userId", userid);
        in.putExtra("pos", pos);
        context.startActivity(in);
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected void initData() {
        mpos = getIntent().getIntExtra("pos", 0);
        mUserId = getIntent().getStringExtra("userId");
        // The request runs on its own; its result reaches the mData observer registered in
        // initMonitor, and nothing here waits for it.
        mViewModel.getUserInfo(mUserId);
        if (MyApplication.getShowLianxi()) {
            mBinding.chatLl.setVisibility(View.VISIBLE);
            mBinding.bottomV.setVisibility(View.VISIBLE);
        } else {
            mBinding.chatLl.setVisibility(View.GONE);
            mBinding.bottomV.setVisibility(View.GONE);
        }
        if (MyApplication.getShowShare()) {
            mBinding.shareLl.setVisibility(View.VISIBLE);
            mBinding.bottomV.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareLl.setVisibility(View.GONE);
            // Copies chatLl's visibility, which was set just above, so bottomV stays visible when
            // either the chat row or the share row is shown; this relies on the chat block running
            // first.
            mBinding.bottomV.setVisibility(mBinding.chatLl.getVisibility());
        }
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.complaintLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(MerchantInfoActivity.this);
                } else {
                    if (mInfoBean != null) {
                        ComplaintActivity.showComplaintActivity(MerchantInfoActivity.this, mUserId, mInfoBean.getUser_info().getAvatar(), mInfoBean.getUser_info().getNickname());
                    }
                }
            }
        });
        // Both focus buttons send the same setFocus request; initUi shows only one of them at a
        // time, chosen by user_follow.
        mViewModel.onDelayClick(mBinding.focusLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(MerchantInfoActivity.this);
                } else {
                    if (mInfoBean != null) {
                        // The loading dialog is dismissed by either the mFocusSuccess or the
                        // mFocusError observer.
                        showLoadingDialog();
                        mViewModel.setFocus(mUserId);
                    }
                }

            }
        });
        mViewModel.onDelayClick(mBinding.focusLlTo, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(MerchantInfoActivity.this);
                } else {
                    if (mInfoBean != null) {
                        showLoadingDialog();
                        mViewModel.setFocus(mUserId);
                    }
                }
            }
        });
        mViewModel.onDelayClick(mBinding.explanationLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new ExplanationDialog(MerchantInfoActivity.this).show();
            }
        });
        mViewModel.onDelayClick(mBinding.topLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SearchActivity.showSearchActivity(MerchantInfoActivity.this);
            }
        });
        mViewModel.onDelayClick(mBinding.shareLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(MerchantInfoActivity.this);
                } else {
                    if (mInfoBean != null) {
                        IWXAPI api = WXAPIFactory.createWXAPI(MerchantInfoActivity.this, Constants.WXAPP_ID);
                        Share share = new WxShare();
                        // The share title and the description both use the stored share
                        // copywriting; the merchant's avatar is the image and mUserId is the last
                        // argument.
                        share.shenShareApplets(api, MMKVUtils.getShareMerchant(), MMKVUtils.getShareCopywriting(), MMKVUtils.getShareCopywriting(), mInfoBean.getUser_info().getAvatar(), mUserId);
                    }
                }
            }
        });
        mViewModel.onDelayClick(mBinding.chatLl, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showIm();
            }
        });
    }

    /**
     * Shared by the chat button and the hint dialog. It opens a ConnectDialog with the merchant's
     * WeChat, phone and QQ values. Type 1 leads to a ContactDialog that opens WeChat, type 2 to
     * one that opens QQ with the merchant's QQ value, and type 3 opens the complaint page; any
     * other type does nothing.
     */
    public void showIm() {
        if (TextUtils.isEmpty(MMKVUtils.getToken())) {
            LoginActivity.showLoginActivity(MerchantInfoActivity.this);
        } else {
            if (mInfoBean != null) {
                ConnectDialog dialog = new ConnectDialog(MerchantInfoActivity.this, mInfoBean.getUser_info().getWx(), mInfoBean.getUser_info().getPhone(), mInfoBean.getUser_info().getQq());
                dialog.setClick(new ConnectDialog.onOkClick() {
                    @Override
                    public void onClick(int type) {
                        if (type == 1) {
                            ContactDialog dialog = new ContactDialog(MerchantInfoActivity.this, 1);
                            dialog.setClick(new ForwardDialog.onTextClick() {
                                @Override
                                public void onClick() {
                                    InstallUtils.wxOpen(MerchantInfoActivity.this);
                                }
                            });
                            dialog.show();
                        } else if (type == 2) {
                            ContactDialog dialog = new ContactDialog(MerchantInfoActivity.this, 2);
                            dialog.setClick(new ForwardDialog.onTextClick() {
                                @Override
                                public void onClick() {
                                    InstallUtils.qqOpen(MerchantInfoActivity.this, mInfoBean.getUser_info().getQq());
                                }
                            });
                            dialog.show();
                        } else if (type == 3) {
                            ComplaintActivity.showComplaintActivity(MerchantInfoActivity.this, mUserId, mInfoBean.getUser_info().getAvatar(), mInfoBean.getUser_info().getNickname());
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    protected void initMonitor() {
        mViewModel.mData.observe(this, new Observer<MerchantInfoBean>() {
            @Override
            public void onChanged(@Nullable MerchantInfoBean bean) {
                mInfoBean = bean;
                // A null adapter means the pages have not been built yet, so they are built only
                // once. Later deliveries take the else branch and refresh just the header.
                if (bean != null && mBinding.listVp.getAdapter() == null) {
                    // Titles and fragments are added in step, so tab index i always matches page
                    // i. There are 2 to 4 tabs: for example, an empty ws_url with a non-empty
                    // yp_url gives three, the third being the album fragment with type 2.
                    List<String> list = new ArrayList<>();
                    List<Fragment> listFragments = new ArrayList<>();
                    list.add(getString(R.string.dynamic_list));
                    list.add(getString(R.string.ta_s_outfit));
                    listFragments.add(MerchantInfoFragment.newInstance(mUserId));
                    listFragments.add(MerchantInfoToFragment.newInstance(mUserId));
                    if (!TextUtils.isEmpty(bean.getUser_info().getWs_url())) {
                        list.add(getString(R.string.wechat_photo_album));
                        listFragments.add(MerchantInfoWechatFragment.newInstance(mUserId, 1));
                    }
                    if (!TextUtils.isEmpty(bean.getUser_info().getYp_url())) {
                        list.add(getString(R.string.photo_album_again));
                        listFragments.add(MerchantInfoWechatFragment.newInstance(mUserId, 2));
                    }
                    FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), listFragments);
                    mBinding.listVp.setAdapter(adapter);
                    // The intent's position is applied to both the pager and the tab strip so the
                    // two agree on the starting page.
                    mBinding.listVp.setCurrentItem(mpos);
                    mBinding.listVp.setOffscreenPageLimit(2);
                    mBinding.tabStl.setViewPager(mBinding.listVp, list.toArray(new String[list.size()]));
                    mBinding.tabStl.setCurrentTab(mpos);
                    mBinding.tabStl.notifyDataSetChanged();
                    // The listener is added after setCurrentItem, so the initial selection does
                    // not fire onPageSelected; tabNameTv only changes once the user switches
                    // pages.
                    mBinding.listVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only page 0 gets the first text; every other tab, the album tabs
                            // included, gets the second.
                            if (position == 0) {
                                mBinding.tabNameTv.setText(R.string.share_his_news);
                            } else {
                                mBinding.tabNameTv.setText(R.string.share_his_news_to);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    initUi();
                } else if (bean != null) {
                    initUi();
                }
            }
        });
        mViewModel.mError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

            }
        });
        // Reloading the merchant info makes initUi swap the focus buttons to match the new
        // user_follow value; the AttentionEvent lets EventBus subscribers elsewhere refresh too.
        mViewModel.mFocusSuccess.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                dismissDialog();
                mViewModel.getUserInfo(mUserId);
                EventBus.getDefault().post(new AttentionEvent());
            }
        });
        mViewModel.mFocusError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                dismissDialog();
            }
        });
    }

    /**
     * Needs mInfoBean to be non-null; it is called only from the mData observer after a non-null
     * bean.
     */
    private void initUi() {
        GlideEngine.createGlideEngine().loadImageApp(this, mInfoBean.getUser_info().getAvatar(), mBinding.avatarRv);
        ImageUtils.showGrade(mInfoBean.getUser_info().getLevel(), mBinding.markIv);
        mBinding.nameTv.setText(mInfoBean.getUser_info().getNickname());
        mBinding.titleTv.setText(mInfoBean.getUser_info().getInfo());
        mBinding.timeTv.setText(BaseTime.getSettledTime(mInfoBean.getUser_info().getLevel_exp()));

        // The flags are compared with the string "1"; any other value, null included, takes the
        // else branch.
        if (TextUtils.equals(mInfoBean.getUser_follow(), "1")) {
            mBinding.focusLl.setVisibility(View.GONE);
            mBinding.focusLlTo.setVisibility(View.VISIBLE);
        } else {
            mBinding.focusLl.setVisibility(View.VISIBLE);
            mBinding.focusLlTo.setVisibility(View.GONE);
        }
        if (TextUtils.equals(mInfoBean.getUser_info().getDanbao(), "1")) {
            mBinding.guaranteedLl.setVisibility(View.VISIBLE);
            mBinding.danbaoIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.guaranteedLl.setVisibility(View.GONE);
            mBinding.danbaoIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(mInfoBean.getUser_info().getBest(), "1")) {
            mBinding.featuredLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.featuredLl.setVisibility(View.GONE);
        }
        if (TextUtils.equals(mInfoBean.getUser_info().getHot(), "1")) {
            mBinding.searchedLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.searchedLl.setVisibility(View.GONE);
        }
        // Setting mHinted before parsing means a later delivery won't try again, even if parsing
        // below throws.
        if (!mHinted && !TextUtils.isEmpty(mInfoBean.getUser_info().getLevel_exp())) {
            mHinted = true;
            // A 10-digit value is in seconds; convert it to milliseconds
            String level_exp = mInfoBean.getUser_info().getLevel_exp();
            if (level_exp.length() == 10) {
                level_exp = level_exp + "000";
            }
            // Long.valueOf throws on a non-numeric level_exp. The span is level_exp minus now,
            // divided into whole days with truncation. For example, 45 days ahead gives 45 and no
            // hint, 29.9 days gives 29 and shows the hint, and a past date gives a negative value,
            // which also shows it.
            long time = TimeUtils.getTimeSpanByNow(Long.valueOf(level_exp), TimeConstants.DAY);
            if (time < 30) {
                HintDialog dialog = new HintDialog(this);
                dialog.setClick(new HintDialog.onTextClick() {
                    @Override
                    public void onClick(int type) {
                        // Any button type in the hint dialog leads to the same contact flow as the
                        // chat button.
                        showIm();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_merchant_info;
    }
}
