package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;

/** Replies with the SHA-1 hash of the requested byte range. */
public final class Sha1Handler extends CryptoHandler {
    public Sha1Handler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) throws Exception {
        return digest("SHA-1", payload);
    }
}
