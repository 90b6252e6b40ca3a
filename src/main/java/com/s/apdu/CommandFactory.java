/*
 * Builds APDU requests: createRequest wraps a header and command bytes into an ApduRequest and
 * pairs it with a default response handler and verifier in an ApduExchange, while
 * createSelectRequest returns a bare request using the SELECT command header built with 4 and
 * 0x00.
 */
package com.s.apdu;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.s.ek.ApduCommand;
import com.melnonex.exchange.ApduExchange;
import com.melnonex.handler.DefaultResponseHandler;
import com.melnonex.verifier.DefaultResponseVerifier;

public final class CommandFactory {

    public static ApduExchange createRequest(RequestHeader header, byte[] optionalCommandData) {
        return new ApduExchange(
                new ApduRequest<>(header, new ByteCommandData(optionalCommandData), 0),
                new DefaultResponseHandler(),
                new DefaultResponseVerifier()
        );
    }

    public static ApduRequest<String> createSelectRequest(RequestData<String> body) {
        return new ApduRequest<>(ApduCommand.SELECT.header(4, 0x00), body, 0);
    }
}
