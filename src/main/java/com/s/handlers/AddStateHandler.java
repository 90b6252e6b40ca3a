/*
 * A step handler that ignores the message and context and adds its fixed State to the state
 * machine on every call.
 */
package com.s.handlers;

import com.s.gv.Context2;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;
import com.s.gw.State;

public final class AddStateHandler implements StepHandler {
  private State state;

  public AddStateHandler(State addedState) {
    state = addedState;
  }

  @Override
  public final void handle(Message message, Context2 msgContext, StateMachineApi stateMachine) {
    stateMachine.addState(state);
  }
}
