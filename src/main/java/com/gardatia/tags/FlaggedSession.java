package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * A one-flag value: verified when its first byte is set.
 */
public final class FlaggedSession extends CardSessionBase {
    public FlaggedSession(int tag, TagValue card) {
        super(tag, card);
    }

    public final boolean isVerified() {
        byte[] bytes = getCard().toArray();
        return bytes.length > 0 && bytes[0] != 0;
    }
}
