/*
 * Data holder pairing a TLV value with a one-byte flag and a PDOL update, all stored in final
 * fields set once by the constructor.
 */
package com.talrolio.mpos.sdk.data.readdatarecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;

public final class DataStorage {

    public final Tlv tlvData;

    public final PdolUpdate pdolUpdate;

    public final byte flag;

    public DataStorage(Tlv tlvData, byte flag, PdolUpdate pdolUpdate) {
        this.tlvData = tlvData;
        this.flag = flag;
        this.pdolUpdate = pdolUpdate;
    }
}
