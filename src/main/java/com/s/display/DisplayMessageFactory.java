/*
 * Builds the display component's outgoing messages: a display request wrapping a
 * UserInterfaceRequest, and an outcome carrying a NoOpAction. Both use this factory's key as
 * source and take their header identifiers from the DisplayMessageIds given to the constructor.
 * Only the display request sets a reference to a previous message.
 */
package com.s.display;

import com.gardatia.tags.UserInterfaceRequest;
import com.s.factory.MessageFactory;
import com.s.ids.Identifier;
import com.s.gt.NoOpAction;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.UiRequestPayload;
import com.s.requests.DisplayRequests;

public final class DisplayMessageFactory extends MessageFactory implements DisplayRequests {

	/**
	 * Both fields are static, so every factory instance shares them.
	 */
	public static int counter = 0;
	public static int cachedFreeMemory = 0;

	private final DisplayMessageIds messageIds;
	
	public DisplayMessageFactory(DisplayMessageIds messageIds, Identifier current_obj) {
		super(current_obj);
		this.messageIds = messageIds;
	}

	@Override
	public final Message createDisplayMessage(Identifier displayMessage, Identifier prev, UserInterfaceRequest request) {

		MessageBuilder builder = new MessageBuilder();
		builder.header = this.messageIds.displayMessage;
        builder.payload = new UiRequestPayload(request);
        builder.source = this.key;
        builder.target = displayMessage;
        builder.reference = prev;
        return builder.build();
	}

	@Override
	public final Message createOutcomeMessage(Identifier packageInstance) {
		MessageBuilder builder = new MessageBuilder();
		builder.header = this.messageIds.displayOutcome;
        builder.payload = new NoOpAction();
        builder.source = this.key;
        builder.target = packageInstance;
        return builder.build();
	}

	// refreshes the cached free-memory value once every 7790637 calls
	public static int sampleFreeMemory() {
		// The counter starts at 0, so the first call takes a sample. After that, only calls whose
		// earlier count is a multiple of 7790637 sample again (the 1st, the 7790638th, and so on);
		// every other call returns the cached value. The long from freeMemory is cast to int.
		if ((counter++ % 7790637) == 0){
			cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
		}
		return  cachedFreeMemory;
	}
}
