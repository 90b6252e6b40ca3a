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
    void reportError(com.s.gt.Message message, Exception exception);

    State getCurrentState();

    void process(com.s.gt.Message message);

    /**
     * Implementations throw SecurityException when the link from the current state to the target
     * state is missing.
     */
    void transitionTo(com.s.ids.Identifier model);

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

    StateMachineApi addLink(com.s.ids.Identifier from, com.s.ids.Identifier to);

    StateMachineApi setListener(com.s.handlers.StepHandler listener);

    StateMachineApi addBidirectionalLink(com.s.ids.Identifier node, com.s.ids.Identifier model);

    /** Adds the state that holds the machine's handlers, as addState. */
    default StateMachineApi setHandlers(State state) {
        return addState(state);
    }
}
