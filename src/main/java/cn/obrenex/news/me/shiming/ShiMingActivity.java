/*
 * Collects photos of both sides of a Chinese ID card, runs each through the HMS ML card
 * recognizer, and submits the recognised fields for real-name verification. Tapping a side's add
 * view sets isFront and opens a camera or gallery menu. The picked image passes through
 * PictureSelector with Luban compression, then handleSelectedMedia decodes it and startCapture
 * hands it to the recognizer. The shared captureCallback stores the result in frontResult or
 * backResult according to isFront and swaps that side's views. Commit needs both results; outside
 * debug mode it first checks that the ID number is not already bound, then submitRealName posts
 * the data and updates the cached login user.
 */
package cn.obrenex.news.me.shiming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.UserListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.user.association.join.JoinAssociationActivity;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.MenuDialog;
import cn.obrenex.news.dialog.WaitDialog;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.util.GlideImageEngine;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ShiMingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;

    @BindView(R.id.avatar_sample_img)
    ImageView frontSimpleImg;
    @BindView(R.id.avatar_img)
    ImageView frontImg;
    @BindView(R.id.avatar_add)
    LinearLayout frontAddView;
    @BindView(R.id.avatar_delete)
    ImageView frontDeleteImg;

    @BindView(R.id.emblem_sample_img)
    ImageView backSimpleImg;
    @BindView(R.id.emblem_img)
    ImageView backImg;
    @BindView(R.id.emblem_add)
    LinearLayout backAddView;
    @BindView(R.id.emblem_delete)
    ImageView backDeleteImg;
    @BindView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Tells which side the next picked image belongs to. It is set on the add-view click and read
     * twice later: once when startCapture builds the recognizer config, and again when
     * captureCallback decides where to store the result.
     */
    private boolean isFront = false;
    private UserService userPresenter;
    /**
     * Front-side recognition result. It stays null until recognition succeeds and is reset by
     * clearFrontImage. Commit refuses to proceed while it is null, and submitRealName reads name,
     * sex, idNum and address from it.
     */
    private MLCnIcrCaptureResult frontResult;
    /**
     * Back-side recognition result, with the same lifecycle as frontResult. submitRealName uses
     * only its validDate.
     */
    private MLCnIcrCaptureResult backResult;
    /**
     * Shown by handleSelectedMedia before recognition starts. It is dismissed by every callback
     * outcome, and by startCapture when there is no bitmap to recognise.
     */
    private WaitDialog waitDialog;
    /**
     * Created lazily on the first add click and reused for both sides. Its listener does not know
     * the side, so isFront must be set before the dialog is shown.
     */
    private MenuDialog menuDialog;

    /**
     * One callback instance serves both sides; the side is taken from isFront when the result
     * arrives, not from the call that started recognition.
     */
    private MLCnIcrCapture.CallBack captureCallback = new MLCnIcrCapture.CallBack() {
        /**
         * 识别成功回调此方法，返回识别结果
         *
         * @param idCardResult:识别结果
         */
        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardResult) {
            // Dismissed before any branching, so the wait dialog closes even when the result is
            // null.
            waitDialog.dismiss();
            Log.i("ShiMingActivity", "IdCallBack onRecSuccess");
            if (idCardResult != null) {
                Bitmap bitmap = idCardResult.cardBitmap;
                if (isFront) {
                    Log.i("ShiMingActivity", "Front");
                    showFrontImage(bitmap);
                    // The result is stored after the image is shown; the commit check depends on
                    // this field, not on the visible image.
                    frontResult = idCardResult;
                } else {
                    Log.i("ShiMingActivity", "back");
                    showBackImage(bitmap);
                    backResult = idCardResult;
                }
            } else {
                // With a null result neither the stored result nor the views change, so an earlier
                // successful scan of this side is kept.
                Log.i("ShiMingActivity", "IdCallBack onRecSuccess idCardResult is null");
            }
        }

        /**
         * 识别失败后回调此方法，返回错误码和图片
         *
         * @param errorCode:错误码
         * @param bitmap       :图片
         */
        @Override
        public void onFailure(int errorCode, Bitmap bitmap) {
            // Failure leaves frontResult and backResult untouched; only a toast is shown.
            waitDialog.dismiss();
            Log.i("ShiMingActivity", "IdCallBack onRecFailed: " + errorCode);
            ToastUtil.show(ShiMingActivity.this, "扫码身份证失败");
        }

        /**
         * 取消识别时回调此方法
         */
        @Override
        public void onCanceled() {
            waitDialog.dismiss();
            Log.i("ShiMingActivity", "IdCallBack onRecCanceled");
        }

        /**
         * 打开摄像头权限失败回调此方法
         */
        @Override
        public void onDenied() {
            // Camera-permission denial only closes the wait dialog, with no message to the user.
            waitDialog.dismiss();
            Log.i("ShiMingActivity", "IdCallBack onCameraDenied");
        }
    };

    @Override
    protected void initData() {
        tvActionbarTitle.setText("实名认证");
        // Both objects must exist before any click is handled, because handleSelectedMedia and
        // every captureCallback path call waitDialog.
        userPresenter = new UserService(this);
        waitDialog = new WaitDialog(this);
    }

    @Override
    protected void initViews() {
        // A light status bar keeps the icons dark on the white color returned by
        // getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this,1));
        ivActionbarBack.setOnClickListener(this);
        frontAddView.setOnClickListener(this);
        backAddView.setOnClickListener(this);
        frontDeleteImg.setOnClickListener(this);
        backDeleteImg.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
    }

    /**
     * 选择结果的回调
     */
    private class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Delivers the chosen media to handleSelectedMedia; a new listener instance is passed on
         * each open.
         */
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            handleSelectedMedia(result);
        }

        @Override
        public void onCancel() {
            // Nothing to dismiss on cancel, because the wait dialog is only shown later, in
            // handleSelectedMedia.
            Log.i("ShiMingActivity", "PictureSelector Cancel");
        }
    }

    /**
     * 处理选中的图片
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> result) {
        // The loop overwrites path on each item, so only the last item's path is used; both
        // selector setups pick one image.
        String path = "";
        for (LocalMedia media : result) {
            Log.e("ShiMingActivity", "原图路径:" + media.getOriginalPath());

            Log.e("ShiMingActivity", "绝对路径:" + media.getRealPath());

            Log.e("ShiMingActivity", "压缩路径:" + media.getCompressPath());

            Log.e("ShiMingActivity", "文件大小: " + media.getSize());

            // Prefers the file produced by ImageCompressEngine and falls back to the real path
            // when compression left no path, for example after its onError.
            String compressPath = media.getCompressPath();
            if (TextUtils.isEmpty(compressPath)) {
                path = media.getRealPath();
            } else {
                path = compressPath;
            }

        }
        // The guard avoids showing the dialog again if it is already up.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
        // decodeFile returns null when the file cannot be decoded; startCapture handles a null
        // bitmap by closing the dialog and showing a toast.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        startCapture(captureCallback, bitmap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                // Clears the register flag that submitRealName checks before opening
                // JoinAssociationActivity; onBackPressed does the same.
                UserInfoCache.getInstance().setRegister(0);
                finish();
                break;
            case R.id.avatar_add:
                Log.i("ShiMingActivity", "onClick avatar_img");
                // This must be set before the menu opens, because the rest of the flow reads
                // isFront to route the result to the front side.
                isFront = true;
                if (menuDialog == null) {
                    menuDialog = new MenuDialog(this);
                    menuDialog.setLabels("拍照", "相册");
                    menuDialog.setListener(new MenuDialog.MenuListener() {
                        @Override
                        public void onWomenClick() {
                            // The listener's method names stand as they are: onWomenClick passes
                            // "2" (gallery) and onManClick passes "1" (camera) to
                            // openPictureSelector.
                            openPictureSelector("2");
                        }

                        @Override
                        public void onManClick() {
                            openPictureSelector("1");
                        }
                    });
                }
                menuDialog.show();
                break;
            case R.id.emblem_add:
                Log.i("ShiMingActivity", "onClick emblem_img");
                // Same menu as the front side; only isFront differs, which routes the result to
                // the back views and backResult.
                isFront = false;
                if (menuDialog == null) {
                    menuDialog = new MenuDialog(this);
                    menuDialog.setLabels("拍照", "相册");
                    menuDialog.setListener(new MenuDialog.MenuListener() {
                        @Override
                        public void onWomenClick() {
                            openPictureSelector("2");
                        }

                        @Override
                        public void onManClick() {
                            openPictureSelector("1");
                        }
                    });
                }
                menuDialog.show();
                break;
            case R.id.avatar_delete:
                Log.i("ShiMingActivity", "onClick avatar_delete");
                // Dropping frontResult in clearFrontImage makes commit ask for the front image
                // again.
                clearFrontImage();
                break;
            case R.id.emblem_delete:
                Log.i("ShiMingActivity", "onClick emblem_delete");
                clearBackImage();
                break;
            case R.id.btn_commit:
                // The front is checked before the back, so when both are missing only the front
                // prompt appears.
                if (frontResult == null) {
                    ToastUtil.show(this, "请上传身份证正面图片");
                    return;
                }
                if (backResult == null) {
                    ToastUtil.show(this, "请上传身份证反面图片");
                    return;
                }
                Log.e("ShiMingActivity", " ===" + frontResult + " ====" + backResult);
                // In debug mode the bound-identity query is skipped and the data is submitted
                // directly.
                if (ApiUrls.debugMode) {
                    submitRealName();
                } else {
                    /* 检测身份是否绑定 */
                    checkIdentityBound();
                }
                break;
        }
    }

    /**
     * 查询身份证是否已被绑定
     */
    private void checkIdentityBound() {
        // Queries users by the recognised ID number. The page values only shape the request, since
        // onSuccess reads nothing but the total.
        Map map = new HashMap();
        map.put("realCertificateCode", frontResult.idNum);
        map.put("currentPage", "1");
        map.put("pageSize", "10");
        userPresenter.getUserList(JsonUtils.toJson(map), new OnResultListener<UserListDTO>() {
            @Override
            public void onSuccess(UserListDTO response) {
                // A null response counts as not bound and proceeds to submitRealName; a total of 1
                // or more stops with a toast.
                if (response != null && response.getTotal() > 0) {
                    ToastUtil.show(ShiMingActivity.this, "身份证已经被绑定");
                    return;
                } else {
                    /* 提交实名信息 */
                    submitRealName();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On a query failure the server message is shown and nothing is submitted.
                ToastUtil.show(ShiMingActivity.this, errMsg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    private void openPictureSelector(String label) {
        // Any label other than "1" opens the gallery, which additionally uses Glide for thumbnails
        // and hides its camera entry. Both branches compress through ImageCompressEngine.
        if (label.equals("1")) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageCompressEngine())
                    .forResult(new PictureResultListener());
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setCompressEngine(new ImageCompressEngine())
                    .setSelectionMode(1)
                    .isDisplayCamera(false)
                    .forResult(new PictureResultListener());
        }
    }

    /**
     * Restores the back side to its placeholder state and forgets its result, so commit blocks
     * until a new back image is recognised.
     */
    private void clearBackImage() {
        backResult = null;
        backImg.setVisibility(View.GONE);
        backAddView.setVisibility(View.VISIBLE);
        backSimpleImg.setVisibility(View.VISIBLE);
        backDeleteImg.setVisibility(View.GONE);
    }

    /**
     * Hides the placeholder views and shows the recognised bitmap with a delete button, the
     * reverse of clearBackImage.
     */
    private void showBackImage(Bitmap bitmap) {
        backImg.setVisibility(View.VISIBLE);
        backImg.setImageBitmap(bitmap);
        backAddView.setVisibility(View.GONE);
        backSimpleImg.setVisibility(View.GONE);
        backDeleteImg.setVisibility(View.VISIBLE);
    }

    private void clearFrontImage() {
        frontResult = null;
        frontImg.setVisibility(View.GONE);
        frontSimpleImg.setVisibility(View.VISIBLE);
        frontAddView.setVisibility(View.VISIBLE);
        frontDeleteImg.setVisibility(View.GONE);
    }

    private void showFrontImage(Bitmap bitmap) {
        Log.i("ShiMingActivity", "showFrontImage");
        frontImg.setVisibility(View.VISIBLE);
        frontImg.setImageBitmap(bitmap);
        frontSimpleImg.setVisibility(View.GONE);
        frontAddView.setVisibility(View.GONE);
        frontDeleteImg.setVisibility(View.VISIBLE);
    }

    /**
     * 识别身份证图片
     *
     * @param callBack 回调接口，返回识别结果
     */
    private void startCapture(MLCnIcrCapture.CallBack callBack, Bitmap bitmap) {
        Log.i("ShiMingActivity", "startCaptureActivity");
        //创建身份证识别配置 设置是否为身份证正面
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory()
                .setFront(isFront)
                .create();
        // A recognizer is built on every call so that its front/back setting matches isFront at
        // that moment.
        MLCnIcrCapture icrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);
        // With a null bitmap the callback is never invoked, so this branch must close the wait
        // dialog itself.
        if (bitmap != null) {
            icrCapture.captureImage(bitmap, callBack);
        } else {
            waitDialog.dismiss();
            ToastUtil.show(this, "数据异常。。。");
        }
    }

    /**
     * Static, so it holds no reference to the activity. Each source Uri is compressed by Luban,
     * and the result is reported per key through call.
     */
    private static class ImageCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source,
                                    OnKeyValueResultCallbackListener call) {
            Luban.Builder ok = Luban.with(context);
            ok.load(source);
            // ignoreBy(100) sets Luban's size threshold below which a file is left uncompressed.
            ok.ignoreBy(100);
            ok.setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the source extension, or uses ".jpg" if there is no dot. For example,
                    // "/x/a.png" becomes a CMP_-prefixed name ending in ".png".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            });
            ok.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String key, File compressedFile) {
                    if (call != null) {
                        // Maps the source key to the compressed file's absolute path, which
                        // PictureSelector then exposes as the compress path.
                        call.onCallback(key, compressedFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String key, Throwable throwable) {
                    if (call != null) {
                        // Reports null for the key on error, so handleSelectedMedia sees an empty
                        // compress path and uses the real path.
                        call.onCallback(key, null);
                    }
                }
            });

            // Compression runs only after launch; every builder setting above must be applied
            // before this call.
            ok.launch();
        }
    }

    /**
     * 上传实名认证信息
     */
    private void submitRealName() {
        // Both frontResult and backResult are non-null here, since every caller first passes the
        // commit checks.
        Map map = new HashMap();
        String realName = frontResult.name;
        map.put("realName", realName);
        String realSex = frontResult.sex;
        map.put("realSex", realSex);
        // Nationality and certificate type are fixed values, not taken from recognition.
        String realNationality = "中国";
        map.put("realNationality", realNationality);
        String realCertificateType = "身份证";
        map.put("realCertificateType", realCertificateType);
        String realCertificateCode = frontResult.idNum;
        map.put("realCertificateCode", realCertificateCode);

        String validDate = backResult.validDate;
        // validDate is split on "-". Fewer than two parts, including an empty value, aborts before
        // any request is sent.
        String[] split = TextUtils.isEmpty(validDate) ? new String[0] : validDate.split("-");
        if (split.length < 2) {
            ToastUtil.show(this, "身份证有效期识别失败，请重新上传反面图片");
            return;
        }
        // Dots become hyphens. For example, "2015.01.01-2035.01.01" gives begin "2015-01-01" and
        // end "2035-01-01".
        String begin = split[0].replaceAll("\\.", "\\-");
        String end = split[1].replaceAll("\\.", "\\-");

        map.put("realCertificateBegind", begin);
        map.put("realCertificateEndd", end);

        String realAreas = frontResult.address;
        map.put("realAreas", realAreas);
        // The user name comes from the cached phone number passed through Md5Utils.replaceDigits.
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));

        // Posts the JSON map through userPresenter.markRead. The callback reuses begin and end,
        // which are effectively final locals.
        userPresenter.markRead(JsonUtils.toJson(map), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response bean) {
                // Only the code "success" counts; any other code shows a failure toast and keeps
                // the activity open.
                if ("success".equals(bean.getCode())) {
                    ToastUtil.show(ShiMingActivity.this, "实名认证成功");
                    // Copies the submitted values into the cached user and stores the login object
                    // back, so the cache matches what the server accepted.
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    UserInfoDTO user = loginDTO.getUser();
                    user.setRealName(frontResult.name);
                    user.setRealSex(frontResult.sex);
                    user.setRealCertificateCode(frontResult.idNum);
                    user.setRealCertificateBegind(begin);
                    user.setRealCertificateEndd(end);
                    user.setRealAreas(frontResult.address);
                    user.setRealCertificateType(realCertificateType);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginHolderTwo loginHolderTwo = new LoginHolderTwo();
                    loginHolderTwo.setLogin(loginDTO);
                    // Posted as sticky, so subscribers that register after this point still
                    // receive the updated login.
                    EventBusHelper.getInstance().postSticky(loginHolderTwo);
                    // A register flag of 1 sends the user on to JoinAssociationActivity before
                    // this screen closes.
                    if (UserInfoCache.getInstance().getRegister() == 1) {
                        Intent intent = new Intent(ShiMingActivity.this, JoinAssociationActivity.class);
                        ActivityStack.getInstance().startActivityFromContext(ShiMingActivity.this, intent);
                    }
                    finish();
                } else {
                    ToastUtil.show(ShiMingActivity.this, "实名认证失败");
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.show(ShiMingActivity.this, errMsg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the register flag after the default back handling, as the back icon does.
        UserInfoCache.getInstance().setRegister(0);
        finish();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_ming;
    }
}
