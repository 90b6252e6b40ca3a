/*
 * Callbacks for a start event and for a user-interface request, both returning a CallbackResult.
 */
package com.s.listener;

import com.gardatia.tags.UserInterfaceRequest;

public interface UiHandler {
    com.s.result.CallbackResult onStart(com.s.data.Payload coordinate);

    /**
     * The UserInterfaceRequest argument is named removalRequest, and info is a separate Payload.
     */
    com.s.result.CallbackResult onUserInterface(
            com.s.data.Payload coordinate, com.s.data.Payload info, UserInterfaceRequest removalRequest);
}
