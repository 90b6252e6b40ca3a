package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Read Record Response Message Template (70), as the card session factory makes it.
 */
public final class MemoryProvider extends CardSessionBase {
    public MemoryProvider(int tag, TagValue card) {
        super(tag, card);
    }
}
