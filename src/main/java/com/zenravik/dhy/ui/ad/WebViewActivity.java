/*
 * Shows a web page in an AgentWeb view filling mBinding.ll, with the address chosen by the "type"
 * extra. Types 1 and 2 set a title and load a fixed agreement address from Constants, ignoring any
 * "url" extra. Any other type loads the "url" extra as given. The SplashViewModel from bindModel
 * is not used elsewhere in this activity.
 */
package com.zenravik.dhy.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.di.Constants;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityMyWebviewBinding;
import com.zenravik.dhy.ui.ad.model.SplashViewModel;

public class WebViewActivity extends BaseActivity<SplashViewModel, ActivityMyWebviewBinding> {

    /**
     * Carries no url, so it only gives a page for types 1 and 2. Any other type leaves url null.
     */
    public static void showWebViewActivity(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showWebViewActivity(Context context, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(SplashViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_webview;
    }

    @Override
    protected void initData() {
        // A missing "type" defaults to 0, which falls through to the "url" extra.
        int type = getIntent().getIntExtra("type", 0);
        String url = getIntent().getStringExtra("url");
        if (type == 1) {
            setBarTitle("用户协议");
            // The fixed address replaces any "url" extra passed with type 1 or 2.
            url = Constants.User_Agreement;
        } else if (type == 2) {
            setBarTitle("隐私协议");
            url = Constants.Privacy_Agreement;
        }
        // The web view is built on each initData call, attached to mBinding.ll at full width and
        // height, with a default loading indicator. It then loads url.
        AgentWeb.with(this)
                .setAgentWebParent(mBinding.ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
