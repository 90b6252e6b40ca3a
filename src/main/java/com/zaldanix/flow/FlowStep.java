package com.zaldanix.flow;

import com.s.gt.Message;
import com.s.gv.Context2;
import com.zaldanix.callbacks.StepCallback;

/**
 * One state's work in a kernel's state machine: it runs on the message that entered the state,
 * with the machine's context, and moves the machine on through the callback.
 */
public interface FlowStep {
    void execute(Message message, Context2 context, StepCallback callback);
}
