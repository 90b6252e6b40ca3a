/*
 * Holds the display component's state on top of ComponentContext. It keeps the idle-state and
 * message identifiers used to wire the state machine, and the UserInterface that
 * DisplayMessageHandler uses. The fields are package-private so those classes read them directly.
 */
package com.s.display;

import com.s.config.ComponentIds;
import com.s.device.UserInterface;
import com.s.machine.ComponentContext;

public final class ContextHolder extends ComponentContext {

    final DisplayIdleState idleState;
    final DisplayMessageIds messageIds;
    final UserInterface userInterface;

    public ContextHolder(ComponentIds componentIds,
                         DisplayMessageIds messageIds,
                         DisplayIdleState idleState,
                         UserInterface userInterface) {

        super(componentIds);
        this.idleState = idleState;
        this.messageIds = messageIds;
        this.userInterface = userInterface;
    }
}
