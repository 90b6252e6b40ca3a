package com.lorlatec.tvr;

import com.lorlatec.carddata.CardData;
import com.lorlatec.chain.Pipeline;
import com.lorlatec.flow.FlowContext;
import com.lorlatec.flow.FlowController;
import com.lorlatec.flow.OutcomeCodes;
import com.s.eb.StateListener;

/**
 * Terminal stage: marks the card data failed and ends the flow with DATA_ERROR.
 */
public final class TvrFailureStep implements StateListener {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        StateListener.DefaultImpls.handle(this, pipeline, (FlowContext) o);
    }

    @Override
    public final void execute(FlowContext context) {
        ((CardData) context.getData()).state.markFailed();
        FlowController.DefaultImpls.finish((FlowController) context, OutcomeCodes.DATA_ERROR, null, false, 6);
    }
}
