package com.talrolio.mpos.sdk.card.apdu.base;

/**
 * Implementation of the <code>RequestData</code> which contains the data as a <code>byte[]</code>
 */
public class ByteCommandData extends RequestData<byte[]> {

    public ByteCommandData(byte[] data) {
        super(data);
    }

    @Override
    public byte[] toByteArray() {
        return getData();
    }

}
