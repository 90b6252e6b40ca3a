package com.s.cb;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.transaction.carddata.CardData;
import com.transaction.core.FlowContext;
import com.transaction.core.ResultCodes;
import com.s.eb.UiCallback;
import com.transaction.steps.TlvCheckStep;

/**
 * Checks for the application cryptogram tag; a missing tag does not stop the flow.
 */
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
    public final Tlv extractTlv(FlowContext<CardData> context)
    {
        return context.payload().findTlv(EmvTag.APPLICATION_CRYPTOGRAM.getTag());
    }

    /**
     * An absent cryptogram is tolerated: the chain simply continues.
     */
    @Override
    public final void reportMissingTlv(Tlv tlv, FlowContext<CardData> context)
    {
        context.proceed();
    }

    /**
     * A failed check ends the flow with FAILURE and reason 6, showing no message.
     */
    @Override
    public final void onCheckFailed(Tlv tlv, FlowContext<CardData> context)
    {
        UiCallback.Defaults.complete((UiCallback) context, ResultCodes.FAILURE, null, false, 6);
    }
}
