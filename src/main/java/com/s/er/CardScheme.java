package com.s.er;

/**
 * Enumeration of available payment schemes/brands
 */
public enum CardScheme {

    /**
     * MasterCard contactless
     */
    MASTERCARD,

    /**
     * MasterCard Maestro card
     */
    MAESTRO,

    /**
     * US Maestro or debit card
     */
    US_MAESTRO,

    /**
     * Custom payment scheme/brand
     */
    CUSTOM
}
