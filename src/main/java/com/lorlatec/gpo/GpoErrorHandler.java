/*
 * Maps a GPO response's processing error to the flow outcome: no error completes the job, either
 * command-not-allowed display error asks for a retry with CD_CVM, and any other error fails it.
 */
package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.s.x.GpoApduResponse;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;

public final class GpoErrorHandler implements StateListener {
    @Override
    public final void handle(Chain pipeline, Object o) {
        // Casts the pipeline payload to FlowJob and hands it, with this listener, to the Ticker
        // dispatcher.
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        GetProcessingOptionsError error = ((GpoApduResponse) context.getData()).processingError;
        if (error == null) {
            context.complete();
            return;
        }
        if (error.isErrorCommandNotAllowedDisplayNotPresent() || error.isErrorCommandNotAllowedDisplayPresent()) {
            context.tryAgain(TryAgainOutcomeType.CD_CVM);
            return;
        }
        context.fail();
    }
}
