package com.sdk.kernelinit;

import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.sdk.kernel.Kernel;

/**
 * First step of the kernel: reads the flow of the kernel configuration and proceeds.
 */
public final class KernelInitStep implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  /**
   * The configured flow is read and discarded, so the step only passes control on.
   */
  @Override public final void handle(FlowJob input) {
    // Log arguments; the value is not used.
    (new Object[1])[0] = ((Kernel) input.data()).config().flow;
    input.proceed();
  }
}
