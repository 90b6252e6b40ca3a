/*
 * Last step of each entry chain: it gathers the record's names, priority and extended selection
 * along with the configuration's support flags, and appends one Candidate to context.entries, the
 * list shared by every chain that ProcessingStateListener.buildConnections starts.
 */
package com.s.ao;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.context.EntryContext;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * TlvEntryBuilder class responsible for adding the built entry to the operations chain entry list.
 */
public final class TlvEntryBuilder implements StateListener {
    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public final void handle(final FlowJob chain) {
        EntryContext context = ((EntryContext) chain.getData());
        String kernelId = context.name();
        String applicationIdentifier = context.configuration.getApplicationIdentifier();
        String tlvPath = context.value();
        Tlv tlv2 = context.record.details.priority;
        byte[] content = context.record.extendedSelection.getContent();
        // The show flag is true only when the extended selection bytes are present and non-empty
        // and the context reports support; null content gives false.
        Boolean show = Boolean.valueOf(content != null && content.length != 0 && context.isExtendedSelectionSupported());
        Tlv tlv = context.record.extendedSelection;
        boolean deferredAuthorizationSupported = context.configuration.getDeferredAuthorizationSupported();
        boolean dataStorageSupported = context.configuration.getDataStorageSupported();
        boolean extendedLoggingSupported = context.configuration.getExtendedLoggingSupported();
        boolean tearingRecoverySupported = context.configuration.getTearingRecoverySupported();
        List dataContainerReadList = context.configuration.getDataContainerReadList();
        // A missing data container read list is passed as an empty list, so Candidate never
        // receives null for it.
        context.entries.add(new Candidate(kernelId, applicationIdentifier,
                tlvPath, tlv2, show, tlv, deferredAuthorizationSupported, dataStorageSupported, extendedLoggingSupported,
                tearingRecoverySupported, dataContainerReadList != null ? dataContainerReadList : CollectionsKt.emptyList()));
        // Calls complete() rather than proceed(), since no step follows this one in the chain
        // built by buildConnections.
        chain.complete();
    }
}
