/*
 * Starts a nested run over a TLV holder built from the selection result and sends it through a
 * fixed chain of steps. The chain resets the processing flags, runs the DedicatedFileNameCheck and
 * ApplicationLabelCheck steps, requires a primary TLV and tertiary content, and ends by marking an
 * online cryptogram as required for deferred-authorization candidates.
 */
package com.billing.setup;

import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.bj.NullConfigCheck;
import com.s.bj.OnlineCryptogramCheck;
import com.s.bj.ProcessingFlagsReset;
import com.billing.checks.DedicatedFileNameCheck;
import com.billing.checks.ApplicationLabelCheck;
import com.s.bj.TlvContentCheck;
import com.billing.tlv.TlvHolder;
import com.billing.tlv.TlvHolderFactory;

public final class DataFlowSetup implements StateListener {
    private final Source<TlvHolder> source;

    private DataFlowSetup(Source<TlvHolder> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    public DataFlowSetup() {
        // Default source is a TlvHolderFactory, cast to a raw Source so that it fits the typed
        // field.
        this((Source) new TlvHolderFactory());
    }

    @Override
    public final void handle(FlowJob pipeline) {
        // Order matters here: the flag reset comes first, and NullConfigCheck and TlvContentCheck
        // call fail rather than proceed when their TLV is absent, ahead of OnlineCryptogramCheck.
        pipeline.run(source,
                (Chain) new FlowJobRequest().withRequest(new ProcessingFlagsReset())
                .withRequest(new DedicatedFileNameCheck()).withRequest(new NullConfigCheck())
                .withRequest(new ApplicationLabelCheck()).withRequest(new TlvContentCheck())
                .withRequest(new OnlineCryptogramCheck()));
    }
}
