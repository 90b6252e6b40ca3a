package com.zaldanix.payloads;

import com.s.gt.Action;

/** A request's payload: how many bytes to produce. Dispatching it runs nothing. */
public final class SizePayload implements Action {
    public final int size;

    public SizePayload(int size) {
        this.size = size;
    }

    @Override
    public void perform() {
    }
}
