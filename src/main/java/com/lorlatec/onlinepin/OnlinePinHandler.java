/*
 * Decides between online PIN and signature fallbacks for cardholder verification. When the
 * requirements' eighth flag is set and online PIN is supported, it marks the verification results,
 * records an online-PIN outcome and proceeds. When the flag is set but PIN is unsupported, it runs
 * the supported-signature step and then the CDCVM step. Without the flag it runs the
 * required-signature step and then the CDCVM step. Both sub-flows read their data from the same
 * signature and no-CVM source.
 */
package com.lorlatec.onlinepin;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.lorlatec.cdcvm.CdcvmStep;
import com.s.bd.CvmData;
import com.galvevik.signaturenocvm.SignatureAndNoCvmData;
import com.galvevik.signaturenocvm.SignatureAndNoCvmDataSource;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.sdk.chain.Chain;
import com.s.eb.FlowJobRequest;
import com.s.eb.StateListener;
import com.lorlatec.signature.RequiredSignatureStep;
import com.lorlatec.signature.SupportedSignatureStep;

public final class OnlinePinHandler implements StateListener {
    /**
     * Supplies the SignatureAndNoCvmData for each sub-flow; the public constructor always passes a
     * new SignatureAndNoCvmDataSource.
     */
    private final Source<SignatureAndNoCvmData> flowFactory;

    public OnlinePinHandler() {
        this(new SignatureAndNoCvmDataSource());
    }

    private OnlinePinHandler(Source<SignatureAndNoCvmData> flowFactory) {
        this.flowFactory = flowFactory;
    }

    @Override
    public final void handle(Chain stripeState, Object obj) {

        StateListener.Ticker.dispatch(this, stripeState, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob stripe) {
        boolean hasEighthFlag = ((CvmData) stripe.getData()).requirements.hasEighthFlag();
        // built but never read
        Object[] args = {hasEighthFlag};
        if (hasEighthFlag) {
            boolean onlinePinSupported = ((CvmData) stripe.getData()).qualifiers.isOnlinePinSupported();
            // built but never read
            Object[] pinArgs = {onlinePinSupported};
            if (onlinePinSupported) {
                ((CvmData) stripe.getData()).verificationResults.set(3, 3, true); // TVR byte 3 bit 3: online PIN entered
                stripe.processingData().outcomeParameters = new OutcomeParameters(CardholderVerificationMethod.ONLINE_PIN);
                // This path uses proceed() rather than complete(), unlike the signature and no-CVM
                // steps that end their sub-flows.
                stripe.proceed();
            } else {
                FlowJobRequest stripeRequest = new FlowJobRequest<>().withRequest(new SupportedSignatureStep())
                        .withRequest(new CdcvmStep());
                stripe.run(this.flowFactory, (Chain) stripeRequest);
            }
        } else {
            FlowJobRequest stripeRequest2 = new FlowJobRequest<>().withRequest(new RequiredSignatureStep())
                    .withRequest(new CdcvmStep());
            stripe.run(this.flowFactory, (Chain) stripeRequest2);
        }
    }

}
