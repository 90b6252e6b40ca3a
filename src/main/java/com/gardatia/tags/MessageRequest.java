package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer Application Data (9F10), as the card session factory makes it.
 */
public final class MessageRequest extends CardSessionBase {
    public MessageRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
