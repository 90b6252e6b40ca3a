/*
 * Takes the AFL entry carried by the job and starts a nested run whose source wraps the entry's
 * records in a ValueSource, passing the data through RecordReader and then RecordStore. It calls
 * run rather than proceed.
 */
package com.billing.connection;

import com.billing.afl.AflEntry;
import com.s.eb.FlowJobRequest;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.billing.pipeline.ValueSource;
import com.billing.readrecord.RecordReader;
import com.billing.readrecord.RecordStore;

public final class ConnectionSetup implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob pipeline) {
        pipeline.run((Source) new ValueSource(((AflEntry) pipeline.data()).records),
                (Chain) new FlowJobRequest().withRequest(new RecordReader())
                .withRequest(new RecordStore()));
    }
}
