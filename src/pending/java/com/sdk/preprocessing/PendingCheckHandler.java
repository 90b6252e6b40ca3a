package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

import java.util.List;

import kotlin.Pair;

/**
 * Finishes the flow when the Build() flag of every combination's Billing is set
 * (also when there is no combination); otherwise proceeds to the next step.
 */
public final class PendingCheckHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  @Override public final void handle(FlowJob input) {
    // Starting from true makes an empty pair list finish the flow.
    boolean checksComplete = true;

    Connect business = (Connect) input.data();
    List<Pair<CombinationConfiguration, Billing>> filteredCombinationPairs = business.Build;
    for (Pair<CombinationConfiguration, Billing> currentPair : filteredCombinationPairs) {

      // The first combination whose Build flag is not set stops the scan and keeps the flow going.
      if (currentPair.getSecond().Build()) {
        checksComplete = true;
      } else {
        checksComplete = false;
        break;
      }
    }

    if (checksComplete) {
      input.complete();
    } else {
      input.data();
      input.proceed();
    }
  }
}
