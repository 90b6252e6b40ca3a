/*
 * Reads from the context's card reader and answers through the router with a ReaderState payload.
 * When the read returns bytes, they go into a CardStore as a single card entry and the state is
 * built with true. A null read gives ReaderState(false). A read exception goes to the state
 * machine's reportError, and nothing is sent.
 */
package com.s.cardhandlers;

import com.s.cardreader.CardReaderContext;
import com.s.cardreader.ReadResults;
import com.s.es.CardReader;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.s.ho.SharedHandle;
import com.s.handlers.StepHandler;
import com.sdk.tags.TagFactory;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.sdk.events.ReaderState;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;

public final class ReadHandler implements StepHandler {

	private RouterApi routerApi;
    private ReadResults readResults;
    private SharedHandle handle = TagFactory.create(this);

    public ReadHandler(RouterApi routerApi, ReadResults readResults) {
		this.routerApi = routerApi;
		this.readResults = readResults;
	}

	@Override
	public final void handle(Message message, Context2 context, StateMachineApi stateMachine) {

		CardReader cardReader = ((CardReaderContext) context).cardReader;
		byte[] unpredictableCommand;

		try {
			unpredictableCommand = cardReader.read();
		} catch (Exception e) {
			stateMachine.reportError(message, e);
			return;
		}
		
		// This is the default for a null read; it is replaced below only when bytes came back.
		ReaderState readerState = new ReaderState(false);
		if (unpredictableCommand != null) {
			CardStore sdkCard = new CardStore();
			// The bytes are stored under the fixed tag value given to CardFactory.create, so
			// readers of the CardStore must look them up by that same value.
			sdkCard.put(CardFactory.create(0xFF00000B, unpredictableCommand));
			readerState = new ReaderState(sdkCard, true);
		}
		
		MessageBuilder builder = new MessageBuilder();
		builder.source = message.source();
        // As in PrepareHandler, the reply swaps target and header relative to the request.
        builder.target = message.header();
		builder.header = message.target();
		builder.payload = readerState;
		Message response = builder.build();
		this.routerApi.dispatch(response);
	}
}
