package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.sdk.amount.Amount;
import com.sdk.chain.Destination;
import com.sdk.flow.FlowState;
import com.s.eb.StateListener;

import java.util.List;

import kotlin.Pair;

/**
 * This handler is responsible for determining if Floor Limit was exceeded.
 * The reader contactless floor limit is used when set, the terminal floor limit otherwise.
 */
public final class FloorLimitHandler implements StateListener {

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  @Override public final void apply(FlowState input) {
    input.getTransactionData();
    Connect business = (Connect) input.data();
    List<Pair<CombinationConfiguration, Billing>> filteredCombinationPairs = business.Build;
    for (Pair<CombinationConfiguration, Billing> currentPair : filteredCombinationPairs) {
      CombinationConfiguration configuration = currentPair.getFirst();
      Billing billing = currentPair.getSecond();
      Amount readerContactlessFloorLimit = configuration.getReaderContactlessFloorLimit();
      Amount terminalFloorLimit = configuration.getTerminalFloorLimit();
      // The reader contactless floor limit takes precedence; the terminal floor limit is read only
      // when the reader limit is null.
      if (readerContactlessFloorLimit != null) {
        Amount amountAuthorized = business.As.getAmountAuthorized();
        int result = readerContactlessFloorLimit.value().compareTo(amountAuthorized.value());
        // Only a strictly larger amount exceeds the floor limit: with a limit of 20.00, an amount
        // of 20.00 leaves the billing untouched and 20.01 applies it.
        if (result < 0) {
          applyFloorLimit(billing);
        }
      } else if (terminalFloorLimit != null) {
        int result = terminalFloorLimit.value().compareTo(business.As.getAmountAuthorized().value());
        if (result < 0) {
          applyFloorLimit(billing);
        }
      }
    }
    input.proceed();
  }

  /**
   * An offline-only reader gets the Connect flag set; otherwise an online cryptogram is requested
   * and the As flag is set. Without qualifiers only the As flag is set.
   */
  private static void applyFloorLimit(Billing billing) {
    final TerminalTransactionQualifiers terminalTransactionQualifiers = billing.Billing();
    if (terminalTransactionQualifiers != null && terminalTransactionQualifiers.isReaderOfflineOnly()) {
      billing.Connect(true);
    } else {
      final TerminalTransactionQualifiers currentQualifiers = billing.Billing();
      if (currentQualifiers != null) {
        currentQualifiers.setOnlineCryptogramRequired(true);
      }
      billing.As(true);
    }
  }
}
