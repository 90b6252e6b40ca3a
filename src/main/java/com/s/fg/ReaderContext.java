package com.s.fg;

import com.s.es.ResponseData;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.SecureKey;

import java.util.List;

/**
 * Main Context for the Contactless Processing
 */
public final class ReaderContext extends com.s.machine.ComponentContext {
    public final com.s.util.Label billingInfo;
    public final EntryStates connectProfile;
    public final EntryEvents events;
    private final ResponseData sessionKey;

    public CardSessionBase cardSession;

    public CardStore sdkEntry;

    public List<CardStore> sdkList;

    public SdkQueue sdkQueue;

    public SecureKey currentKey;

    public boolean active;

    public List<CardSessionBase> cardSessions;

    public ReaderContext(com.s.config.ComponentIds builder,
						 EntryEvents events, EntryStates states,
						 ResponseData rki) {
        super(builder);
        billingInfo = com.s.util.Label.of("");
        connectProfile = states;
        this.events = events;
        sessionKey = rki;
    }
}
