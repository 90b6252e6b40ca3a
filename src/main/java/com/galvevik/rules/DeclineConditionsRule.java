/*
 * Declines when any of three conditions holds, service not allowed for the card product, card on
 * the exception file or ICC data missing, and otherwise lets the flow proceed.
 */
package com.galvevik.rules;

import com.galvevik.actionanalysis.TerminalActionAnalysisData;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;

final public class DeclineConditionsRule implements StateListener {

    @Override
    public void handle(final Chain machine, final Object context) {
        StateListener.Ticker.dispatch(this, machine, (FlowJob) context);
    }

    @Override
    public void handle(final FlowJob context) {
        Object[] iccArgs = new Object[1];
        Object[] exceptionFileArgs = new Object[1];
        Object[] serviceArgs = new Object[1];
        TerminalActionAnalysisData data = (TerminalActionAnalysisData) context.getData();
        serviceArgs[0] = data.requestedServiceNotAllowedForCardProduct;
        exceptionFileArgs[0] = data.cardAppearsOnExceptionFile;
        iccArgs[0] = data.iccDataMissing;
        // One true flag is enough; since each leads to the same decline, the order of the checks
        // does not change the outcome.
        if (data.requestedServiceNotAllowedForCardProduct
                || data.cardAppearsOnExceptionFile
                || data.iccDataMissing) {
            context.decline();
        } else {
            context.proceed();
        }
    }
}
