package com.transaction.recovered;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;

/**
 * The card's data for recovering its public keys, with the CA key the terminal holds for the RID
 * and index (null when none) and the flags the recovered data must carry.
 */
public final class KeyRecoveryData {
    public final String registeredId;
    public final Tlv caPkIndex;
    public final Tlv certificate;
    public final Tlv remainder;
    public final Tlv signedData;
    public final Tlv iccPkExponent;
    public final TerminalCAPublicKey caPublicKey;
    public final byte[] expectedFlags;

    public KeyRecoveryData(String registeredId, Tlv caPkIndex, Tlv certificate, Tlv remainder, Tlv signedData,
                           Tlv iccPkExponent, TerminalCAPublicKey caPublicKey, byte[] expectedFlags) {
        this.registeredId = registeredId;
        this.caPkIndex = caPkIndex;
        this.certificate = certificate;
        this.remainder = remainder;
        this.signedData = signedData;
        this.iccPkExponent = iccPkExponent;
        this.caPublicKey = caPublicKey;
        this.expectedFlags = expectedFlags;
    }
}
