/*
 * A step run on a message, given its context and the state machine.
 */
package com.s.handlers;

import com.s.gv.Context2;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;

public abstract interface StepHandler {
  public abstract void handle(Message message, Context2 msgContext, StateMachineApi stateMachine);
}
