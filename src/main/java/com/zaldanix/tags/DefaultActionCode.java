package com.zaldanix.tags;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Issuer action code - default (9F0D).
 */
public final class DefaultActionCode extends CardSessionBase {
    public DefaultActionCode(int tag, TagValue card) {
        super(tag, card);
    }
}
