package com.unionpay.kernel.kernel;

/**
 * Cardholder verification the transaction needs.
 */
public enum CVMData {
    CVM_NOT_REQUIRED,
    ONLINE_PIN,
    SIGNATURE,
    CVM_DECLINED
}
