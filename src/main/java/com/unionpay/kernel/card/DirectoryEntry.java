/*
 * Holds a TLV-mapped entry whose TlvField annotations tie tag 132 to raw DF name bytes and tag 165
 * to a nested FciProprietaryData, alongside the customTag map inherited from CustomTagHolder;
 * GpoResponse uses it for its tag 111 field.
 */
package com.unionpay.kernel.card;

import com.unionpay.kernel.annotation.TlvField;
import com.unionpay.kernel.tags.CustomTagHolder;

public class DirectoryEntry extends CustomTagHolder {
    @TlvField(tag = 132)
    public byte[] dfName;
    @TlvField(tag = 165)
    public FciProprietaryData dataModel;

    public void setDataModel(FciProprietaryData fciProprietaryData) {
        this.dataModel = fciProprietaryData;
    }

    public FciProprietaryData getDataModel() {
        return dataModel;
    }

    public void setDfName(byte[] dfName) {
        this.dfName = dfName;
    }

    public byte[] getDfName() {
        return dfName;
    }
}
