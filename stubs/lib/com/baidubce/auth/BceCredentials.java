/*
 * Stand-in for the Baidu BCE SDK (see services/bos/BosClient.java): an access key pair.
 */
package com.baidubce.auth;

public interface BceCredentials {
    String getAccessKeyId();

    String getSecretKey();
}
