package com.s.dn;

import com.s.eh.TlvItemList;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;

/**
 * The data of one record update pass: the card's data storage and the PDOL's data objects, whose
 * content the pass fills in.
 */
public final class Session {
    public final DataStorage dataStorage;
    private final TlvItemList tlvList;

    public Session(DataStorage dataStorage, TlvItemList tlvList) {
        this.dataStorage = dataStorage;
        this.tlvList = tlvList;
    }

    public TlvItemList getTlvList() {
        return tlvList;
    }
}
