/*
 * Sets up the contactless flow on BaseFlow. The constructor passes the router, the configured
 * session key, a ReaderContext holding new StateKeySource and MachineKeySource instances, and the
 * target and alternate keys. createStateMachine builds an ExtendedStateMachine whose builder is
 * keyed by the machine key, registers a DefaultFlow under the state key and adds a FlowListener on
 * the router. createSessionBuilder hands the context's StateKeySource to a SessionMessageBuilder,
 * so session message headers use the same key source as the registered state.
 */
package com.sdk.flow;

import com.sdk.builder.KeyedBuilder;
import com.sdk.config.AppConfiguration;
import com.sdk.core.BaseFlow;
import com.sdk.key.KeyDomain;
import com.sdk.key.MessageKey;
import com.sdk.listener.FlowListener;
import com.sdk.machine.ExtendedStateMachine;
import com.s.gw.StateMachineApi;
import com.sdk.machine.StateMachineBuilder;
import com.sdk.service.CloseActivityHandler;
import com.s.gv.RouterApi;

import java.util.Arrays;

public final class ContactlessFlow extends BaseFlow {
    public ContactlessFlow(RouterApi stateMachineService, AppConfiguration appConfiguration, CloseActivityHandler closeActivityHandler) {
        super(stateMachineService, appConfiguration.sessionKey(), new ReaderContext(appConfiguration, new StateKeySource(), new MachineKeySource()), Arrays.asList(new MessageKey[]{appConfiguration.targetKey(), appConfiguration.alternateKey()}), closeActivityHandler);
    }

    @Override
    public final StateMachineApi createStateMachine() {
        // The cast relies on context being the ReaderContext built in the constructor; any other
        // FlowContext would throw ClassCastException.
        ReaderContext terminal = (ReaderContext) context;
        StateMachineApi extendedStateMachine = new ExtendedStateMachine(terminal, new MessageKey(KeyDomain.current()));
        StateMachineBuilder stateMachineBuilder = new StateMachineBuilder(terminal.machineKeySource.getKey());
        // The state key returned here is the same Identifier that SessionMessageBuilder later puts
        // in message headers, since both read it from this StateKeySource.
        stateMachineBuilder.addState(terminal.stateKeySource.getKey(), new DefaultFlow(router));
        extendedStateMachine.configure(stateMachineBuilder);
        // The listener is added after configure, once the builder's states are in place.
        extendedStateMachine.addListener(new FlowListener(router));
        return extendedStateMachine;
    }

    @Override
    public final KeyedBuilder createSessionBuilder() {
        return new SessionMessageBuilder(((ReaderContext) context).stateKeySource, getKey());
    }
}
