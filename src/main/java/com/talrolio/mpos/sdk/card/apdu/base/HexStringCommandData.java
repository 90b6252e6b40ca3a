package com.talrolio.mpos.sdk.card.apdu.base;

/**
 * Implementation of the <code>RequestData</code> which contains the data as hex <code>String</code>
 */
public class HexStringCommandData extends RequestData<String> {

    public HexStringCommandData(String data) {
        super(data);
    }

    @Override
    public byte[] toByteArray() {
        return com.s.common.HexStringsKt.hexToBytes(getData());
    }

}
