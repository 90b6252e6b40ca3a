package com.talrolio.mpos.sdk.card.apdu.base;

/**
 * The base command data to be sent with the APDU Command.
 *
 * <p>All data to be appended to an APDU Command need to be implementation of {@link RequestData}}</p>
 */
public abstract class RequestData<Data> implements com.s.dt.TlvValue {

    private final Data data;

    public RequestData(Data data) {
        this.data = data;
    }

    protected final Data getData() {
        return data;
    }

    @Override
    public String toHexString() {
        return com.s.dt.TlvValue.Util.toHexString(this);
    }

}
