package com.s.display;

import com.s.config.ComponentIds;
import com.s.device.UserInterface;
import com.s.factory.MessageFactory;
import com.s.handler.EmptyHandler;
import com.s.ids.IdGenerator;
import com.s.ids.Identifier;
import com.s.machine.StateMachineComponent;
import com.s.routing.ExecutionMode;
import com.s.gv.RouterApi;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;
import com.s.gw.StateMachineApi;

import java.util.Arrays;

/**
 * A single-state display machine with a handler for messages and a no-op handler for outcomes.
 */
public final class DisplayComponent extends StateMachineComponent {
	
    public DisplayComponent(RouterApi routerApi, 
    		     ComponentIds componentIds,
                 UserInterface userInterface,
                 ExecutionMode executionMode) {
    	
        // Two peer ids are registered for this component, unlike the one peer of the DOL
        // component.
        super(routerApi, componentIds.displayId(), new ContextHolder(componentIds, new DisplayMessageIds(), new DisplayIdleState(), userInterface), Arrays.asList(componentIds.displayFirstPeerId(), componentIds.displaySecondPeerId()), executionMode);
    }
    
    @Override
    public final StateMachineApi createStateMachine() {
    	
        ContextHolder sContext = (ContextHolder) this.context;
        StateMachineApi sm =  new StateMachine(sContext, new Identifier(IdGenerator.next()));
        // All handlers sit on the idle state; the machine never leaves it.
        State smBuilder = new State(sContext.idleState.id);
        smBuilder.addHandler(sContext.messageIds.displayMessage, new DisplayMessageHandler(this.routerApi));
        // Outcome messages are accepted but do nothing, so they avoid unhandled-message paths.
        smBuilder.addHandler(sContext.messageIds.displayOutcome, new EmptyHandler());
        sm.addState(smBuilder);
        return sm;
    }

    @Override
    public final MessageFactory createMessageFactory() {
        // The shared messageIds instance keeps the factory headers matching the registered
        // handlers.
        return new DisplayMessageFactory(((ContextHolder) this.context).messageIds, getId());
    }
}
