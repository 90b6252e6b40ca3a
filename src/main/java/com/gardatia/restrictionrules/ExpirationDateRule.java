package com.gardatia.restrictionrules;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.gardatia.values.DateValue;

/**
 * Fails when no expiration date is available; otherwise sets the expiration result flag.
 */
public final class ExpirationDateRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var processingData = context.processingData();
        var expirationDate = processingData.getExpirationDate();
        if (expirationDate == null) {
            context.fail();
            return;
        }
        var terminalDate = context.getTransactionData().getTransactionDate();
        Object[] objArr = new Object[1];
        objArr[0] = terminalDate;
        Object[] objArr2 = new Object[1];
        objArr2[0] = expirationDate;
        var date = expirationDate.toDate();
        // Only a date strictly after the transaction date gives true; an equal or unconvertible
        // date gives false.
        var appExpiredExpression = date != null ? date.after(terminalDate) : false;
        context.processingData().getVerificationResults().set(2, 6, appExpiredExpression);
        Object[] objArr3 = new Object[1];
        objArr3[0] = Boolean.valueOf(appExpiredExpression);
        context.complete();
    }
}
