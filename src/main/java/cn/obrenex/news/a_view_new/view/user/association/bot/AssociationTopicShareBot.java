/*
 * Shows an association poster as a full-screen dialog and offers to share it to WeChat or save it
 * to the gallery. bindData loads the poster from imageUrl and builds the share title and text from
 * the association name. Tapping the share text reveals a bottom bar with share, save and cancel.
 * Share opens a ShortVideoShareDialog, which is created lazily; its two choices call shareToWeChat
 * with different scene codes. Save downloads the image through Glide into a file and copies it
 * under external storage, and a broadcast then prompts a media scan.
 */
package cn.obrenex.news.a_view_new.view.user.association.bot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.util.FileUtils;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.wxapi.WeChatShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class AssociationTopicShareBot extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private ImageView popImage;
    private TextView shareText;
    private LinearLayout shareLayout;
    private LinearLayout depositLayout;
    private TextView cancelText;
    private LinearLayout botLayout;

    //Window布局
    private Window dialogWindow;
    //分享的title
    private String shareTitle;
    //分享的内容
    private String shareContent;
    private String imageUrl;
    //分享的弹窗
    private ShortVideoShareDialog shareDialog;

    /**
     * Forms both the share title and the share text in bindData.
     */
    private String associationName;

    /**
     * The image URL serves three purposes: the poster shown, the file saved, and the thumbnail
     * passed to WeChat.
     */
    public AssociationTopicShareBot(String associationName, String imageUrl) {
        super();
        this.associationName = associationName;
        this.imageUrl = imageUrl;
    }

    //初始化View
    private void loadView(View view) {
        popImage = view.findViewById(R.id.topicAssociationPopImg);
        shareText = view.findViewById(R.id.topicAssociationShare);
        shareLayout = view.findViewById(R.id.topicShare);
        depositLayout = view.findViewById(R.id.topicDeposit);
        cancelText = view.findViewById(R.id.topicCancel);
        botLayout = view.findViewById(R.id.topicBot);
        // Four views get click handlers here; botLayout only changes visibility and has none.
        shareText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topicAssociationShare:
                // Only reveals the bottom bar; nothing in this class hides it again, so later taps
                // leave it visible.
                botLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.topicShare:
                //分享
                showShareDialog();
                break;
            case R.id.topicDeposit:
                //保存图片
                downloadPoster();
                break;
            case R.id.topicCancel:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_topic_share_association, container, false);
        return rootView;
    }

    /**
     * ##Step3：初始化属性设置
     */
    @Override
    public void onStart() {
        super.onStart();
        dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Setting the width in pixels to the screen width makes the dialog span the full display,
        // and MATCH_PARENT height fills it vertically.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * ##Step4：初始化View和相关事件设置
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadView(view);
        bindData();
        bindEvent();
    }

    /**
     * ##Step5：绑定数据
     */
    private void bindData() {
        //设置分享的Title
        shareTitle = "我加入了" + associationName;
        shareContent = "我加入了" + associationName + "，让我们积极参加体育健身活动，享受健康阳光人生";
        // Using the same image for placeholder and error means a null or failing URL still shows
        // the default poster.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.mipmap.topic_association_pop_img)
                .error(R.mipmap.topic_association_pop_img)
                .into(popImage);
    }

    /**
     * ##Step6：绑定事件/指定事件处理的方法
     */
    private void bindEvent() {
    }

    //下载图片
    private void downloadPoster() {
        // downloadOnly fetches the resource into a File, and submit() starts the request without
        // blocking. The result arrives only through the listener below.
        Glide.with(getContext())
                .downloadOnly()
                .load(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                        // Returning false leaves Glide's own failure handling in place after the
                        // toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Passes the path of the downloaded file, which saveImageToGallery copies
                        // rather than moves.
                        saveImageToGallery(resource.getAbsolutePath());
                        return false;
                    }
                })
                .submit();
    }

    //保存图片到本地相册
    private void saveImageToGallery(String picturePath) {
        // The copy goes to <external storage>/ShenBao/Download. A millisecond timestamp in the
        // name keeps saves apart: timestamp 123 gives shenBao_association_123.png.
        String filePath = Environment.getExternalStorageDirectory() + "/ShenBao/";
        File dirFile = new File(filePath, "Download");
        String path1 = dirFile.getAbsolutePath() + "/" + "shenBao_association_" + System.currentTimeMillis() + ".png";
        // The boolean from FileUtils.copyFile alone decides which toast appears.
        boolean isSuccess = FileUtils.copyFile(picturePath, dirFile.getAbsolutePath(), path1);
        if (isSuccess) {
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dirFile.getAbsolutePath())));
            Toast.makeText(getContext(), "下载成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    //分享到微信
    private void shareToWeChat(String scene) {
        // The landing page is built from the web base URL plus the uid of the cached logged-in
        // user, so a login must be cached before sharing.
        String shareUrl = AppConfig.webBaseUrl + "/#/addAssociationShare?uid=" + UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
        // The title and text come from bindData, imageUrl serves as the thumbnail, and the scene
        // string is passed through unchanged.
        WeChatShare.getInstance(getContext()).shareWebpageUrl(shareUrl, shareTitle, shareContent, imageUrl, scene);
    }


    /**
     * 第三方分享弹窗
     */
    public void showShareDialog() {
        // The share dialog and its listener are created once and reused on every later call.
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(getContext());
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
                @Override
                public void onWechatClick() {
                    //分享到微信
                    shareToWeChat("0");
                }

                @Override
                public void onWechatCircleClick() {
                    //分享到朋友圈
                    shareToWeChat("1");
                }
            });
        }
        // After the block above, shareDialog is non-null; the isShowing check stops a second
        // show() while it is already open.
        if (shareDialog != null && !shareDialog.isShowing()) shareDialog.show();
    }
}
