package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Unprotected Data Envelope 1 (9F75), as the card session factory makes it.
 */
public final class KeyConfigO extends CardSessionBase {
    public KeyConfigO(int tag, TagValue card) {
        super(tag, card);
    }
}
