package com.s.gw;

import com.s.gv.Context2;

import java.util.HashMap;
import java.util.Map;

/**
 * A state of [StateMachine].
 *
 * Holds a listener per message type, plus optional listeners run when the machine enters or leaves this state.
 */
public class State {

    public com.s.ho.SharedHandle tag = com.sdk.tags.TagFactory.create(this);

    public com.s.ids.Identifier node;

    /**
     * Keyed by message type; one listener per type.
     */
    Map<com.s.ids.Identifier, com.s.handlers.StepHandler> links;

    /**
     * Triggered when the machine enters this state.
     */
    public com.s.handlers.StepHandler enterListener;

    /**
     * Executed when leaving this state.
     */
    private com.s.handlers.StepHandler exitListener;

    public State(com.s.ids.Identifier node) {
        this.node = node;
        links = new HashMap<>();
    }

    /**
     * Adds a listener for messages of the given type.
     *
     * @param to Type of the messages
     * @param listener The listener to associate with the type.
     */
    public final State addLink(com.s.ids.Identifier to, com.s.handlers.StepHandler listener) {
        // A second listener for the same type replaces the first.
        links.put(to, listener);
        return this;
    }

    /**
     * Called when machine transitions into this state.
     */
    public final void enter(Context2 context, StateMachineApi stateMachine) {
        String label = node.getName();

        if (enterListener != null) {
            // Enter and exit listeners receive a null message, so they must not dereference it.
            enterListener.handle(null, context, stateMachine);
        }
    }

    /**
     * Called when machine leaves this state.
     */
    public final void exit(Context2 context, StateMachineApi stateMachine) {
        String label = node.getName();

        if (exitListener != null) {
            exitListener.handle(null, context, stateMachine);
        }
    }
}
