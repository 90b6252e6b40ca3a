/*
 * Each time a job is handled, creates a new list of six steps and runs it over data from the
 * stored source. The order is fixed: the transaction usage check, effective date, exception file
 * match, required application data, the restrictions state step, and then expiration date.
 */
package com.gardatia.restrictions;

import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.da.ProcessingRestrictionsData;
import com.galvevik.processingrestrictions.ProcessingRestrictionsDataSource;
import com.gardatia.restrictionrules.ApplicationDataRule;
import com.gardatia.restrictionrules.EffectiveDateRule;
import com.gardatia.restrictionrules.ExpirationDateRule;
import com.gardatia.restrictionrules.ListedValueRule;
import com.gardatia.restrictionrules.TransactionRule;
import com.sdk.processingrestrictions.ProcessingRestrictionsState;

public final class MainStep implements StateListener {
    /**
     * Fixed at construction: the public constructor uses a new ProcessingRestrictionsDataSource,
     * and the private one accepts any source.
     */
    private final Source<ProcessingRestrictionsData> source;

    private MainStep(Source<ProcessingRestrictionsData> source) {
        this.source = source;
    }

    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    public MainStep() {
        this(new ProcessingRestrictionsDataSource());
    }

    @Override
    public void handle(FlowJob context) {
        // Rule instances are created anew on every call rather than shared between runs.
        var value = new FlowJobRequest()
                .withRequest(new TransactionRule())
                .withRequest(new EffectiveDateRule())
                .withRequest(new ListedValueRule())
                .withRequest(new ApplicationDataRule())
                .withRequest(new ProcessingRestrictionsState())
                .withRequest(new ExpirationDateRule());

        context.run(source, value);
    }
}
