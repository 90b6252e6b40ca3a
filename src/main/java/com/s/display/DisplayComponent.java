/*
 * Builds the display element under the display id, with two peer ids, a new ContextHolder and a
 * state machine with one state. In the idle state a display message goes to DisplayMessageHandler,
 * which shows the request and replies. A display outcome goes to NoOpHandler. The message factory
 * uses the context's DisplayMessageIds, so the headers it writes match the links in the state
 * machine.
 */
package com.s.display;

import com.s.config.ComponentIds;
import com.s.device.UserInterface;
import com.s.factory.MessageFactory;
import com.s.handlers.NoOpHandler;
import com.s.ids.IdGenerator;
import com.s.ids.Identifier;
import com.s.gv.Element;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.gw.State;
import com.s.gw.StateMachine;
import com.s.gw.StateMachineApi;

import java.util.Arrays;

public final class DisplayComponent extends Element {
	
    public DisplayComponent(RouterApi routerApi, 
    		     ComponentIds componentIds,
                 UserInterface userInterface,
                 Mode executionMode) {
    	
        super(routerApi, componentIds.displayId(), new ContextHolder(componentIds, new DisplayMessageIds(), new DisplayIdleState(), userInterface), Arrays.asList(componentIds.displayFirstPeerId(), componentIds.displaySecondPeerId()), executionMode);
    }
    
    @Override
    public final StateMachineApi createStateMachine() {
    	
        // The cast relies on the constructor having passed a ContextHolder to the superclass.
        ContextHolder sContext = (ContextHolder) this.context;
        // Each call creates a new machine with a newly generated identifier.
        StateMachineApi sm =  new StateMachine(sContext, new Identifier(IdGenerator.next()));
        State smBuilder = new State(sContext.idleState.id);
        smBuilder.addLink(sContext.messageIds.displayMessage, new DisplayMessageHandler(this.router));
        smBuilder.addLink(sContext.messageIds.displayOutcome, new NoOpHandler());
        sm.addState(smBuilder);
        return sm;
    }

    @Override
    public final MessageFactory createMessageFactory() {
        return new DisplayMessageFactory(((ContextHolder) this.context).messageIds, getKey());
    }
}
