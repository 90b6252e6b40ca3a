package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Log Entry (9F4D), as the card session factory makes it.
 */
public final class UnitItem extends CardSessionBase {
    public UnitItem(int tag, TagValue card) {
        super(tag, card);
    }
}
