package com.unionpay.kernel.kernel;

/**
 * Outcome of a contactless transaction.
 */
public enum Outcome {
    COMPLETED,
    DECLINED,
    ABORTED,
    TRYAGAIN,
    TRYNEXT
}
