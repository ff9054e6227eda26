package cn.obrenex.news.wxapi;

import android.content.Context;

import cn.obrenex.news.a_view_new.model.WXPayModel;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat pay request built from the server's pay parameters. The outcome comes back later
 * through WXPayEntryActivity as a PayEvent.
 */
public class WXPayHelper {

    private static volatile WXPayHelper instance;
    private final IWXAPI wxApi;

    private WXPayHelper(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, WeChatShare.appId, false);
        wxApi.registerApp(WeChatShare.appId);
    }

    /**
     * Only the first caller's application context is kept.
     */
    public static WXPayHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WXPayHelper.class) {
                if (instance == null) {
                    instance = new WXPayHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when the request could not be handed to WeChat (for example when WeChat is not
     * installed); nothing is paid then.
     */
    public boolean pay(WXPayModel model) {
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        return wxApi.sendReq(req);
    }
}
