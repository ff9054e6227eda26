/* Stand-in for XUpdate's error type (see XUpdate.java). */
package com.xuexiang.xupdate.entity;

/**
 * A Throwable that carries a numeric code alongside its message.
 */
public class UpdateError extends Throwable {
    public static final int DOWNLOAD_FAILED = 4000;
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return "Code:" + code + ", msg:" + getMessage();
    }
}
