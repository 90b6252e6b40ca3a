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

    public com.sdk.node.Node node;

    /**
     * Keyed by message type; one listener per type.
     */
    Map<com.sdk.node.Node, com.sdk.listener.Listener> links;

    /**
     * Triggered when the machine enters this state.
     */
    public com.sdk.listener.Listener enterListener;

    /**
     * Executed when leaving this state.
     */
    private com.sdk.listener.Listener exitListener;

    public State(com.sdk.node.Node node) {
        this.node = node;
        links = new HashMap<>();
    }

    /**
     * Adds a listener for messages of the given type.
     *
     * @param to Type of the messages
     * @param listener The listener to associate with the type.
     */
    public final State addLink(com.sdk.node.Node to, com.sdk.listener.Listener listener) {
        // A second listener for the same type replaces the first.
        links.put(to, listener);
        return this;
    }

    /**
     * Called when machine transitions into this state.
     */
    public final void enter(Context2 context, StateMachineApi stateMachine) {
        String label = node.label;

        if (enterListener != null) {
            // Enter and exit listeners receive a null message, so they must not dereference it.
            enterListener.onMessage(null, context, stateMachine);
        }
    }

    /**
     * Called when machine leaves this state.
     */
    public final void exit(Context2 context, StateMachineApi stateMachine) {
        String label = node.label;

        if (exitListener != null) {
            exitListener.onMessage(null, context, stateMachine);
        }
    }
}
