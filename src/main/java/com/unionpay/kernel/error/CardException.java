package com.unionpay.kernel.error;

import com.unionpay.kernel.tags.ErrorCode2;

/**
 * Carries an ErrorCode2; kept distinct from the other kernel exceptions so callers can catch it
 * separately.
 */
public class CardException extends BaseKernelException {
    public CardException(ErrorCode2 errorCode) {
        super(errorCode);
    }
}
