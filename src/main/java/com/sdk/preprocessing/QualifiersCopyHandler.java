/*
 * Gives each combination's indicators the object returned by copy() on the configured
 * TerminalTransactionQualifiers, with its CVM and online cryptogram flags cleared.
 * FloorLimitHandler and OfflineQualifierHandler later set those flags on the indicators'
 * qualifiers, not on the configuration's. Those handlers run against the combination list this
 * step walks.
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

import java.util.List;

import kotlin.Pair;

/**
 * This handler is responsible for creating a copy of TerminalTransactionQualifiers to be modified
 */
public final class QualifiersCopyHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  @Override public final void handle(FlowJob input) {
    PreProcessingData business = (PreProcessingData) input.data();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> filteredCombinationPairs = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : filteredCombinationPairs) {
      CombinationConfiguration configuration = currentPair.getFirst();
      PreProcessingIndicators billing = currentPair.getSecond();
      TerminalTransactionQualifiers terminalTransactionQualifiers =
          configuration.getTerminalTransactionQualifiers();
      // A combination with no configured qualifiers keeps whatever qualifiers its indicators
      // already hold.
      if (terminalTransactionQualifiers != null) {
        TerminalTransactionQualifiers newTransactionQualifiers =
            terminalTransactionQualifiers.copy();

        // The copy starts with the CVM and online cryptogram flags cleared
        newTransactionQualifiers.setCvmRequired(false);
        // The later handlers only ever set these two flags to true. Starting from false means the
        // final bits come only from this transaction's checks and not from the configured values.
        newTransactionQualifiers.setOnlineCryptogramRequired(false);

        // Replaces any qualifiers the indicators held before.
        billing.setQualifiers(newTransactionQualifiers);
      }

    }

    input.data();
    input.proceed();
  }
}
