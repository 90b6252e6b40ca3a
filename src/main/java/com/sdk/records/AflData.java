package com.sdk.records;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * The data of the application file locator step: the TLVs the records read so far returned.
 */
public final class AflData {
    public final List<Tlv> tlvs;

    public AflData(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }
}
