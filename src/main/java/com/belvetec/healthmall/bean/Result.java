package com.belvetec.healthmall.bean;

/**
 * Status part of a server reply. Each subclass declares its own "data" field, so none is declared here.
 */
public class Result {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }
}
