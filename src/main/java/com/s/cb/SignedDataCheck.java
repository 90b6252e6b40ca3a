/*
 * Checks card data for the signed dynamic application data tag as one TLV check step. A missing
 * tag lets the job proceed, while a failed check fails the job with a prompt for the cardholder.
 */
package com.s.cb;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.carddata.CardData;
import com.s.eb.FlowJob;
import com.lorlatec.validation.TlvCheckStep;

public final class SignedDataCheck extends TlvCheckStep<CardData>
{
    public SignedDataCheck()
    {
        super(null, null, 3);
    }

    @Override
    public final String tagName()
    {
        return "SignedDynamicApplicationDataCheck";
    }

    @Override
    public final Tlv extractTlv(FlowJob<CardData> context)
    {
        return context.getData().findTlv(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.getTag());
    }

    @Override
    public final void onCheckFailed(Tlv tlv, FlowJob<CardData> context)
    {
        Object[] logArgs = new Object[1];
        logArgs[0] = tlv;
        // The failure carries a UI message identifier, so the user is asked to insert, swipe or
        // try another card rather than getting a bare failure.
        context.fail(UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD);
    }

    @Override
    public final void reportMissingTlv(Tlv tlv, FlowJob<CardData> context)
    {
        Object obj = tlv;
        if (tlv == null)
        {
            obj = "NO Tlv";
        }
        Object[] logArgs = new Object[1];
        logArgs[0] = obj;
        // Absence of signed dynamic data does not stop the flow, even when the given tlv is null.
        context.proceed();
    }
}
