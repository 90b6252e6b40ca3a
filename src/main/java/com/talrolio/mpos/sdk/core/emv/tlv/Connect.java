package com.talrolio.mpos.sdk.core.emv.tlv;

/**
 * EMV data element format of a tag's value: numeric (BCD, padded on the left with zeros),
 * compressed numeric (BCD, padded on the right with F), binary, alphanumeric, alphanumeric special.
 */
public enum Connect {
    N,
    CN,
    B,
    AN,
    ANS,
    UNKNOWN
}
