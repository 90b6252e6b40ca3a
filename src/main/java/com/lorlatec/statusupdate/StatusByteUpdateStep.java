/*
 * Updates the outcome data and then passes the job on: the eighth outcome flag is always set to
 * true, while the status byte's EIGHTH bit follows the terminal settings.
 */
package com.lorlatec.statusupdate;

import com.s.dq.StatusByte;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.StateListener;
import com.lorlatec.gposession.GpoSessionData;
import com.lorlatec.outcome.OutcomeData;

public final class StatusByteUpdateStep implements StateListener {
    @Override
    public final void handle(Chain pipeline, Object o) {
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        OutcomeData outcomeData = context.processingData().getOutcomeData();
        // Starts true and is cleared only when the session's terminal settings report disabled;
        // for example, disabled settings leave the EIGHTH bit cleared.
        boolean enabled = true;
        outcomeData.setEighth(true);
        if (!((GpoSessionData) context.getData()).terminalSettings.isEnabled()) {
            enabled = false;
        }
        StatusByte statusByte = outcomeData.statusByte;
        statusByte.set(StatusByte.Bit.EIGHTH, enabled);
        context.proceed();
    }
}
