package com.galbevex.jb.ui.event;

/**
 * Posted when a saved remote is renamed: the remote's type and its new title.
 */
public class RemoteEvent {
    private final int type;
    private final String title;

    public RemoteEvent(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
