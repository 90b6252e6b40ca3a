/*
 * For each optional tag, finds its TLV in the session and checks the length against the tag's
 * allowed range. When the check passes, the content is copied into the session's TLV store entry
 * for that tag. Tags that fail are passed over, and control moves on only after every tag has been
 * checked.
 */
package com.s.ci;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.payment.chain.Chain;
import com.payment.context.OptionalTag;
import com.payment.context.OptionalTags;
import com.s.eb.StateListener;
import com.payment.step.StepContext;
import com.s.eh.TlvItem;
import com.s.ag.LengthRangeMatcher;
import com.payment.validation.TlvValidator;

public final class TlvCheckStep implements StateListener {

    @Override
    public final void handle(Chain chain, Object context) {
        StateListener.DefaultImpls.handle(this, chain, (StepContext) context);
    }

    @Override
    public final void execute(StepContext step) {

        for (OptionalTag tag : OptionalTags.TAGS) {
            Tlv tlv = step.session().findTlv(tag.tagId);
            if (tlv == null) {
                // A missing tag is checked as a placeholder Tlv carrying the tag id and null
                // content.
                tlv = new Tlv(tag.tagId, null, 0, 0, 14, null);
            }
            TlvValidator validator = new TlvValidator(new LengthRangeMatcher(tag.range), "OptionalCheckStep");
            if (validator.isValid(tlv)) {
                TlvItem item = step.session().tlvStore().get(tag.tagId);
                // A tag with no store entry is skipped without error.
                if (item != null) {
                    item.content = tlv.getContent();
                }
                (new Object[1])[0] = tlv;
            } else {
                (new Object[1])[0] = tlv;
            }
        }
        step.next();

    }

}
