/*
 * Runs each handler in list order with the same message, context and state machine; a handler that
 * throws stops those after it.
 */
package com.s.handlers;

import com.s.gv.Context2;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;

import java.util.ArrayList;
import java.util.List;

public final class CompositeHandler implements StepHandler {
  public List<StepHandler> handlers = new ArrayList();

  @Override
  public final void handle(Message message, Context2 msgContext, StateMachineApi stateMachine) {
    handlers.forEach(handler -> handler.handle(message, msgContext, stateMachine));
  }
}
