package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

import java.util.List;

import kotlin.Pair;

/**
 * Finishes the flow when the contactless-not-allowed flag of every combination's indicators is set
 * (also when there is no combination); otherwise proceeds to the next step.
 */
public final class PendingCheckHandler implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  @Override public final void handle(FlowJob input) {
    // Starting from true makes an empty pair list finish the flow.
    boolean checksComplete = true;

    PreProcessingData business = (PreProcessingData) input.data();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> filteredCombinationPairs = business.getPreProcessingIndicators();
    for (Pair<CombinationConfiguration, PreProcessingIndicators> currentPair : filteredCombinationPairs) {

      // The first combination whose flag is not set stops the scan and keeps the flow going.
      if (currentPair.getSecond().getContactless()) {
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
