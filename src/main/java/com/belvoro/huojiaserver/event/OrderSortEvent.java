package com.belvoro.huojiaserver.event;

/**
 * New sort order ("1" or "2") for the order list of the given type (tab index).
 */
public class OrderSortEvent {

    private final String type;
    private final String sort;

    public OrderSortEvent(String type, String sort) {
        this.type = type;
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public String getSort() {
        return sort;
    }
}
