/*
 * Gathers the inputs for processing restrictions: application usage control, issuer country code
 * and card application version from the transaction's TLV data, plus the terminal's version
 * number, its country code and the transaction type. Missing tags are tolerated: the issuer
 * country passes on as null and the card version as an empty string.
 */
package com.galvevik.processingrestrictions;

import static com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_USAGE_CONTROL;
import static com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_VERSION_NUMBER_CARD;
import static com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.ISSUER_COUNTRY_CODE;

import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.util.Hex;
import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.s.da.ProcessingRestrictionsData;

final public class ProcessingRestrictionsDataSource implements Source {

    @Override
    public Object get(final FlowJob context) {

        ProcessingData data = context.processingData();

        TerminalConfiguration config = context.getConfig().getTerminalConfiguration();

        Tlv aflTlv = data.getTlv(APPLICATION_USAGE_CONTROL.getTag());
        Tlv issuerCountryTlv = data.getTlv(ISSUER_COUNTRY_CODE.getTag());
        String terminalVersionNumber = config.getApplicationVersionNumber();
        Tlv cardVersionNumberTlv = data.getTlv(APPLICATION_VERSION_NUMBER_CARD.getTag());

        // aflTlv may be null here; the ApplicationUsageControl constructor turns that into null
        // content.
        ApplicationUsageControl aflData = new ApplicationUsageControl(aflTlv);

        byte[] issuerCountry = issuerCountryTlv != null ? issuerCountryTlv.getContent() : null;

        byte[] cardVersionNumber;
        String cardVersion;
        // The chained assignments run left to right and stop at the first null, so an absent tag,
        // null content or a null hex encoding all leave cardVersion empty; otherwise it holds the
        // hex text of the content bytes.
        if (cardVersionNumberTlv == null || (cardVersionNumber = cardVersionNumberTlv.getContent()) == null
                || (cardVersion = Hex.encode(cardVersionNumber)) == null) {
            cardVersion = "";
        }

        return new ProcessingRestrictionsData(
                aflData,
                issuerCountry,
                config.getCountryCode(),
                context.getTransactionData().getType(),
                cardVersion,
                terminalVersionNumber);
    }
}
