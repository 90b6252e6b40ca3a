package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Third Party Data (9F6E), as the card session factory makes it.
 */
public final class ChecksumVerifier extends CardSessionBase {
    public ChecksumVerifier(int tag, TagValue card) {
        super(tag, card);
    }
}
