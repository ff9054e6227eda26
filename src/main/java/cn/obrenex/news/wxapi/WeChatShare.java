/*
 * Shares webpages and videos to WeChat and starts WeChat login through one process-wide IWXAPI,
 * registered with appId when the singleton is built. A share call checks that WeChat is installed
 * and fires a backend counter request chosen by scene. It then loads the thumbnail URL with Glide.
 * The loaded bitmap, or the launcher icon if loading fails, is scaled, PNG-encoded and attached to
 * a webpage or video message sent with sendReq. Scene strings are parsed as integers for the
 * request, so they must be non-null numeric strings.
 */
package cn.obrenex.news.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeChatShare {

    /**
     * Sent as the state field of each login request built by loginWeChat.
     */
    public static String loginState = "wechat_sdk_shen_bao_login";
    /**
     * Read once, when the singleton is constructed, to create and register the IWXAPI; changing it
     * afterwards does not affect the existing instance.
     */
    public static String appId = "YOUR_WECHAT_APP_ID";
    public static String appSecret = "YOUR_WECHAT_APP_SECRET";

    private IWXAPI wxApi;
    /**
     * The context given to the first getInstance call, kept for the process lifetime by the static
     * instance; it backs the toasts, the Glide loads and the launcher-icon fallback.
     */
    private Context context;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile WeChatShare instance;
    private NewsApiService api = ApiClient.getInstance().getApiService();

    private WeChatShare(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, appId, false);
        wxApi.registerApp(appId);
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output. The bitmap is
     * recycled after encoding only when the caller passes recycle, so callers must not pass true
     * for a bitmap they still need.
     */
    private static byte[] compressToPng(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] data = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Lazily builds the single instance; the context argument is used only on the first call and
     * ignored afterwards.
     */
    public static WeChatShare getInstance(Context appContext) {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare(appContext);
                }
            }
        }

        return instance;
    }

    /**
     * Shows a short toast and returns false when WeChat is not installed, so callers can simply
     * return.
     */
    private boolean isWeChatInstalled() {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "请选择已安装微信的设备登录或联系客服", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void sendWebpage(String url, String title, String description, Bitmap thumb, String scene) {
        // Forced to 150x150 whatever the source aspect ratio. This scaled bitmap is recycled
        // after encoding unless it is the source bitmap itself.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        mediaMessage.thumbData = compressToPng(thumbBitmap, thumbBitmap != thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the type to the current millisecond gives each request a distinct transaction
        // tag, unless two webpage shares start in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = mediaMessage;
        // A non-numeric scene throws NumberFormatException here, inside the Glide callback that
        // called this method.
        req.scene = Integer.parseInt(scene);
        wxApi.sendReq(req);
    }

    /**
     * The context check trips only when the singleton was built with a null context. Otherwise the
     * request goes out only if WeChat is installed, asking for the snsapi_userinfo scope.
     */
    public void loginWeChat() {
        if (context == null) {
            Log.e("WeChatShare", "未初始化");
            return;
        }

        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = loginState;
        wxApi.sendReq(req);
    }

    /**
     * Fire-and-forget counter request used for scenes other than "0"; both callbacks are empty, so
     * the response and any failure are discarded.
     */
    public void reportWebpageShare() {
        api.shareToCircleActiveNum().enqueue(new Callback<BaseModel<Object>>() {
            @Override
            public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseModel<Object>> call, Throwable t) {

            }
        });
    }

    /**
     * Counter request used for scene "0"; as with reportWebpageShare, its outcome is ignored.
     */
    public void reportVideoShare() {
        api.shareToFriendActiveNum().enqueue(new Callback<BaseModel<Object>>() {
            @Override
            public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseModel<Object>> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as sendWebpage but with a video object and a 16:9 thumbnail of 160x90. It is
     * public and does no installed check of its own. The scaled copy is recycled after encoding,
     * but the caller's bitmap is left alone, including when createScaledBitmap hands back the
     * source because it is already 160x90.
     */
    public void sendVideo(String scene, String url, String title, String description, Bitmap thumb) {
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(thumb, 160, 90, true);
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(videoObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        mediaMessage.thumbData = compressToPng(thumbBitmap, thumbBitmap != thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "video" + System.currentTimeMillis();
        req.message = mediaMessage;
        req.scene = Integer.parseInt(scene);
        wxApi.sendReq(req);
    }

    public void shareWithThumbnail(String url, String title, String description, String thumbnail, String scene, boolean isVideo) {
        boolean installed = isWeChatInstalled();
        if (!installed) {
            return;
        }

        // The report is sent before the thumbnail loads, so a share is counted even if sending
        // fails later.
        if (scene.equals("0")) {
            //分享到朋友
            reportVideoShare();
        } else {
            //分享到朋友圈
            reportWebpageShare();
        }
        // Loaded through the application context so the request is not bound to an activity
        // lifecycle. SimpleTarget with no size asks for the image at its original size, which
        // sendWebpage or sendVideo then scales down.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(thumbnail)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // 缩略图加载失败时使用应用图标
                        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                        if (isVideo) {
                            sendVideo(scene, url, title, description, thumb);
                        } else {
                            sendWebpage(url, title, description, thumb, scene);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (isVideo) {
                            sendVideo(scene, url, title, description, resource);
                        } else {
                            sendWebpage(url, title, description, resource, scene);
                        }
                    }
                });
    }

    /**
     * Webpage variant of shareWithThumbnail; scene must be a numeric string, as it is there.
     */
    public void shareWebpageUrl(String url, String title, String description, String thumbnail, String scene) {
        shareWithThumbnail(url, title, description, thumbnail, scene, false);
    }

    public void shareVideoUrl(String url, String title, String description, String thumbnail, String scene) {
        shareWithThumbnail(url, title, description, thumbnail, scene, true);
    }


}
