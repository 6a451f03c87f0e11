package com.galbevex.jb.entity;

/**
 * A code set (model) of a brand; its id is the kfid that key requests send.
 */
public class RemoteXinghao {
    private String id;

    public String getId() {
        return id;
    }
}
