package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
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
    Connect business = (Connect) input.data();
    List<Pair<CombinationConfiguration, Billing>> filteredCombinationPairs = business.Build;
    for (Pair<CombinationConfiguration, Billing> currentPair : filteredCombinationPairs) {
      TerminalTransactionQualifiers terminalTransactionQualifiers =
          currentPair.getSecond().Billing();

      // A combination without qualifiers is skipped entirely, whatever its flags say.
      if (terminalTransactionQualifiers != null) {

        Billing billing = currentPair.getSecond();
        // This branch runs for every combination whenever the Terminal() check holds, and
        // otherwise only when the As flag is set.
        if (com.s.eb.Terminal() || billing.As()) {
          if (terminalTransactionQualifiers.isReaderOfflineOnly()) {
            billing.Connect(true);
          } else {
            terminalTransactionQualifiers.setOnlineCryptogramRequired(true);
          }
        }

        // The Connect flag is read after the block above, so a value set there also takes this
        // branch.
        if (billing.Connect()) {
          if (terminalTransactionQualifiers.isReaderOfflineOnly()) {
            billing.Connect(true);
          } else {
            terminalTransactionQualifiers.setOnlineCryptogramRequired(true);
          }
        }

        // The You flag is the only source of the CVM required bit here.
        if (billing.You()) {
          terminalTransactionQualifiers.setCvmRequired(true);
        }
      }
    }

    input.data();
    input.proceed();
  }
}
