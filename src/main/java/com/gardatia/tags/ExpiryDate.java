package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Application Effective Date (5F25), as the card session factory makes it.
 */
public final class ExpiryDate extends CardSessionBase {
    public ExpiryDate(int tag, TagValue card) {
        super(tag, card);
    }
}
