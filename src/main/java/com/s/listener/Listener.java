/*
 * Callbacks for online, APDU-response and cancel events, each given the coordinate Payload first.
 */
package com.s.listener;

public interface Listener {

    com.s.result.CallbackResult onOnline(com.s.data.Payload coordinate, com.s.data.Payload request);

    /**
     * Here the request is the Apdu that was sent, and the reply comes as a Payload.
     */
    com.s.result.CallbackResult onApduResponse(com.s.data.Payload coordinate, com.s.ek.Apdu request, com.s.data.Payload reply);

    com.s.result.CallbackResult onCancel(com.s.data.Payload coordinate, com.s.data.Payload request);


}
