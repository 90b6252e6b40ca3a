package com.sdk.processing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationEntry;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.CombinationStatus;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainBuilder;
import com.sdk.context.EntryContext;
import com.s.eb.StateListener;
import com.sdk.core.TransactionOutcome;
import com.sdk.core.TransactionProcessor;
import com.s.eb.UiCallback;
import com.sdk.emv.ApplicationRecord;
import com.sdk.emv.FciIssuerData;
import com.sdk.emv.FciProprietaryTemplate;
import com.s.emv.FciTemplate;
import com.s.ao.ContentResolver;
import com.sdk.entry.EntryValidator;
import com.s.ao.LengthChecker;
import com.s.ao.StringDecoder;
import com.s.ao.TlvEntryBuilder;
import com.sdk.state.CombinationState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * ProcessingStateListener class responsible for transaction processing operations config flow.
 */
final public class ProcessingStateListener implements StateListener {
    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.DefaultImpls.handle(this, chain, (TransactionProcessor) obj);
    }

    /**
     * Implementation method for ProcessingStateListener. Builds entries from the sorted application records and saves them to state.
     */
    @Override
    public final void execute(TransactionProcessor processor) {
        List sortedWith;

        CombinationState provider = (CombinationState) processor.getStageData();
        if (provider.getSelection().error == null) {
            FciTemplate fciTemplate = provider.getSelection().getResponse().fciTemplate;
            FciProprietaryTemplate proprietaryTemplate;
            FciIssuerData issuerData;
            List<ApplicationRecord> records;
            // Any missing level of the FCI response, or no application list, is treated as an
            // empty record list.
            if (fciTemplate == null || (proprietaryTemplate = (FciProprietaryTemplate) fciTemplate.proprietaryTemplate) == null
                    || (issuerData = proprietaryTemplate.issuerData) == null || (records = issuerData.applications) == null
                    || (sortedWith = CollectionsKt.sortedWith(records, new ContentComparator())) == null) {
                sortedWith = CollectionsKt.emptyList();
            }
            // An empty record list, or a selection error, ends the transaction as FAILED.
            if (!sortedWith.isEmpty()) {
                Iterable<Pair<CombinationConfiguration, CombinationStatus>> iterable = (Iterable) provider.entries;
                Collection linkedList = new ArrayList<>();
                for (Object next : iterable) {
                    // Disabled combinations are dropped before building entries.
                    if (!((CombinationStatus) ((Pair) next).getSecond()).isDisabled()) {
                        linkedList.add(next);
                    }
                }
                Iterable iterable2 = (List) linkedList;
                Collection<CombinationConfiguration> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Object first : iterable2) {
                    arrayList.add((CombinationConfiguration) ((Pair) first).getFirst());
                }
                List<CombinationEntry> entriesBuilders = buildConnections(sortedWith, (List) arrayList);
                EntryPointConfiguration configuration = new EntryPointConfiguration(entriesBuilders);
                // If no record and configuration pair yielded an entry, the transaction fails
                // rather than moving on.
                if (!configuration.entries.isEmpty()) {
                    // Store the configuration before next so the following stage can read it.
                    processor.getState().entryConfiguration = configuration;
                    Object[] objArr = new Object[1];
                    objArr[0] = configuration;
                    processor.next();
                    return;
                }
                UiCallback.DefaultImpls.complete((UiCallback) processor, TransactionOutcome.FAILED, null, false, 6);
                return;
            }
        }
        UiCallback.DefaultImpls.complete((UiCallback) processor, TransactionOutcome.FAILED, null, false, 6);
    }

    private static List<CombinationEntry> buildConnections(List<ApplicationRecord> source, List<CombinationConfiguration> list) {
        List<CombinationEntry> entryBuilders = new ArrayList<>();
        // The outer loop runs over configurations, so entries are grouped by configuration, then
        // by record priority.
        for (CombinationConfiguration configuration : list) {
            if (source != null) {
                for (ApplicationRecord appRecord : source) {
                    // A fresh chain per pair; each stage may stop it, and TlvEntryBuilder adds the
                    // entry only if all stages pass.
                    new ChainBuilder<>().add(new LengthChecker()).add(new EntryValidator()).add(new ContentResolver()).add(new StringDecoder()).add(new TlvEntryBuilder()).build().start(new EntryContext(entryBuilders, configuration, appRecord));
                }
            }
        }
        return entryBuilders;
    }
}
