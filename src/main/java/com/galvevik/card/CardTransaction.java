/*
 * Contract for a card transaction that is also an SDK Transaction and an APDU processor. It offers
 * lifecycle calls such as prepare, attach, start, send, cancel and terminate, plus accessors for
 * its listener, card channel, processor, signer session and processing data.
 */
package com.galvevik.card;

import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.galvevik.apdu.CardChannel;
import com.galvevik.processing.ApduProcessor;
import com.galvevik.request.Request;
import com.sdk.card.Signer;

public interface CardTransaction extends Transaction, ApduProcessor {
    void prepare();

    void attach(Request<CardTransaction> request, Listener handler);

    void send(Request<CardTransaction> request);

    boolean isFinished();

    void start();

    Signer getSession();

    void markBuilt();

    boolean isActive();

    void cancel();

    Listener getListener();

    CardChannel getCardChannel();

    ApduProcessor getProcessor();

    void terminate();

    ProcessingData getProcessingData();
}
