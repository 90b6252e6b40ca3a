package com.zaldanix.callbacks;

import com.s.gw.StateMachineApi;
import com.s.ids.Identifier;

/**
 * The state machine as a step sees it: next moves it to the given state, finish sends it back to
 * its initial state once the step has dispatched the kernel's outcome.
 */
public interface StepCallback extends StateMachineApi {
    default void next(Identifier state) {
        transitionTo(state);
    }

    default void finish() {
        returnToInitial();
    }
}
