package com.billing.setup;

import com.billing.chain.Chain;
import com.billing.chain.Step;
import com.billing.pipeline.ChainBuilder;
import com.billing.pipeline.Pipeline;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.s.bj.NullConfigCheck;
import com.s.bj.OnlineCryptogramCheck;
import com.s.bj.ProcessingFlagsReset;
import com.billing.preprocess.SelectResultCheck;
import com.billing.preprocess.TemplateCheck;
import com.s.bj.TlvContentCheck;
import com.billing.tlv.TlvHolder;
import com.billing.tlv.TlvHolderFactory;

/**
 * Runs the select-data checks on a TlvHolder forked from the current pipeline.
 */
public final class DataFlowSetup implements StateListener {
    private final Source<TlvHolder> source;

    private DataFlowSetup(Source<TlvHolder> source) {
        this.source = source;
    }

    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    public DataFlowSetup() {
        this((Source) new TlvHolderFactory());
    }

    @Override
    public final void check(Pipeline pipeline) {
        // Order matters: flags are reset first, the select result and value are checked before the
        // template and content, and the cryptogram flag is set last, only when every earlier check
        // proceeded.
        pipeline.fork(source,
                (Chain) new ChainBuilder().then((Step) new ProcessingFlagsReset())
                .then((Step) new SelectResultCheck()).then((Step) new NullConfigCheck())
                .then((Step) new TemplateCheck()).then((Step) new TlvContentCheck())
                .then((Step) new OnlineCryptogramCheck()));
    }
}
