/*
 * Stand-in for the Baidu BOS client (com.baidubce:bce-java-sdk / the BOS Android SDK), which the
 * registry does not serve: putObject sends the file with an HTTP PUT to
 * <endpoint>/<bucket>/<key> through OkHttp, reporting the bytes sent to the request's progress
 * callback. The endpoint comes from the BosClientConfiguration the app builds from its config;
 * the keys are kept but not used for signing.
 * The call blocks, so it must run off the main thread.
 */
package com.baidubce.services.bos;

import com.baidubce.BceClientException;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class BosClient {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final BosClientConfiguration config;
    private final OkHttpClient httpClient = new OkHttpClient();

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    /** Releases the client's HTTP threads and pooled connections. */
    public void shutdown() {
        httpClient.dispatcher().executorService().shutdown();
        httpClient.connectionPool().evictAll();
    }

    public PutObjectResponse putObject(PutObjectRequest request) {
        String endpoint = config.getEndpoint();
        if (endpoint == null || endpoint.isEmpty()) {
            throw new BceClientException("no endpoint configured");
        }
        if (!endpoint.contains("://")) {
            endpoint = "http://" + endpoint;
        }
        if (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        File file = request.getFile();
        if (file == null || !file.isFile()) {
            throw new BceClientException("file not found: " + file);
        }
        Request.Builder http = new Request.Builder()
                .url(endpoint + "/" + request.getBucketName() + "/" + request.getKey())
                .put(new ProgressFileBody(file, request));
        try (Response response = httpClient.newCall(http.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new BceClientException("upload refused: HTTP " + response.code());
            }
            return new PutObjectResponse(response.header("ETag"));
        } catch (IOException e) {
            throw new BceClientException("upload failed", e);
        }
    }

    /**
     * Streams the file in chunks and reports the running total after each chunk; an empty file is
     * reported once as 0 of 0.
     */
    private static class ProgressFileBody extends RequestBody {
        private final File file;
        private final PutObjectRequest request;

        ProgressFileBody(File file, PutObjectRequest request) {
            this.file = file;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return OCTET_STREAM;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            BosProgressCallback<PutObjectRequest> callback = request.getProgressCallback();
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    sent += read;
                    if (callback != null) {
                        callback.onProgress(request, sent, total);
                    }
                }
            }
            if (total == 0 && callback != null) {
                callback.onProgress(request, 0, 0);
            }
        }
    }
}
