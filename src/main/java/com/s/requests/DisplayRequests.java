package com.s.requests;

import com.gardatia.tags.UserInterfaceRequest;
import com.s.gt.Message;
import com.s.ids.Identifier;

/**
 * The messages other components send to the display component.
 */
public interface DisplayRequests {
    Message createDisplayMessage(Identifier target, Identifier reference, UserInterfaceRequest request);

    Message createOutcomeMessage(Identifier target);
}
