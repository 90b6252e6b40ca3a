package com.billing.records;

import com.billing.afl.AflEntrySource;
import com.billing.apdu.ApduData;
import com.billing.chain.Chain;
import com.billing.chain.Step;
import com.billing.connection.ConnectionSetup;
import com.billing.pipeline.ChainBuilder;
import com.billing.pipeline.Pipeline;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.billing.selection.EntrySelector;
import com.billing.validation.RecordValidation;

import kotlin.ranges.IntRange;

/**
 * Reads the AFL records and checks the lengths of the read tags.
 */
public final class RecordSelectionLoader implements StateListener {
    private final int firstLength;
    private final int secondLength;
    private final int thirdLength;
    private final int fourthLength;

    public RecordSelectionLoader() {
        firstLength = 2;
        secondLength = 2;
        thirdLength = 1;
        fourthLength = 2;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        ApduData aflData = pipeline.processingData().accessories_2;
        // Without AFL data there is nothing to read, so the pipeline fails instead of forking.
        if (aflData == null) {
            pipeline.fail();
            return;
        }
        Source source = (Source) new AflEntrySource(aflData);
        // Each AFL entry first reads and stores its records; the tag checks after that see the
        // stored data.
        ChainBuilder builder = new ChainBuilder<>().then((Step) new ConnectionSetup());
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag profileTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_INTERCHANGE_PROFILE;
        int profileLength = firstLength;
        // Single-value ranges give exact lengths: AIP 2..2, ATC 2..2, CID 1..1, CPR 2..2 bytes.
        IntRange profileRange = new IntRange(profileLength, firstLength);
        ChainBuilder afterProfile = builder.then((Step) new EntrySelector(profileTag, profileRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag counterTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC;
        int counterLength = secondLength;
        IntRange counterRange = new IntRange(counterLength, secondLength);
        ChainBuilder afterCounter = afterProfile.then((Step) new EntrySelector(counterTag, counterRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag issuerDataTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_APPLICATION_DATA;
        // Issuer application data gets no length range.
        ChainBuilder afterIssuerData = afterCounter.then((Step) new EntrySelector(issuerDataTag));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag cryptogramInfoTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CRYPTOGRAM_INFORMATION_DATA;
        int cryptogramInfoLength = thirdLength;
        IntRange cryptogramInfoRange = new IntRange(cryptogramInfoLength, thirdLength);
        ChainBuilder afterCryptogramInfo = afterIssuerData.then((Step) new EntrySelector(cryptogramInfoTag, cryptogramInfoRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag requirementsTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_PROCESSING_REQUIREMENTS_CPR;
        int requirementsLength = fourthLength;
        IntRange requirementsRange = new IntRange(requirementsLength, fourthLength);
        // RecordValidation runs only after all tag selectors have passed.
        pipeline.fork(source,
                (Chain) afterCryptogramInfo.then((Step) new EntrySelector(requirementsTag, requirementsRange))
                .then((Step) new RecordValidation()));
    }
}
