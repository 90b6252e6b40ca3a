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

    /** SELECT by name on the session's card, e.g. the payment directory. */
    default com.talrolio.mpos.sdk.card.apdu.base.ApduResponse<byte[], com.talrolio.mpos.sdk.card.apdu.error.ApduError> select(String name) {
        return getCardChannel().select(name);
    }

    /** SELECT of an application on the session's card by its AID. */
    default com.talrolio.mpos.sdk.card.apdu.base.ApduResponse<byte[], com.talrolio.mpos.sdk.card.apdu.error.ApduError> selectAid(byte[] aid) {
        return getCardChannel().selectAid(aid);
    }
}
