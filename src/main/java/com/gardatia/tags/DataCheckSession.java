package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * POS Cardholder Interaction Information (DF4B), as the card session factory makes it.
 */
public final class DataCheckSession extends CardSessionBase {
    public DataCheckSession(int tag, TagValue card) {
        super(tag, card);
    }
}
