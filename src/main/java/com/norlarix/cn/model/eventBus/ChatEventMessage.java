package com.norlarix.cn.model.eventBus;

/**
 * Posted on EventBus when a conversation changes; type 1: the conversation windowId was marked
 * read.
 */
public class ChatEventMessage {

    private int type;
    private String windowId;

    public void setType(int type) {
        this.type = type;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }
}
