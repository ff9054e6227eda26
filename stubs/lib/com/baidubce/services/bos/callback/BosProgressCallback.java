/*
 * Stand-in for the Baidu BCE SDK (see ../BosClient.java): told how many bytes of a request's body
 * have been sent so far, ending with a call where both counts are equal.
 */
package com.baidubce.services.bos.callback;

public class BosProgressCallback<T> {

    public void onProgress(T request, long currentSize, long totalSize) {
    }
}
