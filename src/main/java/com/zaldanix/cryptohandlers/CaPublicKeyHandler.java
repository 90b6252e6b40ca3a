package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;
import com.sdk.events.BytePair;

/** Replies with the CA public key of the RID and index; a key the provider lacks is an error. */
public final class CaPublicKeyHandler extends CryptoHandler {
    public CaPublicKeyHandler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) {
        BytePair key = (BytePair) payload;
        byte[] publicKey = context.cardProvider.getCaPublicKey(key.first, key.second);
        if (publicKey == null) {
            throw new IllegalStateException("No CA public key for the RID and index");
        }
        return publicKey;
    }
}
