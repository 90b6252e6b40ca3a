package com.zaldanix.magstripe;

import com.zaldanix.bytes.Bytes;
import com.zaldanix.codes.FailureReason;
import com.s.ho.SharedHandle;
import com.zaldanix.process.TransactionProcess;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.zalratec.flow.SessionBase;
import com.gardatia.tags.FlagsRequest;
import com.zaldanix.tags.InterchangeProfile;
import com.gardatia.tags.UidSource2;
import com.zaldanix.trigger.StepTrigger;

public final class MagstripeStep extends SessionBase {
    public MagstripeStep(RouterApi context) {
        super(context);
    }

    @Override
    public final void run(StepTrigger pcpd, Context2 callback, TransactionProcess result) {
        SharedHandle logger = log;
        MagstripeContext context = (MagstripeContext) callback;
        profile = (InterchangeProfile) cardStore.get(Integer.valueOf(130));
        this.magstripeFlag = (FlagsRequest) configStore.get(Integer.valueOf(14647579));
        if (this.magstripeFlag.isMagstripeSupported()) {
            prepare();
            process();
            complete(context.paymentRequest.transactionId(), context.paymentRequest.label());
            logger = log;
            return;
        }
        abort(context.paymentRequest.transactionId(), context.paymentRequest.label(), connectionInfo.errorFor(FailureReason.MAGSTRIPE_NOT_SUPPORTED), false);
    }

    @Override
    public final boolean accepts(Bytes tlvObject) {
        return ((Integer) Bytes.dispatch(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), new Object[]{tlvObject}, -324689681, 324689684, UidSource2.nextUid())).intValue() >= 4 && tlvObject.asText().startsWith("");
    }
}
