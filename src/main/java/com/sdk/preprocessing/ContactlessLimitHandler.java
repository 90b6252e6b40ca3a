/*
 * Sets the contactless-not-allowed flag on the indicators of each combination whose reader
 * contactless transaction limit is at or below the authorized amount, walking the combination list
 * in place, then proceeds.
 */
package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.amount.Amount;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

import java.util.List;

import kotlin.Pair;

/**
 * This handler is responsible for determining if the authorized amount reaches
 * the reader contactless transaction limit of each combination.
 */
public final class ContactlessLimitHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  @Override public final void handle(FlowJob input) {
    ((PreProcessingData) input.data()).getTransactionData();
    PreProcessingData business = (PreProcessingData) input.data();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> billings = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : billings) {
      CombinationConfiguration configuration = currentPair.getFirst();
      PreProcessingIndicators billing = currentPair.getSecond();

      Amount readerContactlessTransactionLimit = configuration.getReaderContactlessTransactionLimit();
      // Combinations without a limit are skipped and keep whatever flag earlier handlers left.
      if (readerContactlessTransactionLimit != null) {
        Amount amountAuthorized = business.getTransactionData().getAmountAuthorized();
        int comp = readerContactlessTransactionLimit.value().compareTo(amountAuthorized.value());
        // A result of zero or less means the limit is no greater than the amount. With limit 100
        // and amount 100, compareTo gives 0 and the flag is set. With amount 99 the result is
        // positive and nothing changes. The flag is never cleared here.
        if (comp <= 0) {
          billing.setContactless(true);
        }
      }
    }
    // PendingCheckHandler completes the flow once this flag is set on every combination.
    input.proceed();
  }
}
