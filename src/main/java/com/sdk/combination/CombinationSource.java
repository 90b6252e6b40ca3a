/*
 * Builds the PreProcessingData for a job from its transaction data and from the combination
 * configurations of every transaction type configuration whose type equals the transaction's type.
 * Matching configurations are collected first, and their combination lists are then joined in
 * configuration order.
 */
package com.sdk.combination;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.eb.Source;
import com.s.eb.FlowJob;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CombinationSource class responsible for providing CombinationConfiguration entries to chain entry.
 */
public final class CombinationSource implements Source {
    @Override
    public final Object get(final FlowJob processor) {
        return new PreProcessingData(processor.getTransactionData(), providerConfigurations(processor));
    }

    private static List<CombinationConfiguration> providerConfigurations(FlowJob processor) {
        // Configurations of the current transaction type
        List<TransactionTypeConfiguration> matchingTypes = new ArrayList<>();
        for (TransactionTypeConfiguration configuration : processor.getConfig().getTransactionTypeConfigurations()) {
            // Several configurations may share a type. All matches are kept, and if none match the
            // result is an empty list.
            if (configuration.getTransactionType() == processor.getTransactionData().getType()) {
                matchingTypes.add(configuration);
            }
        }
        List<CombinationConfiguration> combinationConfigurations = new ArrayList<>();
        for (TransactionTypeConfiguration configuration : matchingTypes) {
            // Appends rather than replaces, so the combinations from two matching configurations
            // appear one after the other.
            CollectionsKt.addAll(combinationConfigurations, configuration.getCombinationConfigurations());
        }
        return combinationConfigurations;
    }
}
