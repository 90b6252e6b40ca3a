package com.lorlatec.gpo;

import com.lorlatec.apdu.GpoResponse;
import com.lorlatec.chain.Pipeline;
import com.lorlatec.flow.FlowContext;
import com.s.eb.StateListener;

/**
 * A successful GPO response ends this pipeline; any other response goes on to the next stage.
 */
public final class GpoResultCheck implements StateListener {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        StateListener.DefaultImpls.handle(this, pipeline, (FlowContext) o);
    }

    @Override
    public final void execute(FlowContext context) {
        // Unsuccessful responses continue so a later stage can inspect the error.
        if (!((GpoResponse) context.getData()).isSuccessful()) {
            context.next();
            return;
        }
        context.complete();
    }
}
