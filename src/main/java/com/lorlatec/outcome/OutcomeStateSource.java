/*
 * Builds an OutcomeState snapshot from the job's processing data, which the outcome handler uses
 * as the source of its sub-flow.
 */
package com.lorlatec.outcome;

import com.s.eb.FlowJob;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.eb.Source;

public final class OutcomeStateSource implements Source {
    @Override
    public final Object get(FlowJob state) {
        OutcomeParameters outcomeParameters;
        OutcomeParameters restartParameters;
        // The outcome parameters may be null, and then both UI requests are passed as null; the
        // listener and the restart flag are passed through unchanged.
        return new OutcomeState(state.processingData().entryPointListener,
                (outcomeParameters = state.processingData().outcomeParameters) != null ? outcomeParameters.getUiRequest() : null,
                (restartParameters = state.processingData().outcomeParameters) != null ? restartParameters.getUiRequestOnRestart() : null,
                state.processingData().restart);
    }
}
