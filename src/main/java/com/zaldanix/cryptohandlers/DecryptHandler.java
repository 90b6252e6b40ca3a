package com.zaldanix.cryptohandlers;

import com.s.gv.RouterApi;
import com.s.gx.CryptoContext;
import com.sdk.events.TriplePayload;

import java.math.BigInteger;

/**
 * Recovers the data signed with an RSA key (EMV's certificate and signature recovery): the data
 * raised to the exponent modulo the modulus, as many bytes as the modulus.
 */
public final class DecryptHandler extends CryptoHandler {
    public DecryptHandler(RouterApi router) {
        super(router);
    }

    @Override
    protected byte[] answer(Object payload, CryptoContext context) {
        TriplePayload request = (TriplePayload) payload;
        byte[] recovered = new BigInteger(1, request.data)
                .modPow(new BigInteger(1, request.key), new BigInteger(1, request.offset)).toByteArray();
        byte[] out = new byte[request.offset.length];
        int n = Math.min(recovered.length, out.length);
        System.arraycopy(recovered, recovered.length - n, out, out.length - n, n);
        return out;
    }
}
