/*
 * Callback pair for an on/off request: success receives an int rtnCnt, failure an error code and
 * message.
 */
package com.galbevex.jb.listener;

public interface OnOFFListener {
    void onOffSuccess(int rtnCnt);

    void onOffFail(int code, String msg);
}
