/*
 * Publishes a video in two stages. A gallery pick stores a local path; then the commit button
 * uploads the file to object storage on a worker thread and, once the put returns, posts the
 * title, category, stored URL and city code to the server. The uploading flag spans both stages,
 * so commit and picking do nothing until a failure or the server's reply clears it.
 */
package cn.obrenex.news.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter3.ClassifyAdapter;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.news.util.GlideImageEngine;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import app.common.CollectionUtils;
import app.common.Logger;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 发布视频: title, category and a video from the gallery. The video is uploaded to BOS, where
 * UploadProgressCallback reports progress to uploadHandler; once stored, its URL goes to
 * publishVideo, which records the video on the server. The chosen category is remembered for the
 * next visit.
 */
public class VideoPublishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * BOS storage of the videos. Placeholders like the WeChat app id: the start sets them to its
     * storage.
     */
    public static String bosEndpoint = "https://bj.bcebos.example";
    public static String bosAccessKey = "YOUR_BOS_ACCESS_KEY";
    public static String bosSecretKey = "YOUR_BOS_SECRET_KEY";
    /**
     * The upload thread reads these static values each time it runs. The endpoint and bucket are
     * also joined with the object key to form the URL sent to the server, as endpoint/bucket/key.
     */
    public static String bosBucketName = "news-video";

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private VideoCommentApi videoApi;
    private ClassifyAdapter classifyAdapter;
    /**
     * Starts from the cached category and changes on each grid tap; upload refuses to go on while
     * it is empty.
     */
    private String classUid;
    private String className;
    private String videoPath;
    /**
     * Set on the main thread when an upload starts and cleared on failure or on the publish reply;
     * while it is true, commit and picking do nothing.
     */
    private boolean uploading;

    /**
     * Runs on the main thread. 100 carries the percent sent in arg1, 99 says the upload finished.
     */
    final Handler uploadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The binder's unbind sets tvTips to null, so a message handled after that is ignored
            // instead of throwing.
            if (tvTips == null) {
                return;
            }
            if (msg.what == 100) {
                // For example, arg1 = 42 shows 上传中 42%.
                tvTips.setText("上传中 " + msg.arg1 + "%");
            } else if (msg.what == 99) {
                tvTips.setText("上传完成，正在发布");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_publish;
    }

    @Override
    protected void initViews() {
        tvActionbarTitle.setText("发布视频");
        ivActionbarBack.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        classifyAdapter = new ClassifyAdapter();
        classifyAdapter.setNewInstance(new ArrayList<>());
        recyclerView.setAdapter(classifyAdapter);
        // A tap records the tapped category's uid and name and moves the highlight.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoClassifyDTO.RecordsBean item = classifyAdapter.getData().get(position);
            classUid = item.getUid();
            className = item.getSortName();
            classifyAdapter.setSelectedPosition(position);
        });
    }

    @Override
    protected void initData() {
        videoApi = new VideoCommentApi(this);
        // The cached uid stays in classUid even when no listed category matches it, so upload's
        // category check passes with it.
        classUid = SearchInfoCache.getInstance().getPushVideoClassUid();
        className = SearchInfoCache.getInstance().getPushVideoClassName();
        videoApi.getVideoClassify(new OnResultListener<VideoClassifyDTO>() {
            @Override
            public void onSuccess(VideoClassifyDTO data) {
                if (data == null || CollectionUtils.isEmpty(data.getRecords())) {
                    return;
                }
                List<VideoClassifyDTO.RecordsBean> records = data.getRecords();
                // The server's default category is not offered, as in the newer publish sheet.
                Iterator<VideoClassifyDTO.RecordsBean> iterator = records.iterator();
                while (iterator.hasNext()) {
                    if ("默认分类(不允许修改)".equals(iterator.next().getSortName())) {
                        // Removing through the iterator keeps the loop valid; removing from the
                        // list directly inside it would throw ConcurrentModificationException.
                        iterator.remove();
                    }
                }
                classifyAdapter.setList(records);
                // The category used last time starts selected.
                for (int i = 0; i < records.size(); i++) {
                    // Null uids are skipped. With uids a, b, c and b cached, position 1 is
                    // selected; a null classUid selects nothing.
                    if (records.get(i).getUid() != null && records.get(i).getUid().equals(classUid)) {
                        classifyAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(VideoPublishActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        }, LoadMode.NET);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finishActivity();
                break;
            case R.id.iv_video:
                // Ignored while uploading, so the preview keeps matching the file being uploaded.
                if (!uploading) {
                    pickVideo();
                }
                break;
            case R.id.btn_commit:
                upload();
                break;
        }
    }

    private void pickVideo() {
        // Opens a video-only gallery with a single selection, using Glide as the image engine for
        // thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        // Only the first item is used, since at most one can be chosen. Glide
                        // loads a frame of the video as the preview, and the old tip is cleared.
                        videoPath = result.get(0).getRealPath();
                        Glide.with(VideoPublishActivity.this).load(videoPath).into(ivVideo);
                        tvTips.setText("");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Checks the form, then uploads the video off the main thread. The object key is the file name
     * under a time stamp, so the same file can be published twice.
     */
    private void upload() {
        // The checks run in order and stop at the first failure. With a title but no category,
        // only 请选择视频分类 is shown and the video is not checked.
        if (uploading) {
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.show(this, "请输入视频标题");
            return;
        }
        if (TextUtils.isEmpty(classUid)) {
            ToastUtil.show(this, "请选择视频分类");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.show(this, "请选择视频");
            return;
        }
        // Set before the thread starts, so a second tap in the meantime returns at the first
        // check.
        uploading = true;
        tvTips.setText("上传中 0%");
        File file = new File(videoPath);
        // For a.mp4 picked at time 123456 ms, the key is video/123456/a.mp4.
        String objectKey = "video/" + System.currentTimeMillis() + "/" + file.getName();
        // The blocking storage calls run on a new thread because Android rejects network I/O on
        // the main thread.
        new Thread(() -> {
            try {
                BosClientConfiguration config = new BosClientConfiguration();
                config.setCredentials(new DefaultBceCredentials(bosAccessKey, bosSecretKey));
                config.setEndpoint(bosEndpoint);
                PutObjectRequest request = new PutObjectRequest(bosBucketName, objectKey, file);
                request.setProgressCallback(new UploadProgressCallback(this));
                BosClient client = new BosClient(config);
                try {
                    client.putObject(request);
                } finally {
                    client.shutdown();
                }
                publishVideo(bosEndpoint + "/" + bosBucketName + "/" + objectKey);
            } catch (Exception e) {
                Logger.errorWithThrowable("video upload failed", e);
                // The views and the flag are changed on the main thread. Clearing the flag lets
                // the user tap commit again, which uploads under a new key.
                runOnUiThread(() -> {
                    uploading = false;
                    if (tvTips != null) {
                        tvTips.setText("上传失败");
                    }
                    ToastUtil.show(VideoPublishActivity.this, "视频上传失败");
                });
            }
        }).start();
    }

    /**
     * Called from the upload thread with the stored video's URL. Records the video with its
     * title, category and the selected city, and closes the screen when the server accepts it.
     */
    public void publishVideo(String url) {
        // Moves to the main thread, since the caller is the upload thread.
        runOnUiThread(() -> {
            Map<String, String> map = new HashMap<>();
            // The title is read now, after the upload, so edits made while uploading are the ones
            // published.
            map.put("name", etContent.getText().toString().trim());
            map.put("baiduPath", url);
            map.put("resourceSortUid", classUid);
            map.put("areasCode", AppInfoCache.getInstance().getSelectedCityCode());
            videoApi.postComment(JsonUtils.toJson(map), new OnResultListener<Response>() {
                @Override
                public void onSuccess(Response response) {
                    uploading = false;
                    // Only a non-null response with code 200 counts. The category is cached only
                    // then, so a failed publish leaves the cached entry unchanged.
                    if (response != null && response.getCodeNumber() == 200) {
                        SearchInfoCache.getInstance().setPushVideoClass(classUid, className);
                        ToastUtil.show(VideoPublishActivity.this, "发布成功，等待审核");
                        finishActivity();
                    } else {
                        ToastUtil.show(VideoPublishActivity.this, response == null ? "发布失败" : response.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // The flag is cleared so commit can run again; the file is then uploaded once
                    // more under a new key.
                    uploading = false;
                    ToastUtil.show(VideoPublishActivity.this, msg);
                }

                @Override
                public boolean onIntercept() {
                    return false;
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any progress messages still queued, so none is handled after the activity is gone.
        uploadHandler.removeCallbacksAndMessages(null);
    }
}
