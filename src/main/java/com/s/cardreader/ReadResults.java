package com.s.cardreader;

import com.s.data.SecureBuffer;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.DataPayload;

/**
 * The read results the card reader component's handlers are given, and the replies they send.
 */
public final class ReadResults {
    /**
     * The reply to request carrying the card's response; with no response (null) the payload has
     * no buffer. The reply goes back to the requester under the request's target as header.
     */
    public static Message createResponse(Message request, byte[] response) {
        MessageBuilder builder = new MessageBuilder();
        builder.source = request.source();
        builder.target = request.header();
        builder.header = request.target();
        builder.payload = new DataPayload(response != null ? SecureBuffer.wrap(response) : null);
        return builder.build();
    }
}
