/*
 * Relays upload progress from the Baidu BOS SDK to the activity's uploadHandler. When the
 * transferred bytes equal the total, it sends an empty message with what 99. Otherwise it sends
 * what 100 with the whole percentage in arg1.
 */
package cn.obrenex.news.video;

import android.os.Message;
import android.util.Log;

import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;

/**
 * Forwards upload progress to VideoPublishActivity.
 */
class UploadProgressCallback extends BosProgressCallback<PutObjectRequest> {
    final VideoPublishActivity activity;

    UploadProgressCallback(VideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long bytesTransferred, long totalBytes) {
        Log.e("VideoPublishActivity", bytesTransferred + " " + totalBytes);
        if (bytesTransferred == totalBytes) {
            this.activity.uploadHandler.sendEmptyMessage(99);
        } else {
            Message msg = Message.obtain();
            // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of 0 with 0
            // transferred takes the branch above, so no division happens.
            msg.arg1 = (int) (bytesTransferred * 100 / totalBytes);
            msg.what = 100;
            activity.uploadHandler.sendMessage(msg);
        }
    }
}
