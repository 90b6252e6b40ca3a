package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.sdk.chain.Destination;
import com.sdk.flow.FlowState;
import com.s.eb.StateListener;

import java.util.List;

import kotlin.Pair;

/**
 * Finishes the flow when the Build() flag of every combination's Billing is set
 * (also when there is no combination); otherwise proceeds to the next step.
 */
public final class PendingCheckHandler implements StateListener {

  @Override public final void dispatch(Destination destination, Object data) {
    StateListener.Dispatcher.dispatch(this, destination, (FlowState) data);
  }

  @Override public final void apply(FlowState input) {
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
      input.finish();
    } else {
      input.data();
      input.proceed();
    }
  }
}
