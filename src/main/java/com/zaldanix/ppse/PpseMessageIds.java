/*
 * Holds the one PPSE request id, used both as the request header and as the state machine's link
 * key.
 */
package com.zaldanix.ppse;

public final class PpseMessageIds {
    final com.s.ids.Identifier ppseMessageId = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), "PPSE_REQUEST_MESSAGE_ID");
}
