package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Token Requestor ID (9F19), as the card session factory makes it.
 */
public final class KeyConfigF extends CardSessionBase {
    public KeyConfigF(int tag, TagValue card) {
        super(tag, card);
    }
}
