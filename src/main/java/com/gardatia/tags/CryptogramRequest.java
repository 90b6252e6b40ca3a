package com.gardatia.tags;

import com.s.hp.CryptogramType;
import com.zaldanix.values.TagValue;

/**
 * The cryptogram type the terminal asks the card for: bits 8-7 of the first byte (AAC 00, TC 01,
 * ARQC 10); terminal action analysis sets it.
 */
public final class CryptogramRequest extends CardSessionBase {
    public CryptogramRequest(int tag, TagValue card) {
        super(tag, card);
    }

    public void setAac() {
        setType(CryptogramType.AAC);
    }

    public void setTc() {
        setType(CryptogramType.TC);
    }

    public void setArqc() {
        setType(CryptogramType.ARQC);
    }

    private void setType(CryptogramType type) {
        byte[] value = getCard().toArray();
        if (value.length == 0) {
            value = new byte[1];
        }
        value[0] = (byte) ((value[0] & 0x3F) | type.getCode());
        setCard(TagValue.of(value));
    }
}
