/*
 * Stand-in for the Baidu BCE SDK (see services/bos/BosClient.java): thrown when an upload cannot be
 * sent or the storage server refuses it.
 */
package com.baidubce;

public class BceClientException extends RuntimeException {

    public BceClientException(String message) {
        super(message);
    }

    public BceClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
