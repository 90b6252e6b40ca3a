package com.zaldanix.payloads;

import com.s.gt.Action;

/**
 * A revocation check's payload: the RID, the CA public key index and the issuer certificate's
 * serial number. Dispatching it runs nothing.
 */
public final class RevocationPayload implements Action {
    public final byte[] rid;
    public final byte[] index;
    public final byte[] serialNumber;

    public RevocationPayload(byte[] rid, byte[] index, byte[] serialNumber) {
        this.rid = rid;
        this.index = index;
        this.serialNumber = serialNumber;
    }

    @Override
    public void perform() {
    }
}
