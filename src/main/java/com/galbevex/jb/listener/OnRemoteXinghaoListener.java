/*
 * Callback pair for a model request: success delivers a list of RemoteXinghao entries, failure a
 * code and message.
 */
package com.galbevex.jb.listener;

import com.galbevex.jb.entity.RemoteXinghao;

import java.util.List;

public interface OnRemoteXinghaoListener {
    void onXinghaoSuccess(List<RemoteXinghao> remoteXinghaos);

    void onXinghaoFail(int code, String msg);
}
