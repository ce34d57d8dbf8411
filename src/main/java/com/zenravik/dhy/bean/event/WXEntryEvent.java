/*
 * Wraps a code string, and getCode reports a null code as an empty string.
 */
package com.zenravik.dhy.bean.event;

public class WXEntryEvent {

    private String mCode;

    public WXEntryEvent(String mCode) {
        this.mCode = mCode;
    }

    public String getCode() {
        return mCode == null ? "" : mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
