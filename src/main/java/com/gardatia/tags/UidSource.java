package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * UDOL (9F69), as the card session factory makes it.
 */
public final class UidSource extends CardSessionBase {
    public UidSource(int tag, TagValue card) {
        super(tag, card);
    }
}
