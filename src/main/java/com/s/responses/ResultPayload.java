package com.s.responses;

import com.gardatia.tags.CardSessionBase;
import com.s.gt.Action;

/**
 * A reply's payload: the value the cipher service answered with. Dispatching it runs nothing.
 */
public final class ResultPayload implements Action {
    public final CardSessionBase value;

    public ResultPayload(CardSessionBase value) {
        this.value = value;
    }

    @Override
    public void perform() {
    }
}
