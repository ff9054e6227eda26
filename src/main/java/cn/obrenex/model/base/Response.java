package cn.obrenex.model.base;

/**
 * 旧接口的返回外壳 {code, message, data}. 服务器的 code 可能是字符串 "success" 或数字 0/200,
 * 两种写法都当作成功: getCode() 读作 "success", getCodeNumber() 读作 200.
 */
public class Response<T> {

    public static final String SUCCESS = "success";

    private String code;
    private String message;
    private T data;

    /**
     * 成功时为 "success", 否则为服务器给的原值
     */
    public String getCode() {
        if ("0".equals(code) || "200".equals(code)) {
            return SUCCESS;
        }
        return code;
    }

    /**
     * 数字形式的 code: "success" 或 "0" 读作 200, 非数字的其它值读作 -1
     */
    public int getCodeNumber() {
        if (SUCCESS.equals(code) || "0".equals(code)) {
            return 200;
        }
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
