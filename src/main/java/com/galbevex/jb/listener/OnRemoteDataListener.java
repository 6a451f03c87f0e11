/*
 * Callback pair for a remote-data request: success delivers a RemoteData, failure a code and
 * message.
 */
package com.galbevex.jb.listener;

import com.galbevex.jb.entity.RemoteData;

public interface OnRemoteDataListener {
    void onDataSuccess(RemoteData remoteData);

    void onDataFail(int code, String msg);
}
