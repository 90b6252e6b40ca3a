package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;
import com.zaldanix.payloads.RevocationPayload;

/** Replies 1 when the card provider lists the issuer certificate as revoked, 0 otherwise. */
public final class IssuerRevokedHandler extends CryptoHandler {
    public IssuerRevokedHandler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) {
        RevocationPayload check = (RevocationPayload) payload;
        return new byte[] { (byte) (context.cardProvider.isRevoked(check.rid, check.index, check.serialNumber) ? 1 : 0) };
    }
}
