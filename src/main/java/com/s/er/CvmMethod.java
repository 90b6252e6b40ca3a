package com.s.er;

/**
 * Enumeration of CVM methods followed during transaction processing.
 */
public enum CvmMethod {
    /**
     * Transaction is online PIN only
     */
    ONLINE_PIN,
    /**
     * Transaction is signature only
     */
    SIGNATURE,
    /**
     * Transaction is online PIN and signature
     */
    ONLINE_PIN_AND_SIGNATURE,
    /**
     * Transaction is CDCVM only
     */
    CDCVM_ONLY,
    /**
     * Transaction is No CVM required
     */
    NO_CVM
}
