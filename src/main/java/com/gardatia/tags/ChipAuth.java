package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Max Time For Processing Relay Resistance APDU (DF8304), as the card session factory makes it.
 */
public final class ChipAuth extends CardSessionBase {
    public ChipAuth(int tag, TagValue card) {
        super(tag, card);
    }
}
