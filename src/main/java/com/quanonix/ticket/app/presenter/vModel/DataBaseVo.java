package com.quanonix.ticket.app.presenter.vModel;

/**
 * The answer handed back to a web page as JSON: {"code": ..., "data": ...}.
 */
public class DataBaseVo<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }
}
