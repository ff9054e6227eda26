/*
 * Passes each launch intent to the WeChat SDK, which calls onResp here. Only pay answers become a
 * PayEvent, carrying the SDK's errCode and errStr unchanged, and every answer closes the screen.
 */
package cn.obrenex.news.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.obrenex.news.a_view_new.view.user.existing.PayEvent;
import cn.obrenex.news.event.EventBusHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a pay request. The result is posted as a PayEvent
 * (0 paid, -1 failed, -2 cancelled) and the screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatShare.appId, false);
        // An intent the SDK does not recognise produces no callback, so the screen closes at once.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of other types post nothing; errCode is passed on unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayEvent event = new PayEvent();
            event.setCode(resp.errCode);
            event.setMessage(resp.errStr);
            EventBusHelper.getInstance().post(event);
        }
        // Runs for every answer type, so the screen never stays open.
        finish();
    }
}
