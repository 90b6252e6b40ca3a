/*
 * Callbacks for stages of a card exchange; each takes the coordinate Payload first and returns a
 * CallbackResult.
 */
package com.s.listener;

public interface CardResponseHandler {
    com.s.result.CallbackResult onResponse(com.s.data.Payload coordinate, byte[] request, byte[] reply);

    com.s.result.CallbackResult onAuthorize(com.s.data.Payload coordinate, byte[] request, byte[] message);

    com.s.result.CallbackResult onAuthorizeWithData(com.s.data.Payload coordinate, byte[] request, byte[] message, byte[] data);

    /**
     * Unlike the other callbacks, this one takes its request as an int rather than bytes.
     */
    com.s.result.CallbackResult onStatus(com.s.data.Payload coordinate, int request);

    /**
     * The offset and chunkSize ints are passed alongside the request bytes.
     */
    com.s.result.CallbackResult onRecord(com.s.data.Payload coordinate, byte[] request, int offset, int chunkSize);

    com.s.result.CallbackResult onCardData(com.s.data.Payload coordinate, byte[] request, byte[] message, byte[] data);
}
