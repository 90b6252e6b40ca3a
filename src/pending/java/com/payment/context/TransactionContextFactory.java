package com.payment.context;

import com.s.eb.Source;
import com.payment.step.StepContext;

public final class TransactionContextFactory implements Source {

    @Override
    public final Object get(StepContext step) {
        return new TransactionContext(step.session());
    }

}
