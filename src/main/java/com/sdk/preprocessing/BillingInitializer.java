package com.sdk.preprocessing;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * This handler is responsible for creating the initial list of pairs of
 * CombinationConfiguration and a fresh Billing.
 */
public final class BillingInitializer implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  /**
   * The pair list is filled from the Dashboard configurations, so later handlers see one Billing
   * per configuration, in the same order.
   */
  @Override public final void handle(FlowJob input) {
    PreProcessingData business = (PreProcessingData) input.data();
    // This call runs before the list is filled; the pairs are appended to the indicators list after it.
    business.clear();
    List<Pair<CombinationConfiguration, PreProcessingIndicators>> filteredCombinationsPair = business.getPreProcessingIndicators();
    // An empty Dashboard leaves the pair list empty, and the flow still proceeds.
    for (CombinationConfiguration configuration : business.getCombinations()) {
      // Mask 63 leaves every Billing property at its default value.
      filteredCombinationsPair.add(TuplesKt.to(configuration,
          new PreProcessingIndicators()));
    }
    input.proceed();
  }
}
