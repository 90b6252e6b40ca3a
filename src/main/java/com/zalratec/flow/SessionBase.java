package com.zalratec.flow;

import com.zaldanix.flow.FlowStep;
import com.zaldanix.values.TagValue;
import com.s.ids.Identifier;
import com.s.ho.SharedHandle;
import com.s.gt.Message;
import com.zaldanix.process.ProcessMessageBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.s.gv.RouterApi;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.gardatia.tags.CardFactory;
import com.zalratec.tags.AipTag;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.FlagsRequest;
import com.gardatia.tags.UidSource2;

public abstract class SessionBase implements FlowStep {
    public ResponseBuilder connectionInfo;

    private RouterApi context;

    public CardStore tagTable;

    public CardStore cardTable;

    public SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

    private CardStore responseSender;

    public AipTag cardFlags;

    public FlagsRequest flags;

    public SessionBase(RouterApi context) {
        this.context = context;
        this.cardTable = ((ContactlessContext) context.getContext()).cardData();
        this.responseSender = ((ContactlessContext) context.getContext()).terminalData();
        this.tagTable = ((ContactlessContext) context.getContext()).transactionData();
        this.connectionInfo = ((ContactlessContext) context.getContext()).responseBuilder;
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
        Message messageOut = process.createSdkBuilder(keyIn, commands, sendOnly);
        context.dispatch(messageOut);
    }

    protected final void sendStatus() {
        if (this.cardFlags.isOnDeviceCvmSupported() && this.flags.isBit6()) {
            this.responseSender.put(CardFactory.create(-16777214, this.tagTable.getItem(Integer.valueOf(14647589)).getCard().toArray()));
        } else {
            this.responseSender.put(CardFactory.create(-16777214, this.tagTable.getItem(Integer.valueOf(14647588)).getCard().toArray()));
        }
    }

    protected final void sendCardData() {
        TagValue cardData = this.cardTable.getItem(Integer.valueOf(148)).getCard();
        TagValue cardData2;
        // Valid card data is sent without its first four bytes.
        if (isValid(cardData)) {
            cardData2 = cardData.slice(4, ((Integer) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(),
                    new Object[]{cardData}, -324689681, 324689684, UidSource2.nextUid())).intValue());
        } else {
            cardData2 = TagValue.copy(cardData);
        }
        this.responseSender.put(CardFactory.create(-16777203, cardData2.toArray()));
    }

    protected abstract boolean isValid(TagValue message);
}
