/*
 * Checks the application usage control and issuer country code, first setting the fourth status
 * flag. If either is missing, restriction data is marked missing. If both are present, it picks a
 * handler by transaction type. When the usage control's first flag is set, that handler runs as a
 * nested flow over a RestrictionsSource built from the same data; otherwise byte 2 bit 5 of the
 * verification results is set. Every path ends by completing the job.
 */
package com.gardatia.restrictionrules;

import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.s.da.ProcessingRestrictionsData;
import com.s.dq.StatusByte;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TransactionRule implements StateListener {
    /**
     * Only purchase and purchase with cashback have handlers, so any other transaction type maps
     * to null. The map is built once for each instance.
     */
    private final Map<TransactionType, StateListener<com.sdk.restrictions.RestrictionsCheckData>> handlers = MapsKt.mapOf(
            TuplesKt.to(TransactionType.PURCHASE, new com.sdk.restrictions.FlagChecker()),
            TuplesKt.to(TransactionType.PURCHASE_WITH_CASHBACK, new com.sdk.restrictions.ToggleHandler())
    );

    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {

        // This flag is set before any check, so it is on even when restriction data turns out to
        // be missing.
        context.processingData().getKernelResults().statusFlags.set(StatusByte.Bit.FOURTH, true);

        var data = (ProcessingRestrictionsData) context.getData();
        var value = data.getApplicationUsageControl().isEmpty();
        var value2 = !value;
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(value2);
        var isIssuerCountryCodePresent = data.getIssuerCountryCode() != null;
        Object[] objArr2 = new Object[1];
        objArr2[0] = Boolean.valueOf(isIssuerCountryCodePresent);
        // Either gap alone is enough: an empty usage control with a country code present still
        // marks the data missing and skips the handler lookup.
        if (value || !isIssuerCountryCodePresent) {
            context.processingData().restrictionDataMissing = true;
        } else {
            var handler = handlers.get(((ProcessingRestrictionsData) context.getData()).getTransactionType());
            if (((ProcessingRestrictionsData) context.getData()).getApplicationUsageControl().firstFlag) {
                // A transaction type with no handler completes the job here without running a
                // nested flow.
                if (handler == null) {
                    context.complete();
                } else {
                    context.run(
                            new com.sdk.restrictions.RestrictionsSource((ProcessingRestrictionsData) context.getData()),
                            new FlowJobRequest().withRequest(handler)
                    );
                }
            } else {
                context.processingData().getVerificationResults().set(2, 5, true);
            }
        }
        context.complete();
    }
}
