package com.sdk.records;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * The data of the application file locator step: the TLVs the records read so far returned.
 */
public final class AflData {
    public final List<Tlv> tlvs;

    /** Where each entry's fields sit in the AFL (tag 94): four bytes per file. */
    public final com.sdk.afl.RecordOffsets offsets = new com.sdk.afl.RecordOffsets();

    /** The AFL to check; null when the card gave none. */
    public Tlv aflTlv;

    /** The files and records to read, from the checked AFL; null until it was checked. */
    public List<ReadRecordParameter> readRecords;

    public AflData(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }
}
