/*
 * Decides whether key recovery can start by checking that the recovered input fields and a
 * terminal CA public key are present. The chain entry point casts the payload to FlowJob and hands
 * it to the handler. The handler first updates two status bits, then either proceeds or marks the
 * job as failed with missing data.
 */
package com.s.cd;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.s.dq.StatusByte;
import com.transaction.recovered.KeyRecoveryData;
import com.transaction.results.Results;
import com.transaction.status.StatusFlags;

public final class CaKeyCheck implements StateListener
{
    @Override
    public final void handle(Chain pickParserStep, Object obj)
    {
        // The payload must be a FlowJob, or the cast throws ClassCastException.
        StateListener.Ticker.dispatch(this, pickParserStep, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob context)
    {
        Object[] statusArgs = new Object[2];
        StatusFlags statusFlags = context.processingData().getStatusFlags();
        statusArgs[0] = statusFlags;
        Results results = context.processingData().getResults();
        // Both status updates run before the presence check, so they apply whatever the outcome.
        statusFlags.setEighth(false);
        StatusByte statusByte = results.statusByte;
        statusArgs[1] = results;
        statusByte.set(StatusByte.Bit.EIGHTH, true);
        KeyRecoveryData recoveryData = (KeyRecoveryData) context.getData();
        // All five fields must have non-null content, and one null field is enough to reach the
        // failure path.
        boolean present = recoveryData.caPkIndex.getContent() != null && recoveryData.certificate.getContent() != null && recoveryData.remainder.getContent() != null && recoveryData.signedData.getContent() != null && recoveryData.iccPkExponent.getContent() != null;
        Object[] logArgs = new Object[1];
        logArgs[0] = recoveryData.caPkIndex.getContent();
        logArgs = new Object[1];
        logArgs[0] = recoveryData.certificate.getContent();
        logArgs = new Object[1];
        logArgs[0] = recoveryData.remainder.getContent();
        logArgs = new Object[1];
        logArgs[0] = recoveryData.signedData.getContent();
        logArgs = new Object[1];
        logArgs[0] = recoveryData.iccPkExponent.getContent();
        if (present)
        {
            TerminalCAPublicKey caKey = ((KeyRecoveryData) context.getData()).caPublicKey;
            // The CA key has to exist as well as the card data. Having the data but no key still
            // falls through to failure.
            if (caKey != null)
            {
                logArgs = new Object[1];
                logArgs[0] = ((KeyRecoveryData) context.getData()).registeredId;
                logArgs = new Object[1];
                logArgs[0] = ((KeyRecoveryData) context.getData()).caPkIndex.getContent();
                logArgs = new Object[1];
                logArgs[0] = caKey.getPublicKeyModulus();
                logArgs = new Object[1];
                logArgs[0] = caKey.getExponentInHex();
                context.proceed();
                // The return keeps the success path from reaching the failure flags below.
                return;
            }
            Object[] missingKeyArgs = new Object[2];
            missingKeyArgs[0] = ((KeyRecoveryData) context.getData()).registeredId;
            missingKeyArgs[1] = ((KeyRecoveryData) context.getData()).caPkIndex.getContent();
        }
        // reached when data is missing or no CA key was found
        Object[] failureArgs = new Object[1];
        StatusFlags failureFlags = context.processingData().getStatusFlags();
        failureArgs[0] = failureFlags;
        // Failure is recorded as both failed and data-missing before the job is failed.
        failureFlags.setFailed();
        failureFlags.setDataMissing();
        context.fail();
    }
}
