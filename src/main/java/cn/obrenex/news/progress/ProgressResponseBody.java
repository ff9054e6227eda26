/*
 * Wraps an OkHttp response body so that reading it reports download progress. The first call to
 * source wraps the inner source in a counting ForwardingSource and caches the buffered result.
 * Because of that cache, one running total is kept however many times source is called. Every read
 * then passes the total length and the bytes read so far to the ProgressListener.
 */
package cn.obrenex.news.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度拦截
 */
public class ProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;
    private ResponseBody responseBody;
    private ProgressListener progressListener;

    /**
     * 构造
     *
     * @param responseBody
     * @param progressListener
     */
    public ProgressResponseBody(ResponseBody responseBody,
                                ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * 重写调用实现的Source read方法
     *
     * @param source
     * @return
     */
    private Source wrapSource(Source source) {

        return new ForwardingSource(source) {
            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // Reads of 8192, 8192 and 1000 bytes followed by end of stream report 8192, 16384,
                // 17384 and again 17384, since the final -1 adds nothing but still triggers a
                // callback.
                long br = super.read(sink, byteCount);
                //更新已经读取文件的大小（读到末尾时返回-1，不计入）
                bytesRead += br != -1 ? br : 0;
                //接口回调方法，方便使用
                progressListener.onProgress(responseBody.contentLength(),
                        bytesRead);
                return br;
            }
        };

    }

    @Override
    public long contentLength() {
        // Passed through from the wrapped body; OkHttp uses -1 when the length is unknown, and
        // that value also reaches the listener.
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 回调接口
     */
    public interface ProgressListener {
        void onProgress(long totalBytes, long bytesRead);
    }
}
