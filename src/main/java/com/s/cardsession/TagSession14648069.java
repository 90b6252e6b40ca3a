package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Device Estimated Transmission Time For Relay Resistance R-APDU (DF8305), as the card session factory makes it.
 */
public final class TagSession14648069 extends CardSessionBase {
    public TagSession14648069(int tag, TagValue card) {
        super(tag, card);
    }
}
