/*
 * Stand-in for the Baidu BCE SDK (see BosClient.java): where the client uploads to and with which
 * keys.
 */
package com.baidubce.services.bos;

import com.baidubce.auth.BceCredentials;

public class BosClientConfiguration {

    private String endpoint;
    private BceCredentials credentials;

    /**
     * The storage server, e.g. "http://127.0.0.1:8080/bos"; http:// is assumed without a scheme.
     */
    public BosClientConfiguration setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public BosClientConfiguration setCredentials(BceCredentials credentials) {
        this.credentials = credentials;
        return this;
    }

    public BceCredentials getCredentials() {
        return credentials;
    }
}
