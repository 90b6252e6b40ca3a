/*
 * Builds the DOL data element under its own id, with one peer. Its state machine has one idle
 * state, where a GetDolData message goes to DolDataHandler, and a FallbackHandler is set as
 * listener. ReaderStateFactory builds matching requests from the same DolDataMessageIds held in
 * the context.
 */
package com.s.doldata;

import com.s.config.ComponentIds;
import com.s.device.DolDataProvider;
import com.s.factory.MessageFactory;
import com.s.fallback.FallbackHandler;
import com.s.ids.IdGenerator;
import com.s.ids.Identifier;
import com.s.gv.Element;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.gw.State;
import com.s.gw.StateMachine;
import com.s.gw.StateMachineApi;

import java.util.Arrays;

public final class DolDataComponent extends Element {
	
    public DolDataComponent(RouterApi routerApi,
                  ComponentIds componentIds,
                  DolDataProvider dolDataProvider,
                  Mode executionMode) {
    	
        super(routerApi, componentIds.dolDataId(), new DolDataContext(componentIds, new DolDataMessageIds(), new DolIdleState(), dolDataProvider), Arrays.asList(componentIds.dolDataPeerId()), executionMode);
    }

	@Override
	public final StateMachineApi createStateMachine() {
		
		DolDataContext context = (DolDataContext) this.context;
		StateMachineApi stateMachine = new StateMachine(context, new Identifier(IdGenerator.next()));
        State state = new State(context.idleState.id);
        state.addLink(context.messageIds.getDolDataId, new DolDataHandler(this.router));
		stateMachine.addState(state);
		// Unlike the display machine, this one gets a FallbackHandler listener built on the same
		// router.
		stateMachine.setListener(new FallbackHandler(this.router));
		
		return stateMachine;
	}
	
	@Override
    public final MessageFactory createMessageFactory() {
        return new ReaderStateFactory(((DolDataContext) this.context).messageIds, getKey());
    }
}
