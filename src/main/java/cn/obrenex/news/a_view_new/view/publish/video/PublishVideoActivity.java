/*
 * Builds a video post from a title, one gallery video, an optional cover, an area code and a
 * category. A picked cover is uploaded at once into coverUrl. Tapping publish uploads the video;
 * the presenter reports progress and then onVideoUploaded, which calls submitPublish so the record
 * carries the returned address. The uploading flag spans only the video upload. Category and area
 * start from cached values, and the category is saved back after a successful publish.
 */
package cn.obrenex.news.a_view_new.view.publish.video;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.a_view_new.view.video.botFragment.PublishVideoBot;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.news.databinding.UserInfoBinding2;
import cn.obrenex.news.event.StringPair;
import cn.obrenex.news.util.GlideImageEngine;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布视频: title, a video from the gallery, an optional cover, the area and a video category.
 * The cover is uploaded as soon as it is picked; on publish the video goes to the BOS storage
 * first and is then recorded on the server with its address. Binding fields (activity_video_publish_new):
 * backImg = back, publish = the publish button, etTitle = the title, layoutVideo/itemPublishVideoImg/
 * tvTime = the video tile with its duration, itemPublishImg = the cover, publishSayAddress* = the
 * address row, publishSayClass* = the category row.
 */
public class PublishVideoActivity extends BaseDataBindingActivity<UserInfoBinding2, PublishVideoPresenter> implements PublishVideoView {

    private String classUid;//分类uid
    /**
     * Saved with classUid in SearchInfoCache after a successful publish, and shown in the category
     * row.
     */
    private String className;
    private String areaCode;//地区编码
    /**
     * Local path of the picked video; while it is empty, isComplete is false and publish is
     * refused.
     */
    private String videoPath;
    /**
     * Address of the uploaded video; kept so a failed publish can be retried without uploading
     * the video again. Cleared when another video is picked.
     */
    private String videoUrl;
    /**
     * Stays null until a cover upload succeeds and is sent as coverPath, so publishing without a
     * cover, or before its upload returns, sends null.
     */
    private String coverUrl;
    /**
     * True only between the start of a video upload and onVideoUploaded or onUploadFailed;
     * meanwhile publish taps and video picking are ignored.
     */
    private boolean uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_publish_new;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected PublishVideoPresenter createPresenter() {
        return new PublishVideoPresenter(this);
    }

    @Override
    protected void initBinding() {
        // Light status bar mode draws dark icons so they stay visible on the white bar set by
        // getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backImg, binding.publish, binding.layoutVideo, binding.itemPublishImg,
                binding.publishSayAddress, binding.publishSayClass);
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    @Override
    protected void initView() {
        // The category of the last successful publish is preselected.
        className = SearchInfoCache.getInstance().getPushVideoClassName();
        classUid = SearchInfoCache.getInstance().getPushVideoClassUid();
        // Both must be non-empty for the preselection to show. If only classUid was cached it is
        // still kept, so isComplete can pass while the row shows no category.
        if (StringUtils2.isNotEmpty(className) && StringUtils2.isNotEmpty(classUid)) {
            binding.publishSayClassTips.setText("默认使用上次选择栏目");
            binding.publishSayClassTxt.setText(className);
            binding.publishSayClassTxt.setVisibility(View.VISIBLE);
        }
        // Starts from the city selected elsewhere in the app; onEventHandled replaces it when the
        // user picks an address.
        areaCode = AppInfoCache.getInstance().getSelectedCityCode();
        binding.publishSayAddressTxtO.setText("（默认选择地址：" + AppInfoCache.getInstance().getSelectedCity() + "）");
    }

    @Override
    protected void initData() {
        updateSubmitButton();
    }

    /**
     * Only the look of the button; validateInput decides whether publishing goes ahead.
     */
    private void updateSubmitButton() {
        if (isComplete()) {
            binding.publish.setBackground(getDrawable(R.drawable.a_new_pag_btn));
        } else {
            binding.publish.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
        }
    }

    private boolean isComplete() {
        String title = binding.etTitle.getText().toString().trim();
        // The title is trimmed, so spaces alone count as empty, and cover and area are not
        // required. For example, title x, a cached classUid and a picked video give true.
        return StringUtils2.isNotEmpty(title) && StringUtils2.isNotEmpty(classUid) && StringUtils2.isNotEmpty(videoPath);
    }

    private void pickVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        // Single selection mode, so element 0 is the chosen video.
                        videoPath = result.get(0).getRealPath();
                        // Cleared so the next publish uploads the new video instead of reusing the
                        // address of the earlier one.
                        videoUrl = null;
                        Glide.with(PublishVideoActivity.this).load(videoPath)
                                .placeholder(R.drawable.list_default)
                                .error(R.drawable.list_default)
                                .into(binding.itemPublishVideoImg);
                        // Shows the duration until an upload starts and onProgress overwrites this
                        // text.
                        binding.tvTime.setText(DateUtils.formatDurationTime(result.get(0).getDuration()));
                        updateSubmitButton();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickCover() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        // The compressed copy is preferred, and the real path is used when no
                        // compressed path was set.
                        String path = result.get(0).getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            path = result.get(0).getRealPath();
                        }
                        // The upload starts right away; the preview and coverUrl change only when
                        // onCoverUploaded reports success.
                        presenter.uploadCover(PublishVideoActivity.this, path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Callers reach this only with videoUrl set, either on a retry tap or from onVideoUploaded.
     * Server keys differ from field names, so videoUrl goes out as baiduPath and areaCode as
     * areasCode.
     */
    private void submitPublish() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", binding.etTitle.getText().toString().trim());
        params.put("baiduPath", videoUrl);
        params.put("coverPath", coverUrl);
        params.put("resourceSortUid", classUid);
        params.put("areasCode", areaCode);
        presenter.publishVideo(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.publish) {
            // Taps during the upload are dropped so the video is not uploaded twice.
            if (uploading) {
                return;
            }
            if (!isComplete()) {
                showToast("请输入标题、选择视频和分类！");
                return;
            }
            // A video uploaded by an earlier tap whose publish did not finish is published again
            // without a new upload.
            if (videoUrl != null) {
                submitPublish();
            } else {
                uploading = true;
                // Shows 上传中 0% at once, before the presenter reports any progress; later reports
                // such as 42 show 上传中 42%.
                onProgress(0);
                presenter.uploadVideo(videoPath);
            }
        } else if (id == R.id.layoutVideo) {
            // Blocked during the upload so videoPath and the upload in flight stay the same video.
            if (!uploading) {
                pickVideo();
            }
        } else if (id == R.id.itemPublishImg) {
            // Cover picking is not blocked during a video upload, so a cover that finishes before
            // submitPublish runs is included.
            pickCover();
        } else if (id == R.id.publishSayAddress) {
            Intent intent = new Intent(this, HomeAddressNewActivity.class);
            // type 1: the chosen address comes back as a StringPair to onEventHandled.
            intent.putExtra("type", 1);
            ActivityStack.getInstance().startActivityWithTransition(this, intent);
        } else if (id == R.id.publishSayClass) {
            // The chosen category replaces both fields and relabels the row away from the
            // last-used hint.
            new PublishVideoBot(classify -> {
                binding.publishSayClassTips.setText("选择分类");
                binding.publishSayClassTxt.setVisibility(View.VISIBLE);
                binding.publishSayClassTxt.setText(classify.getTitle());
                className = classify.getTitle();
                classUid = classify.getUid();
                updateSubmitButton();
            }).show(getSupportFragmentManager(), "PF");
        }
    }

    /**
     * first is the address shown, second the area code sent with the video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(StringPair stringPair) {
        binding.publishSayAddressTxt.setText(stringPair.getFirst());
        // Replacing areaCode here is what changes the area sent with the next publish.
        areaCode = stringPair.getSecond();
        binding.publishSayAddressTxtO.setVisibility(View.INVISIBLE);
    }

    /**
     * Upload progress of the video in percent, shown on the video tile.
     */
    @Override
    public void onProgress(int progress) {
        binding.tvTime.setText("上传中 " + progress + "%");
    }

    @Override
    public void onCoverUploaded(MeUploadHeadDTO response, String path) {
        // Only element 0 of the returned data is used; the preview loads from the local path, not
        // the uploaded address.
        coverUrl = response.getData().get(0).getUrl();
        Glide.with(this).load(path)
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(binding.itemPublishImg);
    }

    @Override
    public void onVideoUploaded(String url) {
        uploading = false;
        videoUrl = url;
        binding.tvTime.setText("上传完成，正在发布");
        // The upload chains straight into the publish request with the address just stored.
        submitPublish();
    }

    @Override
    public void onUploadFailed(String error) {
        // videoUrl stays null, so the next publish tap starts the upload again from the beginning.
        uploading = false;
        binding.tvTime.setText("上传失败");
        ToastUtil.show(this, "上传失败：" + error);
    }

    @Override
    public void onPublishSuccess(BaseModel<Object> response) {
        // The category is remembered only once the server has taken the video.
        SearchInfoCache.getInstance().setPushVideoClass(classUid, className);
        ToastUtil.show(this, "发布成功，等待审核");
        finish();
    }
}
