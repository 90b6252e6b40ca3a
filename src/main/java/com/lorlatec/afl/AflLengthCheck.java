/*
 * Runs a TLV check on the card data's Application File Locator entry, passing its value to an
 * AflParser through the shared TlvCheckStep base.
 */
package com.lorlatec.afl;

import com.s.eb.FlowJob;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.bytes.ValueParser;
import com.lorlatec.carddata.CardData;
import com.lorlatec.parsers.AflParser;
import com.lorlatec.validation.TlvCheckStep;

public final class AflLengthCheck extends TlvCheckStep<CardData> {
    public AflLengthCheck() {
        super(null, (ValueParser) new AflParser(), 1);
    }

    @Override
    public final Tlv extractTlv(FlowJob<CardData> context) {
        return context.getData().findTlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag());
    }

    /**
     * When the AFL entry is absent, the card data state is marked failed first, so it already
     * shows the failure by the time the base class handles the missing entry.
     */
    @Override
    public final void reportMissingTlv(Tlv tlv, FlowJob<CardData> context) {
        CardData cardData = context.getData();
        cardData.state.markFailed();
        super.reportMissingTlv(tlv, context);
    }

    @Override
    public final String tagName() {
        return "ApplicationFileLocatorLengthCheck";
    }
}
