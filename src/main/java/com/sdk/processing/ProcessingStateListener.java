/*
 * Turns the card's directory entries into a CandidateList. It reads the entries from the connected
 * billing response, sorts them with ContentComparator, and pairs each resulting ApplicationRecord
 * with every combination configuration whose indicators are not contactless. Each pair runs
 * through a five-step sub-chain (LengthChecker, AidCheck, ContentResolver, StringDecoder,
 * TlvEntryBuilder) that appends at most one Candidate to a shared list. A non-empty list is stored
 * in the job's processing data before proceed(); every other outcome calls fail().
 */
package com.sdk.processing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.sdk.chain.Chain;
import com.s.eb.ConstantSource;
import com.s.eb.FlowJob;
import com.s.eb.FlowJobRequest;
import com.sdk.context.EntryContext;
import com.s.eb.StateListener;
import com.sdk.emv.ApplicationRecord;
import com.s.emv.DirectoryEntry;
import com.s.emv.FciIssuerDataPpse;
import com.s.emv.ProprietaryTemplateDataPpse;
import com.s.emv.FciTemplate;
import com.s.ao.ContentResolver;
import com.s.ao.AidCheck;
import com.s.ao.LengthChecker;
import com.s.ao.StringDecoder;
import com.s.ao.TlvEntryBuilder;
import com.sdk.state.CombinationData;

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
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    /**
     * Implementation method for ProcessingStateListener. Builds entries from the sorted application records and saves them to state.
     */
    @Override
    public final void handle(FlowJob processor) {
        List sortedWith;

        CombinationData provider = (CombinationData) processor.getData();
        // A missing connection, an error on it or a missing response each fall through to fail()
        // at the end.
        if (provider.getConnectedBilling() != null && provider.getConnectedBilling().error == null && provider.getConnectedBilling().getResponse() != null) {
            FciTemplate fciTemplate = provider.getConnectedBilling().getResponse().getFciTemplate();
            ProprietaryTemplateDataPpse proprietaryTemplate;
            FciIssuerDataPpse issuerData;
            List<DirectoryEntry> records;
            // Any null link from the FCI template down to the directory entries gives an empty
            // list, which also ends in fail(). Sorting is ascending on the first priority byte,
            // with a missing value counted as 15, so priority 0x01 comes before 0x05 and an absent
            // priority sorts as 15.
            if (fciTemplate == null || (proprietaryTemplate = (ProprietaryTemplateDataPpse) fciTemplate.fciProprietaryTemplate) == null
                    || (issuerData = proprietaryTemplate.fciIssuerData) == null || (records = issuerData.directoryEntries) == null
                    || (sortedWith = toRecords(CollectionsKt.sortedWith(records, new ContentComparator()))) == null) {
                sortedWith = CollectionsKt.emptyList();
            }
            if (!sortedWith.isEmpty()) {
                Iterable<Pair<CombinationConfiguration, PreProcessingIndicators>> iterable = (Iterable) provider.getEntries();
                Collection linkedList = new ArrayList<>();
                for (Object next : iterable) {
                    // Only pairs whose indicators report contactless as false are kept, and their
                    // configurations, in list order, drive buildConnections.
                    if (!((PreProcessingIndicators) ((Pair) next).getSecond()).getContactless()) {
                        linkedList.add(next);
                    }
                }
                Iterable iterable2 = (List) linkedList;
                Collection<CombinationConfiguration> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Object first : iterable2) {
                    arrayList.add((CombinationConfiguration) ((Pair) first).getFirst());
                }
                List<Candidate> entriesBuilders = buildConnections(processor, sortedWith, (List) arrayList);
                CandidateList configuration = new CandidateList(entriesBuilders);
                // The sub-chains can drop every record, for example through LengthChecker, so an
                // empty candidate list fails instead of proceeding.
                if (!configuration.candidates.isEmpty()) {
                    processor.processingData().candidateList = configuration;
                    Object[] objArr = new Object[1];
                    objArr[0] = configuration;
                    processor.proceed();
                    return;
                }
                processor.fail();
                return;
            }
        }
        processor.fail();
    }

    /** The directory entries as the entry chain reads them, their priority from the card application. */
    private static List<ApplicationRecord> toRecords(List<DirectoryEntry> entries) {
        // Copies the name, kernel identifier, extended selection and card application priority of
        // each entry, keeping the sorted order.
        List<ApplicationRecord> records = new ArrayList<>();
        for (DirectoryEntry entry : entries) {
            records.add(new ApplicationRecord(entry.adfName, entry.kernelIdentifier, entry.extendedSelection, entry.cardApplication.applicationPriority));
        }
        return records;
    }

    private static List<Candidate> buildConnections(FlowJob processor, List<ApplicationRecord> source, List<CombinationConfiguration> list) {
        List<Candidate> entryBuilders = new ArrayList<>();
        for (CombinationConfiguration configuration : list) {
            if (source != null) {
                for (ApplicationRecord appRecord : source) {
                    // Combinations form the outer loop and records the inner one, so 2
                    // combinations and 3 records start six sub-chains. Each has its own
                    // EntryContext but shares the same entryBuilders list, and the error handler
                    // only returns Unit.
                    new FlowJob<EntryContext>(new ConstantSource<>(new EntryContext(entryBuilders, configuration, appRecord)), new FlowJobRequest<EntryContext>().withRequest(new LengthChecker()).withRequest(new AidCheck()).withRequest(new ContentResolver()).withRequest(new StringDecoder()).withRequest(new TlvEntryBuilder()), processor.getSession(), processor.getJobSource(), error -> kotlin.Unit.INSTANCE).execute();
                }
            }
        }
        return entryBuilders;
    }
}
