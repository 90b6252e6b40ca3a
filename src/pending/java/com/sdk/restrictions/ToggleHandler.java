package com.sdk.restrictions;

import com.sdk.event.EventSource;
import com.s.eb.StateListener;
import com.sdk.flow.StepContext;
import com.sdk.outcome.OutcomeFlags;

public final class ToggleHandler implements StateListener {
   @Override
   public final void handle(final EventSource overview, Object event) {
      StateListener.DefaultImpls.dispatch(this, overview, (StepContext)event);
   }

   @Override
   public final void apply(final StepContext builder) {
      Object[] logArgs = new Object[1];
      RestrictionsCheckData restrictions = (RestrictionsCheckData)builder.data();
      OutcomeFlags contactless = builder.session().outcomeFlags();
      logArgs[0] = restrictions.domestic;
      boolean flagged = restrictions.domestic ? restrictions.usage.domesticFlag : restrictions.usage.internationalFlag;
      Object[] flagArgs = new Object[1];
      boolean enabled = !flagged;
      flagArgs[0] = enabled;
      contactless.setFlag(enabled);
   }
}
