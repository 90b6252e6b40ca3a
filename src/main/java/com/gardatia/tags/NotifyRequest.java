package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer action code - online (9F0F), as the card session factory makes it.
 */
public final class NotifyRequest extends CardSessionBase {
    public NotifyRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
