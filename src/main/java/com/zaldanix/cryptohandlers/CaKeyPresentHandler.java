package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;
import com.sdk.events.BytePair;

/** Replies 1 when the card provider holds the CA public key of the RID and index, 0 otherwise. */
public final class CaKeyPresentHandler extends CryptoHandler {
    public CaKeyPresentHandler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) {
        BytePair key = (BytePair) payload;
        return new byte[] { (byte) (context.cardProvider.getCaPublicKey(key.first, key.second) != null ? 1 : 0) };
    }
}
