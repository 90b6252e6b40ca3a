/*
 * Handles a prepare step by asking the context's card reader to prepare, then sends a reply
 * carrying a NoOpAction through the router. If prepare throws, the error goes to the state machine
 * and no reply is sent.
 */
package com.s.cardhandlers;

import com.s.cardreader.CardReaderContext;
import com.s.cardreader.ReadResults;
import com.s.es.CardReader;
import com.s.ho.SharedHandle;
import com.s.handlers.StepHandler;
import com.sdk.tags.TagFactory;
import com.s.gt.NoOpAction;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;

public final class PrepareHandler implements StepHandler {

	private RouterApi routerApi;
	private ReadResults readResults;
	private SharedHandle handle = TagFactory.create(this);

	public PrepareHandler(RouterApi routerApi, ReadResults readResults) {
		this.routerApi = routerApi;
		this.readResults = readResults;
	}

	@Override
	public final void handle(Message message, Context2 context, StateMachineApi next) {

		// The context must be a CardReaderContext; any other Context2 makes this cast throw
		// ClassCastException.
		CardReader cardReader = ((CardReaderContext) context).cardReader;

		try {

			cardReader.prepare();

		} catch (Exception ex){

			// Because of the return, the router never sees a reply for a failed prepare.
			next.reportError(message, ex);
			return;
		}

		MessageBuilder builder = new MessageBuilder();
		// The reply keeps the incoming source, puts the incoming header in target and puts the
		// incoming target in header.
		builder.source = message.source();
		builder.target = message.header();
		builder.header = message.target();
		builder.payload = new NoOpAction();
		Message response = builder.build();
		this.routerApi.dispatch(response);
	}
}
