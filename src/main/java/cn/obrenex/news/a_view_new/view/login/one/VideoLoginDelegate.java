/*
 * Shows a one-tap phone-number login page with a muted, looping video as its background.
 * configureAuthPage replaces any earlier layout and view registrations on the shared auth helper,
 * then installs a custom layout and the page's UI settings. When the helper inflates that layout,
 * onViewCreated starts the video wiring and binds the back, WeChat and more-options buttons. The
 * lifecycleCallbacks field is shared between bindLoopingVideo and these buttons: binding registers
 * one callback on the Application, and each button unregisters it before closing the page.
 */
package cn.obrenex.news.a_view_new.view.login.one;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.aly.config.AuthUiConfigurator;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.util.FullVideoView;
import cn.obrenex.news.login.LoginActivity;
import cn.obrenex.news.wxapi.WeChatShare;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.common.ActivityStack;

public class VideoLoginDelegate extends AuthUiConfigurator {

    /**
     * The one Application callback registered by the latest bind, kept so a re-bind or an exit
     * button can remove that same instance; null until the first bind.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;


    public VideoLoginDelegate(Activity activity, PhoneNumberAuthHelper helper) {
        super(activity, helper);
    }

    /**
     * The callback is registered on the Application, so onActivityStarted fires for every activity
     * that starts, not just the auth page. It stays registered until one of the three exit buttons
     * removes it, the page hosting the video is destroyed, or the view is bound again.
     */
    private void bindLoopingVideo(FullVideoView videoView) {
        // Drops the callback from an earlier bind so that repeated view creation never leaves two
        // callbacks restarting videos.
        if (lifecycleCallbacks != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Runs when any activity in the app starts, for example the auth page returning to
                // the foreground, and restarts playback there.
                videoView.start();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Matches the destroyed activity against the one that owns the video view, so only
                // the hosting page's destruction removes the callback.
                if (activity == videoView.getContext()) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        };

        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void configureAuthPage() {
        // Clears the previous XML and view registrations before adding new ones, so calling
        // configureAuthPage again replaces the custom layout instead of stacking a second one.
        helper.removeAuthRegisterXmlConfig();
        helper.removeAuthRegisterViewConfig();
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on exactly API 26 does the page take its orientation from the activity behind it;
        // every other version, including 27, keeps sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        helper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.my_custom_full, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                // Builds an android.resource URI from the package name and the
                                // numeric raw resource id, which lets the VideoView play the
                                // bundled clip.
                                String uriPath = "android.resource://" + context.getPackageName() + "/raw/" + R.raw.ic_login_bg;
                                FullVideoView videoView = view.findViewById(R.id.videoView);//获取VideoView的实例对象
                                videoView.setVideoURI(Uri.parse(uriPath));//设置视频路径
                                // Applied once the player is prepared: volume 0 on both channels,
                                // looping on, and scaling that fills the view and crops the
                                // overflow instead of letterboxing.
                                videoView.setOnPreparedListener(player -> {
                                    player.setVolume(0, 0);
                                    player.setLooping(true);
                                    player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                                });
                                // A null controller means no playback controls appear over the
                                // background video.
                                videoView.setMediaController(null);
                                bindLoopingVideo(videoView);//页面重新可见时继续播放视频

                                // Each exit path below removes the lifecycle callback before
                                // quitting, so the video is not restarted after the page has
                                // closed.
                                findViewById(R.id.back).setOnClickListener(v -> {
                                    activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                    helper.quitLoginPage();//退出
                                });
                                findViewById(R.id.loginWei).setOnClickListener(v -> {
                                    // The WeChat login request is sent before the auth page is
                                    // closed.
                                    WeChatShare.getInstance(context).loginWeChat();
                                    activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                    helper.quitLoginPage();//退出
                                });
                                findViewById(R.id.loginMore).setOnClickListener(v -> {
                                    // The full login screen is opened first, and then the one-tap
                                    // page is closed.
                                    ActivityStack.getInstance().startActivityFromClass(context, LoginActivity.class);
                                    activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                                    helper.quitLoginPage();//退出
                                });
                            }
                        })
                        .build()
        );
        // Drawables and animations are given as resource name strings such as "back" and
        // "login_btn_bg". The same animation pair is used for entering and leaving, and the
        // orientation chosen above is applied at the end.
        helper.setAuthUIConfig(
                // 更多UI配置
                new AuthUIConfig.Builder()
                        .setAppPrivacyOne("《隐私政策》", AppConfig.privacyPolicyUrl) //协议名字和协议url
                        .setAppPrivacyTwo("《用户协议》", AppConfig.userAgreementUrl) //协议名字和协议url
                        .setAppPrivacyColor(Color.WHITE, Color.parseColor("#EF4747")) //协议字体的颜色，前面协议文字颜色，后面协议内容的颜色

                        .setWebNavColor(0) //网页返回导航栏背景色
                        .setWebNavReturnImgPath("back") //网页返回导航栏按钮
                        .setNavHidden(true) //授权页导航栏隐藏
                        .setLogoHidden(true)// logo是否隐藏
                        .setSloganHidden(true)// Slogan是否隐藏
                        .setSwitchAccHidden(true)// 是否隐藏切换账号按钮
                        .setPrivacyState(false)// 协议框默认是否勾选
                        .setCheckboxHidden(false)// 隐私条款前面的check
                        .setStatusBarColor(Color.BLACK)// 授权页面状态栏颜色
                        .setLightColor(false)// 授权页状态栏是否为浅色，为true时状态栏字体颜色自动切为黑色
                        .setStatusBarUIFlag(1)// 设置沉浸式状态栏，1、全屏沉浸；2、不遮挡内容区域的沉浸式状态栏，免适配刘海屏，水滴屏，系统状态栏高度; 3、不遮挡内容区域的沉浸式状态栏，需适配刘海屏，水滴屏，系统状态栏高度
                        .setWebViewStatusBarColor(Color.TRANSPARENT)  //webview页面状态栏颜色
                        .setWebNavTextSizeDp(20)
                        .setNumberSizeDp(30)

                        //号码文字颜色
                        .setNumberColor(Color.WHITE)
                        .setAuthPageActIn("tran_pre_in", "tran_pre_out")
                        .setAuthPageActOut("tran_pre_in", "tran_pre_out")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setPageBackgroundPath("page_background_color")
                        .setLogBtnBackgroundPath("login_btn_bg")
                        .setScreenOrientation(screenOrientation)
                        .create());

    }
}
