/*
 * Template for kernel flow steps: execute casts the router's step context to KernelContext and
 * runs the subclass's onExecute. It then marks that context's progress done and tells the router's
 * kernel to finish the step and advance, in that order.
 */
package com.s.flows;

import com.s.flowapi.FlowStep;
import com.s.flowsupport.KernelContext;
import com.s.ho.SharedHandle;
import com.s.handlefactory.Handles;
import com.s.kernel.KernelController;
import com.s.gv.RouterApi;
import com.s.router.StepContext;
import com.s.session.Session;
import com.s.gw.StateMachineApi;

public abstract class BaseFlow implements FlowStep {

    protected RouterApi router;
    protected SharedHandle handle = Handles.forOwner(this);

    public BaseFlow(RouterApi router) {
        this.router = router;
    }

    @Override
    public final void execute(Session session, StepContext context, StateMachineApi stateMachine) {
        KernelContext kernelContext = (KernelContext) context;
        // If onExecute throws, progress is not marked done and the kernel is neither finished nor
        // advanced.
        onExecute(session, kernelContext);
        kernelContext.progress.markDone();
        ((KernelController) router.getKernel()).finishStep();
        ((KernelController) router.getKernel()).advance();
    }

    protected abstract void onExecute(Session session, KernelContext context);
}
