package com.galbevex.jb.https;

/**
 * Called once the server has registered this install and Constants.mac is set.
 */
public interface OnMacListener {
    void onMacSuccess();
}
