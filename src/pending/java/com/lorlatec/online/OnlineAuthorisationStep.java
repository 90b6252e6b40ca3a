/*
 * Chooses how authorisation continues, based on the status bits, the job's AuthorisationData and
 * the processing data. Unless only the seventh bit is set or validation is skipped, it usually
 * runs a chain of card checks over CryptogramSession data. Otherwise, or in the ODA case below, it
 * finishes the flow when there is no GPO response, and runs CompletionStep on the processing data
 * when there is one.
 */
package com.lorlatec.online;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.afl.AflLengthCheck;
import com.lorlatec.authorisation.AuthorisationData;
import com.lorlatec.cardchecks.ApplicationDataCheck;
import com.billing.dpas.PaymentAccountReferenceCheck;
import com.lorlatec.cryptogram.CryptogramSession;
import com.lorlatec.flow.FlowController;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.ConstantSource;
import com.s.eb.Source;
import com.s.eb.StateListener;
import com.lorlatec.recordchecks.RecordDataCheck;
import com.lorlatec.steps.CompletionStep;
import com.s.cb.TransactionFlow;
import com.lorlatec.tvr.TvrValidation;

import kotlin.ranges.IntRange;

public final class OnlineAuthorisationStep implements StateListener {
    /**
     * A range holding only 8, passed with the application cryptogram tag to TvrValidation.
     */
    private final IntRange range = new IntRange(8, 8);

    @Override
    public final void handle(Chain pipeline, Object o) {
        StateListener.Ticker.dispatch(this, pipeline, (FlowJob) o);
    }

    @Override
    public final void handle(FlowJob context) {
        ProcessingData processingData = context.processingData();
        boolean seventhOnly = processingData.getStatusBits().onlySeventhFlag;
        Boolean skipValidation = Boolean.valueOf(((AuthorisationData) context.getData()).skipValidation);
        if (!seventhOnly && !skipValidation.booleanValue()) {
            boolean isOdaForOnlineAuthorisationSupported = ((AuthorisationData) context.getData()).configuration.isOdaForOnlineAuthorisationSupported();
            boolean eighthOnly = processingData.getStatusBits().onlyEighthFlag;
            boolean hasResponseBytes = processingData.getResponseBytes() != null;
            // The check chain is skipped only when ODA for online authorisation is supported, only
            // the eighth bit is set and there are no response bytes; for example, supported,
            // eighth-only and null response bytes fall through to the completion path below.
            if (!isOdaForOnlineAuthorisationSupported || !eighthOnly || hasResponseBytes) {
                context.run((Source) new CryptogramSession(), (Chain) new FlowJobRequest().withRequest(new TvrValidation(EmvTag.APPLICATION_CRYPTOGRAM, this.range)).withRequest(new TransactionFlow()).withRequest(new ApplicationDataCheck()).withRequest(new PaymentAccountReferenceCheck()).withRequest(new RecordDataCheck()).withRequest(new AflLengthCheck()));
                return;
            }
        }
        if (context.processingData().gpoResponse == null) {
            FlowController.DefaultImpls.finish((FlowController) context, 0, null, false, 7);
            return;
        }
        context.run(new ConstantSource(context.processingData()), (Chain) new FlowJobRequest().withRequest(new CompletionStep()));
    }
}
