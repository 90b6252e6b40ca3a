package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;

/** Replies with the MD5 hash of the requested byte range. */
public final class Md5Handler extends CryptoHandler {
    public Md5Handler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) throws Exception {
        return digest("MD5", payload);
    }
}
