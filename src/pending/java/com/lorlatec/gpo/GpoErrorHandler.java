package com.lorlatec.gpo;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.lorlatec.apdu.GpoResponse;
import com.lorlatec.chain.Pipeline;
import com.lorlatec.flow.FlowContext;
import com.lorlatec.flow.FlowController;
import com.s.eb.StateListener;

/**
 * Maps a GPO error to an outcome: no error finishes, either "command not allowed" variant retries,
 * anything else fails.
 */
public final class GpoErrorHandler implements StateListener {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        StateListener.DefaultImpls.handle(this, pipeline, (FlowContext) o);
    }

    @Override
    public final void execute(FlowContext context) {
        GetProcessingOptionsError error = ((GpoResponse) context.getData()).error;
        // A missing error still ends the flow via finish with default arguments.
        if (error == null) {
            FlowController.DefaultImpls.finish((FlowController) context, 0, null, false, 7);
            return;
        }
        // Both display-present and display-absent variants lead to the same CD_CVM retry.
        if (error.isErrorCommandNotAllowedDisplayNotPresent() || error.isErrorCommandNotAllowedDisplayPresent()) {
            context.tryAgain(TryAgainOutcomeType.CD_CVM);
            return;
        }
        context.fail();
    }
}
