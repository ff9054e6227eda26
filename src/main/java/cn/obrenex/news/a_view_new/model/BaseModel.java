package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 接口返回外壳 {code, message, data}. code 为 AppConfig.successCode (200) 时成功.
 */
public class BaseModel<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    /**
     * 数字形式的 code, ApiObserver 与 AppConfig.successCode 比较
     */
    public int getCodeNumber() {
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
