package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Min Time For Processing Relay Resistance APDU (DF8303), as the card session factory makes it.
 */
public final class ScriptRunner extends CardSessionBase {
    public ScriptRunner(int tag, TagValue card) {
        super(tag, card);
    }
}
