package com.sdk.kernelinit;

import com.sdk.chain.Destination;
import com.sdk.flow.FlowState;
import com.s.eb.StateListener;
import com.sdk.kernel.Kernel;

/**
 * First step of the kernel: reads the flow of the kernel configuration and proceeds.
 */
public final class KernelInitStep implements StateListener {

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  /**
   * The configured flow is read and discarded, so the step only passes control on.
   */
  @Override public final void apply(FlowState input) {
    // Log arguments; the value is not used.
    (new Object[1])[0] = ((Kernel) input.data()).config().flow;
    input.proceed();
  }
}
