package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;
import com.s.security.RandomSetup;
import com.zaldanix.payloads.SizePayload;

import java.security.SecureRandom;

/** Replies with as many random bytes as asked for, from the SDK's secure random source. */
public final class RandomNumberHandler extends CryptoHandler {
    public RandomNumberHandler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) {
        byte[] bytes = new byte[((SizePayload) payload).size];
        (RandomSetup.secureRandom != null ? RandomSetup.secureRandom : new SecureRandom()).nextBytes(bytes);
        return bytes;
    }
}
