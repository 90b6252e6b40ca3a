package com.s.gw;

public interface StateMachineApi {
    /**
     * Adds a state to the machine.
     *
     * If there is no current state yet, it also becomes the current state.
     */
    StateMachineApi addState(State state);

    /**
     * Called by process only when a listener is set.
     */
    void reportError(com.sdk.message.Message message, Exception exception);

    State getCurrentState();

    void process(com.sdk.message.Message message);

    /**
     * Implementations throw SecurityException when the link from the current state to the target
     * state is missing.
     */
    void transitionTo(com.sdk.node.Node model);

    /**
     * Defines which state [returnToInitial] goes back to, and adds it.
     *
     * Only the first call has an effect.
     */
    StateMachineApi setInitialState(State state);

    /**
     * Has no effect when no initial state is set or when the machine is already in that state.
     */
    StateMachineApi returnToInitial();

    StateMachineApi addLink(com.sdk.node.Node from, com.sdk.node.Node to);

    StateMachineApi setListener(com.sdk.listener.Listener listener);

    StateMachineApi addBidirectionalLink(com.sdk.node.Node node, com.sdk.node.Node model);
}
