/*
 * Generic envelope for the match server's replies, holding an int code, a message and a payload
 * typed by T. Nothing in this class checks the code.
 */
package cn.obrenex.news.a_view_new.js.bean;

import java.io.Serializable;

/**
 * 赛事(JS)服务器的返回外壳 {code, message, data}. code 为 0 时成功.
 */
public class BaseModelJs<T> implements Serializable {

    /**
     * An unset code reads as 0, which is the same value that marks success.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
