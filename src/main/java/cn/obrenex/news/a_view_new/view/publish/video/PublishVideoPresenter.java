/*
 * Drives the publish-video screen through three separate requests: a cover upload through
 * FileUploader's OkHttp callback, a video upload straight to a Baidu BOS bucket on a new thread,
 * and a publish call through the presenter's subscribe and repository. Both uploads report on
 * worker threads and reach the view only through mainHandler, with a null check on view each time,
 * so a detached view gets nothing. Either upload's failure goes through postFailure to
 * onUploadFailed, while publish errors go to showToast. publishVideo takes a ready params map and
 * does not assemble it from the upload results.
 */
package cn.obrenex.news.a_view_new.view.publish.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.video.VideoPublishActivity;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import app.common.Logger;
import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PublishVideoPresenter extends BasePresenter<PublishVideoView> {

    /**
     * Upload callbacks arrive on worker threads; every view call is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PublishVideoPresenter(PublishVideoView view) {
        super(view);
    }

    /**
     * The cover goes to the picture server like an article cover; path is handed back so the view
     * can preview the local file.
     */
    public void uploadCover(Context context, String path) {
        // The single path is wrapped in a one-element list, and both callback methods below run
        // off the main thread.
        FileUploader.getInstance(context).uploadFiles(Collections.singletonList(path), ApiUrls.getCropPictureUrl(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // On a non-2xx reply the response is closed to free the connection. The code
                    // can still be read afterwards because it comes from the status line, not the
                    // body.
                    if (!response.isSuccessful()) {
                        response.close();
                        postFailure("HTTP " + response.code());
                        return;
                    }
                    // Success needs a parsed DTO with a non-empty data list. A null DTO from
                    // JsonUtils, a null data or an empty list all fall to the failure branch.
                    MeUploadHeadDTO dto = JsonUtils.fromJson(response.body().string(), MeUploadHeadDTO.class);
                    if (dto != null && dto.getData() != null && dto.getData().size() > 0) {
                        mainHandler.post(() -> {
                            if (view != null) view.onCoverUploaded(dto, path);
                        });
                    } else {
                        // The "" + prefix always turns the value into a non-null string, so a null
                        // DTO reaches the view as the text "null" rather than as null.
                        postFailure("" + (dto == null ? null : dto.getMessage()));
                    }
                } catch (JsonSyntaxException | IOException e) {
                    postFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Puts the video into the BOS bucket of the app's storage settings (VideoPublishActivity's
     * bos* fields) on a worker thread. Progress goes to onProgress in percent; the stored object's
     * address goes to onVideoUploaded. The key is the file name under a time stamp, so the same
     * file can be published twice.
     */
    public void uploadVideo(String path) {
        File file = new File(path);
        String bucket = VideoPublishActivity.bosBucketName;
        // The key is built on the caller's thread before the worker starts, for example
        // "video/<millis>/clip.mp4" for /sdcard/clip.mp4.
        String objectKey = "video/" + System.currentTimeMillis() + "/" + file.getName();
        new Thread(() -> {
            try {
                // A new client is configured on every call from the static bos* values as they
                // stand when the thread runs.
                BosClientConfiguration config = new BosClientConfiguration();
                config.setCredentials(new DefaultBceCredentials(VideoPublishActivity.bosAccessKey, VideoPublishActivity.bosSecretKey));
                config.setEndpoint(VideoPublishActivity.bosEndpoint);
                PutObjectRequest request = new PutObjectRequest(bucket, objectKey, file);
                request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                        // The long multiply keeps large files from overflowing. For example, 512
                        // of 2048 bytes gives 51200 / 2048 = 25, and an unknown or zero total
                        // reports 100.
                        int percent = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 100;
                        mainHandler.post(() -> {
                            if (view != null) view.onProgress(percent);
                        });
                    }
                });
                BosClient client = new BosClient(config);
                try {
                    client.putObject(request);
                } finally {
                    client.shutdown();
                }
                // The address is endpoint + "/" + bucket + "/" + key. It is posted only after
                // putObject has returned without throwing.
                String url = VideoPublishActivity.bosEndpoint + "/" + bucket + "/" + objectKey;
                mainHandler.post(() -> {
                    if (view != null) view.onVideoUploaded(url);
                });
            } catch (Exception e) {
                Logger.errorWithThrowable("video upload failed", e);
                postFailure("视频上传失败");
            }
        }).start();
    }

    public void publishVideo(Map<String, Object> params) {
        // repository and subscribe come from BasePresenter; the observer only forwards the error
        // text or the whole BaseModel to the view.
        subscribe(repository.addStudyVideo(params), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                PublishVideoPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                PublishVideoPresenter.this.view.onPublishSuccess(baseModel);
            }
        });
    }

    /**
     * Every upload failure passes through here, so onUploadFailed always runs on the main thread
     * and never after the view is gone.
     */
    private void postFailure(String error) {
        mainHandler.post(() -> {
            if (view != null) view.onUploadFailed(error);
        });
    }
}
