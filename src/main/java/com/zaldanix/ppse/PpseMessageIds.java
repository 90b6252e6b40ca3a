package com.zaldanix.ppse;

/**
 * Id of the PPSE request message, also used as the handler key.
 */
public final class PpseMessageIds {
    final com.zaldanix.ids.Id ppseMessageId = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), "PPSE_REQUEST_MESSAGE_ID");
}
