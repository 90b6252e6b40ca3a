/*
 * Builds a FlagSet from the flow job's processing data, reading outcome, CVM, entry point and
 * terminal state once at call time.
 */
package com.app.flags;

import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.TlvDestination;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

public final class FlagSetSource implements Source {
    @Override
    public final Object get(FlowJob state) {
        ProcessingData data = state.processingData();
        TlvDestination tlvDestination;
        // A missing ADF name yields asEnabled false instead of a null dereference; argument order
        // must match the FlagSet constructor.
        return new FlagSet(data.getOutcome().isOnlineCryptogramRequired(), data.getCvm().signatureExpected, data.getCvm().customExpected, (tlvDestination = data.entryPoint.adfName) != null ? tlvDestination.isActive() : false, data.getTerminalState().isStopped(), data.evenFlag, data.getTerminalState().isCompleted());
    }
}
