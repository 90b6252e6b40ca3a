package com.zaldanix.magstripe;

import com.zaldanix.kernel.KernelContext;
import com.zaldanix.request.PaymentRequest;
import com.zaldanix.steps.PaymentResult;
import com.zaldanix.steps.StepKeys;

public final class MagstripeContext extends KernelContext {
    StepKeys stepKeys;
    ClientInfoProvider clientInfoProvider;
    PaymentResult paymentResult;

    public MagstripeContext(PaymentRequest pcpd, StepKeys builder, ClientInfoProvider keyMap, PaymentResult payment) {
        super(pcpd);
        this.stepKeys = builder;
        this.clientInfoProvider = keyMap;
        this.paymentResult = payment;
    }
}
