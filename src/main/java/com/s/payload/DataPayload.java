package com.s.payload;

import com.s.data.SecureBuffer;
import com.s.gt.Action;

/**
 * A DOL data message's payload: the bytes it carries. Dispatching it runs nothing.
 */
public final class DataPayload implements Action {
    public final SecureBuffer delegate;

    public DataPayload(SecureBuffer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void perform() {
    }
}
