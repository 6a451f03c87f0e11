/*
 * Callback pair for another-device request: success delivers an OtherDevice, failure a code and
 * message.
 */
package com.galbevex.jb.listener;

import com.galbevex.jb.entity.OtherDevice;

public interface OnOtherDeviceListener {
    void onOtherSuccess(OtherDevice otherData);

    void onOtherFail(int code, String msg);
}
