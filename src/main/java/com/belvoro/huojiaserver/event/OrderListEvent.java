package com.belvoro.huojiaserver.event;

/**
 * An order's countdown ran out: the list (state, state2) and the item's position.
 */
public class OrderListEvent {

    private String state;
    private String state2;
    private int position;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
