package com.s.payload;

import com.gardatia.tags.UserInterfaceRequest;
import com.s.gt.Action;

/**
 * A display message's payload: the user interface request to show. Dispatching it runs nothing.
 */
public final class UiRequestPayload implements Action {
    public final UserInterfaceRequest request;

    public UiRequestPayload(UserInterfaceRequest request) {
        this.request = request;
    }

    @Override
    public void perform() {
    }
}
