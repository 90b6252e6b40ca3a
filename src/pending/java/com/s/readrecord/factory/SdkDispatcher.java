/*
 * Starts record reading: it runs the flow job with a ReadRecordDataSource and a chain of entry,
 * middle and exit read-record states added in that order.
 */
package com.s.readrecord.factory;

import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.s.eb.StripeRequest;
import com.galvevik.readrecordstates.ReadRecordEntryState;
import com.galvevik.readrecordstates.ReadRecordExitState;
import com.galvevik.readrecordstates.ReadRecordMiddleState;

public final class SdkDispatcher implements StateListener {
    private final ReadRecordDataSource sdk;

    public SdkDispatcher() {
        this(new ReadRecordDataSource());
    }

    private SdkDispatcher(final ReadRecordDataSource sdk) {
        this.sdk = sdk;
    }

    @Override
    public void handle(final Chain machine, final Object context) {
        // The cast throws ClassCastException when context is not a FlowJob.
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        context.run((Source) sdk,
                (Chain) new StripeRequest()
                        .add(new ReadRecordEntryState())
                        .add(new ReadRecordMiddleState())
                        .add(new ReadRecordExitState()));
    }
}
