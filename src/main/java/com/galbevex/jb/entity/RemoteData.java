package com.galbevex.jb.entity;

/**
 * An IR code from the server: "carrier,on,off,on,..." with durations in microseconds.
 */
public class RemoteData {
    private String irdata;

    public String getIrdata() {
        return irdata;
    }
}
