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

    /**
     * The requested type from bits 8-7 of the first byte (AAC when the value is empty).
     */
    public CryptogramType getCryptogramType() {
        byte[] value = getCard().toArray();
        int code = value.length == 0 ? 0 : value[0] & 0xC0;
        for (CryptogramType type : CryptogramType.values()) {
            if ((type.getCode() & 0xC0) == code) {
                return type;
            }
        }
        return null;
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
