package com.s.responses;

import com.s.gt.Action;
import com.s.keys.DerivedKey;

/**
 * A reply's payload: the key the cipher service derived. Dispatching it runs nothing.
 */
public final class KeyPayload implements Action {
    public final DerivedKey key;

    public KeyPayload(DerivedKey key) {
        this.key = key;
    }

    @Override
    public void perform() {
    }
}
