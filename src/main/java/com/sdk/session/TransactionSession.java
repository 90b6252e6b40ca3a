package com.sdk.session;

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/**
 * One transaction's session, shared by every job of its flow: the reader configuration, what the
 * merchant asked for and the data the flow collects.
 */
public interface TransactionSession {
    ReaderConfiguration getConfig();

    TransactionData getTransactionData();

    ProcessingData getProcessingData();

    /** The channel to the card the session talks to. */
    com.sdk.channel.CardChannel getCardChannel();

    /** SELECT of the payment directory (e.g. 2PAY.SYS.DDF01) on the session's card, its FCI parsed. */
    default com.sdk.directory.DirectoryResponse select(String name) {
        com.talrolio.mpos.sdk.card.apdu.base.ApduResponse<byte[], com.talrolio.mpos.sdk.card.apdu.error.ApduError> response = getCardChannel().select(name);
        if (!response.isSuccessful()) {
            return new com.sdk.directory.DirectoryResponse(null, response.getError());
        }
        com.sdk.selection.SelectResult result = (com.sdk.selection.SelectResult) new com.sdk.select.SelectResponseParser(
                new com.sdk.select.PpseTemplateParser()).parseContent(response.getContent());
        return new com.sdk.directory.DirectoryResponse(new com.sdk.selectppse.SelectPPSEResponseContent(
                (com.s.emv.FciTemplate) result.getFciTemplate()), null);
    }

    /** SELECT of an application on the session's card by its AID. */
    default com.talrolio.mpos.sdk.card.apdu.base.ApduResponse<byte[], com.talrolio.mpos.sdk.card.apdu.error.ApduError> selectAid(byte[] aid) {
        return getCardChannel().selectAid(aid);
    }
}
