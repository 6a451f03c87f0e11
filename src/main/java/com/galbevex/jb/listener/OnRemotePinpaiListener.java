/*
 * Brand-list callback: AddRemoteActivity builds its brand lists on success, and on failure
 * requests a MAC and shows a toast.
 */
package com.galbevex.jb.listener;

import com.galbevex.jb.entity.RemotePinpai;

import java.util.List;

public interface OnRemotePinpaiListener {
    void onPinpaiSuccess(List<RemotePinpai> remotePinpais);

    void onPinpaiFail(int code, String msg);
}
