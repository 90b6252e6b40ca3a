package com.gardatia.restrictionrules;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.gardatia.values.DateValue;

/**
 * Sets the effective-date result flag from the card's effective date against the transaction date.
 */
public final class EffectiveDateRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var processingData = context.processingData();
        var effectiveDate = processingData.getEffectiveDate();
        boolean currentAppAndNotExpired;
        if (effectiveDate != null) {
            var terminalDate = context.getTransactionData().getTransactionDate();
            var date = effectiveDate.toDate();
            // Only a date strictly before the transaction date passes; a date equal to it, or one
            // that cannot be converted, gives false.
            currentAppAndNotExpired = date != null ? date.before(terminalDate) : false;
        } else {
            // With no effective date the check passes.
            currentAppAndNotExpired = true;
        }
        context.processingData().getVerificationResults().set(2, 7, currentAppAndNotExpired);
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(currentAppAndNotExpired);
        Object[] objArr2 = new Object[1];
        objArr2[0] = Boolean.valueOf(currentAppAndNotExpired);
        context.complete();
    }
}
