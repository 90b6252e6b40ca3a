/*
 * Handles a display message by showing its UserInterfaceRequest on the context's UserInterface. It
 * then sends a NoOpAction reply through the router. show runs before the reply is built, so the
 * reply goes out only after show returns.
 */
package com.s.display;

import com.s.device.UserInterface;
import com.gardatia.tags.UserInterfaceRequest;
import com.s.ho.SharedHandle;
import com.s.handlers.StepHandler;
import com.s.gt.NoOpAction;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.UiRequestPayload;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;

public final class DisplayMessageHandler implements StepHandler {
	
	private final SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
	
	private final RouterApi routerApi;
    
    public DisplayMessageHandler(RouterApi routerApi) {
    	this.routerApi = routerApi;
    }

    @Override
    public final void handle(Message message,
    					Context2 context,
                        StateMachineApi stateMachine) {
    	
        // The payload must be a UiRequestPayload and the context a ContextHolder;
        // DisplayMessageFactory and DisplayComponent set these up.
        UiRequestPayload displayMessage = (UiRequestPayload) message.payload();
        ContextHolder holder = (ContextHolder) context;

        UserInterface userInterface = holder.userInterface; 
        userInterface.show((UserInterfaceRequest) displayMessage.request);

        MessageBuilder builder = new MessageBuilder();
        builder.payload = new NoOpAction();
        // The reply mirrors the request: the incoming header becomes target and the incoming
        // target becomes header.
        builder.target = message.header();
        builder.source = message.source();
        builder.header = message.target();

        Message command = builder.build();
        this.routerApi.dispatch(command);
    }

}
