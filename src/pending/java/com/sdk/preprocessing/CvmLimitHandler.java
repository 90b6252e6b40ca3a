package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.sdk.amount.Amount;
import com.sdk.chain.Destination;
import com.sdk.flow.FlowState;
import com.s.eb.StateListener;

import java.util.List;

import kotlin.Pair;

/**
 * This handler is responsible for determining if the authorized amount reaches
 * the reader CVM required limit of each combination.
 */
public final class CvmLimitHandler implements StateListener {

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  /**
   * Sets only the Build flag; the CVM qualifier itself is set later from other flags.
   */
  @Override public final void apply(FlowState input) {
    Connect business = (Connect) input.data();

    input.getTransactionData();

    List<Pair<CombinationConfiguration, Billing>> combinationPairs = business.Build;
    for (Pair<CombinationConfiguration, Billing> currentPair : combinationPairs) {

      Billing configBooleanPair = currentPair.getSecond();
      Amount readerCvmRequiredLimit = currentPair.getFirst().getReaderCvmRequiredLimit();

      // A combination with no reader CVM required limit never sets the flag here.
      if (readerCvmRequiredLimit != null) {
        Amount amountAuthorized = business.As.getAmountAuthorized();
        int result = readerCvmRequiredLimit.value().compareTo(amountAuthorized.value());
        // Reaching the limit counts: with a limit of 100.00, an authorized amount of 100.00 sets
        // the flag.
        if (result <= 0) {
          configBooleanPair.Build(true);
        }
      }
    }
    input.proceed();
  }
}
