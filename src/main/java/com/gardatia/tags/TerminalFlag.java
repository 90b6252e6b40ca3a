package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * A one-byte terminal setting that is on or off.
 */
public final class TerminalFlag extends CardSessionBase {
    public TerminalFlag(int tag, TagValue card) {
        super(tag, card);
    }

    /** On when the value's first byte is not zero. */
    public boolean isSet() {
        byte[] value = getCard().toArray();
        return value.length > 0 && value[0] != 0;
    }
}
