/*
 * Holds the idle-state identifier, in the default scope, in which the PPSE state machine starts.
 */
package com.zaldanix.ppse;

public final class IdleStateHolder {
	com.s.ids.Identifier idleState;

	private final String state;

	public IdleStateHolder() {
        this.state ="IDLE_STATE";
        idleState = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), "IDLE_STATE");
    }
}
