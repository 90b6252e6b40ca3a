/*
 * Supplies each flow job with a new TransactionContext built from that job's session.
 */
package com.payment.context;

import com.s.eb.FlowJob;
import com.s.eb.Source;

public final class TransactionContextFactory implements Source {

    @Override
    public final Object get(FlowJob step) {
        return new TransactionContext(step.session());
    }

}
