package com.zalratec.relay;

import com.s.ew.ApduInstruction;
import com.zalratec.bytes.ByteBlock;
import com.zalratec.errors.ReaderException;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;
import com.zalratec.nonce.NonceGenerator;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.fx.AbstractSession;
import com.zalratec.store.DataStores;
import com.zalratec.store.TagStore;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.UidSource2;
import com.zalratec.transaction.TransactionData;

public final class RelayResistanceStep extends AbstractSession {
    private NonceGenerator generator;

    private TagStore sender;

    public RelayResistanceStep(RouterApi context, NonceGenerator generator) {
        super(context);
        this.sender = ((DataStores) context.getStores()).getSessionTags();
        this.generator = generator;
    }

    @Override
    public final void execute(Message header, Context2 sessionData, StateMachineApi machine) {
        TransactionData message = (TransactionData) sessionData;
        CardSessionBase gnonc;
        CardSessionBase genac1;
        try {
            byte[] nonce = generator.generateNonce();
            gnonc = CardFactory.create(40759, nonce);
            sender.addItem(gnonc);

            ((ByteBlock) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(),
                    new Object[] {nonce}, -565417756, 565417756, UidSource2.nextUid())).validate();
            genac1 = CardFactory.create(14648065, nonce);
            sender.put(genac1);
        } catch (ReaderException e) {
            machine.reportError(header, e);
            return;
        }
        CardStore txc = new CardStore();
        txc.add(genac1);

        sendCommand(ApduInstruction.RELAY_RESISTANCE, message.channel.current(), message, message.paymentRequest.messageKey(), txc);
    }
}
