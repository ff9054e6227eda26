/*
 * Carries a failure's message and numeric code together with its cause. The message is stored both
 * as the exception message and as errorMessage, and neither field changes after construction.
 */
package cn.obrenex.news.api;

/**
 * 请求失败的说明和错误码: 1001 解析失败, 1002 HTTP 错误, 1003 连接错误, 1004 连接超时, 1005 未知错误.
 */
public class ApiException extends Exception {

    private final String errorMessage;
    private final int code;

    public ApiException(String errorMessage, Throwable cause, int code) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getCode() {
        return code;
    }
}
