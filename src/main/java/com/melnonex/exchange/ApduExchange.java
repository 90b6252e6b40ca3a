package com.melnonex.exchange;

import com.melnonex.handler.DefaultResponseHandler;
import com.melnonex.verifier.DefaultResponseVerifier;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;

/**
 * One command APDU to send, with the handler of its response and the verifier that checks it.
 */
public final class ApduExchange {
    private final ApduRequest<?> request;
    private final DefaultResponseHandler handler;
    private final DefaultResponseVerifier verifier;

    public ApduExchange(ApduRequest<?> request, DefaultResponseHandler handler, DefaultResponseVerifier verifier) {
        this.request = request;
        this.handler = handler;
        this.verifier = verifier;
    }
}
