/*
 * Receives WeChat's callback intents and turns a successful log-in authorization into a
 * WXEntryEvent on the default EventBus, carrying the auth code. onCreate creates the API object
 * and has it dispatch the launching intent, and onNewIntent does the same for an intent delivered
 * to a running instance. onResp closes the screen after any response.
 */
package com.zenravik.dhy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.di.Constants;
import com.zenravik.dhy.bean.event.WXEntryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页面，授权成功后发送 WXEntryEvent(code)
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and any error code, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXEntryEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
