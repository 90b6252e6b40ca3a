package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.amount.Amount;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

import java.util.List;

import kotlin.Pair;

/**
 * This handler is responsible for determining if Floor Limit was exceeded.
 * The reader contactless floor limit is used when set, the terminal floor limit otherwise.
 */
public final class FloorLimitHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  @Override public final void handle(FlowJob input) {
    ((PreProcessingData) input.data()).getTransactionData();
    PreProcessingData business = (PreProcessingData) input.data();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> filteredCombinationPairs = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : filteredCombinationPairs) {
      CombinationConfiguration configuration = currentPair.getFirst();
      PreProcessingIndicators billing = currentPair.getSecond();
      Amount readerContactlessFloorLimit = configuration.getReaderContactlessFloorLimit();
      Amount terminalFloorLimit = configuration.getTerminalFloorLimit();
      // The reader contactless floor limit takes precedence; the terminal floor limit is read only
      // when the reader limit is null.
      if (readerContactlessFloorLimit != null) {
        Amount amountAuthorized = business.getTransactionData().getAmountAuthorized();
        int result = readerContactlessFloorLimit.value().compareTo(amountAuthorized.value());
        // Only a strictly larger amount exceeds the floor limit: with a limit of 20.00, an amount
        // of 20.00 leaves the billing untouched and 20.01 applies it.
        if (result < 0) {
          applyFloorLimit(billing);
        }
      } else if (terminalFloorLimit != null) {
        int result = terminalFloorLimit.value().compareTo(business.getTransactionData().getAmountAuthorized().value());
        if (result < 0) {
          applyFloorLimit(billing);
        }
      }
    }
    input.proceed();
  }

  /**
   * An offline-only reader gets the contactless-not-allowed flag set; otherwise an online cryptogram is requested
   * and the floor limit flag is set. Without qualifiers only the floor limit flag is set.
   */
  private static void applyFloorLimit(PreProcessingIndicators billing) {
    final TerminalTransactionQualifiers terminalTransactionQualifiers = billing.getQualifiers();
    if (terminalTransactionQualifiers != null && terminalTransactionQualifiers.isReaderOfflineOnly()) {
      billing.setContactless(true);
    } else {
      final TerminalTransactionQualifiers currentQualifiers = billing.getQualifiers();
      if (currentQualifiers != null) {
        currentQualifiers.setOnlineCryptogramRequired(true);
      }
      billing.setForced(true);
    }
  }
}
