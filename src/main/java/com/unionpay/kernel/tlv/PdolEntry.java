package com.unionpay.kernel.tlv;

/**
 * One entry of a data object list: the tag as hex and the length the card asks for.
 */
public class PdolEntry {
    public final String tag;
    public final short length;

    public PdolEntry(String tag, short length) {
        this.tag = tag;
        this.length = length;
    }
}
