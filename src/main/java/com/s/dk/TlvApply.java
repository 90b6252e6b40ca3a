/*
 * Copies updated TLV values from the session's PDOL update into the session TLV list. Only tags
 * already present in the list are overwritten, so new tags are never added. When the session has
 * no data storage, nothing changes. The flow proceeds in every case.
 */
package com.s.dk;

import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.eh.TlvItem;
import com.s.eh.TlvItemList;
import com.s.dn.Session;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;

public final class TlvApply implements StateListener {
    @Override
    public final void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public final void handle(FlowJob state) {
        DataStorage dataStorage = ((Session) state.getData()).dataStorage;
        if (dataStorage != null) {
            TlvItemList tlvList = ((Session) state.getData()).getTlvList();
            PdolUpdate pdolUpdate = dataStorage.pdolUpdate;
            for (Tlv tlv : pdolUpdate.export()) {
                TlvItem findItem = tlvList.findItem(tlv.getTag());
                // Exported tags that have no matching list item are ignored.
                if (findItem != null) {
                    findItem.setContent(tlv.getContent());
                }
            }
        }
        state.proceed();
    }
}
