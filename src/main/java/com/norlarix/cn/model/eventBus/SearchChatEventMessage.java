package com.norlarix.cn.model.eventBus;

/**
 * Posted on EventBus by the chat search screens; type 1001: an open chat screen scrolls to
 * position, the tapped message's index among the conversation's messages newest first.
 */
public class SearchChatEventMessage {

    private int type;
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
