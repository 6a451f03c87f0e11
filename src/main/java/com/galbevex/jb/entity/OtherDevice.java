package com.galbevex.jb.entity;

/**
 * The IR code of a key of any device other than an air conditioner.
 */
public class OtherDevice extends RemoteData {
}
