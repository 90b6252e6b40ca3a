package com.zaldanix.magstripe;

import com.zaldanix.completion.CompletionStep;
import com.zaldanix.ids.IdGenerator;
import com.zaldanix.ids.NamedId;
import com.zaldanix.kernel.KernelFlow;
import com.zaldanix.process.DefaultTransactionProcess;
import com.zaldanix.process.StepTable;
import com.zaldanix.process.TransactionProcess;
import com.zaldanix.request.PaymentRequest;
import com.zaldanix.results.Result;
import com.zaldanix.routing.FlowListener;
import com.s.gv.RouterApi;
import com.zaldanix.steps.PaymentResult;
import com.zaldanix.steps.StepKeys;

import java.util.Arrays;

public final class MagstripeFlow extends KernelFlow {
    public MagstripeFlow(RouterApi context, PaymentRequest pcpd, StepKeys builder, PaymentResult payment, FlowListener fieldProcessor) {
        super(context, pcpd.transactionId(), new MagstripeContext(pcpd, builder, new ClientInfoProvider(), payment), Arrays.asList(new NamedId[]{pcpd.label()}), fieldProcessor);
    }

    @Override
    public final TransactionProcess createProcess() {
        MagstripeContext context = (MagstripeContext) kernelContext;
        TransactionProcess protocolBase = new DefaultTransactionProcess(context, new NamedId(IdGenerator.next(), "Magstripe Transaction "));
        StepTable tlvList = new StepTable(context.clientInfoProvider.getClientInfo());
        tlvList.put(context.stepKeys.entryKey(), new MagstripeStep(router));
        protocolBase.setSteps(tlvList);
        protocolBase.setCompletion(new CompletionStep(router, context, listener()));
        return protocolBase;
    }

    @Override
    public final Result result() {
        return ((MagstripeContext) kernelContext).paymentResult;
    }
}
