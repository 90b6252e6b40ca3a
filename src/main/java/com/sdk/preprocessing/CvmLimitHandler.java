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
 * the reader CVM required limit of each combination.
 */
public final class CvmLimitHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  /**
   * Sets only the CVM limit flag; the CVM qualifier itself is set later from other flags.
   */
  @Override public final void handle(FlowJob input) {
    PreProcessingData business = (PreProcessingData) input.data();

    ((PreProcessingData) input.data()).getTransactionData();

    List<Pair<CombinationConfiguration, PreProcessingIndicators>> combinationPairs = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : combinationPairs) {

      PreProcessingIndicators configBooleanPair = currentPair.getSecond();
      Amount readerCvmRequiredLimit = currentPair.getFirst().getReaderCvmRequiredLimit();

      // A combination with no reader CVM required limit never sets the flag here.
      if (readerCvmRequiredLimit != null) {
        Amount amountAuthorized = business.getTransactionData().getAmountAuthorized();
        int result = readerCvmRequiredLimit.value().compareTo(amountAuthorized.value());
        // Reaching the limit counts: with a limit of 100.00, an authorized amount of 100.00 sets
        // the flag.
        if (result <= 0) {
          configBooleanPair.setSignature(true);
        }
      }
    }
    input.proceed();
  }
}
