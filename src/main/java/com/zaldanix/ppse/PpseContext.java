/*
 * Holds what the PPSE component's factory and state machine share: the message ids, the idle
 * state, and the response data that ApduResponseHandler reads.
 */
package com.zaldanix.ppse;

import com.s.response.ResponseData;

public final class PpseContext extends com.s.machine.ComponentContext {
    final PpseMessageIds messageHolder;
    final IdleStateHolder idle;
    final ResponseData responseData;

    public PpseContext(com.s.config.ComponentIds componentIds, PpseMessageIds build, IdleStateHolder idleState, ResponseData responseData) {
        super(componentIds);
        messageHolder = build;
        idle = idleState;
        this.responseData = responseData;
    }
}
