/*
 * Checks card data for the application cryptogram tag as one TLV check step: extractTlv looks the
 * tag up, a missing tag lets the job proceed, and a failed check fails the job.
 */
package com.s.cb;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.carddata.CardData;
import com.s.eb.FlowJob;
import com.lorlatec.validation.TlvCheckStep;

public final class ApplicationCryptogramCheck extends TlvCheckStep<CardData>
{
    public ApplicationCryptogramCheck()
    {
        super(null, null, 3);
    }

    @Override
    public final String tagName()
    {
        return "IsApplicationCryptogramPresentStep";
    }

    @Override
    public final Tlv extractTlv(FlowJob<CardData> context)
    {
        return context.getData().findTlv(EmvTag.APPLICATION_CRYPTOGRAM.getTag());
    }

    @Override
    public final void reportMissingTlv(Tlv tlv, FlowJob<CardData> context)
    {
        // A missing cryptogram is not treated as an error, so the job moves on to its next step.
        context.proceed();
    }

    @Override
    public final void onCheckFailed(Tlv tlv, FlowJob<CardData> context)
    {
        context.fail();
    }
}
