package sohu.focus.home.model;

/**
 * 接口返回的外层结构: {"code":0,"msg":"","data":{...}}. code 0 means success; data is parsed into T
 * and stays null when the reply has none.
 */
public class HttpResult<T> {

    private int code;//状态码, 0 为成功
    private String msg;//提示信息
    private T data;//数据

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
