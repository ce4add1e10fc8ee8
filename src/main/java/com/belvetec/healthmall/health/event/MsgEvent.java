package com.belvetec.healthmall.health.event;

/**
 * EventBus message; type tells the subscribers what changed (11: an order changed, 4: the order list closed).
 */
public class MsgEvent {
    private int type;

    public MsgEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
