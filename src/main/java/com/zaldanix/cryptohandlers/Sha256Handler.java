package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;

/** Replies with the SHA-256 hash of the requested byte range. */
public final class Sha256Handler extends CryptoHandler {
    public Sha256Handler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) throws Exception {
        return digest("SHA-256", payload);
    }
}
