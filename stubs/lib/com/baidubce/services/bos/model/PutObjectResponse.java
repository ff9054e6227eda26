/*
 * Stand-in for the Baidu BCE SDK (see ../BosClient.java): the stored object's ETag.
 */
package com.baidubce.services.bos.model;

public class PutObjectResponse {

    private final String eTag;

    public PutObjectResponse(String eTag) {
        this.eTag = eTag;
    }

    public String getETag() {
        return eTag;
    }
}
