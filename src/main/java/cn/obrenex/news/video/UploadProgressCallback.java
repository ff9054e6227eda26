package cn.obrenex.news.video;

import android.os.Message;
import android.util.Log;

import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;

/**
 * Forwards upload progress to VideoPublishActivity. Once all bytes are sent, it publishes the
 * object's CDN URL.
 */
class UploadProgressCallback extends BosProgressCallback<PutObjectRequest> {
    final VideoPublishActivity activity;
    final String bucketName;
    final String objectKey;

    UploadProgressCallback(VideoPublishActivity activity, String bucketName, String objectKey) {
        this.activity = activity;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long bytesTransferred, long totalBytes) {
        Log.e("VideoPublishActivity", bytesTransferred + " " + totalBytes);
        // Completion is detected by equal counts. This also catches a totalBytes of 0, so the
        // percentage below never divides by zero.
        if (bytesTransferred == totalBytes) {
            this.activity.uploadHandler.sendEmptyMessage(99);
            // The host is the bucket name with "-cdn" appended, and the path is the object key.
            String url = "https://" + bucketName + "-cdn.bcebos.example/" + objectKey;
            Log.e("VideoPublishActivity", "url == " + url);
            activity.publishVideo(url);
        } else {
            Message msg = Message.obtain();
            // Multiplying before dividing keeps the percent exact, e.g. 512 of 2048 bytes gives
            // 25.
            msg.arg1 = (int) (bytesTransferred * 100 / totalBytes);
            msg.what = 100;
            activity.uploadHandler.sendMessage(msg);
        }
    }
}
