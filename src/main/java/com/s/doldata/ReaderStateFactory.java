/*
 * Builds GetDolData requests. Each one carries the given SecureBuffer in a DataPayload and goes
 * from this factory's key to the given target. Its header is the one that DolDataComponent's state
 * machine links to DolDataHandler.
 */
package com.s.doldata;

import com.s.data.SecureBuffer;
import com.s.factory.MessageFactory;
import com.s.ids.Identifier;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.DataPayload;
import com.s.requests.DolDataRequests;

public final class ReaderStateFactory extends MessageFactory
    implements DolDataRequests {
	
	private DolDataMessageIds messageIds;

	public ReaderStateFactory(DolDataMessageIds company, Identifier parent) {
		super(parent);
		this.messageIds = company;
	}

	@Override
	public final Message createDolDataRequest(Identifier key, SecureBuffer next) {
		MessageBuilder builder = new MessageBuilder();
		builder.header = this.messageIds.getDolDataId;
		builder.target = key;
		builder.source = this.key;
		builder.payload = new DataPayload(next);
		return builder.build();
	}
}
