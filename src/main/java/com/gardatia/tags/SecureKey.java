package com.gardatia.tags;

import java.util.Map;

/**
 * One application entry (tag 61) of a SELECT response: its elements by tag and its place in the
 * card's order, counted from 1.
 */
public class SecureKey extends CardSessionBase {
    private final Map<Integer, CardSessionBase> elements;
    private final int order;

    public SecureKey(Map<Integer, CardSessionBase> elements, int order) {
        super(0x61, null);
        this.elements = elements;
        this.order = order;
    }
}
