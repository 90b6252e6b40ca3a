/*
 * Decodes a two-byte application usage control value into named flags, reading each bit once in
 * the constructor and storing it in a final field. The first byte supplies eight flags, from bit
 * EIGHTH down to FIRST; the second byte supplies only its EIGHTH and SEVENTH bits. A null Tlv
 * becomes null content before it reaches ByteInfoHolder.
 */
package com.galvevik.processingrestrictions;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.galvevik.data.ByteInfoHolder;
import com.s.dq.StatusByte;

final public class ApplicationUsageControl extends ByteInfoHolder {

    public final boolean cdaFailed;

    final public boolean fifthFlag;

    final public boolean fourthFlag;

    final public boolean thirdFlag;

    final public boolean secondByteSeventhFlag;

    final public boolean processOnlineIfCdaFailed;

    public final boolean firstFlag;
    /**
     * Index of the second byte in the byte info list
     */
    private final int secondByteIndex = 1;
    /**
     * Status Check Flags
     */
    private final boolean expiredApplication;

    private final boolean applicationNotEffectiveYet;

    private final boolean secondFlag;


    /**
     * Never assigned, so it keeps its default 0: the first byte is element 0 of the byte info list
     * and the second is element 1.
     */
    private int byteInfoIndex;

    private ApplicationUsageControl(final byte[] aflList) {
        super(aflList, 2);
        // Every element read must be a StatusByte for these casts to succeed; the list comes from
        // ByteInfoHolder with the count 2 passed above.
        expiredApplication = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.EIGHTH);
        applicationNotEffectiveYet = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.SEVENTH);
        cdaFailed = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.SIXTH);
        fifthFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.FIFTH);
        fourthFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.FOURTH);
        thirdFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.THIRD);
        secondFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.SECOND);
        firstFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex)).isSet(StatusByte.Bit.FIRST);
        // byteInfoIndex + 1 selects the second byte, of which only the top two bits are used.
        processOnlineIfCdaFailed = ((StatusByte) getByteInfoList().get(byteInfoIndex + 1)).isSet(StatusByte.Bit.EIGHTH);
        secondByteSeventhFlag = ((StatusByte) getByteInfoList().get(byteInfoIndex + 1)).isSet(StatusByte.Bit.SEVENTH);
    }

    public ApplicationUsageControl(final Tlv aflTlv) {
        this(aflTlv != null ? aflTlv.getContent() : null);
    }
}
