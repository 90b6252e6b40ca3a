/*
 * Reads the AFL data from the processing data and, when it is present, runs the AFL entries
 * through a chain. The chain first reads and stores records, then selects five EMV data objects,
 * and finally validates the record. Missing AFL data fails the job at once. Each selector gets the
 * tag it looks for; four of them also get an exact length range, and the issuer application data
 * selector gets none.
 */
package com.billing.records;

import com.billing.afl.AflEntrySource;
import com.billing.apdu.ApduData;
import com.billing.connection.ConnectionSetup;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.StateListener;
import com.billing.selection.EntrySelector;
import com.billing.validation.RecordValidation;

import kotlin.ranges.IntRange;

public final class RecordSelectionLoader implements StateListener {
    private final int firstLength;
    private final int secondLength;
    private final int thirdLength;
    private final int fourthLength;

    /**
     * Byte lengths for the four bounded tags in chain order: interchange profile, transaction
     * counter, cryptogram information data and processing requirements.
     */
    public RecordSelectionLoader() {
        firstLength = 2;
        secondLength = 2;
        thirdLength = 1;
        fourthLength = 2;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        ApduData aflData = pipeline.processingData().accessories_2;
        // Without AFL data there is nothing to read, so the job fails and no source or chain is
        // built.
        if (aflData == null) {
            pipeline.fail();
            return;
        }
        Source source = (Source) new AflEntrySource(aflData);
        FlowJobRequest builder = new FlowJobRequest<>().withRequest(new ConnectionSetup());
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag profileTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_INTERCHANGE_PROFILE;
        int profileLength = firstLength;
        // Kotlin IntRange is inclusive and both of its ends are the same value, so the range is
        // exactly 2..2 and only a 2-byte value fits.
        IntRange profileRange = new IntRange(profileLength, firstLength);
        FlowJobRequest afterProfile = builder.withRequest(new EntrySelector(profileTag, profileRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag counterTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC;
        int counterLength = secondLength;
        IntRange counterRange = new IntRange(counterLength, secondLength);
        FlowJobRequest afterCounter = afterProfile.withRequest(new EntrySelector(counterTag, counterRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag issuerDataTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_APPLICATION_DATA;
        // No range is given, so the issuer application data selector has no length bound.
        FlowJobRequest afterIssuerData = afterCounter.withRequest(new EntrySelector(issuerDataTag));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag cryptogramInfoTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CRYPTOGRAM_INFORMATION_DATA;
        int cryptogramInfoLength = thirdLength;
        // Range 1..1, a single byte.
        IntRange cryptogramInfoRange = new IntRange(cryptogramInfoLength, thirdLength);
        FlowJobRequest afterCryptogramInfo = afterIssuerData.withRequest(new EntrySelector(cryptogramInfoTag, cryptogramInfoRange));
        com.talrolio.mpos.sdk.core.emv.tlv.EmvTag requirementsTag = com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_PROCESSING_REQUIREMENTS_CPR;
        int requirementsLength = fourthLength;
        IntRange requirementsRange = new IntRange(requirementsLength, fourthLength);
        // Steps run in the order the withRequest calls are made, so RecordValidation comes after
        // all five selectors.
        pipeline.run(source,
                (Chain) afterCryptogramInfo.withRequest(new EntrySelector(requirementsTag, requirementsRange))
                .withRequest(new RecordValidation()));
    }
}
