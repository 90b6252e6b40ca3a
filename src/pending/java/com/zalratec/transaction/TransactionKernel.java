/*
 * Builds the transaction kernel's state machine. The constructor wraps its inputs in a
 * TransactionKernelConfig with a fresh KernelStateIds and hands BaseKernel a one-entry list
 * holding the environment's final state id. createStateMachine registers a root node with an
 * initial step and a secure step backed by a ContactlessCipherImpl, then processing, decision and
 * final nodes. The links start at the root and lead into processing, then to decision. From
 * decision the machine either returns to the root or goes to the final node, which leads back to
 * the root.
 */
package com.zalratec.transaction;

import com.s.fu.ContactlessCipherImpl;
import com.zalratec.environment.KernelEnvironment;
import com.zalratec.ids.IdScope;
import com.zalratec.ids.StateId;
import com.zalratec.interceptors.KernelInterceptor;
import com.zalratec.kernel.BaseKernel;
import com.s.ho.SharedHandle;
import com.zalratec.machine.DefaultStateMachine;
import com.s.gw.StateMachineApi;
import com.zalratec.machine.StateNode;
import com.zalratec.model.DataProvider;
import com.s.gv.RouterApi;
import com.zalratec.routing.RouterCallback;
import com.zalratec.setup.StepIds;
import com.zalratec.setup.TransactionDataProvider;
import com.zalratec.states.DecisionStep;
import com.zalratec.states.FinalStep;
import com.zalratec.states.InitialStep;
import com.zalratec.states.ProcessingStep;
import com.zalratec.states.SecureStep;

import java.util.Arrays;

public final class TransactionKernel extends BaseKernel {

    public TransactionKernel(RouterApi mediator, KernelEnvironment environment, StepIds steps,
            TransactionDataProvider dashboardInfo, RouterCallback callback) {
        super(mediator, environment.parent(),
                new TransactionKernelConfig(environment, steps, new KernelStateIds(), dashboardInfo),
                Arrays.asList(new StateId[]{environment.finalStateId()}),
                callback);
    }

    @Override
    public final StateMachineApi createStateMachine() {
        TransactionKernelConfig kernelConfig = (TransactionKernelConfig) config;
        StateMachineApi machine = new DefaultStateMachine(kernelConfig,
                new StateId(IdScope.defaultScope(), "Emv Transaction Kernel"));

        // Node ids come from KernelStateIds getters that return the same stored Identifier on
        // every call, so the ids registered here match those given to addLink below.
        StateNode kernelNode = new StateNode(kernelConfig.buildConfig.getKernelConfig());
        kernelNode.addStep(kernelConfig.terminalInfo.primaryStepId(), new InitialStep(context));
        // The cipher and the interceptor both receive the same config, context and getKey() value.
        ContactlessCipherImpl cipher = new ContactlessCipherImpl(kernelConfig, getKey(), context);
        kernelNode.addStep(kernelConfig.terminalInfo.secondaryStepId(), new SecureStep(context, cipher));
        machine.setRootState(kernelNode);

        StateNode sdkNode = new StateNode(kernelConfig.buildConfig.getSdkConfig());
        ProcessingStep processingStep = new ProcessingStep(context);
        SharedHandle sdkLogger = sdkNode.logger;
        // The processing, decision and final nodes each take a single handler, unlike the root,
        // which holds keyed steps.
        sdkNode.handler = processingStep;
        SharedHandle sdkLoggerAfter = sdkNode.logger;
        machine.addState(sdkNode);

        StateNode terminalNode = new StateNode(kernelConfig.buildConfig.getTerminalConfig());
        DecisionStep decisionStep = new DecisionStep(context);
        SharedHandle terminalLogger = terminalNode.logger;
        terminalNode.handler = decisionStep;
        SharedHandle terminalLoggerAfter = terminalNode.logger;
        machine.addState(terminalNode);

        StateNode youNode = new StateNode(kernelConfig.buildConfig.getYouConfig());
        FinalStep finalStep = new FinalStep(context);
        SharedHandle youLogger = youNode.logger;
        youNode.handler = finalStep;
        SharedHandle youLoggerAfter = youNode.logger;
        machine.addState(youNode);

        machine.addInterceptor(new KernelInterceptor(context, kernelConfig, getKey()));
        machine.addStartLink(kernelConfig.buildConfig.getKernelConfig(), kernelConfig.buildConfig.getSdkConfig());
        machine.addLink(kernelConfig.buildConfig.getSdkConfig(), kernelConfig.buildConfig.getTerminalConfig());
        machine.addLink(kernelConfig.buildConfig.getTerminalConfig(), kernelConfig.buildConfig.getKernelConfig());
        machine.addLink(kernelConfig.buildConfig.getTerminalConfig(), kernelConfig.buildConfig.getYouConfig());
        machine.addLink(kernelConfig.buildConfig.getTerminalConfig(), kernelConfig.buildConfig.getKernelConfig());
        machine.addLink(kernelConfig.buildConfig.getYouConfig(), kernelConfig.buildConfig.getKernelConfig());
        return machine;
    }

    @Override
    public final DataProvider getDataProvider() {
        // The cast relies on config holding the TransactionKernelConfig that the constructor
        // passes to BaseKernel.
        return ((TransactionKernelConfig) config).dashboardInfo;
    }
}
