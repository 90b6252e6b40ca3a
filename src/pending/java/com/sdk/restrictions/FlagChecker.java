package com.sdk.restrictions;

import com.sdk.event.EventSource;
import com.s.eb.StateListener;
import com.sdk.flow.StepContext;
import com.sdk.outcome.OutcomeFlags;

public final class FlagChecker implements StateListener {
   @Override
   public final void handle(final EventSource overview, Object event) {
      StateListener.DefaultImpls.dispatch(this, overview, (StepContext)event);
   }

   @Override
   public final void apply(final StepContext builder) {
      Object[] logArgs = new Object[1];
      RestrictionsCheckData mode = (RestrictionsCheckData)builder.data();
      OutcomeFlags contactless = builder.session().outcomeFlags();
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
      resultArgs[0] = !blocked;
      contactless.setFlag(!blocked);
   }
}
