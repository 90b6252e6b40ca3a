package com.sdk.selection;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.CombinationStatus;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingContext;
import com.s.eb.Source;
import com.sdk.core.TransactionProcessor;
import com.sdk.state.CombinationState;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * ConfigSource class responsible for providing operations chain entry config.
 */
public final class ConfigSource implements Source {
    @Override
    public final Object get(final TransactionProcessor processor) {
        final List<Pair<CombinationConfiguration, CombinationStatus>> emptyList;

        ProcessingContext transactionDetails = processor.getState().processingData;
        // A null processing context or null combinations list both yield an empty list, so the
        // state never holds null entries.
        return new CombinationState((transactionDetails == null || (emptyList = transactionDetails.combinations) == null) ? CollectionsKt.emptyList() : emptyList, (byte) 0);
    }
}
