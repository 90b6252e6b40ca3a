package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Device Relay Resistance Entropy (DF8302), as the card session factory makes it.
 */
public final class CheckoutOrder extends CardSessionBase {
    public CheckoutOrder(int tag, TagValue card) {
        super(tag, card);
    }
}
