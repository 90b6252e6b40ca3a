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
 * Applies the collected check results to the TerminalTransactionQualifiers of each combination.
 */
public final class OfflineQualifierHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  /**
   * Reads the flags set by the earlier limit handlers, so it has to run after them.
   */
  @Override public final void handle(FlowJob input) {
    PreProcessingData business = (PreProcessingData) input.data();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> filteredCombinationPairs = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : filteredCombinationPairs) {
      TerminalTransactionQualifiers terminalTransactionQualifiers =
          currentPair.getSecond().getQualifiers();

      // A combination without qualifiers is skipped entirely, whatever its flags say.
      if (terminalTransactionQualifiers != null) {

        PreProcessingIndicators billing = currentPair.getSecond();
        // This branch runs for every combination whenever the status check flag is set, and
        // otherwise only when the floor limit flag is set.
        if (billing.getSwiped() || billing.getForced()) {
          if (terminalTransactionQualifiers.isReaderOfflineOnly()) {
            billing.setContactless(true);
          } else {
            terminalTransactionQualifiers.setOnlineCryptogramRequired(true);
          }
        }

        // The zero amount flag is checked after the block above.
        if (billing.getFallback()) {
          if (terminalTransactionQualifiers.isReaderOfflineOnly()) {
            billing.setContactless(true);
          } else {
            terminalTransactionQualifiers.setOnlineCryptogramRequired(true);
          }
        }

        // The CVM limit flag is the only source of the CVM required bit here.
        if (billing.getSignature()) {
          terminalTransactionQualifiers.setCvmRequired(true);
        }
      }
    }

    input.data();
    input.proceed();
  }
}
