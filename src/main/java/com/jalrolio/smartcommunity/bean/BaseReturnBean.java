/*
 * Has no setters: Gson in HttpManager fills success and msg from the reply's JSON keys of the same
 * names, and absent keys stay false and null.
 */
package com.jalrolio.smartcommunity.bean;

/**
 * The server's reply: whether the call succeeded, and its message.
 */
public class BaseReturnBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
