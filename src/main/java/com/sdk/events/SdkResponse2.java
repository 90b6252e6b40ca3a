package com.sdk.events;

import com.s.gt.Action;

/**
 * A reply's payload: what the request answered with. Dispatching it runs nothing.
 */
public final class SdkResponse2<T> implements Action {
    public final T response;

    public SdkResponse2(T response) {
        this.response = response;
    }

    @Override
    public void perform() {
    }
}
