package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer Country Code (5F28), as the card session factory makes it.
 */
public final class KeyRequest extends CardSessionBase {
    public KeyRequest(int tag, TagValue card) {
        super(tag, card);
    }
}
