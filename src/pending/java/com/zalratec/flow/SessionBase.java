package com.zalratec.flow;

import com.zalratec.api.Step;
import com.zalratec.bytes.ByteBlock;
import com.s.ids.Identifier;
import com.s.ho.SharedHandle;
import com.s.gt.Message;
import com.zalratec.process.ProcessMessageBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.s.gv.RouterApi;
import com.zalratec.store.DataStores;
import com.zalratec.store.OutcomeFactory;
import com.zalratec.store.TagStore;
import com.gardatia.tags.CardFactory;
import com.zalratec.tags.CardFlags;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.FlagsRequest;
import com.gardatia.tags.UidSource2;

public abstract class SessionBase implements Step {
    public OutcomeFactory connectionInfo;

    private RouterApi context;

    public TagStore tagTable;

    public TagStore cardTable;

    public SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

    private TagStore responseSender;

    public CardFlags cardFlags;

    public FlagsRequest flags;

    public SessionBase(RouterApi context) {
        this.context = context;
        this.cardTable = ((DataStores) context.getStores()).getCardTags();
        this.responseSender = ((DataStores) context.getStores()).getSessionTags();
        this.tagTable = ((DataStores) context.getStores()).getTerminalTags();
        this.connectionInfo = ((DataStores) context.getStores()).outcomes;
    }

    protected final void sendRequest(Identifier keyIn, Identifier keyOut) {
        send(keyIn, keyOut, null, true);
    }

    protected final void send(Identifier keyIn, Identifier keyOut, CardStore commands, boolean sendOnly) {
        ProcessMessageBuilder process;
        if (BuilderRegistry.registry.containsKey(keyOut)) {
            process = (ProcessMessageBuilder) BuilderRegistry.registry.get(keyOut);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        Message messageOut = process.createBuilder(keyIn, commands, sendOnly);
        context.dispatch(messageOut);
    }

    protected final void sendStatus() {
        if (this.cardFlags.isActive() && this.flags.isEnabled()) {
            this.responseSender.put(CardFactory.create(-16777214, this.tagTable.get(Integer.valueOf(14647589)).getCard().getBytes()));
        } else {
            this.responseSender.put(CardFactory.create(-16777214, this.tagTable.get(Integer.valueOf(14647588)).getCard().getBytes()));
        }
    }

    protected final void sendCardData() {
        ByteBlock cardData = this.cardTable.get(Integer.valueOf(148)).getCard();
        ByteBlock cardData2;
        // Valid card data is sent without its first four bytes.
        if (isValid(cardData)) {
            cardData2 = ByteBlock.allocate(((Integer) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(),
                    new Object[]{cardData}, -324689681, 324689684, UidSource2.nextUid())).intValue() - 4);
            System.arraycopy(cardData.getBytes(), 4, cardData2.getBytes(), 0, ((Integer) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(),
                    UidSource2.nextUid(), new Object[]{cardData2}, -324689681, 324689684, UidSource2.nextUid())).intValue());
        } else {
            cardData2 = ByteBlock.allocate(((Integer) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(),
                    new Object[]{cardData}, -324689681, 324689684, UidSource2.nextUid())).intValue());
            System.arraycopy(cardData.getBytes(), 0, cardData2.getBytes(), 0, ((Integer) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(),
                    UidSource2.nextUid(), new Object[]{cardData2}, -324689681, 324689684, UidSource2.nextUid())).intValue());
        }
        this.responseSender.put(CardFactory.create(-16777203, cardData2.getBytes()));
    }

    protected abstract boolean isValid(ByteBlock message);
}
