/*
 * Builds a request list with the required-tag check followed by the tag value check, and runs it
 * over transaction context data from the stored source. The value check is therefore ordered after
 * the step that copies stored contents into the transaction's TLVs.
 */
package com.gardatia.tagvalidation;

import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.cn.TransactionContext;
import com.gardatia.tagdata.TransactionContextSource;
import com.gardatia.tagrules.RequiredTagRule;
import com.gardatia.tagrules.TagValueRule;

public final class TagValidationStep implements StateListener {
    /**
     * Set once at construction; the public constructor supplies a new TransactionContextSource.
     */
    private final Source<TransactionContext> source;

    private TagValidationStep(Source<TransactionContext> source) {
        this.source = source;
    }

    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    public TagValidationStep() {
        this(new TransactionContextSource());
    }

    @Override
    public void handle(FlowJob context) {
        var q = new FlowJobRequest()
                .withRequest(new RequiredTagRule())
                .withRequest(new TagValueRule());
        context.run(source, q);
    }
}
