package com.zaldanix.ppse;

/**
 * Holds the id of the idle state used as the PPSE state machine's initial state.
 */
public final class IdleStateHolder {
	com.zaldanix.ids.Id idleState;

	private final String state;

	public IdleStateHolder() {
        this.state ="IDLE_STATE";
        idleState = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), "IDLE_STATE");
    }
}
