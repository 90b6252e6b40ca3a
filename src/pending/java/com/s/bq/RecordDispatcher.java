/*
 * Chooses between the flagged and the plain record command for the pipeline and executes it at
 * once. The flagged form is chosen only when storage exists and its As TLV has content; missing
 * storage or null content gives the plain form.
 */
package com.s.bq;

import com.billing.chain.Chain;
import com.billing.pipeline.Pipeline;
import com.s.eb.StateListener;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;

public final class RecordDispatcher implements StateListener {
    @Override
    public final void handle(Chain chain, Object o) {
        StateListener.DefaultImpls.handle(this, chain, (Pipeline) o);
    }

    @Override
    public final void check(Pipeline pipeline) {
        DataStorage storage = pipeline.processingData().Billing_3;
        boolean flagged;
        if (storage != null && storage.As.getContent() != null) {
            flagged = true;
        } else {
            flagged = false;
        }
        (new Object[1])[0] = flagged;
        (flagged ? (RecordCommand) new FlaggedRecordCommand(pipeline) : (RecordCommand) new PlainRecordCommand(pipeline)).execute();
    }
}
