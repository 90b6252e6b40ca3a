/*
 * Sets TVR byte 2 bit 5 from the application usage control flags: it picks the domestic or the
 * international pair according to RestrictionsCheckData.domestic and treats the service as blocked
 * when either flag of that pair is set.
 */
package com.sdk.restrictions;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.tvr.TerminalVerificationResults;

public final class FlagChecker implements StateListener<RestrictionsCheckData> {
   @Override
   public final void handle(final Chain<FlowJob<RestrictionsCheckData>> overview, FlowJob<RestrictionsCheckData> event) {
      StateListener.Ticker.dispatch(this, overview, event);
   }

   @Override
   public final void handle(final FlowJob<RestrictionsCheckData> builder) {
      Object[] logArgs = new Object[1];
      RestrictionsCheckData mode = (RestrictionsCheckData)builder.data();
      TerminalVerificationResults contactless = builder.processingData().getVerificationResults();
      logArgs[0] = mode.domestic;
      boolean domestic = mode.domestic;
      boolean blocked = false;
      if (domestic) {
         Object[] domesticArgs = new Object[]{mode.usage.domesticPrimaryFlag, mode.usage.domesticSecondaryFlag};
         blocked = mode.usage.domesticPrimaryFlag || mode.usage.domesticSecondaryFlag;
      } else {
         Object[] internationalArgs = new Object[]{mode.usage.internationalPrimaryFlag, mode.usage.internationalSecondaryFlag};
         blocked = mode.usage.internationalPrimaryFlag || mode.usage.internationalSecondaryFlag;
      }

      Object[] resultArgs = new Object[1];
      // The bit receives !blocked, e.g. domestic with primary false and secondary true gives
      // blocked true, so false is written; the job is neither proceeded nor failed here.
      resultArgs[0] = !blocked;
      // TVR byte 2 bit 5: requested service not allowed for card product
      contactless.set(2, 5, !blocked);
   }
}
