/*
 * Sets TVR byte 2 bit 5 to the inverse of a single usage control flag, the domestic or the
 * international one as RestrictionsCheckData.domestic selects.
 */
package com.sdk.restrictions;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.tvr.TerminalVerificationResults;

public final class ToggleHandler implements StateListener<RestrictionsCheckData> {
   @Override
   public final void handle(final Chain<FlowJob<RestrictionsCheckData>> overview, FlowJob<RestrictionsCheckData> event) {
      StateListener.Ticker.dispatch(this, overview, event);
   }

   @Override
   public final void handle(final FlowJob<RestrictionsCheckData> builder) {
      Object[] logArgs = new Object[1];
      RestrictionsCheckData restrictions = (RestrictionsCheckData)builder.data();
      TerminalVerificationResults contactless = builder.processingData().getVerificationResults();
      logArgs[0] = restrictions.domestic;
      // E.g. an international transaction with internationalFlag set gives enabled false;
      // FlagChecker writes the same bit from its own flag pairs.
      boolean flagged = restrictions.domestic ? restrictions.usage.domesticFlag : restrictions.usage.internationalFlag;
      Object[] flagArgs = new Object[1];
      boolean enabled = !flagged;
      flagArgs[0] = enabled;
      // TVR byte 2 bit 5: requested service not allowed for card product
      contactless.set(2, 5, enabled);
   }
}
