package com.galbevex.jb.entity;

/**
 * A brand: its id and its name (bn).
 */
public class RemotePinpai {
    private String id;
    private String bn;

    public String getId() {
        return id;
    }

    public String getBn() {
        return bn;
    }
}
