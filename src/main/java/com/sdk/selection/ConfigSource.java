/*
 * Supplies the CombinationData for the combination chain from the job's pre-processing indicators,
 * which are pairs of combination configuration and indicators that ProcessingStateListener later
 * filters.
 */
package com.sdk.selection;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.sdk.state.CombinationData;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * ConfigSource class responsible for providing operations chain entry config.
 */
public final class ConfigSource implements Source {
    @Override
    public final Object get(final FlowJob processor) {
        final List<Pair<CombinationConfiguration, PreProcessingIndicators>> emptyList;

        ProcessingData transactionDetails = processor.processingData();
        // A null processing data, null pre-processing data or null indicator list each become an
        // empty list, so CombinationData always receives a non-null list.
        return new CombinationData((transactionDetails == null || transactionDetails.preProcessingData == null || (emptyList = transactionDetails.preProcessingData.getPreProcessingIndicators()) == null) ? CollectionsKt.emptyList() : emptyList);
    }
}
