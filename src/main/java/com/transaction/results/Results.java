package com.transaction.results;

import com.s.dq.StatusByte;

/** The transaction status information the flow sets; its first byte's eighth bit: ODA performed. */
public final class Results {
    public final StatusByte statusByte = new StatusByte();

    @Override
    public String toString() {
        return statusByte.toString();
    }
}
