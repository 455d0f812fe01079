/*
 * Fixed at construction, with no setters or checks; a null name or a duplicate flag is kept as
 * given.
 */
package com.jalrolio.smartcommunity.bean;

/**
 * One grid entry: its name, icon and the flag that its click acts on.
 */
public class MainItem {

    private String name;
    private int resId;
    private int flag;

    public MainItem(String name, int resId, int flag) {
        this.name = name;
        this.resId = resId;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getFlag() {
        return flag;
    }
}
