/*
 * Holds an integer type code with a message; both fields are public and mutable.
 */
package com.zenravik.dhy.bean;

public class InfoBean {

    public int type;

    public String msg;

    public InfoBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
