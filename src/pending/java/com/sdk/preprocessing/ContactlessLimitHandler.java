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
 * the reader contactless transaction limit of each combination.
 */
public final class ContactlessLimitHandler implements StateListener {

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  /**
   * Each combination is checked on its own, so one transaction can reach the limit for some
   * combinations and stay below it for others.
   */
  @Override public final void apply(FlowState input) {
    input.getTransactionData();
    Connect business = (Connect) input.data();
    List<Pair<CombinationConfiguration, Billing>> billings = business.Build;
    for (Pair<CombinationConfiguration, Billing> currentPair : billings) {
      CombinationConfiguration configuration = currentPair.getFirst();
      Billing billing = currentPair.getSecond();

      Amount readerContactlessTransactionLimit = configuration.getReaderContactlessTransactionLimit();
      // A combination with no reader contactless transaction limit is never flagged by this check.
      if (readerContactlessTransactionLimit != null) {
        Amount amountAuthorized = business.As.getAmountAuthorized();
        int comp = readerContactlessTransactionLimit.value().compareTo(amountAuthorized.value());
        // Reaching the limit counts, not only exceeding it: with a limit of 50.00, an authorized
        // amount of 50.00 sets the flag.
        if (comp <= 0) {
          billing.Connect(true);
        }
      }
    }
    // The flow proceeds even when the list of pairs is empty.
    input.proceed();
  }
}
