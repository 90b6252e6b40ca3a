/*
 * A RecordCommand variant whose data comes from the storage held in the processing data. Its flags
 * set the high bit over an encoded length, and its request puts a command template TLV before the
 * body.
 */
package com.s.bq;

import com.billing.apdu.ApduData;
import com.billing.pipeline.Pipeline;
import com.billing.recorddata.RecordState;
import com.billing.util.TlvLengths;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;

import kotlin.collections.ArraysKt;

public final class FlaggedRecordCommand extends RecordCommand {
    private final Pipeline<RecordState> pipeline;
    private final int flagMask;
    private final int encodedLength;

    public FlaggedRecordCommand(Pipeline<RecordState> pipeline) {
        super(pipeline);
        this.pipeline = pipeline;
        flagMask = 128;
        DataStorage storage = pipeline.processingData().Billing_3;
        // Computed once, at construction. Without storage the length is 0, so flags() returns 128
        // alone.
        encodedLength = storage != null ? TlvLengths.encodeLength(storage.Build) : 0;
    }

    @Override
    protected final void loadData() {
        DataStorage storage = pipeline.processingData().Billing_3;
        // Data is null when storage is absent.
        setData(storage != null ? storage.As : null);
    }

    @Override
    protected final int flags() {
        // Example: an encoded length of 5 gives 128 | 5 = 133.
        int length = encodedLength;
        // High bit marks the flagged variant
        return flagMask | length;
    }

    @Override
    protected final ApduData createRequest() {
        // The same encoded length is passed to command, and the bytes of the command template TLV
        // are joined in front of body() with ArraysKt.plus.
        return channel.session()
                .command(encodedLength,
                ArraysKt.plus(new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.COMMAND_TEMPLATE.As(), templateValue(), 0, 0,
                12, null).toByteArray(), body()));
    }
}
