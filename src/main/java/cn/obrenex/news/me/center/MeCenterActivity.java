/*
 * Shows and edits the signed-in user's profile: header image, nickname, gender, birthday, intro
 * and a masked phone number. On start it fetches the profile through UserService, stores it in
 * UserInfoCache, posts a LoginHolderThree event and fills the SettingBar rows. Each later edit
 * writes its value into a row and then calls updateUserInfo, which rebuilds the whole profile from
 * what the rows show. Edits come from the gender menu, the date picker, or the nickname and intro
 * screens returning a result. A new avatar goes through the picker, Luban compression,
 * handleSelectedMedia and uploadAvatar, and its stored result is sent with every later save.
 */
package cn.obrenex.news.me.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.MenuDialog;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.news.util.GlideImageEngine;
import cn.obrenex.news.view.SettingBar;
import cn.obrenex.ui.image.HeaderImageView;
import cn.obrenex.util.loader.OnResultListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonSyntaxException;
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
import app.common.net.FileUploader;
import app.common.util.toast.ToastUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import okhttp3.Call;
import okhttp3.Callback;

public class MeCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.iv_head)
    HeaderImageView ivHead;
    @BindView(R.id.tv_nickname)
    SettingBar tvNickname;
    @BindView(R.id.tv_sex)
    SettingBar tvSex;
    @BindView(R.id.tv_birthday)
    SettingBar tvBirthday;
    @BindView(R.id.tv_desc)
    SettingBar tvDesc;
    @BindView(R.id.tv_number)
    SettingBar tvNumber;
    /**
     * Created on the first tap of the header image and reused; one callback opens the camera, the
     * other the gallery.
     */
    private MenuDialog avatarDialog;
    /**
     * Created on the first tap of the gender row and reused; each choice writes its label into
     * tvSex and saves the profile.
     */
    private MenuDialog sexDialog;
    /**
     * Used for both the initial profile fetch and every profile save.
     */
    private UserService presenter;
    /**
     * Built once, on the first birthday tap, so the initial selection and the allowed range are
     * computed only then.
     */
    private TimePickerView birthdayPicker;
    /**
     * Null until an avatar upload returns at least one entry. Once set, every later updateUserInfo
     * sends its uid as "avatar" and, on success, caches its url as the photo.
     */
    private MeUploadHeadDTO.DataEntity uploadedHead;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("个人中心");
        tvActionbarRight.setText("我的积分");
        tvActionbarRight.setVisibility(View.VISIBLE);
        presenter = new UserService(this);
        // The cached photo URL is shown at once, with me_center_head as the default; the row
        // values appear only after loadUserInfo returns.
        ivHead.setUrlWithDefault(UserInfoCache.getInstance().getLoginDTO().getUser().getPhotoUrl(), R.drawable.me_center_head);
        loadUserInfo();
    }

    @Override
    protected void initViews() {
        // Dark status bar icons match the white status bar color returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 1 dp is converted to pixels so the top bar casts a thin shadow over the content.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        // tvNumber gets no listener, so the phone row can only be viewed.
        tvDesc.setOnClickListener(this);
    }

    /**
     * Uploads one local image to the crop-picture endpoint. On success it shows the image in
     * ivHead and saves the profile with the new avatar uid. A null or empty path returns before
     * any request is made.
     */
    public void uploadAvatar(String path) {
        Log.e("MeCenterActivity", "  path  " + path);
        if (TextUtils.isEmpty(path)) return;
        ArrayList<String> files = new ArrayList<>();
        files.add(path);
        FileUploader.getInstance(this).uploadFiles(files, ApiUrls.getCropPictureUrl(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // On failure uploadedHead keeps its earlier value, so later saves send the
                // previous avatar uid, if there was one.
                ToastUtil.show(MeCenterActivity.this, "更新图像失败");
                Log.e("------------------->", e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // A response that is not successful is dropped without a message; only the
                    // finally block runs.
                    if (response.isSuccessful()) {
                        String json = response.body().string();
                        Log.e("MeCenterActivity", "json " + json);
                        MeUploadHeadDTO headDTO = JsonUtils.fromJson(json, MeUploadHeadDTO.class);
                        if (headDTO.getData() != null && headDTO.getData().size() > 0) {
                            // Only the first returned entry is kept, even if several come back.
                            uploadedHead = headDTO.getData().get(0);
                            Log.e("---------->", uploadedHead.getUrl());
                            // Glide's into() must run on the main thread, so the load is posted
                            // with runOnUiThread; the placeholder and the error image are both the
                            // default head drawable.
                            runOnUiThread(() -> ((RequestBuilder) ((RequestBuilder) Glide.with(MeCenterActivity.this).load(uploadedHead.getUrl()).placeholder(R.drawable.me_center_head)).error(R.drawable.me_center_head)).into(ivHead));
                            // This save sends the new uid together with the current text of every
                            // row.
                            updateUserInfo();
                        }
                    }
                } catch (JsonSyntaxException | IOException e) {
                    e.printStackTrace();
                    ToastUtil.show(MeCenterActivity.this, "更新图像失败");
                } finally {
                    // Closing in finally releases the response whether parsing succeeded or threw.
                    response.close();
                }
            }

        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_center;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==100){
                String nickname = data.getStringExtra("nickname");
                // The row is written first because updateUserInfo reads every value from the rows,
                // not from the intent.
                tvNickname.setRightText(nickname);
                updateUserInfo();
            }else if(requestCode==200){
                String intro = data.getStringExtra("intro");
                tvDesc.setRightText(intro);
                updateUserInfo();
            }

        }
    }

    /**
     * "1" opens the camera directly. Any other value opens the image gallery, using Glide for
     * thumbnails and with the camera tile hidden. Both routes compress through CompressEngineImpl
     * and deliver the result to PictureResultListener.
     */
    private void openPictureSelector(String type){
        if(type.equals("1")){
            PictureSelector.create(MeCenterActivity.this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new MeCenterActivity.CompressEngineImpl()).forResult(new MeCenterActivity.PictureResultListener());
        }else{
            PictureSelector.create(MeCenterActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance()).setSelectionMode(1).isDisplayCamera(false).setCompressEngine(new MeCenterActivity.CompressEngineImpl()).forResult(new MeCenterActivity.PictureResultListener());

        }
    }

    /**
     * Passes picked media to handleSelectedMedia; a cancel only logs, so nothing is uploaded.
     */
    private class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            handleSelectedMedia(result);
        }

        @Override
        public void onCancel() {
            Log.i("MeCenterActivity", "PictureSelector Cancel");
        }

    }

    /**
     * Chooses the path to upload. With several items the last one wins; with an empty list url
     * stays empty and uploadAvatar returns early.
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> result) {
        String url = "";
        for (LocalMedia media : result) {
            String compressPath = media.getCompressPath();
            String realPath = media.getRealPath();
            Log.e("MeCenterActivity", "压缩:" + media.getCompressPath());
            Log.e("MeCenterActivity", "原图:" + media.getPath());
            Log.e("MeCenterActivity", "绝对路径:" + media.getRealPath());
            Log.e("MeCenterActivity", "Size: " + media.getSize());
            // The compressed file is preferred; when compressPath is empty, for instance because
            // no compressed file was reported, realPath is used instead.
            url = TextUtils.isEmpty(compressPath) ? realPath : compressPath;
        }
        uploadAvatar(url);
    }
    /**
     * Connects the picture selector's compress hook to Luban's builder. Each source is
     * reported back through callback with the output file's absolute path, or with null on error.
     */
    private static class CompressEngineImpl implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
            Luban.Builder compressBuilder = Luban.with(context);
            compressBuilder.load(source);
            // Luban leaves images under 100 KB uncompressed.
            compressBuilder.ignoreBy(100);
            compressBuilder.setRenameListener(filePath -> {
                // Keeps the source extension: a path ending in ".png" gets the generated "CMP_"
                // name plus ".png", and a path with no dot gets ".jpg".
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            });
            compressBuilder.setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // When callback is null, the results are dropped.
                    if (callback != null) {
                        callback.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (callback != null) {
                        // A null value tells the picker that compression failed for this source.
                        callback.onCallback(source, null);
                    }
                }
            });
            // Nothing is compressed until launch(); the calls above only configure the builder.
            compressBuilder.launch();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // Opens the points screen.
                ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, MeIntegralActivity.class));
                break;
            case R.id.tv_birthday:
                //时间选择器
                if (birthdayPicker == null) {
                    Calendar c = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    // The picker allows dates from the first day of the year eighty years back up
                    // to the current moment held in c.
                    startDate.set(c.get(Calendar.YEAR) - 80, Calendar.JANUARY, 1);
                    Calendar selectDate  = Calendar.getInstance();

                    try {
                        // If the row already holds a yyyy-MM-dd date, the picker opens on it;
                        // otherwise, or if parsing fails, it opens on today.
                        if(!TextUtils.isEmpty(tvBirthday.getRightText().toString())){
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = format.parse(tvBirthday.getRightText().toString());
                            selectDate.setTime(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The chosen date is formatted back to yyyy-MM-dd, shown in the row and saved
                    // at once.
                    TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
                        tvBirthday.setRightText(formatDate(date));
                        updateUserInfo();
                    });
                    pvTime.setDate(selectDate);
                    pvTime.setRangDate(startDate, c);
                    birthdayPicker = pvTime.build();
                }
                birthdayPicker.show();

                break;
            case R.id.tv_nickname:
                Intent tv_intent = new Intent(MeCenterActivity.this,MeNickNameActivity.class);
                CharSequence nickname = tvNickname.getRightText();
                // The current row text is passed so the next screen can prefill it; request code
                // 100 routes its result back to onActivityResult.
                tv_intent.putExtra("nickname",nickname);
                startActivityForResult(tv_intent, 100);
                break;
            case R.id.tv_desc:
                Intent descIntent = new Intent(MeCenterActivity.this,MeIntroActivity.class);
                CharSequence intro = tvDesc.getRightText();
                // Same pattern for the intro, using request code 200.
                descIntent.putExtra("intro",intro);
                startActivityForResult(descIntent, 200);
                break;
            case R.id.iv_head:
                if (avatarDialog == null) {
                    avatarDialog = new MenuDialog(this);
                    avatarDialog.setLabels("拍照", "相册");
                    // The onWomenClick callback opens the gallery ("2") and onManClick opens the
                    // camera ("1").
                    avatarDialog.setListener(new MenuDialog.MenuListener() {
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
                avatarDialog.show();
                break;
            case R.id.tv_sex:
                //性别
                if (sexDialog == null) {
                    sexDialog = new MenuDialog(this);
                    sexDialog.setLabels("男", "女");
                    // Each choice writes its label into tvSex before saving, because
                    // updateUserInfo maps the row text "男" to gender "1" and anything else to "2".
                    sexDialog.setListener(new MenuDialog.MenuListener() {
                        @Override
                        public void onWomenClick() {
                            MeCenterActivity.this.tvSex.setRightText("女");
                            updateUserInfo();
                        }

                        @Override
                        public void onManClick() {
                            MeCenterActivity.this.tvSex.setRightText("男");
                            updateUserInfo();
                        }
                    });
                }
                sexDialog.show();
                break;
        }
    }

    /**
     * Uses the default locale and time zone and the same yyyy-MM-dd pattern that onClick parses.
     */
    private String formatDate(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Fetches the profile with presenter.checkIn. On "success" it replaces the cached user, posts
     * the login through EventBusHelper and fills every row; other codes show a toast and leave the
     * rows unchanged. The phone number comes from UserInfoCache: for example, 12345678901 becomes
     * 123****8901, and text without eleven consecutive digits is shown unchanged.
     */
    private void loadUserInfo() {
        presenter.checkIn(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response bean) {
                if ("success".equals(bean.getCode())) {
                    // The response data is converted to JSON and read back to get a typed
                    // UserInfoDTO.
                    UserInfoDTO infoDTO = JsonUtils.fromJson(JsonUtils.toJson(bean.getData()), UserInfoDTO.class);
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    loginDTO.setUser(infoDTO);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginHolderThree three = new LoginHolderThree();
                    three.setLogin(loginDTO);
                    // This uses post, while the save in updateUserInfo uses postSticky.
                    EventBusHelper.getInstance().post(three);

                    MeCenterActivity.this.tvNickname.setRightText(infoDTO.getNickName());
                    MeCenterActivity.this.tvDesc.setRightText(infoDTO.getSummary());
                    // Only the text before the first space is shown, so a value with a time after
                    // the date displays just the date.
                    if(!TextUtils.isEmpty(infoDTO.getBirthday())){
                        MeCenterActivity.this.tvBirthday.setRightText(infoDTO.getBirthday().split(" ")[0]);
                    }
                    // mask the middle four digits of the phone number
                    MeCenterActivity.this.tvNumber.setRightText(UserInfoCache.getInstance().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    // Gender "1" shows "男"; any other value, including null, shows "女".
                    if("1".equals(infoDTO.getGender()))
                        MeCenterActivity.this.tvSex.setRightText("男");
                    else
                        MeCenterActivity.this.tvSex.setRightText("女");

                } else {
                    ToastUtil.show(MeCenterActivity.this, "获取个人信息失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(MeCenterActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

        });
    }

    /**
     * Sends the full profile, rebuilt from the current row text, so every save overwrites all
     * fields together. On success the same values are copied into the cached user and a sticky
     * LoginHolderThree is posted; on failure the cache is left as it was.
     */
    private void updateUserInfo() {
        Map<String, String> params = new HashMap<>();
        // Any row text other than "男" is sent as "2".
        String gender = tvSex.getRightText().equals("男")?"1":"2";
        params.put("gender", gender);
        // userName is derived from the cached phone through Md5Utils.replaceDigits, not from a
        // row.
        params.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        String nickName = tvNickname.getRightText().toString();
        params.put("nickName", nickName);
        String summary = tvDesc.getRightText().toString();
        params.put("summary",  summary);
        String birthday = tvBirthday.getRightText().toString();
        params.put("birthday", birthday);
        // avatar is included only after an upload on this screen has succeeded; otherwise the key
        // is left out.
        if (uploadedHead != null) {
            params.put("avatar", uploadedHead.getUid());
        }
        String json = JsonUtils.toJson(params);
        presenter.markRead(json, new OnResultListener<Response>() {

            @Override
            public void onSuccess(Response bean) {
                if ("success".equals(bean.getCode())) {
                    ToastUtil.show(MeCenterActivity.this, "更新信息成功");
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    UserInfoDTO user = loginDTO.getUser();
                    // The locals captured before the request are used, so the cache matches what
                    // was sent even if a row changed while the request was in flight.
                    user.setGender(gender);
                    user.setNickName(nickName);
                    user.setSummary(summary);
                    user.setBirthday(birthday);
                    if (uploadedHead != null) {
                        user.setPhotoUrl(uploadedHead.getUrl());
                    }
                    loginDTO.setUser(user);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginHolderThree three = new LoginHolderThree();
                    three.setLogin(loginDTO);
                    EventBusHelper.getInstance().postSticky(three);
                } else {
                    ToastUtil.show(MeCenterActivity.this, "更新信息失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(MeCenterActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

        });
    }
}
