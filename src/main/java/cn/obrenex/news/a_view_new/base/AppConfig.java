/*
 * Holds app-wide settings as mutable static fields: server base addresses, agreement page
 * addresses built from the web base, the response code and messages that ApiObserver checks, and
 * session and update values that other code assigns at runtime.
 */
package cn.obrenex.news.a_view_new.base;

import cn.obrenex.news.wxapi.WeChatShare;

public class AppConfig {

    public static String encryptedKey = "AA6+SoBpxF1FIT92d0r+hVRE8FUy/mDfI8TWMPi31fhtbewOKZsQaNW1ajaDX/DZb5u3smFkD0JtPEDS0dvT/NUbtA+HD3Ijk+vGm0RwjIMHcRyyTcW9sIRnndnOmRwtPrdosJagRDX5rT7g4bGklDQbAFpHcixKiAgPp2Pdqq5bM/uMpk07VRcDsY8WQFzO1saQpYk34WIGFfzzxReL2pKGqqr1vsVgMSfq502fUAnsjAu3ftkDPQf7AtIWXlZLNCafZFxjmVFx8jQwzJc0ieAuEdnUz2Ewl1A6jbN0W/U=";

    /**
     * 接口地址层
     */
    public static String apiBaseUrl = "https://app-server.example:18607";

    /**
     * 图片地址
     */
    public static String imageBaseUrl = "https://app-server.example:18607";
    /**
     * web地址
     */
    public static String webBaseUrl = "https://app-server.example:18607/frontweb";
    /**
     * 微信授权地址
     */
    public static String weChatApiUrl = "https://api.weixin.qq.com";

    public static boolean debugMode;

    /**
     * Null until assigned elsewhere; nothing in this class sets them.
     */
    public static String userToken;
    public static String userId;
    public static String userName;
    /**
     * 协议层
     */
    public static String privacyPolicyUrl = AppConfig.webBaseUrl + "/#/privacyPolicy";
    public static String userAgreementUrl = AppConfig.webBaseUrl + "/#/userAgreement";
    public static String userGuideUrl = AppConfig.webBaseUrl + "/#/userGuide";

    /**
     * ApiObserver compares each response's code number against this value; 200 marks success.
     */
    public static int successCode = 200;
    public static String appPackageName = WeChatShare.appId;
    /**
     * ApiObserver matches both messages exactly to detect a lost login.
     */
    public static String loginRequiredMessage = "请先登录";
    public static String loginAppMessage = "请登录深报APP";

    public static int appVersionCode = 1;
    public static boolean isFirstLaunch = false;
    /**
     * The offered update, set together with isFirstLaunch by MainActivityNew and read by AboutActivity.
     */
    public static String latestVersion;
    public static String updateRemark;
    public static String downloadUrl;

    static {
        String associationRankingRulesUrl = AppConfig.webBaseUrl + "/#/associationRankingRules";
        //分享新闻
        String infosmUrl = AppConfig.webBaseUrl + "/#/infosm?blogOid=";
    }
}
