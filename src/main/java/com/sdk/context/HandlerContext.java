package com.sdk.context;

import com.s.gv.Context2;
import com.sdk.crypto.CryptoServices;

/**
 * The context the crypto command handlers run in: the crypto services they call.
 */
public class HandlerContext implements Context2 {
    public final CryptoServices crypto;

    public HandlerContext(CryptoServices crypto) {
        this.crypto = crypto;
    }
}
