/*
 * Base for objects that push auth-page layout and UI settings into a PhoneNumberAuthHelper. create
 * maps a type code to a concrete configurator, and only 6 is mapped, to VideoLoginDelegate.
 * Callers then call configureAuthPage before the helper opens the page.
 */
package cn.obrenex.news.a_view_new.aly.config;

import android.app.Activity;
import android.content.Context;

import cn.obrenex.news.a_view_new.view.login.one.VideoLoginDelegate;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置基类：子类在 configureAuthPage 中向 helper 设置授权页的布局和 UI 配置，
 * 须在 getLoginToken 拉起授权页之前调用。
 */
public abstract class AuthUiConfigurator {

    /** 背景视频全屏授权页 */
    public static final int TYPE_VIDEO = 6;

    protected Activity activity;
    protected Context context;
    protected PhoneNumberAuthHelper helper;

    public AuthUiConfigurator(Activity activity, PhoneNumberAuthHelper helper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.helper = helper;
    }

    /**
     * 按类型创建授权页配置；本应用只有背景视频页（6），其他类型返回 null。
     */
    public static AuthUiConfigurator create(int type, Activity activity, PhoneNumberAuthHelper helper) {
        switch (type) {
            case TYPE_VIDEO:
                return new VideoLoginDelegate(activity, helper);
            default:
                // Any other type gives null, so callers must check the result before calling
                // configureAuthPage.
                return null;
        }
    }

    /**
     * 配置授权页
     */
    public abstract void configureAuthPage();
}
