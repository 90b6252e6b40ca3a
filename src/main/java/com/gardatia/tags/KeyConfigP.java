package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Unprotected Data Envelope 3 (9F77), as the card session factory makes it.
 */
public final class KeyConfigP extends CardSessionBase {
    public KeyConfigP(int tag, TagValue card) {
        super(tag, card);
    }
}
