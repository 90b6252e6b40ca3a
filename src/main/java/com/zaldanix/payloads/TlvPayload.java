package com.zaldanix.payloads;

import com.s.gt.Action;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * A reply's payload: the data objects parsed from the card's response. Dispatching it runs nothing.
 */
public final class TlvPayload implements Action {
    public final List<Tlv> tlvs;

    public TlvPayload(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    @Override
    public void perform() {
    }
}
