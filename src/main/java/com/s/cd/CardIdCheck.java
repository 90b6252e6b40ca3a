/*
 * Optionally checks card identity against the job's state before letting key recovery go on. When
 * flagsCheckRequired is set, it takes priority: flagsOne must equal the expected flags before the
 * card id is compared, whatever cardIdCheckRequired says. Otherwise the card id is compared only
 * when cardIdCheckRequired is set, and the job simply proceeds when it is not. Every mismatch goes
 * through failCheck.
 */
package com.s.cd;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.transaction.record.CardRecord;
import com.transaction.recovered.KeyRecoveryData;
import com.transaction.status.StatusFlags;

import java.util.Arrays;

public final class CardIdCheck implements StateListener
{
    @Override
    public final void handle(Chain pickParserStep, Object obj)
    {
        StateListener.Ticker.dispatch(this, pickParserStep, (FlowJob) obj);
    }

    @Override
    public final void handle(FlowJob context)
    {
        if (context.processingData().flagsCheckRequired)
        {
            Object[] logArgs = new Object[2];
            // Arrays.equals counts two null arrays as equal, and a null array never equals a
            // non-null one.
            boolean equals = Arrays.equals(context.processingData().getFlags().flagsOne, ((KeyRecoveryData) context.getData()).expectedFlags);
            logArgs = new Object[1];
            logArgs[0] = ((KeyRecoveryData) context.getData()).expectedFlags;
            logArgs = new Object[2];
            logArgs[0] = context.processingData().getFlags().flagsOne;
            logArgs[1] = Boolean.valueOf(equals);
            if (equals)
            {
                checkCardId(context);
            }
            else
            {
                failCheck(context);
            }
        }
        else
        {
            Object[] logArgs = new Object[1];
            logArgs[0] = Boolean.valueOf(context.processingData().cardIdCheckRequired);
            if (context.processingData().cardIdCheckRequired)
            {
                checkCardId(context);
            }
            else
            {
                context.proceed();
            }
        }
    }

    /**
     * Compares the CARD_ID TLV content with the card record's cardId byte for byte. The check
     * passes only when both exist and match, so a missing TLV or a missing record fails. For
     * example, {1,2} matches {1,2}, but not {1,2,3}.
     */
    private static void checkCardId(FlowJob<KeyRecoveryData> context)
    {
        Tlv cardIdTlv = context.processingData().getTlv(EmvTag.CARD_ID.getTag());
        byte[] recordCardId = null;
        byte[] content = null;
        if (cardIdTlv != null)
        {
            content = cardIdTlv.getContent();
        }
        CardRecord cardRecord = context.processingData().getCardRecord();
        if (cardRecord != null)
        {
            recordCardId = cardRecord.cardId;
        }
        boolean present = false;
        if (content != null && recordCardId != null)
        {
            present = Arrays.equals(recordCardId, content);
        }
        Object[] logArgs = new Object[1];
        logArgs[0] = content;
        logArgs = new Object[1];
        logArgs[0] = recordCardId;
        logArgs = new Object[1];
        logArgs[0] = Boolean.valueOf(present);
        if (present)
        {
            context.proceed();
        }
        else
        {
            failCheck(context);
        }
    }

    /**
     * Sets only the failed flag, unlike CaKeyCheck, which also sets data-missing.
     */
    private static void failCheck(FlowJob<KeyRecoveryData> context)
    {
        Object[] logArgs = new Object[1];
        StatusFlags statusFlags = context.processingData().getStatusFlags();
        logArgs[0] = statusFlags;
        statusFlags.setFailed();
        context.fail();
    }
}
